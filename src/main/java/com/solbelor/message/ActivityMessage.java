/*
 * Shared forwarder that hands each message to an IMessageProcessor created by reflection from a
 * class name on first access.
 */
package com.solbelor.message;

import android.util.Log;

public class ActivityMessage
{
	static ActivityMessage _INSTANCE;
	public IMessageProcessor processor;
	
	/**
	 * Only the first call's name is used. If loading that class fails, processor stays null and
	 * RecieveCode drops every message.
	 */
	public static ActivityMessage INSTANCE(String processorName)
	{
		if(_INSTANCE  == null){
			_INSTANCE = new ActivityMessage();
			try{
				Class<?> cls = Class.forName(processorName);
				_INSTANCE.processor = (IMessageProcessor) cls.newInstance(); 
			}catch( Exception e){
				Log.e("xxx", "reflect failed " + e.toString());
			}
		}
		
		return _INSTANCE;
	}

	public void RecieveCode(Umessage umessage)
	{
		if(processor != null)
			processor.RecieveCode(umessage);
	}

	public interface Umessage
	{
		public void SuccessFunction(final String info);

		public void FailedFunction(final String info);
		public void Action(final String info);

		public String GetData();
		public Object GetRawData();
	}
}
