/*
 * Runs the game under Robolectric in lockstep with its loop thread. The Screen shadow gives MC's
 * SurfaceView a holder that draws into one bitmap; on each post it signals the test and blocks
 * until it is released. start therefore waits for the first frame, and tick releases frames one at
 * a time. Taps, Back, tilt readings and saved preferences are fed in from the test thread between
 * ticks, and shown reads pixels back at layout points. Subclasses inherit the runner, the shadow
 * and a landscape 800x480 dp mdpi screen.
 */
package com.galdaro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the game, supplied by the start and the tests: media info for the sounds, an
 * accelerometer, touches, the Back key and a screen that MC's loop posts its frames to. Each posted
 * frame waits for the next tick, so tick(n) lets the game's own loop run exactly n times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.Screen.class, qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class Host {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	MC mc;
	Screen screen;
	Sensor accelerometer;

	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		/**
		 * posted counts the frames the loop has finished, and next lets the loop go on; both start
		 * at 0, so the loop can never run ahead of the test.
		 */
		final Semaphore posted = new Semaphore(0), next = new Semaphore(0);
		/**
		 * Volatile because the test thread sets it while the loop thread draws into it.
		 */
		volatile Bitmap bitmap;
		final SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				// Every frame draws onto the same bitmap and the dirty rect is ignored, so the
				// bitmap always holds the last frame drawn.
				return new Canvas(bitmap);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				posted.release();
				// The loop thread waits here with its frame posted until tick releases next;
				// interrupts don't end the wait, so only a release frees it.
				next.acquireUninterruptibly();
			}
		};

		@Override
		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	void start() {
		// The shadow MediaPlayer needs media info for each data source it is given; this answers
		// every source with an empty MediaInfo.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Registered before the activity is built, so the game finds an accelerometer.
		shadowOf(sensors()).addSensor(accelerometer);
		controller = Robolectric.buildActivity(MainActivity.class);
		activity = controller.setup().get();
		mc = activity.mc;
		// mc is the SurfaceView the game draws on, so its shadow is the Screen whose holder the
		// loop posts to.
		screen = Shadow.extract(mc);
		screen.bitmap = Bitmap.createBitmap(MainActivity.SJ_SW, MainActivity.SJ_SH, Bitmap.Config.ARGB_8888);
		// Returns only once the first frame is posted; the loop then waits for the first tick.
		posted();
	}

	/** A game from the menu's Start on a later run, its countdown over. */
	void play() {
		// 6 is the value the hint screens leave in tishi (see StartTest), so Start skips them
		// here.
		saved("tishi", 6);
		start();
		tap(267, 170);
		// Ends the countdown at once, so the tick that follows is a normal play frame.
		mc.go.huizhi = false;
		tick(1);
	}

	/** A value the game saved on an earlier run. */
	static void saved(String key, int value) {
		// commit writes before it returns, so the game sees the value whenever it next reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences(CunChu.SHAPENAME, 0).edit().putInt(key, value).commit();
	}

	/** An obstacle placed on the dragon hits it on the next tick. */
	void obstacleHits() {
		// The offset of 60,40 from the dragon places the obstacle over it, so the collision check
		// on the next tick finds the hit.
		mc.zhangAiManager.create(0, mc.player.x + 60, mc.player.y + 40);
		tick(1);
	}

	/** The colour the screen shows at a layout point. */
	int shown(float x, float y) {
		// Scales the point as tap does and truncates it to a whole pixel of the screen bitmap.
		return screen.bitmap.getPixel((int) (x * MainActivity.SJ_SW / MC.KF_SW), (int) (y * MainActivity.SJ_SH / MC.KF_SH));
	}

	static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Lets the game loop run n ticks; it then waits with its last frame on the screen. */
	void tick(int n) {
		for (int i = 0; i < n; i++) {
			// Each release lets the loop leave one post, run one more pass and block at the next
			// post, which posted waits for; tick(2) is exactly two passes.
			screen.next.release();
			posted();
		}
	}

	private void posted() {
		try {
			// Ten seconds without a frame fails the test instead of letting it hang.
			assertTrue("the game loop posts no frame", screen.posted.tryAcquire(10, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** A tap at a point of the 533x320 layout, scaled to the screen. */
	void tap(float x, float y) {
		float sx = x * MainActivity.SJ_SW / MC.KF_SW, sy = y * MainActivity.SJ_SH / MC.KF_SH;
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Sends a down and an up at the same point with event time 0, straight to MC on the
			// test thread while the loop waits.
			MotionEvent e = MotionEvent.obtain(0, 0, action, sx, sy, 0);
			mc.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	void back() {
		// Sent through the activity, so its key handling sees a whole press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void tilt(float x, float y) {
		// Reaches every listener registered with the SensorManager; z is always 0.
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, 0}).build());
	}
}
