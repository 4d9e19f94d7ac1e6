/*
 * Handles click commands and runs SDK calls on the UI thread. PAUSE_IN_GAME calls bdgamePause, and
 * EXIT calls bdgameExit and finishes the current Unity activity once the SDK answers. MOREGAME and
 * SHARE are accepted with no effect, and other titles are reported as failed.
 */
package com.solbelor.message.dealer;

import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.solbelor.message.ActivityMessage;
import com.solbelor.message.MyProcessor;
import com.unity3d.player.UnityPlayer;

public class ClickDealer {
	public static void Deal(String title, ActivityMessage.Umessage msg)
	{
		// Titles are compared whole, so any extra comma fields leave a title unmatched.
		if(title.equals("MOREGAME")){

		}
		else if(title.equals("SHARE")){
			MyProcessor.act.runOnUiThread(new Runnable() {
				public void run() {
				}
			});
		}
		else if(title.equals("PAUSE_IN_GAME")){
			Log.e("xxx", "pause in game");
			MyProcessor.act.runOnUiThread(new Runnable() {
				public void run() {
					DKPlatform.getInstance().bdgamePause(MyProcessor.act, new IDKSDKCallBack() {
						@Override
						public void onResponse(String result) {
							Log.e("xxx", "bggamePause success");
				     }});
					
				}
			});
		}
		else if(title.equals("EXIT")){
			
			MyProcessor.act.runOnUiThread(new Runnable() {
				public void run() {
					DKPlatform.getInstance().bdgameExit(MyProcessor.act, new IDKSDKCallBack() {
								@Override

					public void onResponse(String result) {
					// Finishes after the SDK calls back, whatever result string it passes.
					UnityPlayer.currentActivity.finish();
					
				}
		});
					
				}
			});
		}
		
		else{
			Log.e("xxx", "unhandled Click:" + title);
			try{
				msg.FailedFunction(title);
			}catch(Exception e1){
				Log.e("xxx", e1.getMessage());
			}
		}
	}

}
