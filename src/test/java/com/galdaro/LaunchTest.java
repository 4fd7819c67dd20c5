/*
 * Checks that start lands on the menu (canvasIndex 10) with the SDK's init toast. Also checks that
 * destroying the activity unregisters the tilt listener and stops the loop.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class LaunchTest extends Host {
	@Test
	public void startsOnTheMenuAndInitsTheSdk() {
		start();
		assertEquals(10, mc.canvasIndex);
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void destroyingTheActivityEndsTheLoopAndTheTiltReadings() throws Exception {
		start();
		controller.pause().stop().destroy();
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
		screen.next.release();
		// A loop that was still running would post within a second of this release.
		assertFalse(screen.posted.tryAcquire(1, TimeUnit.SECONDS));
	}
}
