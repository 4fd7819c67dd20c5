/*
 * Meteor that moves 10 px left and 10 px down on each update, alternating between the first two
 * bitmaps of the shared set.
 */
package com.galdaro.LiuXing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class LiuXing1 extends LiuXing {
	public LiuXing1(Bitmap _liuxingBitmap[],int _x,int _y)
	{
		liuxingBitmap=_liuxingBitmap;
		x=_x;
		y=_y;
		w=55;
		h=356;
	}
	@Override
	public void upDate(MC mc) {
		x-=10;
		y+=10;
		
		// fi only takes 0 and 1, so the third bitmap is never drawn by this meteor.
		fi++;
		if(fi>=2)
			fi=0;
	}

	@Override
	public void render(Canvas canvas) {
		Paint paint=new Paint();
		canvas.drawBitmap(liuxingBitmap[fi], x, y, paint);
	}
}
