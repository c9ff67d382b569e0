/*
 * Groups an Intent and two boolean flags as one value holder.
 */
package app32721.vinebre;

import android.content.Intent;

public class ResultGetIntent 
{
	 Intent i;
	 boolean finalizar;
	 boolean esmas;
}
