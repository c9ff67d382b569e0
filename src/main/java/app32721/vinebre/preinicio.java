package app32721.vinebre;

import android.app.Activity;

/**
 * The app's first screen: the launcher activity, opened by a notification's tap.
 */
public class preinicio extends Activity
{
}
