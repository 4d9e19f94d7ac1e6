// Stand-in for Umeng analytics 5.x, whose served versions lack these calls: each call logs what it received.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static void updateOnlineConfig(Context context){
		Log.e("xxx", "MobclickAgent updateOnlineConfig");
	}

	public static void onResume(Context context){
		Log.e("xxx", "MobclickAgent onResume");
	}

	public static void onEvent(Context context, String event, Map<String, String> map){
		Log.e("xxx", "MobclickAgent onEvent " + event + " " + map);
	}
}
