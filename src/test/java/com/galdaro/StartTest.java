/*
 * Walks through the first run. Start shows the hint screens (canvasIndex 13) through five more
 * taps and saves tishi 6. A countdown then holds the world still and ends between 61 and 75 ticks
 * later, and a later Start skips the hints.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galdaro.lhh.R;

import org.junit.Test;

public class StartTest extends Host {
	@Test
	public void firstRunShowsHintsThenCountsDownThenPlays() {
		start();
		tap(267, 170);
		assertEquals(13, mc.canvasIndex);
		for (int i = 0; i < 4; i++) {
			tap(267, 170);
			assertEquals(13, mc.canvasIndex);
		}
		tap(267, 170);
		assertEquals(20, mc.canvasIndex);
		assertEquals(6, CunChu.getPreference("tishi"));

		// the countdown holds the world still
		float mapX = Map.map1X;
		// After 60 ticks the countdown still holds and its go sound has played; 15 more ticks end
		// it.
		tick(60);
		assertTrue(mc.go.huizhi);
		assertEquals(mapX, Map.map1X, 0);
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.go));
		tick(15);
		assertFalse(mc.go.huizhi);
		assertNotEquals(mapX, Map.map1X, 0);

		// a later run goes straight to play: pause, back to the menu, Start
		tap(267, 300);
		tap(180, 207);
		assertEquals(10, mc.canvasIndex);
		tap(267, 170);
		assertEquals(20, mc.canvasIndex);
	}
}
