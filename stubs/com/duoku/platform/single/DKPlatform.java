// Stand-in for Baidu's single-player game SDK (billing), which no registry serves: it logs what it gets and answers
// at once; the pay centre always answers unpaid (3014, the player closed it) unless a test sets payStatusCode.
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	public static int payStatusCode = 3014;
	static DKPlatform instance;

	public static DKPlatform getInstance(){
		if(instance == null){
			instance = new DKPlatform();
		}
		return instance;
	}

	public void invokeBDInitApplication(Application app){
		Log.e("xxx", "DKPlatform init " + app.getClass().getName());
	}

	//the player resumes the game
	public void bdgamePause(Activity act, IDKSDKCallBack callback){
		callback.onResponse("resume");
	}

	//the player confirms the exit
	public void bdgameExit(Activity act, IDKSDKCallBack callback){
		callback.onResponse("exit");
	}

	public void invokePayCenterActivity(Activity act, GamePropsInfo props, Object arg1, Object arg2, Object arg3,
			Object arg4, IDKSDKCallBack callback){
		Log.e("xxx", "DKPlatform pay " + props.propsId + " " + props.price + " " + props.title + " " + props.thirdPay);
		callback.onResponse("{\"function_status_code\":" + payStatusCode + "}");
	}
}
