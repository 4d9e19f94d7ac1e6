/*
 * Starts an item purchase through the DKPlatform pay center and reports the outcome to the game.
 * Deal stores the message and item name in static fields and posts PayBaidu to the UI thread.
 * PayBaidu builds the item from BillingData, and RechargeCallback reads the same fields to call
 * SuccessFunction or FailedFunction.
 */
package com.solbelor.message.dealer;

import android.util.Log;
import android.widget.Toast;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.solbelor.message.ActivityMessage;
import com.solbelor.message.BillingData;
import com.solbelor.message.MyProcessor;

import org.json.JSONObject;

public class PurchaseDealer {

	public static String payName;
	/**
	 * Shared with the callback. A second Deal before the first purchase answers replaces it, so
	 * that result goes to the newer message and name.
	 */
	static ActivityMessage.Umessage tmpMessage;

	public static void Deal(String title, ActivityMessage.Umessage msg){
		tmpMessage = msg;
		payName = title;
    	MyProcessor.act.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    		PayBaidu();
    	}
    	});
		
	}
	
	
	public static void PayBaidu()
	{
		// An item missing from the config gets an empty code and a price of 10000.
		final String mPropsId = BillingData.GetCode(payName);
		// The float is turned into text, so a configured price of 6 is sent as "6.0".
		String mPrice = String.valueOf(BillingData.GetPrice(payName));
		String mTitle = BillingData.GetDetail(payName);
		GamePropsInfo gamePropsInfo = new GamePropsInfo(mPropsId, mPrice,mTitle,"");
		gamePropsInfo.setThirdPay("qpfangshua");
		Log.e("xxx", "--Baidu " + mPropsId + " " + mPrice + " " + mTitle);
		DKPlatform.getInstance().invokePayCenterActivity(MyProcessor.act, gamePropsInfo, null,
                            null, null,null,RechargeCallback);

	}
	
	static IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {	
		@Override
		public void onResponse(String result) {
			Log.d("GamePropsActivity", result);
			try{
				JSONObject mJOData = new JSONObject(result);
				int mStatusCode = mJOData.getInt("function_status_code");
				// 3010 is the only status treated as success. Every other value, listed or not,
				// calls FailedFunction with the item name.
				if ( mStatusCode == 3010) {
					Toast.makeText(MyProcessor.act, "道具购买成功!",
							Toast.LENGTH_LONG).show();
					tmpMessage.SuccessFunction(payName);
				} else if ( mStatusCode == 3015 ) {
					Toast.makeText(MyProcessor.act, "用户透传数据不合法",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				} else if ( mStatusCode == 3014 ) {
					Toast.makeText(MyProcessor.act, "玩家关闭支付中心",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				} else if ( mStatusCode == 3011 ) {
					Toast.makeText(MyProcessor.act, "购买失败",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				} else if ( mStatusCode == 3013 ) {
					Toast.makeText(MyProcessor.act, "购买出现异常",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				} else if ( mStatusCode == 3012 ) {
					Toast.makeText(MyProcessor.act, "玩家取消支付",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				} else {
					Toast.makeText(MyProcessor.act, "未知情况",
							Toast.LENGTH_LONG).show();
					tmpMessage.FailedFunction(payName);
				}
			}catch(Exception e){
				// If the response isn't JSON or lacks the status field, the error is only logged
				// and the game gets no callback.
				Log.e("xxx", ""+e.toString());
			}

		}
	};
}
