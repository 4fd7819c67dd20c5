package com.zqhy.sdk.platform;

import android.app.Activity;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LocalExitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.PayParams;

import java.util.UUID;

/**
 * Stand-in for the game SDK (sign-in, billing, exit dialog), which can't be had here. Init
 * succeeds, login signs in a local account, billing answers unpaid unless a test has called
 * setPaid(true), and exit hands over to the game's exit callback.
 */
public class LehihiGameSDKApi {
	private static final LehihiGameSDKApi INSTANCE = new LehihiGameSDKApi();

	private ReLoginCallBack reLoginCallBack;
	private boolean paid;

	public static LehihiGameSDKApi getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, int pid, String appKey, InitCallBack callBack) {
		callBack.onInitSuccess();
	}

	public void registerReLoginCallBack(ReLoginCallBack callBack) {
		reLoginCallBack = callBack;
	}

	public void login(Activity activity, LoginCallBack callBack) {
		callBack.onLoginSuccess("local", "local", UUID.randomUUID().toString());
	}

	/** Only a test's own call sets billing paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(Activity activity, PayParams params, PayCallBack callBack) {
		if (paid) {
			callBack.onPaySuccess(params.product_name);
		} else {
			callBack.onPayFailure("unpaid");
		}
	}

	public void exit(Activity activity, int type, ExitCallBack callBack, LocalExitCallBack localExitCallBack) {
		callBack.onExit();
	}
}
