package com.zqhy.sdk.callback;

/**
 * Stand-in for the game SDK, which can't be had here: the game's own exit, handed to the game SDK's exit.
 */
public interface LocalExitCallBack {
	void onLocalExit();
}
