/*
 * Checks that opening the leaderboard during play puts the level into the saved top three and
 * draws the board. Also checks that its button and Back both close it.
 */
package com.galdaro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LeaderboardTest extends Host {
	@Test
	public void theLevelGoesIntoTheTopThreeSavedAndReadBack() {
		saved("cun0", 9);
		saved("cun1", 4);
		saved("cun2", 2);
		play();
		mc.tengZiManager.level = 5;
		tap(400, 295);
		assertTrue(mc.paihang);
		// 5 goes in after 9, 4 moves down and 2 drops off.
		assertArrayEquals(new int[] {9, 5, 4}, mc.paiHang2.pai);
		assertEquals(5, CunChu.getPreference("cun1"));
		assertEquals(4, CunChu.getPreference("cun2"));
		tick(1);
		assertEquals(mc.paihangbang.getPixel(140, 200), shown(140, 200));
		tap(263, 300);
		assertFalse(mc.paihang);
		assertFalse(mc.zan);

		// Opening the board again inserts 5 a second time, so the saved board becomes 9,5,5, which
		// the new game below reads back.
		tap(400, 295);
		back();
		assertFalse(mc.paihang);
		assertFalse(mc.zan);

		// a new game reads the board back
		tap(267, 300);
		tap(180, 207);
		tap(267, 170);
		assertArrayEquals(new int[] {9, 5, 5}, mc.paiHang2.pai);
	}
}
