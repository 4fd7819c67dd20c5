package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game SDK's answer to init.
 */
public interface InitCallBack {
	void onInitSuccess();

	void onInitFailure(String message);

	void onNoNetWork();
}
