/*
 * Draws the fanhui bitmap at the top-left corner; it loads at construction through the static
 * MC.context, and upDate does nothing.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.lhh.R;

public class Zan {
	Bitmap fanhuiBitmap=Tools.readBitMap(MC.context, R.drawable.fanhui);
	public Zan(MC mc){
		
	}
	
	public void render(Canvas canvas){
		Paint paint=new Paint();
		canvas.drawBitmap(fanhuiBitmap, 0, 0, paint);
	}
	
	public void upDate(MC mc){
		
	}
}
