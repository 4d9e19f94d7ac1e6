/*
 * Logs each query. MUSIC is matched but does nothing, and no title gets a reply through the
 * message.
 */
package com.solbelor.message.dealer;

import android.util.Log;

import com.solbelor.message.ActivityMessage;

public class GetDealer {
	public static void Deal(String title, ActivityMessage.Umessage msg)
	{
		Log.e("xxx", "Get " + title);
		if(title.equals("MUSIC")){
			
		}
	}
}
