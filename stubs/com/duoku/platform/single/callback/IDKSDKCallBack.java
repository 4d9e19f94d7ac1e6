// Stand-in for the callback of Baidu's single-player game SDK, which no registry serves.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String result);
}
