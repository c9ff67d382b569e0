/*
 * Drives pushes through the manifest-registered receiver into GcmIntentService under Robolectric
 * and checks what they produce: posted notification text, intent extras, silently dropped
 * messages, and chat phrases saved to shared preferences. push() runs the whole path and checks
 * the wake lock around it, and posted() expects exactly one notification.
 */
package app32721.vinebre;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest
{
	Application app = RuntimeEnvironment.getApplication();
	NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Sends a push as GCM would; the manifest's receiver starts the service, which then handles it. */
	void push(String message, String type)
	{
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("app32721.vinebre")
			.putExtra("message", message).putExtra("message_type", type);
		app.sendBroadcast(push);
		// Delivers the queued broadcast so the receiver has run before the started service is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		// The wake lock taken by startWakefulService must still be held before handling.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// onHandleIntent is called directly on the test thread, so handling finishes before the
		// next assert.
		Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
		// Handling must complete the wakeful intent, releasing the lock even when nothing is
		// posted.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	Notification posted()
	{
		assertEquals(1, shadowOf(nm).size());
		// Id 2 is the fixed id config.notificar uses.
		return shadowOf(nm).getNotification(2);
	}

	@Test
	public void pushReachesServiceThroughManifestAndReleasesWakeLock()
	{
		push("1;0;title;text;5", null);
		posted();
	}

	@Test
	public void errorAndDeletedPushesPostNothing()
	{
		push("1;0;title;text;5", "send_error");
		push("1;0;title;text;5", "deleted_messages");
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void semicolonMessageOpensPreinicio() throws Exception
	{
		// Per the asserts, "@x@" decodes to ';' and "@EURO@" to '€' inside fields.
		push("7;1;Oferta@x@ hoy;Solo 5@EURO@;elem@x@2", null);
		Notification n = posted();
		assertEquals("Oferta; hoy", shadowOf(n).getContentTitle().toString());
		assertEquals("Solo 5€", shadowOf(n).getContentText().toString());
		// Firing the pending intent and idling the looper records the activity start for
		// getNextStartedActivity.
		n.contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals("7", open.getStringExtra("notif_id"));
		assertEquals("1", open.getStringExtra("notif_tipo"));
		assertEquals("elem;2", open.getStringExtra("notif_idelem"));
		assertNotNull(Robolectric.buildActivity(preinicio.class, open).setup().get());
	}

	@Test
	public void unknownTypeOrShortSemicolonMessageIsDropped()
	{
		// Type 7 is not handled; the next message has only four fields.
		push("7;7;title;text;5", null);
		push("7;0;title;text", null);
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void atMessageOfFiveFieldsIsNotified() throws Exception
	{
		// This has six '@' fields and posts nothing; the next counts five once "@x@" is read as
		// ';'.
		push("4@1@t@a@2@5", null);
		assertEquals(0, shadowOf(nm).size());
		push("4@2@Hola@x@ mundo@Texto@33", null);
		Notification n = posted();
		assertEquals("Hola; mundo", shadowOf(n).getContentTitle().toString());
		assertEquals("Texto", shadowOf(n).getContentText().toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(preinicio.class.getName(), open.getComponent().getClassName());
		assertEquals("4", open.getStringExtra("notif_id"));
		assertEquals("2", open.getStringExtra("notif_tipo"));
		assertEquals("33", open.getStringExtra("notif_idelem"));
	}

	@Test
	public void activeChatStoresPhrasesInsteadOfNotifying()
	{
		SharedPreferences sh = app.getSharedPreferences("sh", Context.MODE_PRIVATE);
		// With "activa" true, type-3 messages are stored as chat phrases instead of notifying.
		sh.edit().putBoolean("activa", true).commit();
		push("1;3;t;x;hola@x@ tu", null);
		int first = Integer.parseInt(sh.getString("f_idfrase", null));
		push("1;3;t;x;adios", null);
		// f_idfrase grows by one per stored phrase.
		assertEquals(first + 1, Integer.parseInt(sh.getString("f_idfrase", null)));
		assertEquals("adios", sh.getString("f_frase", null));
		assertEquals("0", sh.getString("f_id", null));
		// Each phrase is appended to conv as "@0@" plus its decoded text.
		assertEquals("@0@hola; tu@0@adios", sh.getString("conv", null));
		assertEquals(0, shadowOf(nm).size());
	}
}
