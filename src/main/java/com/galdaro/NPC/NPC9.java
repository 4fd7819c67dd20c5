/*
 * A boss enemy that walks in from the right, then cycles: it rises off the top, waits, drops back
 * to y=30 and plays an attack animation, then rises again. Each render also draws its health bar,
 * with hp[1] clipped to kehuiW pixels over hp[0]. NPCManager creates it with the shared hp bitmaps
 * and calls upDate and render.
 */
package com.galdaro.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC9 extends NPC {
	String longtubing="longtubing";
	String longzhan="longzhan";
	public NPC9(int x,Bitmap hp[]){
		this.x=x;
		this.y=30;
		// Each frame number appears twice, so an image lasts two updates; since fi wraps at
		// fs.length-1 (9), the last entry is skipped.
		this.fs=new int[]{
			0,0,
			1,1,
			2,2,			
			3,3,
			4,4,			
			};
		this.siFs=new int[]{
			0,			
			1,2,3,4,5,
			6,7,
			7,7,7,7,7,
			7,7,7,7,7,
			7,7,7,7,7,
			7,7,7,7,7,
			7,7,7
			};
    		this.w=300;
    		this.h=150;
    		this.w1=120;
    		this.h1=130;
    		m=9;
    		this.hp=hp;
    		kehuiX=77;
    		kehuiY=251;
    		kehuiW=383;
	}
	@Override
	public void render(Canvas canvas,Paint paint){
		switch(zhuangtai){
		case 0:
			npcBitmap=Tools.Loadingim(longzhan+fs[fi]);			
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 1:
			npcBitmap=Tools.Loadingim(longtubing+siFs[siFi]);			
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		}
		canvas.drawBitmap(hp[0], 77, 251, paint);
		canvas.save();
		canvas.clipRect(kehuiX,kehuiY,kehuiX+kehuiW,kehuiY+20);
		canvas.drawBitmap(hp[1], 77, 251, paint);
		canvas.restore();
	}
	@Override
	public void upDate(MC mc) {			
		switch(zhuangtai1){
		case 0://左移
			x-=mc.map.map1Vx+5;
			if(x<150){
				x=150;
				zhuangtai1=1;				
			}		
			break;
		case 1://飞翔
			y-=5;
			if(y<=-80){
				y=-80;
			}
			if(y<=-80){
	    			stateTimer++;
	    			if(stateTimer>30){
	    				zhuangtai1=2;
	    				stateTimer=0;
	    			}
	    		}			
			break;
		case 2://下降
			y+=5;
			// Once landed, each update adds 5 and clamps back to 30, so returnTimer counts every
			// update; after 51 updates it resets siFi and climbs again.
			if(y>30){
				y=30;	
				zhuangtai=1;
				returnTimer++;
				if(returnTimer>50){
	    				zhuangtai=0;	   				
	   				zhuangtai1=1;
	   				siFi=0;
	   				returnTimer=0;
				}
			}			
			break;
		}
		switch(zhuangtai){
		case 0:
			fi++;
			if(fi>=fs.length-1){
				fi=0;
			}
			break;
		case 1:
			siFi++;
			if(siFi>=siFs.length-1){
				siFi=0;
			}
			if(siFi==7){
				mc.txManager.create(17,x+60,y+200);
			}			
			break;
		}
	}
    int stateTimer;
    int returnTimer;
}
