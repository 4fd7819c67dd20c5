package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game SDK's answer to exit.
 */
public interface ExitCallBack {
	void onExit();

	void onContinueGame();

	void onCancel();
}
