/*
 * The projectile NPC8 fires (create code 4): it moves left at map1Vx+15 px per update in either
 * state and switches from state 0 to state 1 when it hits the player.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPCZD5 extends NPCZD {

	String mpfa="mpfa";
	String mpfasi="mpfaxiao";
	public NPCZD5(int x,int y){
		this.type=5;
		this.x=x;
		this.y=y;
		this.w=128;
		this.h=40;
		this.frames=new int[]{0,1,2,3};
		// A new int array holds zeros, so state 1 draws mpfaxiao0 on every update until
		// NPCZDManager removes it at subFrameIndex 4.
		this.subFrames=new int[5];
	}
	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint=new Paint();
		switch(zhuangtai){
		case 0:
			npczdBitmap = Tools.Loadingim(mpfa + frames[frameIndex]);
			canvas.drawBitmap(npczdBitmap, x, y, paint); 
			break;
		case 1:
			npczdBitmap = Tools.Loadingim(mpfasi + subFrames[subFrameIndex]);
			canvas.drawBitmap(npczdBitmap, x, y, paint); 
			break;
		}		
	}
	@Override
	public void upDate(MC mc) {
		switch(this.zhuangtai){
		case 0:
			frameIndex++;	
			break;
		case 1:
			subFrameIndex++;		
			break;
		}
		x-=mc.map.map1Vx+15;
	}
}
