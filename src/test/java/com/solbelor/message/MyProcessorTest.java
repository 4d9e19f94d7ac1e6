/*
 * Drives MyProcessor through the ActivityMessage bridge with comma-separated messages such as
 * PURCHASE,GOLD_BIG and checks three outputs: the Umessage replies collected in answers, toasts,
 * and lines logged under "xxx" by DKPlatform and the analytics agents. setUp resets the shared
 * static state before each test, and send then takes the bridge, gives its processor the activity
 * and passes each message in order.
 */
package com.solbelor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.duoku.platform.single.DKPlatform;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sends the messages through ActivityMessage and MyProcessor as the Unity game does. */
@RunWith(RobolectricTestRunner.class)
public class MyProcessorTest {
	Activity activity;
	List<String> answers = new ArrayList<String>();

	@Before
	public void setUp(){
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		// Clearing _INSTANCE stops a bridge from an earlier test being reused; 3014 makes
		// DKPlatform answer that the pay centre was closed, and resetting it undoes a test that
		// set 3010.
		ActivityMessage._INSTANCE = null;
		DKPlatform.payStatusCode = 3014;
	}

	/**
	 * Each callback appends its kind and its info to answers, so a test can assert the kind and
	 * the order of every reply.
	 */
	ActivityMessage.Umessage message(final String data){
		return new ActivityMessage.Umessage(){
			public void SuccessFunction(String info){ answers.add("success " + info); }
			public void FailedFunction(String info){ answers.add("failed " + info); }
			public void Action(String info){ answers.add("action " + info); }
			public String GetData(){ return data; }
			public Object GetRawData(){ return data; }
		};
	}

	void send(String... messages){
		ActivityMessage bridge = ActivityMessage.INSTANCE("com.solbelor.message.MyProcessor");
		((MyProcessor) bridge.processor).SetActivity(activity);
		for(String data : messages){
			bridge.RecieveCode(message(data));
		}
	}

	//true when one line logged under "xxx" holds every part
	public static boolean logged(String... parts){
		// Parts match anywhere in a message through contains, and a call with no parts is true
		// once any "xxx" line exists.
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("xxx")){
			boolean all = true;
			for(String part : parts){
				all &= item.msg.contains(part);
			}
			if(all){
				return true;
			}
		}
		return false;
	}

	@Test
	public void bridgeRoutesToTheNamedProcessor(){
		send("CLICK,RATE", "NO_COMMA");
		assertEquals(Arrays.asList("failed RATE"), answers);
		assertTrue(logged("index error NO_COMMA"));

		ActivityMessage._INSTANCE = null;
		// With a processor class that cannot be loaded, the bridge logs "reflect failed" and sends
		// no reply, so answers keeps only the earlier entry.
		ActivityMessage.INSTANCE("com.solbelor.message.NoSuchProcessor").RecieveCode(message("CLICK,RATE"));
		assertTrue(logged("reflect failed"));
		assertEquals(Arrays.asList("failed RATE"), answers);
	}

	@Test
	public void purchaseAnswersAsThePayCentreDoes(){
		send("PURCHASE,GOLD_BIG");
		// DKPlatform logs propsId, price, title and thirdPay, so this checks the code and price
		// BillingData gives GOLD_BIG, here 1002 and 6.0.
		assertTrue(logged("DKPlatform pay 1002 6.0 一箱金币 qpfangshua"));
		assertEquals("玩家关闭支付中心", ShadowToast.getTextOfLatestToast());

		DKPlatform.payStatusCode = 3010;
		send("PURCHASE,GOLD_BIG");
		assertEquals("道具购买成功!", ShadowToast.getTextOfLatestToast());
		// The closed pay centre replies failed and the 3010 answer replies success, each with the
		// item name.
		assertEquals(Arrays.asList("failed GOLD_BIG", "success GOLD_BIG"), answers);
	}

	@Test
	public void recordsReachAnalytics(){
		// The fields after the event name are split on ';'; USE_ITEM,3 has too few, so an index
		// error is logged and no event is sent.
		send("RECORD,BUY_WEAPON,ak47;300", "RECORD,START_MISSION,3", "RECORD,DOLLAR_BUY,gold;6", "RECORD,USE_ITEM,3");
		assertTrue(logged("MobclickAgent onEvent BUY_WEAPON", "weapon=ak47", "money=300"));
		assertTrue(logged("UMGameAgent startLevel 3"));
		assertTrue(logged("MobclickAgent onEvent DOLLAR_BUY", "item=gold", "price=6"));
		assertTrue(logged("UMGameAgent pay 6.0 0.0 1"));
		assertFalse(logged("onEvent USE_ITEM"));
		assertTrue(logged("Index 1 out of bounds"));
		assertTrue(answers.isEmpty());
	}

	@Test
	public void clicksPauseAndExitTheGame(){
		send("CLICK,PAUSE_IN_GAME", "CLICK,MOREGAME", "CLICK,SHARE");
		assertTrue(logged("bggamePause success"));
		assertFalse(activity.isFinishing());

		// Only EXIT finishes the activity; the earlier clicks leave it running, and RATE answers
		// failed.
		send("CLICK,EXIT", "CLICK,RATE");
		assertTrue(activity.isFinishing());
		assertEquals(Arrays.asList("failed RATE"), answers);
	}

	@Test
	public void activityEventsReachAnalytics(){
		// The four events produce the four log lines below, and STOP answers failed.
		send("ACTIVITY,START", "ACTIVITY,PAUSE", "ACTIVITY,NEWINTENT", "ACTIVITY,STOP");
		assertTrue(logged("UMGameAgent init"));
		assertTrue(logged("MobclickAgent updateOnlineConfig"));
		assertTrue(logged("MobclickAgent onResume"));
		assertTrue(logged("UMGameAgent onPause"));
		assertEquals(Arrays.asList("failed STOP"), answers);
	}

	@Test
	public void getIsOnlyLogged(){
		send("GET,MUSIC");
		assertTrue(logged("Get MUSIC"));
		assertTrue(answers.isEmpty());
	}
}
