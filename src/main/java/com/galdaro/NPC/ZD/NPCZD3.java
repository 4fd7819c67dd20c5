/*
 * Same arc as NPCZD1 but faster and flatter: 28 px left per update, with velocityY starting at -15
 * and gaining 2, so it rises for 8 updates.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class NPCZD3 extends NPCZD {
	public NPCZD3(Bitmap npczdBitmap,int x,int y){
		this.npczdBitmap=npczdBitmap;
		this.x=x;
		this.y=y;
		this.velocityY=-15f;
		this.velocityX=-25f;
		this.h=20;
		this.w=20;
		this.type=3;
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
