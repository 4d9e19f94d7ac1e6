/*
 * Plays the Unity game's part on the same bridge as the tests, but takes its messages from the
 * messages system property and prints each message, each reply, any new toast and, at the end,
 * whether the activity is finishing. With the property unset, splitting "" still gives one empty
 * message, which is sent.
 */
package com.solbelor.message;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plays the Unity game's part: sends each message of -Dmessages (separated by '|') through the bridge and prints the answers. */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
	@Test
	public void play(){
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		ActivityMessage bridge = ActivityMessage.INSTANCE("com.solbelor.message.MyProcessor");
		((MyProcessor) bridge.processor).SetActivity(activity);
		// For -Dmessages=CLICK,RATE|PURCHASE,GOLD_BIG two messages are sent; the pipe is escaped
		// because split takes a regular expression.
		for(final String data : System.getProperty("messages", "").split("\\|")){
			System.out.println("> " + data);
			// The toast count is read before each message, so a toast is printed only when that
			// message showed a new one.
			int toasts = ShadowToast.shownToastCount();
			bridge.RecieveCode(new ActivityMessage.Umessage(){
				public void SuccessFunction(String info){ System.out.println("SuccessFunction " + info); }
				public void FailedFunction(String info){ System.out.println("FailedFunction " + info); }
				public void Action(String info){ System.out.println("Action " + info); }
				public String GetData(){ return data; }
				public Object GetRawData(){ return data; }
			});
			if(ShadowToast.shownToastCount() > toasts){
				System.out.println("toast " + ShadowToast.getTextOfLatestToast());
			}
		}
		System.out.println("activity finishing: " + activity.isFinishing());
	}
}
