/*
 * Plays the game through Host and checks its rules in play: tilt movement, bullets and fire breath
 * against obstacles and enemies, and enemy fire. It also covers the hit cost by shield level,
 * lives and failure, revival, dropped items, vine scoring and firing with no charges. Most tests
 * set state directly on MC's managers and fields, then tick and read the state back.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.galdaro.NPC.ZD.NPCZD;
import com.galdaro.NPC.ZD.NPCZD5;
import com.galdaro.NPC.ZD.NPCZDManager;
import com.galdaro.TX.TX;
import com.galdaro.ZhangAi.ZhangAi;
import com.galdaro.lhh.R;

import org.junit.Test;

import java.lang.reflect.Field;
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
		// x > 250 picks the obstacle made at 300, which one tick of scrolling still leaves past
		// 250.
		ZhangAi hit = Arrays.stream(mc.zhangAiManager.zhangAi).filter(z -> z != null && z.x > 250).findFirst().get();
		assertTrue(hit.diao);
		assertTrue(Arrays.stream(mc.txManager.tx).anyMatch(t -> t != null && t.m == 1));
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.soundjianzhu));

		// a big bullet fells it too
		mc.zhangAiManager.create(0, 300, 150);
		mc.zdManager.create(2, 270, 150, 15, 0);
		tick(1);
		assertTrue(Arrays.stream(mc.zhangAiManager.zhangAi).allMatch(z -> z == null || z.diao));
	}

	@Test
	public void theFireBreathFellsWhatItHitsAndNoOtherEnemy() {
		play();
		mc.shop.goumai4 = true;
		// With goumai4 bought and ci at 1, the tap below breathes fire (zhuangtai 5).
		mc.player.ci = 1;
		mc.npcManager.create(1, 700); // an enemy that no obstacle here brings
		tick(1);
		mc.zhangAiManager.create(0, mc.player.x + 240, mc.player.y + 130);
		tap(300, 150);
		assertEquals(5, Player.zhuangtai);
		tick(5);
		assertTrue(Arrays.stream(mc.zhangAiManager.zhangAi).filter(Objects::nonNull).allMatch(z -> z.diao));
		// The enemy created at 700 still has diao false after the breath.
		assertFalse(mc.npcManager.npc[0].diao);
	}

	@Test
	public void anEnemyFiresOncePerAnimationLoop() throws Exception {
		play();
		mc.npcManager.create(5, 500);
		mc.npcManager.create(8, 700);
		tick(32);
		assertEquals(1, shadowOf(mc.sPool).getResourcePlaybacks(R.raw.shejian).size());
		// The enemy shot pool is private, so it is read by reflection; one NPCZD5 matches the one
		// shejian sound.
		Field pool = NPCZDManager.class.getDeclaredField("npczd");
		pool.setAccessible(true);
		assertEquals(1, Arrays.stream((NPCZD[]) pool.get(mc.npczdManager)).filter(s -> s instanceof NPCZD5).count());
	}

	@Test
	public void aHitCostsHealthByShieldLevel() {
		play();
		int[] cost = {40, 30, 20, 10, 5};
		for (int mai = 0; mai < cost.length; mai++) {
			mc.shop.mai = mai;
			mc.ui.kehuiH = 142;
			obstacleHits();
			// For example, level 2 costs 20, so 142 falls to 122; zhuangtai 6 follows each hit.
			assertEquals(142 - cost[mai], mc.ui.kehuiH);
			assertEquals(6, Player.zhuangtai);
		}
		assertTrue(shadowOf(mc.sPool).wasResourcePlayed(R.raw.longsgj));
		// The 30 ms of vibration come from these hits; the switch in MenuTest turns vibration off.
		assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	void fail() {
		mc.go.huizhi = false;
		// Sets zhuangtai back to 0, as after play, with no lives left and a bar of 40, which one
		// hit at shield level 0 empties.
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
		// 40 less 40 empties the bar: a life goes (2 to 1, since the retry below restores 2), the
		// bar refills to 142 and zhuangtai 2 starts.
		assertEquals(1, mc.ui.LifeNum);
		assertEquals(142, mc.ui.kehuiH);
		assertEquals(2, Player.zhuangtai);

		fail();
		assertTrue(mc.shiBai.shibai);
		// With hui false, DJManager no longer lets the player pick up items.
		assertFalse(mc.player.hui);
		assertEquals(mc.shiBai.shibaiBitmap.getPixel(50, 8), shown(160, 38));

		tap(186, 200); // retry
		assertEquals(20, mc.canvasIndex);
		assertFalse(mc.shiBai.shibai);
		assertEquals(2, mc.ui.LifeNum);
		fail();
		tap(386, 200); // back
		assertEquals(10, mc.canvasIndex);
		// Starts again so the Back key can be tried on a fresh failure.
		tap(267, 170);
		fail();
		back();
		assertEquals(10, mc.canvasIndex);
	}

	@Test
	public void everyReviveRunsItsWholeOverlay() {
		play();
		mc.ui.LifeNum = 5;
		for (int death = 0; death < 3; death++) {
			mc.ui.kehuiH = 40;
			obstacleHits();
			assertEquals(2, Player.zhuangtai);
			// State 2 gives way to state 3 within 35 ticks; state 3 still holds 51 ticks after the
			// hit and ends on the 52nd, for each of three deaths in a row.
			tick(35);
			assertEquals(3, Player.zhuangtai);
			tick(16);
			assertEquals(3, Player.zhuangtai);
			tick(1);
			assertNotEquals(3, Player.zhuangtai); // a stray obstacle may hit at once
		}
	}

	@Test
	public void droppedItemsArePickedUpOrScrollAway() {
		play();
		int x = mc.player.x + 60, y = mc.player.y + 40;
		mc.djManager.create(0, x, y);
		mc.djManager.create(1, x, y);
		// Kind -1 makes nothing, so after one tick both real items are picked up and every slot is
		// free.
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
		// The pack is picked up with zidan3 held at 5, and a crystal at x -30 leaves the left edge
		// on its first move.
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
		// A bullet through the vine adds the level, 3, to the score, frees the vine's slot and
		// raises one number.
		assertEquals(3, mc.ui.jifen);
		assertNull(mc.tengZiManager.tengZi[0]);
		assertEquals(1, Arrays.stream(mc.shuZiManager.shuZi).filter(Objects::nonNull).count());
		// 20 ticks is each number's life in ShuZiManager.upDate.
		tick(20);
		assertTrue(Arrays.stream(mc.shuZiManager.shuZi).allMatch(Objects::isNull));

		// a vine that scrolls past the left edge frees its slot
		mc.tengZiManager.create(0, -95, 0);
		tick(1);
		assertNull(mc.tengZiManager.tengZi[0]);
	}

	@Test
	public void fireWithoutChargesOnlyFlashesTheShop() {
		play();
		tap(300, 150);
		// With zidan3 at 0, the fire tap only flashes the shop button: no shot is fired and the
		// state is unchanged.
		assertTrue(mc.ui.is_shopshan);
		assertFalse(mc.player.fashe);
		assertEquals(0, Player.zhuangtai);
		tick(15); // frames keep posting: the UI draws no negative count
		assertEquals(0, mc.ui.zidan3);
	}
}
