/*
 * A horizontal projectile animated from a shared bitmap array: each update moves it map1Vx+15 px
 * left and steps frameIndex through 0 to 4, wrapping to 0.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class NPCZD2 extends NPCZD {
	public NPCZD2(Bitmap npczdBitmap[],int x,int y){		
		this.bitmaps=npczdBitmap;
		this.x=x;
		this.y=y;
		this.velocityX=-20f;
		this.w=78;
		this.h=21;
		this.type=2;
	}
	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint=new Paint();
		canvas.drawBitmap(bitmaps[frameIndex], x, y, paint); 		
	}
	@Override
	public void upDate(MC mc) {
		x-=mc.map.map1Vx+15;
		frameIndex++;
		if(frameIndex>=5){
			frameIndex=0;
		}
	}	
}
