package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game SDK's call after an account switch.
 */
public interface ReLoginCallBack {
	void onReLogin();
}
