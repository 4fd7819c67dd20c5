/*
 * Keeps dropped items in a fixed array. create fills the first null slot, and render draws every
 * slot that is filled. upDate moves each item, then frees it when it is past the left edge or when
 * the player touches it while mc.player.hui is true; a touch applies the item's kind before the
 * slot is freed. Kind 0 adds one to the UI score and kind 1 adds a spread charge, and each plays
 * its sound only while mc.shengyin is on.
 */
package com.galdaro.daoju;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;
import com.galdaro.Tools;
import com.galdaro.UI;
import com.galdaro.lhh.R;

/**
 * Fixed pool of dropped items; a null slot is free.
 */
public class DJManager {
	public DJ[] dj;
	Bitmap shuijinBitmap;

	public DJManager(int max, MC mc) {
		// Loaded once and shared by every kind 0 item; kind 1 items share the static
		// UI.zidanBitmap3.
		shuijinBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuijin);
		dj = new DJ[max];
	}

	public void render(Canvas canvas) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				dj[i].render(canvas);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				dj[i].upDate(mc);
				// Off the left edge frees the slot.
				if (dj[i].x + dj[i].djBitmap.getWidth() < 0) {
					dj[i] = null;
					// Skips the pickup test, which would otherwise read the slot that was just set
					// to null.
					continue;
				}
				// The player picks it up with the same 40x30 box, offset 70,50, as its hits.
				if (mc.player.hui && Tools.peng(dj[i].x, dj[i].y, dj[i].djBitmap.getWidth(),
						dj[i].djBitmap.getHeight(), mc.player.x + 70, mc.player.y + 50, 40, 30)) {
					switch (dj[i].m) {
					case 0:
						mc.ui.jifen++;
						if (mc.shengyin) {
							mc.sPool.play(mc.jinbi, 1, 1, 1, 0, 1);
						}
						break;
					case 1:
						// One more spread charge, at most the 5 the UI's digits can show.
						mc.ui.sanzidan = true;
						if (mc.ui.zidan3 < 5) {
							mc.ui.zidan3++;
						}
						if (mc.shengyin) {
							mc.sPool.play(mc.daoju, 1, 1, 1, 0, 1);
						}
						break;
					}
					dj[i] = null;
				}
			}
		}
	}

	/**
	 * Fills the first free slot; a full pool or a kind with no case (such as -1) creates nothing.
	 */
	public void create(int m, int x, int y) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] == null) {
				switch (m) {
				case 0:
					dj[i] = new DJ(0, shuijinBitmap, x, y);
					break;
				case 1:
					dj[i] = new DJ(1, UI.zidanBitmap3, x, y);
					break;
				}
				// Stops at the first free slot whether or not it was filled, so create(0),
				// create(1) and create(-1) in a row fill slots 0 and 1 and leave slot 2 empty.
				break;
			}
		}
	}
}
