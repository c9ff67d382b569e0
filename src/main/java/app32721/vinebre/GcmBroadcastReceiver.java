/*
 * Points the incoming push intent at GcmIntentService, then starts that service through the
 * wakeful start so the device stays awake while it runs.
 */
package app32721.vinebre;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives the GCM push and hands it to GcmIntentService, holding a wake lock until the service
 * releases it.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The received intent is reused as the service intent, so extras such as message and
		// message_type reach the service unchanged.
		intent.setComponent(new ComponentName(context, GcmIntentService.class));
		startWakefulService(context, intent);
	}
}
