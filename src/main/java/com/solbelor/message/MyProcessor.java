/*
 * Routes each message to a dealer class by its leading tag. The text before the first comma
 * selects PURCHASE, RECORD, CLICK, ACTIVITY or GET, and the rest goes to that dealer along with
 * the message, which is used for callbacks. Also holds the activity that the dealers and
 * BillingData share for SDK and UI calls.
 */
package com.solbelor.message;

import android.app.Activity;
import android.util.Log;

import com.solbelor.message.dealer.ActivityDealer;
import com.solbelor.message.dealer.ClickDealer;
import com.solbelor.message.dealer.GetDealer;
import com.solbelor.message.dealer.PurchaseDealer;
import com.solbelor.message.dealer.RecordDealer;

public class MyProcessor implements IMessageProcessor
{

	public void RecieveCode(ActivityMessage.Umessage umessage)
	{
		String total = umessage.GetData();
		// Splits at the first comma only, so "RECORD,USE_ITEM,3;potion" gives tag RECORD and
		// remainder "USE_ITEM,3;potion". A tag matching none of the five is dropped, with only the
		// receive line logged.
		int index = total.indexOf(',');
		if(index >= 0){
			Log.e("xxx", "Recieve " + total);
			String eventTitle = total.substring(0,index);
			String eventNexthalf = total.substring(index+1);
			if(eventTitle.equals("PURCHASE")){
				PurchaseDealer.Deal(eventNexthalf, umessage);
			}
			else if(eventTitle.equals("RECORD")){
				RecordDealer.Deal(eventNexthalf, umessage);
			}
			else if(eventTitle.equals("CLICK")){
				ClickDealer.Deal(eventNexthalf, umessage);
			}
			else if(eventTitle.equals("ACTIVITY")){
				ActivityDealer.Deal(eventNexthalf, umessage);
			}
			else if(eventTitle.equals("GET")){
				GetDealer.Deal(eventNexthalf, umessage);
			}
		}
		else{
			Log.e("xxx", "index error " + total);
		}
	}

	/**
	 * Static, so one activity is shared by every dealer. SetActivity must run before any message
	 * that needs it.
	 */
	public static Activity act;
	public void SetActivity(Activity activity)
	{
		act = activity;
	}

	/**
	 * Splits on every comma and reports the second field, so data without a comma makes sData[1]
	 * throw.
	 */
	void HandlePurchase(ActivityMessage.Umessage umessage)
	{
		Log.e("xxx", "purchase");
		String total = umessage.GetData();
		String[] sData = total.split(",");
		
		umessage.SuccessFunction(sData[1]);
	}

	void HandleRecord(ActivityMessage.Umessage umessage)
	{
		Log.e("xxx", "record");
		String total = umessage.GetData();
		String[] sData = total.split(",");
		
		umessage.SuccessFunction(sData[1]);
		
	}
	
	void HandleError(ActivityMessage.Umessage umessage){
		Log.e("xxx", "handle error");
		String rawData = umessage.GetData();
		String[] sData = rawData.split(",");
		umessage.Action(sData[1]);
	}
	
}
