/*
 * Opens the exit dialog through ExitBox.Show on a Robolectric activity, then checks its title,
 * message and both button labels, and that a click on the positive button runs only the first
 * listener.
 */
package com.solbelor.cnpurchase.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitBoxTest {
	@Test
	public void showsTheExitDialog(){
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> clicked = new ArrayList<String>();
		// The test expects the first listener on the positive button and the second on the
		// negative; each records a word so the list shows which ran.
		ExitBox.Show(activity, (dialog, which) -> clicked.add("ok"), (dialog, which) -> clicked.add("cancel"));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
		assertEquals("退出游戏?", ((TextView) shadowOf(dialog).getView()).getText().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets work posted by the click run before the list is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("ok"), clicked);
	}
}
