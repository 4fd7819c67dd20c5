/*
 * Hit burst centred on (x, y), drawn from one of four image sets chosen by variant, with each
 * image held for two ticks over 16 entries. TXManager.create maps types 12 to 15 onto variants 0
 * to 3. All four share m 12, so TXManager.upDate removes any of them when frameIndex reaches 15.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//蛇妖boss的爆炸效果
public class TX12 extends TX {
	String xuantietexiao;
	String huangjintexiao;
	String shuijingtexiao;
	String yanmotexiao;

	public TX12(int _x, int _y, int _n) {
		xuantietexiao = "xuantietexiao";
		huangjintexiao = "huangjintexiao";
		shuijingtexiao = "shuijingtexiao";
		yanmotexiao = "yanmotexiao";
		m = 12;
		x = _x;
		y = _y;
		variant = _n;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		// A variant outside 0 to 3 matches no case, so render draws nothing and leaves txBitmap
		// unchanged.
		switch (variant) {
		case 0:
			txBitmap = Tools.Loadingim(xuantietexiao + frames[frameIndex]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		case 1:
			txBitmap = Tools.Loadingim(huangjintexiao + frames[frameIndex]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		case 2:
			txBitmap = Tools.Loadingim(shuijingtexiao + frames[frameIndex]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		case 3:
			txBitmap = Tools.Loadingim(yanmotexiao + frames[frameIndex]);
			canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2,
					y - txBitmap.getHeight() / 2, paint);
			break;
		}
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;

	}

}
