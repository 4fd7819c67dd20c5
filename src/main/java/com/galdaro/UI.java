/*
 * Holds the in-game HUD state and draws it. The constructor loads the bitmaps that render uses.
 * render paints the frame, score, lives, level, health bar, ammo count, shop flash and distance
 * counter. upDate advances the distance counter, the shop flash and the big-bullet timer each
 * frame, while the touch handlers write the static Player direction flags and the attack state.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.galdaro.lhh.R;

/*游戏的UI*/
public class UI {
	/**
	 * While this is set, render draws frame fi_shopshan and upDate advances that frame until the
	 * flash ends.
	 */
	boolean is_shopshan;
	int fi_shopshan;
	
	public int jifen;//分数
	/**
	 * Static distance counter shown on the HUD; these static fields are reset by the constructor.
	 */
	static int longm=0;
	static int longm1 = 0;
	
	
	public int dazidan;//打子弹的集数
	public int zidan3;//三连发子弹;
	Bitmap[] number = new Bitmap[10];//数字图片
	Bitmap jinbiBitmap; // 金币bitmap对象
	Bitmap gjBitmap; // 攻击的子弹
	Bitmap lifeBitmap; // 生命的图片
	Bitmap shengming; // 生命
	Bitmap guankajiu;//关卡的数字
	Bitmap uiKuang; // UI框
	Bitmap xueBitmap; // 血条
	Bitmap[] shuziImage;//子弹个数的数字
	Bitmap[] shopshan; // 商城闪烁
    public static Bitmap zidanBitmap3;//子弹的
    static Bitmap dazidanBitmap;//打大子弹
	int kehuiX = 6; //滑块坐标和高
	int kehuiY = 219;
	/**
	 * Height in pixels of the health bar left visible, measured up from kehuiY.
	 */
	public int kehuiH = 142; //可绘制的血条的长度
	
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(uiKuang, 0, 0, paint); // 绘制UI框背景
		// 绘制分数
		drawNumber(canvas, jifen, 340, 5);
		//生命值
		switch (LifeNum) {
		// LifeNum 0, 1 and 2 draw one, two or three icons 30 pixels apart; any other value draws
		// none.
		case 0:
			canvas.drawBitmap(shengming, 85, 290, paint);
			break;
		case 1:
			canvas.drawBitmap(shengming, 85, 290, paint);
			canvas.drawBitmap(shengming, 85+30, 290, paint);
			break;
		case 2:
           canvas.drawBitmap(shengming, 85, 290, paint);
           canvas.drawBitmap(shengming, 85+30, 290, paint);
           canvas.drawBitmap(shengming, 85+60, 290, paint);   
		}
		//关卡的数字
		drawNumber(canvas, mc.tengZiManager.level, 266, 5);
		// 绘制血条
		canvas.save();
		// The clip runs vertically between kehuiY and kehuiY−kehuiH, and the bar is drawn with its
		// bottom at kehuiY, so a smaller kehuiH shows less bar.
		canvas.clipRect(kehuiX, kehuiY, kehuiX + 19, kehuiY - kehuiH);
		canvas.drawBitmap(xueBitmap, kehuiX, kehuiY - xueBitmap.getHeight(),
				paint);
		canvas.restore();
		//显示大子弹的数量或者三连发子弹的数量
		if(mc.shop.goumai4){
			// Both ammo counts draw at (480, 270), so they overlap when both modes are on.
			Tools.drawNumber(canvas, shuziImage, mc.player.ci, 480, 270, 37, paint);
		}
		if(sanzidan){
		Tools.drawNumber(canvas, shuziImage,zidan3, 480, 270, 37, paint);
		} 
		if(is_shopshan){
			canvas.drawBitmap(shopshan[fi_shopshan], 455, 0, paint);
		}
		drawNumber(canvas, longm,70 , 5);
	}

	/* 创建一个方法用来绘制分数 */
	public void drawNumber(Canvas can, int life, int x, int y) {
		String sLife = life + "";
		int length = sLife.length();
		for (int i = 0; i < length; i++) {
			// Digits come from number[] by character minus '0', 17 pixels apart; the value must be
			// non-negative.
			can.drawBitmap(number[sLife.charAt(i) - 48], i * 17 + x, y,
					null);	
		}
	} 

	public UI(MC mc) {
		// Reset here because static fields outlive an earlier UI.
		longm = 0;
		longm1 = 0;
		// render reads uiKuang, number, shengming, xueBitmap, shuziImage and shopshan, so these
		// loads must finish before the first render.
		jinbiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuijin);
		gjBitmap = Tools.readBitMap(mc.getContext(), R.drawable.gjjian);
		lifeBitmap = Tools.readBitMap(mc.getContext(), R.drawable.life);
		zidanBitmap3= Tools.readBitMap(mc.getContext(), R.drawable.life1);
		dazidanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.fada);
		number[0] = Tools.readBitMap(mc.getContext(), R.drawable.number0);
		number[1] = Tools.readBitMap(mc.getContext(), R.drawable.number1);
		number[2] = Tools.readBitMap(mc.getContext(), R.drawable.number2);
		number[3] = Tools.readBitMap(mc.getContext(), R.drawable.number3);
		number[4] = Tools.readBitMap(mc.getContext(), R.drawable.number4);
		number[5] = Tools.readBitMap(mc.getContext(), R.drawable.number5);
		number[6] = Tools.readBitMap(mc.getContext(), R.drawable.number6);
		number[7] = Tools.readBitMap(mc.getContext(), R.drawable.number7);
		number[8] = Tools.readBitMap(mc.getContext(), R.drawable.number8);
		number[9] = Tools.readBitMap(mc.getContext(), R.drawable.number9);
		shengming = Tools.readBitMap(mc.getContext(), R.drawable.shengming);
		guankajiu = Tools.readBitMap(mc.getContext(), R.drawable.guankabiaozhi);
		uiKuang = Tools.readBitMap(mc.getContext(), R.drawable.uikuang); // 加载UI框图片
		xueBitmap = Tools.readBitMap(mc.getContext(), R.drawable.xuetiao); // 加载血条图片
		//子弹个数的数字
		shuziImage = new Bitmap[6];
		shuziImage[0] = Tools.readBitMap(mc.getContext(), R.drawable.s00);
		shuziImage[1] = Tools.readBitMap(mc.getContext(), R.drawable.s01);
		shuziImage[2] = Tools.readBitMap(mc.getContext(), R.drawable.s02);
		shuziImage[3] = Tools.readBitMap(mc.getContext(), R.drawable.s03);
		shuziImage[4] = Tools.readBitMap(mc.getContext(), R.drawable.s04);
		shuziImage[5] = Tools.readBitMap(mc.getContext(), R.drawable.s05);
		// 加载商城标志
		shopshan = new Bitmap[7];
		shopshan[0] = Tools.readBitMap(mc.getContext(), R.drawable.sss1);
		shopshan[1] = Tools.readBitMap(mc.getContext(), R.drawable.sss2);
		shopshan[2] = Tools.readBitMap(mc.getContext(), R.drawable.sss3);
		shopshan[3] = Tools.readBitMap(mc.getContext(), R.drawable.sss4);
		shopshan[4] = Tools.readBitMap(mc.getContext(), R.drawable.sss5);
		shopshan[5] = Tools.readBitMap(mc.getContext(), R.drawable.sss6);
		shopshan[6] = Tools.readBitMap(mc.getContext(), R.drawable.sss7);
	}

	public void upDate(MC mc) {
		// 快慢同步(使用matp移动像素的多少做同步)
		longm1+=mc.map.map1Vx-1;
		if(longm1%5==0){
			longm++;
		}
		if(is_shopshan){
			fi_shopshan++;
			// The index wraps to 0 and the flash stops once it reaches 6, so frames 0 to 5 are
			// shown.
			if(fi_shopshan>=shopshan.length-1){
				fi_shopshan = 0;
				is_shopshan = false;
			}
		}
		if(zidanda){
			mc.player.dazidant+=1;
			// After 600 updates, big-bullet mode ends and player.fashe is cleared.
			if(mc.player.dazidant>=10*60){
				zidanda=false;
				mc.player.fashe = false;
			}
		}
	}

	
	public boolean sanzidan=false;
	public boolean zidanda=false;
	
	float fangxiangX = 30;
	float fangxiangY = 263;
	public void onTouchEventDown(float _x, float _y, MC mc) {
		// In on-screen pad mode, four boxes around (113, 212) set the direction flags, which stay
		// set until a finger lifts.
		if (Player.fangshi) {//    虚拟方块手指处理
			if (_x > 95 && _x < 130
					&& _y > 158 && _y < 195) {
				Player.up = true;
			}
			if (_x > 95 && _x < 130
					&& _y > 230 && _y < 265) {
				Player.down = true;
			}
			if (_x > 57 && _x < 95
					&& _y > 195 && _y < 230) {
				Player.left = true;
			}
			if (_x > 130 && _x < 185
					&& _y > 195 && _y < 230) {
				Player.right = true;
			}
		}
		// An attack needs a touch in the play area or the lower-right button, and only while
		// Player.zhuangtai is 0. The bought big bullet (state 5) takes priority over triple shot
		// (state 1), and with both counts at 0 the shop icon flashes.
		if (((_x > 70 && _x < 533 && _y > 60 && _y < 262) || (_x > 470
				&& _x < 533 && _y > 267 && _y < 320)) && Player.zhuangtai == 0) {
			if(mc.shop.goumai4){
				Player.zhuangtai = 5;//打大字弹
			}else if(mc.ui.sanzidan){
			//隔一段时间攻击
			mc.player.fashe = true;
			Player.zhuangtai = 1;
			}
			if(mc.player.ci<=0&&mc.ui.zidan3<=0){
				mc.ui.is_shopshan = true;
			}
		}
	}

	public void onTouchEventUp(MotionEvent e, MC mc) {
		// Any lift clears all four direction flags, wherever the finger was.
		Player.right = false;
		Player.left = false;
		Player.down = false;
		Player.up = false;
	}
	int alpha = 255;
	/**
	 * Starts at 2, which render shows as three icons.
	 */
	public int LifeNum=2;//开始时的生命值
}
