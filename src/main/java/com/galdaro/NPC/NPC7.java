/*
 * Enemy that walks in to x 300, then loops: attack animation, rise to y 30, attack animation
 * again, sink to y 100, and repeat. On step 17 of each attack animation it picks a random attack
 * through mc.npczdManager or mc.liuXingManager. render picks the image by state and then draws a
 * health bar whose visible width is kehuiW.
 */
package com.galdaro.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

import java.util.Random;

public class NPC7 extends NPC {
	String sitouguai="sitouguai";
	int frameTick,gongjit;
	Random random=new Random();
	public NPC7(int _x,Bitmap[]_hp)
	{
		x=_x;
		// It starts at y 50, so the first attack happens at that height, before the 30-to-100 loop
		// begins.
		y=50;
		fs=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,14,14,14,14,14,14,15,16,17,18};
		w=157;
		h=150;
		m=7;
		// States: 3 walks in, 0 and 4 play the attack animation, 1 rises, and 2 sinks.
		zhuangtai=3;
		hp=_hp;
		kehuiX=77;
		kehuiY=251;
		kehuiW=383;
	}
	@Override
	public void upDate(MC mc) {
		switch(zhuangtai)
		{
		case 3:
			// walk in until reaching the fighting position
			x-=(mc.map.map1Vx+5);
			if(x<300)
			{
				x=300;
				zhuangtai=0;
			}

			break;
		case 0:
			fi++;
			// fs has 25 entries, so fi runs from 0 to 23, and the attack at fi==17 fires once per
			// animation.
			if(fi>=fs.length-1)
			{
				zhuangtai=1;
				fi=0;
			}
			if(fi==17)
			{
				// 80% projectile, 20% meteor
				gongjit=Math.abs(random.nextInt()%100);
				if(gongjit>=20)
				mc.npczdManager.create(3, x-152, y-50);
				else if(gongjit<20)
				{
					mc.liuXingManager.create(0, Math.abs(random.nextInt()%435)+100, -356);
				}
			}
			break;
		case 1:
			// It rises 5 px per update; from 100 it takes 14 updates to reach 30.
			y-=5;
			if(y<=30)
			{
				y=30;
				zhuangtai=4;
			}
			break;
		case 4:
			fi++;
			if(fi>=fs.length-1)
			{
				zhuangtai=2;
				fi=0;
			}
			if(fi==17)
			{
				gongjit=Math.abs(random.nextInt()%100);
				if(gongjit>=20)
				mc.npczdManager.create(3, x-152, y-50);
				else if(gongjit<20)
				{
					mc.liuXingManager.create(0, Math.abs(random.nextInt()%435)+100, -356);
				}
			}
			break;
		case 2:
			
			y+=5;
			if(y>=100)
			{
				y=100;
				zhuangtai=0;
			}
			break;
		
		}
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		switch(zhuangtai)
		{
		case 3:
			npcBitmap=Tools.Loadingim(sitouguai+fs[0]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 0:
		case 4:
			npcBitmap=Tools.Loadingim(sitouguai+fs[fi]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 1:
		case 2:
			// fs[24] is image 18, which stays still while the enemy moves up or down.
			npcBitmap=Tools.Loadingim(sitouguai+fs[24]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		}
		// health bar: background, then the remaining part clipped to kehuiW
		canvas.drawBitmap(hp[0], 77, 251, paint);
		canvas.save();
		// The clip is 20 px tall and kehuiW wide, starting at 383; lowering kehuiW hides more of
		// hp[1] from the right.
		canvas.clipRect(kehuiX, kehuiY, kehuiX+kehuiW, kehuiY+20);
		canvas.drawBitmap(hp[1], 77, 251, paint);
		canvas.restore();
	}
}
