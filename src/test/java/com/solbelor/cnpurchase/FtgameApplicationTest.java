/*
 * Checks under Robolectric that the running application is FtgameApplication and that its startup
 * logged "DKPlatform init" with its class name, the line DKPlatform.invokeBDInitApplication
 * writes.
 */
package com.solbelor.cnpurchase;

import static org.junit.Assert.assertTrue;

import com.solbelor.message.MyProcessorTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FtgameApplicationTest {
	@Test
	public void androidStartsTheBaiduSdk(){
		assertTrue(RuntimeEnvironment.getApplication() instanceof FtgameApplication);
		assertTrue(MyProcessorTest.logged("DKPlatform init com.solbelor.cnpurchase.FtgameApplication"));
	}
}
