/*
 * ZD of size 53 by 20 and type m 1 that moves by its velocity each frame and loops six animation
 * frames.
 */
package com.galdaro.ZD;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

/*
 * 子弹使用类
 * */
public class ZD1 extends ZD {
	static String zdString = "zdx";

	public ZD1(int _x, int _y, int _vx, int _vy) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = 53;
		h = 20;
		fs = new int[] { 0, 1, 2, 3, 4, 5 };
		m = 1;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC mc) {
		// Bitmap is looked up by name on every render; fi 2 yields the name zdx2.
		zdBitmap = Tools.Loadingim(zdString + fs[fi]);
		canvas.drawBitmap(zdBitmap, x, y, paint);

	}

	@Override
	public void upDate(MC mc) {
		x += vx;
		y += vy;
		fi++;
		// Wrapping keeps fi in 0 to 5, the range render needs for fs.
		if (fi >= fs.length) {
			fi = 0;
		}

	}

}
