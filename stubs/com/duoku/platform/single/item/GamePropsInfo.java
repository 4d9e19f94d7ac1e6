// Stand-in for the item of Baidu's single-player game SDK, which no registry serves: it keeps what it is given.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public final String propsId;
	public final String price;
	public final String title;
	public final String extra;
	public String thirdPay;

	public GamePropsInfo(String propsId, String price, String title, String extra){
		this.propsId = propsId;
		this.price = price;
		this.title = title;
		this.extra = extra;
	}

	public void setThirdPay(String thirdPay){
		this.thirdPay = thirdPay;
	}
}
