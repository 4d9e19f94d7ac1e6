package com.solbelor.cnpurchase;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FtgameApplicationTest {
	@Test
	public void androidStartsTheBaiduSdk(){
		assertTrue(RuntimeEnvironment.getApplication() instanceof FtgameApplication);
		boolean init = false;
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("xxx")){
			init |= item.msg.equals("DKPlatform init com.solbelor.cnpurchase.FtgameApplication");
		}
		assertTrue(init);
	}
}
