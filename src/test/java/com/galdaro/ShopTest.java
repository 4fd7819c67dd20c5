/*
 * Checks the shop as the player meets it: opening it pauses play, and an item's confirm logs in
 * first, then pays through the SDK and grants the item. Closing by the button or by Back resumes
 * play with the shield effect on.
 */
package com.galdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zqhy.sdk.platform.LehihiGameSDKApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ShopTest extends Host {
	boolean shieldEffect() {
		// The shield shows as a TX of kind 12.
		return Arrays.stream(mc.txManager.tx).anyMatch(t -> t != null && t.m == 12);
	}

	@Test
	public void buyingLogsInFirstThenPaysAndTheItemTakesEffect() {
		play();
		tap(495, 20);
		assertTrue(mc.huiShop);
		assertTrue(mc.zan);
		tick(1);
		assertEquals(mc.shop.shopBitmap.getPixel(125, 150), shown(125, 150));
		tap(160, 97);
		assertTrue(mc.shop.xuantie);
		tap(366, 221);
		assertFalse(mc.shop.xuantie);

		MainActivity.isLogin = false;
		tap(160, 97);
		// The first confirm only logs in; the second pays, which the SDK refuses until
		// setPaid(true) is called.
		tap(185, 221);
		assertTrue(MainActivity.isLogin);
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		tap(185, 221);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		// A failed payment grants nothing and leaves the item selected.
		assertEquals(0, mc.shop.mai);
		assertTrue(mc.shop.xuantie);

		LehihiGameSDKApi.getInstance().setPaid(true);
		tap(185, 221);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, mc.shop.mai);
		assertFalse(mc.shop.xuantie);
		tap(343, 173);
		tap(185, 221);
		// The item at 343,173 gives 5 spread charges.
		assertEquals(5, mc.ui.zidan3);

		tap(263, 300);
		assertFalse(mc.huiShop);
		assertFalse(mc.zan);
		assertTrue(shieldEffect());
		// the bought spread shot fires and uses one charge
		tap(300, 150);
		assertTrue(mc.player.fashe);
		tick(15);
		assertEquals(4, mc.ui.zidan3);
	}

	@Test
	public void backClosesTheShopWithTheShieldEffect() {
		play();
		mc.shop.mai = 2;
		tap(495, 20);
		back();
		assertFalse(mc.huiShop);
		assertFalse(mc.zan);
		assertTrue(shieldEffect());
	}
}
