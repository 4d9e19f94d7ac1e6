/*
 * Checks that BillingData answers item lookups from the asset that
 * AndroidUtil.loadTelePurchaseCode reads, including its answers for unknown keys, and that a
 * missing asset gives an empty list and a log line.
 */
package com.solbelor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solbelor.zf3d.util.AndroidUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingDataTest {
	@Test
	public void itemsComeFromTheAsset(){
		// Both fields are static, so the activity is set and namehashMaps cleared before any
		// lookup, leaving nothing from an earlier test.
		MyProcessor.act = Robolectric.buildActivity(Activity.class).setup().get();
		BillingData.namehashMaps = null;
		assertEquals("1003", BillingData.GetCode("WEAPON_AK47"));
		assertEquals(10f, BillingData.GetPrice("WEAPON_AK47"), 0);
		assertEquals("解锁AK47步枪", BillingData.GetDetail("WEAPON_AK47"));
		assertEquals("GOLD_SMALL", BillingData.GetName("1001"));

		// Unknown keys give an empty code or name, a price of 10000 and the key itself as detail.
		assertEquals("", BillingData.GetCode("NOTHING"));
		assertEquals("", BillingData.GetName("9999"));
		assertEquals(10000f, BillingData.GetPrice("NOTHING"), 0);
		assertEquals("NOTHING", BillingData.GetDetail("NOTHING"));
	}

	@Test
	public void missingAssetGivesNoItems(){
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		assertTrue(AndroidUtil.loadTelePurchaseCode(act, "NoSuch.config").isEmpty());
		assertTrue(MyProcessorTest.logged("load NoSuch.config failed"));
	}
}
