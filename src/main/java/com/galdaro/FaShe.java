/*
 * Counts frames while shop flags are set: goumai6 spawns effect 6 after 30 updates, and goumai5
 * spawns effect 16 beside the player after 2; each then clears its flag.
 */
package com.galdaro;

public class FaShe {
	int dianT;
	int shuiT;
	public boolean create = false;

	public void upDate(MC mc) {

		if (mc.shop.goumai6) {
			dianT++;
			if (dianT >= 30) {
				mc.txManager.create(6, 0, -50);
				dianT = 0;
				mc.shop.goumai6 = false;
			}
		}
		if (mc.shop.goumai5) {
			shuiT++;
			if (shuiT >= 2) {
				create = true;
				mc.txManager.create(16, mc.player.x + 100, mc.player.y + 100);
				shuiT = 0;
				mc.shop.goumai5 = false;
			}
		}

	}

}
