/*
 * Contract for a payment backend: pay by item name, handle exit, and receive activity results.
 */
package com.solbelor.cnpurchase;

import android.app.Activity;
import android.content.Intent;

public interface IAPPayment {
	void Pay(String payName);
	void Exit(Activity act);
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
