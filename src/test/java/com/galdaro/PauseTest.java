/*
 * Checks that the pause button, Back and an activity pause each open the pause panel, which
 * freezes the map until its resume tap. Also checks that the panel's menu button returns to the
 * menu.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest extends Host {
	void pausedThenResumed() {
		assertTrue(mc.zan);
		float mapX = Map.map1X;
		tick(2);
		// Map.map1X is static, so comparing it shows whether the world moved.
		assertEquals(mapX, Map.map1X, 0);
		assertEquals(mc.zan2.fanhuiBitmap.getPixel(150, 120), shown(150, 120));
		tap(357, 207);
		assertFalse(mc.zan);
		tick(1);
		assertNotEquals(mapX, Map.map1X, 0);
	}

	@Test
	public void pauseButtonBackKeyAndActivityPauseShowThePanel() {
		play();
		tap(267, 300);
		pausedThenResumed();
		back();
		pausedThenResumed();
		controller.pause();
		controller.resume();
		pausedThenResumed();
		tap(267, 300);
		tap(180, 207);
		assertEquals(10, mc.canvasIndex);
	}
}
