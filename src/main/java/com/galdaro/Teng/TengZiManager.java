/*
 * Keeps a fixed-size array of TengZi slots, spawning one every 1000 upDate calls and resolving
 * hits on the player. upDate first calls ZL, which counts frames and may create, then moves each
 * live entry and tests it against the player while mc.player.hui is true. A hit spawns effects and
 * a number, frees the slot and lowers mc.ui.kehuiH by an amount picked from mc.shop.mai, which can
 * cost a LifeNum. Entries past x < -100 are also freed so create can reuse the slot; render draws
 * every non-null slot.
 */
package com.galdaro.Teng;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;
import com.galdaro.Player;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

public class TengZiManager {
	public int level;// 藤子等级

	/**
	 * Frame counter advanced by ZL; it drives both spawning and level.
	 */
	int t;

	Bitmap tengziBitmap;
	public TengZi[] tengZi;// 藤子数组

	public TengZiManager(int max, MC mc) {
		// Loaded once and shared by every TengZi this manager creates.
		tengziBitmap = Tools.readBitMap(mc.getContext(), R.drawable.tengzi);
		tengZi = new TengZi[max];
	}

	public void render(Canvas canvas, MC mc) {
		for (int i = 0; i < tengZi.length; i++) {
			if (tengZi[i] != null) {
				tengZi[i].render(canvas, mc);
			}
		}

	}

	int t1;

	public void upDate(MC mc) {

		ZL(mc);
		for (int i = 0; i < tengZi.length; i++) {
			if (tengZi[i] != null) {
				tengZi[i].upDate(mc);
				if (mc.player.hui) {
					// Tools.peng gets a 100 by 320 area at the TengZi position and a 40 by 30 area
					// offset 70, 50 from the player.
					if (Tools.peng(tengZi[i].x, tengZi[i].y, 100, 320,
							mc.player.x + 70, mc.player.y + 50, 40, 30)) {
						// In states 2 and 3 of Player.zhuangtai the hit is ignored, so the entry
						// stays and keeps moving.
						if (Player.zhuangtai != 2 && Player.zhuangtai != 3) {
							mc.txManager.create(4, tengZi[i].x, tengZi[i].y);
							mc.txManager.create(5, tengZi[i].x,
									tengZi[i].y + 160);
							mc.shuZiManager.create(0, tengZi[i].x + 50,
									tengZi[i].y + 160, level);
							// Slot cleared here, which is why the edge check below tests for null
							// first.
							tengZi[i] = null;
							// Higher mai takes less: 0 takes 40, 4 takes 5, and any other value
							// takes nothing.
							switch (mc.shop.mai) {
							case 0:
								mc.ui.kehuiH -= 40;
								break;

							case 1:
								mc.ui.kehuiH -= 30;
								break;

							case 2:
								mc.ui.kehuiH -= 20;
								break;

							case 3:
								mc.ui.kehuiH -= 10;
								break;
							case 4:
								mc.ui.kehuiH -= 5;
								break;
							}
							if (mc.ui.kehuiH > 0) {
								Player.zhuangtai = 6;
							} else {
								Player.zhuangtai = 2;
							}
							// Running out costs one life; e.g. kehuiH 30 with mai 0 falls to -10,
							// LifeNum 2 becomes 1 and kehuiH refills to 142.
							if (mc.ui.kehuiH <= 0) {
								mc.ui.LifeNum--;

								// With no lives left the run fails: hui is cleared, so later
								// entries in this loop skip the hit test, and kehuiH is pinned at
								// 0.
								if (mc.ui.LifeNum < 0) {
									mc.shiBai.shibai = true;
									mc.player.hui = false;
									mc.zan1 = true;
									mc.ui.kehuiH = 0;
								} else {
									mc.ui.kehuiH = 142;
								}

							}
							if (mc.shengyin) {
								mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
							}
						}
					}
				}
				// A vine past the left edge frees its slot for create.
				if (tengZi[i] != null && tengZi[i].x < -100) {
					tengZi[i] = null;
				}
			}
		}
	}

	// 创建藤子
	public void create(int m, int x, int y) {
		// Only the first null slot is filled; if all slots are taken the request is dropped, and
		// an unknown m leaves the slot empty.
		for (int i = 0; i < tengZi.length; i++) {
			if (tengZi[i] != null)
				continue;
			switch (m) {
			case 0:
				tengZi[i] = new TengZi1(tengziBitmap, x, y);
				break;
			}
			break;
		}
	}

	// 每1000帧提升等级并创建一个藤子
	public void ZL(MC mc) {
		t++;
		// The 1000th call sets level 2 and the 2000th level 3; level stays 0 until then, and each
		// spawn appears at (700, 0).
		if (t % 1000 == 0) {
			level = t / 1000 + 1;
			create(0, 700, 0);

		}
	}
}
