package app32721.vinebre;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.FileInputStream;

/**
 * Handles a received GCM intent. Error and deleted types are only logged. Message payloads are
 * either passed to config.notificar, stored in preferences, or shown as a notification.
 */
public class GcmIntentService extends IntentService 
{
	 public GcmIntentService() 
	 {
	 	super("GcmIntentService");
	 }

	 
 @Override
	 protected void onHandleIntent(Intent intent) 
	 {
		 Bitmap bm_icono=null;
		int n_campos;
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		    // The getMessageType() intent parameter must be the intent you received in your BroadcastReceiver.
		 String messageType = gcm.getMessageType(intent);
		 if(!extras.equals(""))
		 {
		    	if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) 
		    	{
		    		Log.w("GCM", "Send error: " + extras.toString());
		        } 
			   	else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) 
			    {
			   	 Log.w("GCM", "Deleted messages on server: " + extras.toString());
			    } 
			   	else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) 
				{
					 String cad=intent.getStringExtra("message");
					 // The euro placeholder is replaced before splitting so it never affects field
					 // counts.
					 cad=cad.replace("@EURO@","€");
					 String [] partes;
					 partes=cad.split(";");
					    
					 // Fewer than three ';' fields means the '@'-separated format. "@x@" stands
					 // for an escaped ';'. It is restored before counting '@' fields, so "a@x@b"
					 // counts as one field.
					 if(partes.length<3)
					 {
						 cad=cad.replace("@x@",";");
						 n_campos=cad.split("@").length;
						 
						 // only messages with 5, 8 or 9 '@'-separated fields are handed to config.notificar
						 if(n_campos==8 || n_campos==5 || n_campos==9)
						 {
							config.notificar(this, cad);
						 }
					 }
					 // a ';' message needs all five fields; a shorter one is dropped
					 else if(partes.length>4 && (partes[1].equals("0") || (partes[1].equals("1")) || (partes[1].equals("2")) || (partes[1].equals("3"))) )
					 {
						 SharedPreferences settings;
						 settings=this.getSharedPreferences("sh", Context.MODE_PRIVATE);
						 
						 if(partes[1].equals("3"))
						 {
							 SharedPreferences.Editor editor = settings.edit();
							 // Each type 3 payload is appended to "conv" behind an "@0@"
							 // separator, so the stored string grows with every message.
							 String conv=settings.getString("conv", "");
							 
							 conv=conv+"@0@"+partes[4].replace("@x@",";");
							 editor.putString("conv", conv );
							 editor.commit();
						 }
						 
						 // When "activa" is set, a type 3 message is stored for pickup instead of
						 // raising a notification. The id is saved before the increment, so every
						 // stored phrase gets a new value.
						 if(partes[1].equals("3") && settings.getBoolean("activa", false))
						 {
							 SharedPreferences.Editor editor = settings.edit();
							 editor.putString("f_id", "0");
							 editor.putString("f_idfrase", ""+config.idfrase_global);
							 editor.putString("f_frase", partes[4].replace("@x@",";"));
							 config.idfrase_global++;
							 editor.commit();
						 }
						 else
						 {
							    
							// Creates an Intent for the Activity
							// Sets up the pending intent to start intent when the notification is clicked
	
							// Sets up the notification in the notification drawer
								try{
								       // If the icon file is missing or unreadable, bm_icono stays
								       // null and the notification is built without a large icon.
								       FileInputStream fis = openFileInput("icohome");
								       bm_icono = BitmapFactory.decodeFileDescriptor(fis.getFD());
								       fis.close();
								}
								catch(Exception e){
								}
								 
								NotificationCompat.Builder mBuilder =
									new NotificationCompat.Builder(this)
									.setSmallIcon(R.drawable.notif)
									.setContentTitle(partes[2].replace("@x@",";"))
									.setContentText(partes[3].replace("@x@",";"))
									.setAutoCancel(true)
									.setLargeIcon(bm_icono);
								mBuilder.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE);
	
							    	Intent resultIntent = new Intent(this, preinicio.class);
	
								resultIntent.putExtra("notif_id",partes[0]);// id de la notificacion
								resultIntent.putExtra("notif_tipo",partes[1]);// tipo de elemento
								resultIntent.putExtra("notif_idelem",partes[4].replace("@x@",";"));// id del elemento
								

								// Request code 2 with FLAG_UPDATE_CURRENT reuses one
								// PendingIntent. Its extras are overwritten by the latest message.
								PendingIntent contentIntent = PendingIntent.getActivity(this, 2, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
								mBuilder.setContentIntent(contentIntent);
							
								NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
								//  sacar la notificacion
								mNotificationManager.notify(2, mBuilder.build());
						 }	 
					 } 
				 }
		    }	// extras vacíos 
			 GcmBroadcastReceiver.completeWakefulIntent(intent);
	 
	}

}
