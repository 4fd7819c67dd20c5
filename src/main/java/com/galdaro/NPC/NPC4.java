/*
 * Enemy that scrolls left and, once per animation cycle, plays the mc.shejian sound if sound is on
 * and spawns projectile type 2 at 30 px left of its x and 80 px below its top.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC4 extends NPC { 
	String fajian="fajian";
	public NPC4(int _x)
	{
		x=_x;
		y=165;
		fs=new int[]{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9,10,10,11,11,12,12,13,13,14,14,15,15,16,16,17,17,18,18,19,19,20,20,21,21,22,22,23,23,24,24,25,25,26,26,27,27,28,28,29,29,30,30,31,31,32,32,33,33,34,34,35,35,36,36,37,37,38,38};
		w=82;
		h=118;
		m=4;
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
		
		fi++;
		// fs has 78 entries, so fi runs from 0 to 76 and the shot at fi==30 comes once every 77
		// updates.
		if(fi>=fs.length-1)
			fi=0;
		if(fi==30)
		{
			if(mc.shengyin)
				mc.sPool.play(mc.shejian, 1, 1, 1, 0, 1);
			mc.npczdManager.create(2, x-30,y+80);
		}
		
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		npcBitmap=Tools.Loadingim(fajian+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
