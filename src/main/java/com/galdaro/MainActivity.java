/*
 * Runs the game in a full-screen activity whose only view is an MC instance, and publishes itself
 * and the screen size through static fields for other classes. It initializes the game SDK on
 * creation; on success it registers a re-login callback that calls login() again, and login()
 * records the uid, name, token and isLogin flag in static fields. Pausing on canvasIndex 20 sets
 * the zan flags and stops the music, the back key closes overlays or leaves the game screen
 * depending on canvasIndex, and exit() goes through the SDK's exit flow.
 */
package com.galdaro;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LocalExitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

import java.io.IOException;

public class MainActivity extends Activity
{

	/**
	 * Set in onCreate; Menu reaches exit() through it.
	 */
	public static MainActivity mid;
	public static int SJ_SW;// 用于获取屏幕的宽
	public static int SJ_SH;// 用于获屏幕的高
	MC mc;

	public static boolean isLogin;
	public static String Uid;
	public static String UserName;
	public static String Token;
	/**
	 * Passed as the numeric id to the SDK's init call together with APPKEY.
	 */
	public static final int PID_STRING = 12881;
	public static String APPKEY = "YOUR_APP_KEY";

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mid = this;
		SJ_SW = dm.widthPixels;
		SJ_SH = dm.heightPixels;
		mc = new MC(this, this);
		setContentView(mc);

        // Only onInitSuccess does anything: it shows a toast and registers the re-login handler,
        // so an account switch leads back into login(); failure and no-network are ignored.
        LehihiGameSDKApi.getInstance().init(this, PID_STRING, APPKEY, new InitCallBack() {
            @Override
            public void onInitSuccess() {
                Toast.makeText(MainActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
                LehihiGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);
            }

            @Override
            public void onInitFailure(String message) {

            }

            @Override
            public void onNoNetWork() {

            }

        });
        
	}

	// 登录直接显示登陆界面
	public void login() {
		LehihiGameSDKApi.getInstance().login(this, new LoginCallBack() { //实现接口类，
			@Override
			public void onLoginSuccess(String uid, String username, String token) { //登陆成功，返回用户名，uid，token
				Log.e("=============>>>", "onLoginSuccess");
				Toast.makeText(MainActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
				// Success stores the three values in static fields and sets isLogin; every other
				// outcome below sets isLogin to false without touching them.
				Uid = uid;
				UserName = username;
				Token = token;
				isLogin = true;
			}

			@Override
			public void onLoginFailure(String message) {

				Log.e("=============>>>", "onLoginFailure message:" + message);
				Toast.makeText(MainActivity.this, "登陆失败" + message, Toast.LENGTH_SHORT).show();
				isLogin = false;
			}

			@Override
			public void onLoginCancel() {
				Log.e("=============>>>", "onLoginCancel");
				Toast.makeText(MainActivity.this, "取消登陆", Toast.LENGTH_SHORT).show();
				isLogin = false;
			}

			@Override
			public void onNoNetWork() {
				Toast.makeText(MainActivity.this, "无网络,请开启网络！", Toast.LENGTH_SHORT).show();
				isLogin = false;
			}
		});
	}

	ReLoginCallBack reLoginCallBack = new ReLoginCallBack() { //实现接口类
		@Override
		public void onReLogin() {//账号切换回调方法
			Log.e("=============>>>", "RELOGIN");
			Toast.makeText(MainActivity.this, "登陆", Toast.LENGTH_SHORT).show();
			//切换之后一般继续调用登陆
			login();
		}
	};
	
	/**
	 * Given to the SDK as the last argument of exit(); it finishes the activity, kills its own
	 * process and then calls System.exit(0).
	 */
	LocalExitCallBack localExitCallBack = new LocalExitCallBack() {
		@Override
		public void onLocalExit() {
			MainActivity.this.finish();
			Process.killProcess(Process.myPid());
			System.exit(0);
		}
	};
	/**
	 * Kept as a field by zhen() so that onStop can cancel a vibration still running.
	 */
	Vibrator vibrator;

	protected void onStop()
	{
		if (vibrator != null)
		{
			vibrator.cancel();
		}
		super.onStop();
	}

	protected void onDestroy()
	{
		// The game loop and the tilt readings end with the activity.
		mc.running = false;
		mc.sensorMgr.unregisterListener(mc.lsn);
		super.onDestroy();
	}

	public void onPause()
	{
		super.onPause();

		// Only canvasIndex 20 reacts to pausing; each branch below builds a new Zan, sets zan1 and
		// zan, and stops gameMediaPlayer.
		if (mc.canvasIndex == 20)
		{
			if (mc.shiBai.shibai == true)
			{
				mc.zan2 = new Zan(mc);
				mc.zan1 = true;
				mc.zan = true;
				mc.gameMediaPlayer.stop();
				try
				{
					// A stopped MediaPlayer has to be prepared again before start() can play it,
					// so every stop here is followed by prepare().
					mc.gameMediaPlayer.prepare();
				} catch (IllegalStateException e)
				{
					e.printStackTrace();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			} else
			{
				if (mc.shiBai.xianshi == true)
				{
					mc.zan2 = new Zan(mc);
					mc.zan1 = true;
					mc.zan = true;

					mc.gameMediaPlayer.stop();
					try
					{
						mc.gameMediaPlayer.prepare();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				} else
				{
					mc.zan2 = new Zan(mc);
					mc.zan1 = true;
					mc.zan = true;

					mc.gameMediaPlayer.stop();
					try
					{
						mc.gameMediaPlayer.prepare();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		overridePendingTransition(0, 0);
	}

	protected void onResume()
	{
		super.onResume();

		// Resuming canvasIndex 20 clears zan when shibai or xianshi is set; otherwise zan stays as
		// onPause left it.
		if (mc.canvasIndex == 20)
		{

			if (mc.shiBai.shibai == true)
			{
				mc.zan = false;
				mc.shiBai.shibai = true;
			}
			if (mc.shiBai.xianshi == true)
			{
				mc.zan = false;
				mc.shiBai.xianshi = true;
			}
		}

	}

	public void zhen()
	{
		// The service is looked up on every call; the vibration lasts 30 ms.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(30);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is consumed by returning true, so the default handling never runs for it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{

			// On canvasIndex 10, back closes whichever help, settings or exit overlay is open.
			if (mc.canvasIndex == 10)
			{
				if (mc.menu.bangzhu == true)
				{
					mc.menu.bangzhu = false;
				}
				if (mc.menu.shezhi == true)
				{
					mc.menu.shezhi = false;
				}
				if (mc.menu.tuichu == true)
				{
					mc.menu.tuichu = false;
				}
			}
			if (mc.canvasIndex == 20)
			{

				// While shibai is false, back sets the zan flags unless go.huizhi is set and stops
				// the music either way; with shibai true it returns to canvasIndex 10 instead.
				if (mc.shiBai.shibai == false)
				{// 游戏内效果

					if (mc.go.huizhi == false)
					{
						// 菜单效果

						mc.zan2 = new Zan(mc);
						mc.zan1 = true;
						mc.zan = true;
					}
					mc.gameMediaPlayer.stop();
					try
					{
						mc.gameMediaPlayer.prepare();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}

				} else
				{
					// 游戏死亡效果
					mc.canvasIndex = 10;
					mc.gameMediaPlayer.stop();
					try
					{
						mc.gameMediaPlayer.prepare();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}

				}
				// These checks still run after canvasIndex was set to 10 above, because they sit
				// inside the same branch.
				if (mc.shiBai.xianshi == true)
				{
					// 倒计时取消

					mc.canvasIndex = 10;
					mc.gameMediaPlayer.stop();
					try
					{
						mc.gameMediaPlayer.prepare();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}

				}
				// Closing huiShop also calls player.create(mc); both huiShop and paihang clear
				// zan1 and zan and restart the music when shengyin is on.
				if (mc.huiShop == true)
				{
					mc.player.create(mc);
					mc.huiShop = false;
					mc.zan1 = false;
					mc.zan = false;

					if (mc.shengyin == true)
					{

						mc.gameMediaPlayer.start();
					}
				}

				if (mc.paihang == true)
				{
					mc.paihang = false;
					mc.zan1 = false;
					mc.zan = false;

					if (mc.shengyin == true)
					{
						mc.gameMediaPlayer.start();
					}

				}

				
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			int index = mc.canvasIndex;
			if (index == 10)
			{

			}
			if (index == 20)
			{

			}

		}
		return super.onKeyDown(keyCode, event);
	}

	public void exit()
	{
		// The second argument is 1; onExit finishes the activity and kills the process, while
		// continuing or cancelling does nothing.
		LehihiGameSDKApi.getInstance().exit(this, 1, new ExitCallBack() {
			@Override
			public void onExit() {
				MainActivity.this.finish();
				Process.killProcess(Process.myPid());
			}

			@Override
			public void onContinueGame() {

			}

			@Override
			public void onCancel() {

			}
		}, localExitCallBack);
	}

}
