// Stand-in for Umeng's game analytics 5.x, whose served versions lack these calls: each call logs what it received.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void init(Context context){
		Log.e("xxx", "UMGameAgent init");
	}

	public static void onPause(Context context){
		Log.e("xxx", "UMGameAgent onPause");
	}

	public static void onResume(Context context){
		Log.e("xxx", "UMGameAgent onResume");
	}

	public static void pay(double money, double coin, int source){
		Log.e("xxx", "UMGameAgent pay " + money + " " + coin + " " + source);
	}

	public static void startLevel(String level){
		Log.e("xxx", "UMGameAgent startLevel " + level);
	}

	public static void finishLevel(String level){
		Log.e("xxx", "UMGameAgent finishLevel " + level);
	}

	public static void failLevel(String level){
		Log.e("xxx", "UMGameAgent failLevel " + level);
	}
}
