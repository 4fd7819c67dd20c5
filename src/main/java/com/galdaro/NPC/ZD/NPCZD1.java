/*
 * A cannon shell on a falling arc: each update moves it 18 px left, and velocityY starts at -20
 * and gains 2, so it rises for 10 updates and then drops.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class NPCZD1 extends NPCZD {
	public NPCZD1(Bitmap npczdBitmap,int x,int y){
		this.npczdBitmap=npczdBitmap;
		this.x=x;
		this.y=y;
		this.velocityY=-20f;
		this.velocityX=-15f;
		this.h=20;
		this.w=20;
		this.type=1;
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint=new Paint();
		canvas.drawBitmap(npczdBitmap, x, y, paint);
	}
	@Override
	public void upDate(MC mc) {
		x+=velocityX-3;
		y+=velocityY;
		velocityY+=2;
	}
}
