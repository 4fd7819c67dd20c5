/*
 * Keeps a fixed pool of meteor slots and fills a free slot on request. Each tick it moves every
 * meteor, drops any that fall past MC.KF_SH, and tests the rest against the player. A hit lowers
 * mc.ui.kehuiH by an amount chosen by mc.shop.mai, and it can cost a life or set the failure
 * flags. render draws the non-null slots. The three bitmaps are loaded once and shared by every
 * meteor this pool creates.
 */
package com.galdaro.LiuXing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;
import com.galdaro.MainActivity;
import com.galdaro.Player;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

import java.util.Random;

public class LiuXingManager {
	Bitmap liuxingBitmap[]=new Bitmap[3];
	LiuXing[]liuXing;
	int timer;
	Random random =new Random();
	public LiuXingManager(int max,MC mc)
	{
		liuxingBitmap[0]=Tools.readBitMap(mc.getContext(), R.drawable.liuxing0);
		liuxingBitmap[1]=Tools.readBitMap(mc.getContext(), R.drawable.liuxing1);
		liuxingBitmap[2]=Tools.readBitMap(mc.getContext(), R.drawable.liuxing);
		liuXing=new LiuXing[max];
	}
	public void upDate(MC mc) {
		ZL(mc);
		for(int i=0;i<liuXing.length;i++)
		{
			if(liuXing[i]!=null)
			{
				liuXing[i].upDate(mc);
				// The slot is cleared here, before the hit test, so the second null check skips a
				// meteor that has just left the screen.
				if(liuXing[i].y>MC.KF_SH)
				{
					liuXing[i]=null;
				}
				// The boxes compared are 40x40 at meteor (x+20, y+220) and 40x30 at player (x+60,
				// y+50).
				if(liuXing[i]!=null)
				{
					// a meteor hits the player at most once
					if(Tools.peng(liuXing[i].x+20, liuXing[i].y+220, 40, 40, mc.player.x+60, mc.player.y+50, 40, 30))
					{
						// Damage applies only while the player's state is neither 2 nor 3,
						// player.hui is set, and this meteor's peng is still true.
						if(Player.zhuangtai!=2&&Player.zhuangtai!=3)
						{
							if(mc.player.hui&&liuXing[i].peng)
							{
								liuXing[i].peng=false;
								if(mc.zhendong)
									MainActivity.mid.zhen();
								if(mc.shengyin)
									mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);	
								// damage depends on the item bought in the shop
								switch(mc.shop.mai)
								{
								// A mai value outside 0 to 4 matches no case, so the hit deals no
								// damage.
								case 0:mc.ui.kehuiH-=30;break;
								case 1:mc.ui.kehuiH-=20;break;
								case 2:mc.ui.kehuiH-=10;break;
								case 3:mc.ui.kehuiH-=5;break;
								case 4:mc.ui.kehuiH-=2;break;
								}
								// Example: kehuiH 25 with mai 0 drops to -5, so the state becomes
								// 2 and a life is lost. If LifeNum was 0 it falls to -1 and the
								// failure flags are set; otherwise health refills to 142.
								if(mc.ui.kehuiH>0)
									Player.zhuangtai=6;
								else
									Player.zhuangtai=2;
								if(mc.ui.kehuiH<=0)
								{
									mc.ui.LifeNum--;
									if(mc.ui.LifeNum<0)
									{
										mc.player.hui=false;
										mc.shiBai.shibai=true;
										mc.zan1=true;
										mc.ui.kehuiH=0;
									}
									else
										mc.ui.kehuiH=142;
								}
							}
						}
					}
				}
				
			}
		}
	}
	public void render(Canvas canvas) {
		for(int i=0;i<liuXing.length;i++)
		{
			if(liuXing[i]!=null)
				liuXing[i].render(canvas);
		}

	}
	public void create(int m,int x,int y)
	{
		// fill the first free slot only
		for(int i=0;i<liuXing.length;i++)
		{
			// The break runs after the first empty slot whatever m is, so an m other than 0
			// creates nothing, and a full pool drops the request.
			if(liuXing[i]==null)
			{
				switch(m)
				{
				case 0:liuXing[i]=new LiuXing1(liuxingBitmap,x,y);break;
			}
			break;
			}
		}
	}
	public void ZL(MC mc) {

	}
}
