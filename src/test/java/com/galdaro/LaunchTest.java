package com.galdaro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends Host {
	@Test
	public void startsOnTheMenuAndInitsTheSdk() {
		start();
		assertEquals(10, mc.canvasIndex);
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
	}
}
