/*
 * Turns RECORD messages into Umeng analytics calls. The text before the first comma names the
 * event and the rest is its value. Most events send that value under one key such as level, while
 * the two-field events split it on semicolons into two keys. Mission start, finish and fail use
 * the game agent's level calls instead of custom events, and DOLLAR_BUY also records a payment.
 * Nothing is ever sent back through the message.
 */
package com.solbelor.message.dealer;

import android.util.Log;

import com.solbelor.message.ActivityMessage;
import com.solbelor.message.MyProcessor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class RecordDealer {
	public static void Deal(String halfTitle, ActivityMessage.Umessage msg)
	{
	 	try{
		// Input with no comma matches nothing and is ignored. "TUTORIAL,2", for example, gives
		// event TUTORIAL and value "2".
		int index = halfTitle.indexOf(',');
	
		if(index >= 0){
			
			String eventTitle = halfTitle.substring(0,index);
			String eventNexthalf = "";
			// A trailing comma, as in "DAILY_REWARD,", leaves the value as the empty string.
			if(index+1 < halfTitle.length()){
				eventNexthalf = halfTitle.substring(index+1);
			}
			Log.e("xxx", "eventNexthalf  " + eventNexthalf);
			
			// Event names not listed below fall through every branch and are dropped, logged only
			// by the value line above.
			if(eventTitle.equals("MISSION_COMPLETE")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_COMPLETE", map);
			}	
			else if(eventTitle.equals("MISSION_FAILED")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_FAILED", map);
			}
			else if(eventTitle.equals("MISSION_BOSS_COMPLETE")){
				Map<String, String> map = new HashMap<String, String>();
				// Expects "level;money", so "12;500" gives level 12 and money 500. A value without
				// a semicolon makes strs[1] throw, which the outer catch logs, and the event is
				// not sent.
				String[] strs = Split(eventNexthalf);
				map.put("level", strs[0]);
				map.put("money", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_BOSS_COMPLETE", map);
			}
			else if(eventTitle.equals("MISSION_BOSS_FAILED")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_BOSS_FAILED", map);
			}
			else if(eventTitle.equals("MISSION_SNIPER_FAILED")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_SNIPER_FAILED", map);
			}
			else if(eventTitle.equals("USE_ITEM")){
				Map<String, String> map = new HashMap<String, String>();
				// Uses the same two-field layout as the boss event, and any fields after the
				// second are ignored.
				String[] strs = Split(eventNexthalf);
				map.put("level", strs[0]);
				map.put("item", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "USE_ITEM", map);
			}
			else if(eventTitle.equals("BUY_WEAPON_IN_AREA")){
				Map<String, String> map = new HashMap<String, String>();
				String[] strs = Split(eventNexthalf);
				map.put("level", strs[0]);
				map.put("name", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_WEAPON_IN_AREA", map);
			}
			else if(eventTitle.equals("DAILY_REWARD")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("day", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "DAILY_REWARD", map);
			}
			else if(eventTitle.equals("MISSION_SNIPER_COMPLETE")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_SNIPER_COMPLETE", map);
			}
			else if(eventTitle.equals("BUY_WEAPON")){
				Map<String, String> map = new HashMap<String, String>();
				// Here the first field is the weapon, not the level: "AK;300" gives weapon AK and
				// money 300.
				String[] strs = Split(eventNexthalf);
				map.put("weapon", strs[0]);
				map.put("money", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_WEAPON", map);
			}
			else if(eventTitle.equals("BUY_FEATURE_WEAPON")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("weapon", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_FEATURE_WEAPON", map);
			}
			else if(eventTitle.equals("BUY_DAILYOFFER_WEAPON")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("weapon", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_DAILYOFFER_WEAPON", map);
			}
			else if(eventTitle.equals("ACTIVITY_REFRESH")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("price", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "ACTIVITY_REFRESH", map);
			}
			else if(eventTitle.equals("MISSION_POWER_INSUFF")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "MISSION_POWER_INSUFF", map);
			}
			else if(eventTitle.equals("UPGRADE_FINISH_BY_GOLD")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("price", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "UPGRADE_FINISH_BY_GOLD", map);
			}
			else if(eventTitle.equals("BUY_IN_MISSION")){
				Map<String, String> map = new HashMap<String, String>();
				String[] strs = Split(eventNexthalf);
				map.put("level", strs[0]);
				map.put("price", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_IN_MISSION", map);
			}
			else if(eventTitle.equals("DOLLAR_BUY")){
				Map<String, String> map = new HashMap<String, String>();
				String[] strs = Split(eventNexthalf);
				map.put("item", strs[0]);
				map.put("price", strs[1]);
				MobclickAgent.onEvent(MyProcessor.act, "DOLLAR_BUY", map);
				// After the custom event, the second field is parsed as a float and recorded as a
				// payment with 0.0 and 1 as the other arguments. A non-numeric price throws here,
				// after the event has already been sent.
				UMGameAgent.pay(Float.parseFloat(strs[1]), 0.0D, 1);
			}
			else if(eventTitle.equals("TUTORIAL")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("step", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "TUTORIAL", map);
			}
			else if(eventTitle.equals("BUY_ITEM")){
				Map<String, String> map = new HashMap<String, String>();
				map.put("item", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "BUY_ITEM", map);
			}
			else if(eventTitle.equals("START_MISSION")){

				// Passes the raw value as the level name to the game agent's level API rather than
				// building an event map.
				UMGameAgent.startLevel(eventNexthalf);
			}
			else if(eventTitle.equals("FINISH_MISSION")){

				UMGameAgent.finishLevel(eventNexthalf);
				
			}		
			else if(eventTitle.equals("FAIL_MISSION")){

				UMGameAgent.failLevel(eventNexthalf);
			}
			else if(eventTitle.equals("FIRST_START_MISSION")){
				Log.e("xxx", "FIRST_START_MISSION " + eventNexthalf);
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "FIRST_START_MISSION", map);
			}		
			else if(eventTitle.equals("FIRST_FINISH_MISSION")){
				Log.e("xxx", "FIRST_FINISH_MISSION " + eventNexthalf);
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", eventNexthalf);
				MobclickAgent.onEvent(MyProcessor.act, "FIRST_FINISH_MISSION", map);
			}		
		
			}
		}catch(Exception e1){
			// Any exception from a branch, such as a missing semicolon field or an unparsable
			// price, ends the call here with only a log entry.
			Log.e("xxx", e1.getMessage());
		}
		
	}
	
	/**
	 * Splits on every semicolon. String.split drops trailing empty fields, so "5;" yields one
	 * element and makes strs[1] throw.
	 */
	static String[] Split(String s){
		return s.split(";");
	}
}
