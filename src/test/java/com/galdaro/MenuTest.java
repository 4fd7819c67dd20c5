/*
 * Drives the menu by taps at layout points: About (canvasIndex 12) and back, the help and settings
 * overlays, and the exit prompt's cancel and confirm. Also checks the sound and vibration switches
 * and what they silence in play.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.galdaro.lhh.R;

import org.junit.Test;

public class MenuTest extends Host {
	@Test
	public void aboutOpensFromTheMenuAndReturns() {
		start();
		tap(270, 290);
		assertEquals(12, mc.canvasIndex);
		tick(1);
		assertEquals(mc.about.about.getPixel(10, 10), shown(10, 10));
		tap(270, 300);
		assertEquals(10, mc.canvasIndex);
		// with help open the same tap is help's back, not About
		tap(60, 210);
		assertTrue(mc.menu.bangzhu);
		tap(270, 290);
		assertEquals(10, mc.canvasIndex);
		assertFalse(mc.menu.bangzhu);
	}

	@Test
	public void overlaysOpenCloseAndToggle() {
		saved("tishi", 6);
		start();
		tap(60, 210);
		assertTrue(mc.menu.bangzhu);
		back();
		assertFalse(mc.menu.bangzhu);

		tap(70, 290);
		assertTrue(mc.menu.shezhi);
		// These two taps turn sound and vibration off; shengyinBitmap[1] then shows at the sound
		// switch.
		tap(327, 137);
		tap(327, 217);
		assertFalse(mc.shengyin);
		assertFalse(mc.zhendong);
		tick(1);
		assertEquals(mc.shengyinBitmap[1].getPixel(5, 5), shown(310, 120));
		tap(277, 300);
		assertFalse(mc.menu.shezhi);

		// sound off: the countdown plays no "go"
		tap(267, 170);
		// With tishi saved as 6, Start goes straight to play (canvasIndex 20).
		assertEquals(20, mc.canvasIndex);
		tick(3);
		assertFalse(shadowOf(mc.sPool).wasResourcePlayed(R.raw.go));
		// vibration off: a hit costs health but does not vibrate
		mc.go.huizhi = false;
		obstacleHits();
		// 142 less 40, the cost of a hit at shield level 0 (see PlayTest), leaves 102.
		assertEquals(102, mc.ui.kehuiH);
		assertEquals(0, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void exitAsksCancelKeepsConfirmEnds() {
		start();
		tap(470, 290);
		assertTrue(mc.menu.tuichu);
		// The tap at 350,200 cancels; the tap at 180,200 below confirms and finishes the activity.
		tap(350, 200);
		assertFalse(mc.menu.tuichu);
		assertFalse(activity.isFinishing());
		tap(470, 290);
		tap(180, 200);
		assertTrue(activity.isFinishing());
	}
}
