/*
 * Initializes the DKPlatform SDK when the application process starts, before any activity runs,
 * and logs any exception rather than letting startup fail.
 */
package com.solbelor.cnpurchase;

import android.app.Application;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.solbelor.zf3d.util.AndroidUtil;

public class FtgameApplication extends Application {
    @Override
    public void onCreate() {
		super.onCreate();
		try{
			DKPlatform.getInstance().invokeBDInitApplication(this); //baidu sdk
		}catch(Exception e){
			Log.e("xxx", AndroidUtil.GetStackTrace(e));
		}

		Log.e("xxx", "Application OnCreate End");
    }
}
