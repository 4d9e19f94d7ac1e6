/*
 * Forwards START, PAUSE and RESUME to Umeng analytics. ACTIVITYRESULT, CONFIGURATIONCHANGED and
 * NEWINTENT are accepted and ignored, and any other title is reported back as failed.
 */
package com.solbelor.message.dealer;

import android.util.Log;

import com.solbelor.message.ActivityMessage;
import com.solbelor.message.MyProcessor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class ActivityDealer {
	public static void Deal(String title, ActivityMessage.Umessage msg){

		// Only the part before the next comma is matched, so "PAUSE,extra" is treated as PAUSE.
		int index = title.indexOf(',');
		String middle = title;
		if(index >= 0){
			middle = title.substring(0,index);
		}
		// Initializes the game agent first, then requests online config and records a resume.
		if(middle.equals("START")){
			UMGameAgent.init(MyProcessor.act);
			Log.e("xxx", "s3");
			MobclickAgent.updateOnlineConfig(MyProcessor.act);
			Log.e("xxx", "s4");
			MobclickAgent.onResume(MyProcessor.act);
			Log.e("xxx", "s5");
		}
		else if(middle.equals("PAUSE")){
			UMGameAgent.onPause(MyProcessor.act);
		}
		else if(middle.equals("RESUME")){
			UMGameAgent.onResume(MyProcessor.act);
		}
		
		else if(middle.equals("ACTIVITYRESULT") || middle.equals("CONFIGURATIONCHANGED") ||
				middle.equals("NEWINTENT")){
			
		}
		
		else{
			// The failure callback receives the whole title, and any exception it throws is only
			// logged.
			Log.e("xxx", "unhandled Click:" + title);
			try{
				msg.FailedFunction(title);
			}catch(Exception e1){
				Log.e("xxx", e1.getMessage());
			}
		}
	}

}
