package com.galdaro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Objects;

public class RulesTest extends Host {
	@Test
	public void leaderboardInsertsInOrderAndDropsTheLast() {
		start();
		PaiHang board = mc.paiHang2;
		board.paihang(5);
		board.paihang(8);
		board.paihang(5);
		assertArrayEquals(new int[] {8, 5, 5}, board.pai);
		board.paihang(6);
		assertArrayEquals(new int[] {8, 6, 5}, board.pai);
		board.paihang(5);
		assertArrayEquals(new int[] {8, 6, 5}, board.pai);
	}

	@Test
	public void rectanglesMeetOnlyWhenTheyOverlap() {
		assertTrue(Tools.peng(0, 0, 10, 10, 0, 0, 10, 10));
		assertTrue(Tools.peng(0, 0, 10, 10, 9, 9, 10, 10));
		assertFalse(Tools.peng(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(Tools.peng(10, 0, 10, 10, 0, 0, 10, 10));
		assertFalse(Tools.peng(0, 0, 10, 10, 0, 10, 10, 10));

		assertTrue(Tools.isHit(0, 0, 5, 5, 3, 0, 5, 5));
		assertFalse(Tools.isHit(0, 0, 5, 5, 4, 0, 5, 5));

		int[][] grid = {{1, 2}, {3, 4}};
		assertEquals(2, Tools.isHit(15, 5, 10, 10, grid));
		assertEquals(1, Tools.isHit(5, -5, 10, 10, grid));
		assertEquals(-1, Tools.isHit(25, 5, 10, 10, grid));
		assertEquals(-1, Tools.isHit(5, -15, 10, 10, grid));
	}

	@Test
	public void aFullPoolMakesNothing() {
		play();
		for (int i = 0; i < mc.shuZiManager.shuZi.length; i++) {
			mc.shuZiManager.create(0, 100, 100, 1);
		}
		assertTrue(Arrays.stream(mc.shuZiManager.shuZi).allMatch(Objects::nonNull));
		int score = mc.ui.jifen;
		mc.shuZiManager.create(0, 100, 100, 1);
		assertEquals(score, mc.ui.jifen);
	}
}
