/*
 * Builds and shows an exit-confirmation dialog on the given activity. It quits nothing itself and
 * leaves that to the caller's confirm and cancel listeners.
 */
package com.solbelor.cnpurchase.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

public class ExitBox {
	public static void Show(Activity act, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel){
		TextView tv = new TextView(act);
		tv.setText("退出游戏?");
		tv.setGravity(Gravity.CENTER);
		new AlertDialog.Builder(act).setTitle("退出游戏").setView(tv).
	       setPositiveButton("确定", ok).setNegativeButton("取消", cancel).show();
	}
}
