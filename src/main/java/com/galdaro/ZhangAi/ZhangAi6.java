/*
 * Obstacle with 15 hit points that draws its given bitmap at its position and scrolls left with
 * the map each upDate.
 */
package com.galdaro.ZhangAi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

import java.util.Random;

public class ZhangAi6 extends ZhangAi {
	public ZhangAi6(Bitmap _zhangaiBitmap, int _x, int _y, int _id) {
		zhangaiBitmap = _zhangaiBitmap;
		random = new Random();
		x = _x;
		y = _y;
		id = _id;
		hp = 15;
	}

	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(zhangaiBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC mc) {
		// Each call moves it map1Vx plus 5 left; map1Vx 4 means 9 units.
		x -= mc.map.map1Vx + 5;
	}

}
