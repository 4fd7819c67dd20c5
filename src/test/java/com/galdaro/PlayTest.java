package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.galdaro.TX.TX;
import com.galdaro.ZhangAi.ZhangAi;
import com.galdaro.lhh.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Objects;

public class PlayTest extends Host {
	@Test
	public void tiltMovesTheDragonAndABulletDestroysAnObstacle() {
		play();
		tilt(1, 2);
		tick(2); // the reading sets the speed after this tick's move
		assertEquals(106, mc.player.x);
		assertEquals(103, mc.player.y);

		mc.zhangAiManager.create(0, 300, 150);
		mc.zdManager.create(1, 270, 150, 15, 0);
		tick(1);
		ZhangAi hit = Arrays.stream(mc.zhangAiManager.zhangAi).filter(z -> z != null && z.x > 250).findFirst().get();
		assertTrue(hit.diao);
		assertTrue(Arrays.stream(mc.txManager.tx).anyMatch(t -> t != null && t.m == 1));
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.soundjianzhu));
	}

	@Test
	public void aHitCostsHealthByShieldLevel() {
		play();
		int[] cost = {40, 30, 20, 10, 5};
		for (int mai = 0; mai < cost.length; mai++) {
			mc.shop.mai = mai;
			mc.ui.kehuiH = 142;
			obstacleHits();
			assertEquals(142 - cost[mai], mc.ui.kehuiH);
			assertEquals(6, Player.zhuangtai);
		}
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.longsgj));
		assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	void fail() {
		mc.go.huizhi = false;
		Player.zhuangtai = 0;
		mc.ui.LifeNum = 0;
		mc.ui.kehuiH = 40;
		obstacleHits();
	}

	@Test
	public void anEmptyBarCostsALifeAndPastTheLastTheGameFails() {
		play();
		mc.ui.kehuiH = 40;
		obstacleHits();
		assertEquals(1, mc.ui.LifeNum);
		assertEquals(142, mc.ui.kehuiH);
		assertEquals(2, Player.zhuangtai);

		fail();
		assertTrue(mc.shiBai.shibai);
		assertFalse(mc.player.hui);
		assertEquals(mc.shiBai.shibaiBitmap.getPixel(50, 8), shown(160, 38));

		tap(186, 200); // retry
		assertEquals(20, mc.canvasIndex);
		assertFalse(mc.shiBai.shibai);
		assertEquals(2, mc.ui.LifeNum);
		fail();
		tap(386, 200); // back
		assertEquals(10, mc.canvasIndex);
		tap(267, 170);
		fail();
		back();
		assertEquals(10, mc.canvasIndex);
	}

	@Test
	public void droppedItemsArePickedUpOrScrollAway() {
		play();
		int x = mc.player.x + 60, y = mc.player.y + 40;
		mc.djManager.create(0, x, y);
		mc.djManager.create(1, x, y);
		mc.djManager.create(-1, x, y);
		tick(1);
		assertEquals(1, mc.ui.jifen);
		assertTrue(mc.ui.sanzidan);
		assertEquals(1, mc.ui.zidan3);
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.jinbi));
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.daoju));
		assertTrue(Arrays.stream(mc.djManager.dj).allMatch(Objects::isNull));

		mc.ui.zidan3 = 5;
		mc.djManager.create(1, x, y);
		mc.djManager.create(0, -30, 100);
		tick(1);
		assertEquals(5, mc.ui.zidan3);
		assertTrue(Arrays.stream(mc.djManager.dj).allMatch(Objects::isNull));
	}

	@Test
	public void aBulletThroughAVineScoresTheLevel() {
		play();
		mc.tengZiManager.level = 3;
		mc.tengZiManager.create(0, 300, 0);
		mc.zdManager.create(1, 250, 100, 15, 0);
		tick(1);
		assertEquals(3, mc.ui.jifen);
		assertNull(mc.tengZiManager.tengZi[0]);
		assertEquals(1, Arrays.stream(mc.shuZiManager.shuZi).filter(Objects::nonNull).count());
		tick(20);
		assertTrue(Arrays.stream(mc.shuZiManager.shuZi).allMatch(Objects::isNull));
	}

	@Test
	public void fireWithoutChargesOnlyFlashesTheShop() {
		play();
		tap(300, 150);
		assertTrue(mc.ui.is_shopshan);
		assertFalse(mc.player.fashe);
		assertEquals(0, Player.zhuangtai);
		tick(15); // frames keep posting: the UI draws no negative count
		assertEquals(0, mc.ui.zidan3);
	}
}
