/*
 * Shield kept centred at a fixed offset from the player. zhuangtai is public and is not set by
 * this class; 0 shows the single idle image, and 1 plays the 36-entry hit sequence through sgjFs
 * and sgjFi, with four images for nine ticks each. TXManager removes the shield when sgjFi reaches
 * 35.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//水盾的图形
public class TX13 extends TX {

	String shuidunzctx;
	String shuidunsgjtx;

	public TX13(int _x, int _y) {
		shuidunzctx = "shuiduntxzhengchang";
		shuidunsgjtx = "shuiduntxsgj";
		m = 13;
		x = _x;
		y = _y;
		frames = new int[] { 0 };
		sgjFs = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		switch (zhuangtai) {
		case 0:// 转
			txBitmap = Tools.Loadingim(shuidunzctx + frames[frameIndex]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		case 1:
			txBitmap = Tools.Loadingim(shuidunsgjtx + sgjFs[sgjFi]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		default:
			break;
		}
	}

	@Override
	public void upDate(MC g) {
		switch (zhuangtai) {
		case 0:// 转
			frameIndex++;
			// frames has one entry, so this test is always true and frameIndex stays at 0.
			if (frameIndex >= frames.length - 1) {
				frameIndex = 0;
			}
			break;
		case 1:// 受击
			sgjFi++;
			break;
		default:
			break;
		}
		// The shield is re-anchored to the player on every update. For example, a player at (100,
		// 200) puts the shield centre at (170, 260).
		x = g.player.x + 70;
		y = g.player.y + 60;
	}

}
