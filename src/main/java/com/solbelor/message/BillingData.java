/*
 * Looks up purchase items from rows in BillingData.config, each holding name, code, price and an
 * optional detail. The first getter call builds both indexes, so MyProcessor.act must already be
 * set. Unknown keys return fallbacks instead of failing.
 */
package com.solbelor.message;

import android.util.Log;

import com.solbelor.zf3d.util.AndroidUtil;

import java.util.HashMap;
import java.util.List;

public class BillingData {

	final static int NAME = 0;
	final static int CODE = 1;
	final static int PRICE = 2;
	final static int DETAIL = 3;
	//NAME, CODE, PRICE, DETAIL
	public static HashMap<String, Integer> namehashMaps;
	public static HashMap<String, Integer> codehashMaps;
	static boolean haveDetail;
	static List<String[]> billing;
	
	public static String GetCode(String name){
		if(namehashMaps == null){
			Load();
		}
		
		// An unknown name gives an empty code.
		return namehashMaps.containsKey(name)? billing.get(namehashMaps.get(name))[CODE] : "";
	}
	
	public static String GetName(String code){
		if(codehashMaps == null){
			Load();
		}
		
		return codehashMaps.containsKey(code) ? billing.get(codehashMaps.get(code))[NAME] : "";
	}
	
	public static float GetPrice(String name){
		if(namehashMaps == null){
			Load();
		}
		
		// An unknown name yields 10000. Known prices go through Float.parseFloat, so "6" gives
		// 6.0.
		return namehashMaps.containsKey(name) ? Float.parseFloat(billing.get(namehashMaps.get(name))[PRICE]) : 10000;
	}
	
	//对于没有详细说明的则填入name
	public static String GetDetail(String name){
		if(namehashMaps == null){
			Load();
		}
		
		// The detail column is read only if some row had four or more columns. Otherwise, or for
		// an unknown name, the name itself is returned.
		return (namehashMaps.containsKey(name) && haveDetail) ? billing.get(namehashMaps.get(name))[DETAIL] : name;
	}
		
	
	
	
	
	/**
	 * Rebuilds both maps from scratch. With duplicate names or codes the later row wins, because
	 * put replaces the earlier index.
	 */
	static void Load(){
		haveDetail = false;
		namehashMaps = new HashMap<String, Integer>();
		codehashMaps = new HashMap<String, Integer>();
		
		billing = AndroidUtil.loadTelePurchaseCode(MyProcessor.act, "BillingData.config");
		int l = billing.size();
		for(int i = 0; i < l; i++){
			Log.e("xxx", "name " + billing.get(i)[NAME] + " code " + billing.get(i)[CODE]);
			namehashMaps.put(billing.get(i)[NAME], i);
			codehashMaps.put(billing.get(i)[CODE], i);
			
			if(billing.get(i).length >= 4){
				haveDetail = true;
			}
		}
	}
}
