/*
 * Holds a shared phrase counter and builds the single tappable notification that reopens preinicio
 * with the push's id, type and element id as extras.
 */
package app32721.vinebre;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * App-wide state and the notification for '@'-separated push messages.
 */
public class config
{
	// running counter of the chat phrases stored for pickup
	static int idfrase_global=0;

	// Fields as in the ';' format: 0 notification id, 1 element type, 2 title, 3 text, 4 element id.
	static void notificar(Context c, String cad)
	{
		// Needs at least five '@' parts, or indexing partes[4] throws; any parts after index 4 are
		// ignored.
		String [] partes=cad.split("@");
		Intent resultIntent = new Intent(c, preinicio.class);
		resultIntent.putExtra("notif_id",partes[0]).putExtra("notif_tipo",partes[1]).putExtra("notif_idelem",partes[4]);
		// Fixed notification id 2 and request code 2 with FLAG_UPDATE_CURRENT make each new push
		// replace the previous notification and refresh its intent extras, so notifications never
		// stack.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(c).setSmallIcon(R.drawable.notif)
			.setContentTitle(partes[2]).setContentText(partes[3]).setAutoCancel(true)
			.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE)
			.setContentIntent(PendingIntent.getActivity(c, 2, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).notify(2, mBuilder.build());
	}
}
