/*
 * Draws the failure panel and handles its two touch buttons. The constructor loads every bitmap
 * once, and render draws the panel only while the public shibai flag is set, so other code
 * switches the panel on. onTouchEvent maps the touch point into the design coordinates that render
 * uses. It then either clears the NPC and obstacle arrays and restarts through mc.initGame with
 * canvasIndex 20, or leaves with canvasIndex 10. Both paths stop and re-prepare the game music.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.galdaro.lhh.R;

import java.io.IOException;

public class ShiBai {
 //变量

	
	//图片
	Bitmap shibaiBitmap,pojiluBitmap,chongwanBitmap,fanhuiBitmap,pjlBitmap;
	Bitmap[] ziBitmap = new Bitmap[9];  //破记录上的字	
	Bitmap[] numberBitmap = new Bitmap[10];
	boolean xianshi = false;
	/**
	 * render checks this every frame; while it is false nothing is drawn.
	 */
	public boolean shibai = false; ////////关键代码
	int fi,pojiluY = -320,shibaiY = -320,shibaiVY = 1,pojiluVY;
	public ShiBai(MC mc) {
		shibaiY = 1;
		shibaiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shibai);
		pojiluBitmap = Tools.readBitMap(mc.getContext(), R.drawable.pojilu);	
		ziBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu0);
		ziBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu1);
		ziBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu2);
		ziBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu3);
		ziBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu4);
		ziBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu5);
		ziBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu6);
		ziBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu7);
		ziBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu8);
		numberBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi0);
		numberBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi1);
		numberBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi2);
		numberBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi3);
		numberBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi4);
		numberBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi5);
		numberBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi6);
		numberBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi7);
		numberBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi8);
		numberBitmap[9] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi9);
		chongwanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.chongwan);
		fanhuiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shibaifanhui);
	}
	//绘图
	public void render(Canvas canvas,MC mc){
		Paint paint = new Paint();
		
		// The panel image goes at (110,30) and the two buttons at (100,130) and (300,130), all in
		// design coordinates.
		if (shibai) { ///////////////////////关键代码
		canvas.drawBitmap(shibaiBitmap, 110, 30, paint);
		canvas.drawBitmap(chongwanBitmap,100, 130, paint);
		canvas.drawBitmap(fanhuiBitmap, 300, 130, paint);
		}
	}
	/** 绘制数字函数 */
	public void drawNumber(Canvas canvas, int score, int x, int y) {
		// Draws a non-negative score one digit at a time, 45 units apart; for 307 the bitmaps 3, 0
		// and 7 land at x, x+45 and x+90. Subtracting 48, the code of '0', turns each character
		// into an index 0..9 of numberBitmap.
		String scoreStr = score + "";// 将整数变成字符串
		int strLenth = scoreStr.length();// 获得字符串的长度
		for (int i = 0; i < strLenth; i++) {
			//对应截取字符串i位置的字符数字
			int number = scoreStr.charAt(i) - 48;
			canvas.drawBitmap(numberBitmap[number], x + i * 45, y, null); // 绘制数字
		}
	}
	//逻辑
	public void upDate(MC mc){
		
	}
	//对应点击事件
	public void onTouchEvent(MotionEvent event, MC mc){
	 
		float x = event.getX();
		float y = event.getY();
		
		// Scales the device touch point to design space so the hit boxes hold on any screen size;
		// on a screen twice the design width, a tap at x 400 becomes 200.
		x = MC.KF_SW * x / MainActivity.SJ_SW;
		y = MC.KF_SH * y / MainActivity.SJ_SH;
		
		// The two boxes do not overlap (272 < 300), so one touch triggers at most one action.
		if (x > 100 && x < 272 && y > 150 && y < 250) {
			// After stop the player must be prepared again before it can restart, so prepare
			// follows at once; its failures are only printed.
			mc.gameMediaPlayer.stop();
			try {
				mc.gameMediaPlayer.prepare();//将音乐加载到虚拟机
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Drops every NPC and obstacle before initGame, so the new run starts with empty
			// arrays.
			for ( int i = 0; i < mc.npcManager.npc.length; i++ ) {
				if ( mc.npcManager.npc[i] != null) {
					mc.npcManager.npc[i] = null;
				}
			}
			for ( int i = 0; i < mc.zhangAiManager.zhangAi.length; i++ ) {
				if ( mc.zhangAiManager.zhangAi[i] != null) {
					mc.zhangAiManager.zhangAi[i] = null;
				}
			}
			mc.initGame();
			mc.canvasIndex = 20;
		}
		if (x > 300 && x < 472 && y > 150 && y < 250) {
			mc.canvasIndex = 10;
			mc.gameMediaPlayer.stop();
			try {
				mc.gameMediaPlayer.prepare();//将音乐加载到虚拟机
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		
	}
}
