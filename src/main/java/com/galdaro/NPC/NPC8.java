/*
 * A flying minor enemy that drifts left with the map until it stops at x=300, bobs between y=50
 * and y=200, and loops its flight animation. NPCManager drives upDate and render each frame; while
 * alive it fires one projectile per animation loop through mc.npczdManager, and the manager
 * deletes it once siFi reaches the last index of siFs.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

import java.util.Random;

public class NPC8 extends NPC {
    int frameTick;
	int tick;
	String xiaoguai="xiaoguai";
	String xiaoguaisi="xiaoguaisi";
	Random random;
	public NPC8(int x){
    		this.x=x;
    		this.y=100;
    		fs=new int[]{
    			0,1,2,3,4,
    			5,6,7,8,9,
    			10,11,12,13,14,
    			15,16,17,18,19,
    			20,21,22,23,0,
    			1,2,3,4,5,
    			6,7,8			
    			};
    		this.siFs=new int[]{
				0,1,2,3,4,
				5,6,7,8,9
				};   
    		this.w=200;
    		this.h=150;
    		m=8;
    		random=new Random();
	}
	@Override
	public void render(Canvas canvas,Paint paint){
		switch(zhuangtai){
		case 0:
			npcBitmap=Tools.Loadingim(xiaoguai+fs[fi]);			
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 1:
			npcBitmap=Tools.Loadingim(xiaoguaisi+siFs[siFi]);			
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		}		
	}
	@Override
	public void upDate(MC mc) {
		// Subtracting map1Vx plus 5 moves it 5 px per update faster than the scroll; the clamp
		// holds x at 300 or more, so the manager's x<-100 removal never applies to it.
		this.x-=mc.map.map1Vx+5;	
		if(this.x<300){
			this.x=300;
		}	
		switch(zhuangtai1){
		case 0://上升状态
			y-=5;
			if(y<=50){
			    zhuangtai1=1;
			}
			break;
		case 1://下降状态
			y+=5;
			if(y>=200){
			    zhuangtai1=0;
			}
			break;
		}
		switch(zhuangtai){
		case 0:
			frameTick++;
			if(frameTick%2==0){
				fi++;
			}
			// The wrap fires at fs.length-1 (32), so index 32 is never shown.
			if(fi>=fs.length-1){
				fi=0;
			}
			// fi stays at 15 for two updates; only the one that reached it fires. m=4 creates an NPCZD5.
			if(fi==15&&frameTick%2==0){
				mc.npczdManager.create(4,x,y+25);
			}
			break;
		case 1:
			siFi++;			
			break;
		}
	}
}
