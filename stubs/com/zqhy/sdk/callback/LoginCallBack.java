package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game SDK's answer to login.
 */
public interface LoginCallBack {
	void onLoginSuccess(String uid, String username, String token);

	void onLoginFailure(String message);

	void onLoginCancel();

	void onNoNetWork();
}
