/*
 * Unit checks of helpers the game relies on: leaderboard insertion, rectangle and grid hit tests,
 * and clipped and mirrored bitmap draws. It also checks that a full score-number pool makes
 * nothing.
 */
package com.galdaro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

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
		// A value equal to the last one kept does not enter: 5 against 8,6,5 changes nothing.
		board.paihang(5);
		assertArrayEquals(new int[] {8, 6, 5}, board.pai);
	}

	@Test
	public void rectanglesMeetOnlyWhenTheyOverlap() {
		assertTrue(Tools.peng(0, 0, 10, 10, 0, 0, 10, 10));
		assertTrue(Tools.peng(0, 0, 10, 10, 9, 9, 10, 10));
		// Rectangles are given as x,y,w,h. Edges that only touch, as at x 10 after a 10-wide box
		// from 0, do not meet, while a 1 px overlap at 9,9 does.
		assertFalse(Tools.peng(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(Tools.peng(10, 0, 10, 10, 0, 0, 10, 10));
		assertFalse(Tools.peng(0, 0, 10, 10, 0, 10, 10, 10));

		assertTrue(Tools.isHit(0, 0, 5, 5, 3, 0, 5, 5));
		// isHit needs more overlap than peng: offset 3 at width 5 overlaps 2 px and meets, while
		// offset 4 overlaps 1 px and does not.
		assertFalse(Tools.isHit(0, 0, 5, 5, 4, 0, 5, 5));

		int[][] grid = {{1, 2}, {3, 4}};
		// With 10x10 cells, 15,5 reads grid[0][1], which is 2. y -5 still reads row 0, while y -15
		// and column 2 (past the 2x2 grid) both give -1.
		assertEquals(2, Tools.isHit(15, 5, 10, 10, grid));
		assertEquals(1, Tools.isHit(5, -5, 10, 10, grid));
		assertEquals(-1, Tools.isHit(25, 5, 10, 10, grid));
		assertEquals(-1, Tools.isHit(5, -15, 10, 10, grid));
	}

	@Test
	public void clippedAndMirroredDrawsKeepToTheirRegion() {
		Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		Canvas half = new Canvas(image);
		// The right half of the 20x10 image becomes blue and the left half stays red.
		half.clipRect(10, 0, 20, 10);
		half.drawColor(Color.BLUE);
		Bitmap out = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		// The float form draws the 10x10 region at 10,0 of the image at 0,0, so blue covers x 0 to
		// 10 and nothing reaches x 15; the int form below puts the red region at x 20 to 30.
		Tools.paintImage(canvas, image, 0f, 0f, 10f, 0f, 10f, 10f, null);
		Tools.paintImage(canvas, image, 20, 0, 0, 0, 10, 10, null);
		// A save count of 1 shows that no draw leaves a save or a clip behind.
		assertEquals(1, canvas.getSaveCount());
		assertEquals(Color.BLUE, out.getPixel(5, 5));
		assertEquals(0, out.getPixel(15, 5));
		assertEquals(Color.RED, out.getPixel(25, 5));
		assertEquals(0, out.getPixel(35, 5));

		out.eraseColor(0);
		// The mirrored draw at x 20 lands blue at x 15 and leaves x 5 clear.
		Tools.paintMBitmap(canvas, image, 20f, 0f, 10f, 0f, 10f, 10f, null);
		assertEquals(0, out.getPixel(5, 5));
		assertEquals(Color.BLUE, out.getPixel(15, 5));
	}

	@Test
	public void aFullPoolMakesNothing() {
		play();
		for (int i = 0; i < mc.shuZiManager.shuZi.length; i++) {
			mc.shuZiManager.create(0, 100, 100, 1);
		}
		assertTrue(Arrays.stream(mc.shuZiManager.shuZi).allMatch(Objects::nonNull));
		int score = mc.ui.jifen;
		// The pool is full, so this create adds no number and nothing to the score.
		mc.shuZiManager.create(0, 100, 100, 1);
		assertEquals(score, mc.ui.jifen);
	}
}
