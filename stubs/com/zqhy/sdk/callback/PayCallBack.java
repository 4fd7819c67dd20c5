package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game SDK's answer to pay.
 */
public interface PayCallBack {
	void onPaySuccess(String message);

	void onPayFailure(String message);

	void onPayCancel();

	void onNoNetWork();
}
