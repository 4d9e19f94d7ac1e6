/*
 * Receives each message forwarded by ActivityMessage; the implementing class is chosen by name at
 * runtime.
 */
package com.solbelor.message;

public interface IMessageProcessor {
	void RecieveCode(ActivityMessage.Umessage umessage);
}
