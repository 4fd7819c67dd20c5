/*
 * Enemy that scrolls in until x reaches 300, plays an idle loop, then keeps summoning meteors
 * through mc.liuXingManager.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

import java.util.Random;

public class NPC6 extends NPC {
	String zhaoliuxing="zhaoliuxing";
	int timer;
	Random random;
	public NPC6(int _x)
	{
		x=_x;
		y=100;
		fs=new int[]{0,0,1,1,2,2,3,3,4,4,4,5,5,5,6,6,6,7,7,7,8,8,8,9,9,9,10,10,10,11,11,11,12,12,12,13,13,13};
		w=69;
		h=82;
		m=6;
		random=new Random();
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
		if(x<300)
			x=300;
		switch(zhuangtai)
		{
		case 0:
			// idle loop, ten cycles before starting to summon
			fi++;
			// fi cycles 0, 1, 2; after ten such cycles (30 updates) it jumps to 4 and the state
			// changes to 1.
			if(fi>=3)
			{
				fi=0;
				ci++;
				if(ci>=10)
				{
					ci=0;
					fi=4;
					zhuangtai=1;
				}
			}
			break;
		case 1:
			fi++;
			// The loop restarts at 6 and runs 6 to 36, so the effect at fi==5 happens once, on the
			// first update of state 1, and a meteor comes once every 31 updates.
			if(fi>=fs.length-1)
				fi=6;
			if(fi==25)
			{
				// The meteor's x is 100 to 534. A y of -356 equals minus the meteor height, so the
				// meteor starts fully above the top.
				mc.liuXingManager.create(0, Math.abs(random.nextInt()%435)+100, -356);
			}
			if(fi==5)
			{
				mc.txManager.create(11, x+20, y-20);
			}
			break;
		}
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		npcBitmap=Tools.Loadingim(zhaoliuxing+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
