/*
 * Keeps rising score numbers in a fixed array. create adds n to the UI score and places a number
 * in the first free slot, upDate lifts and ages each number, and render draws each value with the
 * ten digit bitmaps. Only create uses the MC kept from the constructor.
 */
package com.galdaro.shuzi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

/**
 * Fixed pool of rising score numbers; a null slot is free.
 */
public class ShuZiManager {
	public ShuZi[] shuZi;
	Bitmap[] shuziBitmap = new Bitmap[10];
	MC mc;

	public ShuZiManager(int max, MC mc) {
		this.mc = mc;
		for (int i = 0; i < shuziBitmap.length; i++) {
			// Index i gets the bitmap named shuzi plus i, and render hands this whole array to
			// Tools.drawNumber.
			shuziBitmap[i] = Tools.Loadingim("shuzi" + i);
		}
		shuZi = new ShuZi[max];
	}

	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		for (int i = 0; i < shuZi.length; i++) {
			if (shuZi[i] != null) {
				// The width of the 0 bitmap is passed as the width of every digit.
				Tools.drawNumber(canvas, shuziBitmap, shuZi[i].n, shuZi[i].x, shuZi[i].y,
						shuziBitmap[0].getWidth(), paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < shuZi.length; i++) {
			if (shuZi[i] != null) {
				// Rises 3 px a tick and is freed after 20 ticks, about a second.
				shuZi[i].y -= 3;
				shuZi[i].t++;
				// After its twentieth update a number is 60 px above where it was made, and its
				// slot is free again.
				if (shuZi[i].t >= 20) {
					shuZi[i] = null;
				}
			}
		}
	}

	/**
	 * Kind 0 adds n to the score and shows n at x,y in the first free slot; a full pool or
	 * another kind makes nothing.
	 */
	public void create(int m, int x, int y, int n) {
		for (int i = 0; i < shuZi.length; i++) {
			if (shuZi[i] == null) {
				switch (m) {
				case 0:
					// The score is added only inside the free-slot branch, so with a full pool n
					// never reaches the score.
					mc.ui.jifen += n;
					shuZi[i] = new ShuZi(x, y, n);
					break;
				}
				break;
			}
		}
	}
}
