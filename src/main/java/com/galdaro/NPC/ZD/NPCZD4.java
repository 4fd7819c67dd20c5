/*
 * A stationary 18-frame effect loaded by name from shitou plus the frame number. upDate only
 * advances frameIndex; NPCZDManager removes it at index 17 and lets it hurt the player only at
 * index 15.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPCZD4 extends NPCZD {
	String shitou="shitou";
	public NPCZD4(int x,int y){
		this.type=4;
		this.x=x;
		this.y=y;
		this.w=304;
		this.h=178;
		this.frames=new int[]{0,1,2,3,4,
				5,6,7,8,9,
				10,11,12,13,14,
				15,16,17			
			};
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint=new Paint();
		npczdBitmap = Tools.Loadingim(shitou + frames[frameIndex]);
		canvas.drawBitmap(npczdBitmap, x, y, paint);
	}
	@Override
	public void upDate(MC mc) {
		frameIndex++;
	}
}
