/*
 * Keeps a fixed-size pool of bullets, moves and draws them each frame, and resolves their hits
 * against the obstacle, tengZi and npc arrays held by the shared MC object. Each frame upDate
 * moves every live bullet and frees the ones outside the bounds. It then tests each bullet against
 * obstacles, then tengZi, then npcs, writing hp, kehuiW, diao and zhuangtai on those objects and
 * spawning effects, numbers and items through the other managers. A bullet or target is removed by
 * nulling its array slot, so every later test re-checks for null before use. create fills the
 * first empty slot, and render draws whatever slots are non-null.
 */
package com.galdaro.ZD;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

import java.util.Random;

public class ZDManager {

	/**
	 * Bullet pool in which a null slot is free; its length is fixed by the constructor, so at most
	 * that many bullets exist at once.
	 */
	ZD[] zd;

	/**
	 * Counts npcs of kind m 9 destroyed by bullets; it rises once per defeat from either of the
	 * two kind-9 hit boxes below and is never reset here.
	 */
	public int bossKills;
	
	/**
	 * Holds the last 0–99 draw for the item-drop checks; it is read only right after it is set.
	 */
	int roll;
	
	Random random=new Random();
	
	/**
	 * Every slot starts null, so the pool is empty until create is called.
	 */
	public ZDManager(int length,MC mc) {
		zd = new ZD[length];
	}
	
	/**
	 * Draws live bullets in slot order, so a bullet in a higher slot is painted over one in a
	 * lower slot.
	 */
	public void render(Canvas canvas, Paint paint, MC mc){
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i].render(canvas, paint, mc);
			}
		}
	}
	
	/**
	 * Any step that nulls zd[i] is followed by tests that re-check zd[i]!=null, so a removed
	 * bullet reaches no later collision test in the same frame.
	 */
	public void upDate(MC mc) {
		for (int i = 0; i < zd.length; i++) {
			if (zd[i] != null) {
				// The bullet moves before the bounds and collision tests, so they all use its new
				// position.
				zd[i].upDate(mc);
				
				// 屏幕外 删除子弹
				if (zd[i].x > 540 || zd[i].y < 0 || zd[i].y > MC.KF_SH) {
					// Reached when the bullet is past x 540, above y 0 or below MC.KF_SH; the left
					// edge is not tested.
					zd[i] = null;
				}
				
				//子弹和障碍的碰撞事件
				boolean overlap=false;
				for(int j=0;j<mc.zhangAiManager.zhangAi.length;j++){
					// Obstacles take part only while their x is left of MC.KF_SW.
					if(	mc.zhangAiManager.zhangAi[j]!=null && zd[i]!=null &&
						mc.zhangAiManager.zhangAi[j].x<MC.KF_SW	){
						// The bullet box here is a fixed 97 by 41 rather than zd[i].w and zd[i].h
						// as in the later tests, and obstacles with diao or diao1 set are ignored.
						if(Tools.peng(mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y, 
								mc.zhangAiManager.zhangAi[j].zhangaiBitmap.getWidth(), 
								mc.zhangAiManager.zhangAi[j].zhangaiBitmap.getHeight(), 
								zd[i].x, zd[i].y, 97, 41) && 
								mc.zhangAiManager.zhangAi[j].diao1==false && mc.zhangAiManager.zhangAi[j].diao==false){
							// overlap is set even when peng is false, so a bullet that stays
							// inside an obstacle is not re-armed after this loop.
							overlap=true;
							// peng blocks repeated hits. A type-2 bullet stays alive after a hit,
							// so without this flag it would deal 15 damage on every frame it
							// overlaps. The flag goes back to true only on a frame where the
							// bullet overlaps no obstacle.
							if(zd[i].peng==true){
								// Only bullet types 1 and 2 deal damage; any other m overlaps with
								// no effect.
								switch (zd[i].m) {
								
								case 1:
									// A type-1 bullet is spent on its first hit; the later
									// obstacles in this loop see zd[i] as null and skip it.
									zd[i].peng=false;
									zd[i]=null;
																	
									// Obstacle id 5 also shows effect 1 on each type-1 hit, not
									// only when destroyed.
									if(mc.zhangAiManager.zhangAi[j].id==5){
										mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y);
									}
									// Example: an obstacle with hp 25 survives two type-1 hits
									// (15, then 5) and is destroyed by the third (-5).
									mc.zhangAiManager.zhangAi[j].hp-=10;
									if(mc.zhangAiManager.zhangAi[j].hp<=0){
										// Ids 7 and 10 take the else branch further down; the
										// other ids go through the chain of id tests below.
										if(mc.zhangAiManager.zhangAi[j].id!=7 && mc.zhangAiManager.zhangAi[j].id!=10){
											
											// Destroying id 9 also sets diao on every npc of kind
											// m 4, wherever it is.
											if(mc.zhangAiManager.zhangAi[j].id==9){
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==4){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-50);
												// With diao set, the test above skips this obstacle
												// for every later bullet, so it is not destroyed
												// twice.
												mc.zhangAiManager.zhangAi[j].diao=true;
												// The sound plays only when mc.shengyin is true;
												// each branch below repeats this call.
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												
												// A roll below 50 gives a 50 percent drop chance,
												// and nextInt(2) picks item type 0 or 1; e.g. roll
												// 37 creates an item at the obstacle's position,
												// roll 50 creates none.
												roll=random.nextInt(100);
												// The id here is 9, so the id tests all pass and
												// only roll decides.
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
												
											}
											else if(mc.zhangAiManager.zhangAi[j].id==12){
												// Destroying id 12 sets diao on every npc of kind m
												// 5.
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==5){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												
												roll=random.nextInt(100);
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
												
											}
											else if(mc.zhangAiManager.zhangAi[j].id==2){
												// Destroying id 2 sets diao on every npc of kind m
												// 1.
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==1){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-50);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												
												roll=random.nextInt(100);
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
												
											}	
											else if(mc.zhangAiManager.zhangAi[j].id==1){
												// Ids 1, 3, 4, 5, 6, 8, 11, 13 and 0 differ only in
												// where effect 1 appears, and none of them rolls for
												// an item.
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y+50);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==3){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==4){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==5){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}									
											else if(mc.zhangAiManager.zhangAi[j].id==6 || mc.zhangAiManager.zhangAi[j].id==8){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==11){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==13){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==0){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}				
										}
											else{
												// For ids 7 and 10 only kind-2 npcs within 50 pixels
												// horizontally get diao; e.g. with the obstacle at x
												// 200, an npc at x 230 is caught and one at x 250 is
												// not.
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==2){
														if(Math.abs(mc.npcManager.npc[s].x-mc.zhangAiManager.zhangAi[j].x)<50){
															mc.npcManager.npc[s].diao=true;
														}
													}
												}
												
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												
												roll=random.nextInt(100);
												// The id here is 7 or 10, so the drop depends on
												// roll alone.
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
											}
										
									}
															
									// This break leaves only the switch; the obstacle loop goes
									// on, but every later test fails because zd[i] is null.
									break;
								
								case 2:
									// With peng cleared here, later obstacles in this same loop
									// overlap but take no damage, so a type-2 bullet hurts at most
									// one obstacle per frame.
									zd[i].peng=false;	
									
									// Example: hp 25 drops to 10 and then -5, so two type-2 hits
									// destroy what three type-1 hits would.
									mc.zhangAiManager.zhangAi[j].hp-=15;
									if(mc.zhangAiManager.zhangAi[j].hp<=0){
										// The destruction handling matches the type-1 case, except
										// that id 5 gets no extra effect on each hit.
										if(mc.zhangAiManager.zhangAi[j].id!=7 && mc.zhangAiManager.zhangAi[j].id!=10){
											if(mc.zhangAiManager.zhangAi[j].id==9){
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==4){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-50);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												roll=random.nextInt(100);
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
												
											}
											else if(mc.zhangAiManager.zhangAi[j].id==12){
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==5){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												roll=random.nextInt(100);
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==2){
												for(int s=0;s<mc.npcManager.npc.length;s++){
													if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==1){
														mc.npcManager.npc[s].diao=true;
													}
												}
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-50);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
												
												roll=random.nextInt(100);
												if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
													mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												}
												
											}	
											else if(mc.zhangAiManager.zhangAi[j].id==1){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y+50);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==3){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==4){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==5){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}									
											else if(mc.zhangAiManager.zhangAi[j].id==6 || mc.zhangAiManager.zhangAi[j].id==8){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==11){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==13){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
											else if(mc.zhangAiManager.zhangAi[j].id==0){
												mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
												mc.zhangAiManager.zhangAi[j].diao=true;
												if (mc.shengyin) {
													mc.sPool.play(mc.bao, 1,
															1, 1, 0, 1);
												}
											}
																			
										}
										else{
											// The same 50-pixel rule as for type 1 decides which
											// kind-2 npcs get diao.
											for(int s=0;s<mc.npcManager.npc.length;s++){
												if(mc.npcManager.npc[s]!=null && mc.npcManager.npc[s].m==2){
													if(Math.abs(mc.npcManager.npc[s].x-mc.zhangAiManager.zhangAi[j].x)<50){
														mc.npcManager.npc[s].diao=true;
													}
												}
											}
											
											mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
											mc.zhangAiManager.zhangAi[j].diao=true;
											if (mc.shengyin) {
												mc.sPool.play(mc.bao, 1,
														1, 1, 0, 1);
											}
											
											roll=random.nextInt(100);
											if(roll<50 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11){
												mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
											}
										}
									}
									
								
									
									break;
									
								}
							}
						}
					}
				}
				// A frame with no overlap re-arms the bullet so that its next contact deals damage
				// again.
				if(zd[i]!=null && !overlap) zd[i].peng=true;
				
				// 子弹和藤子之间的碰撞
				int j;
				// Each tengZi has a fixed 100 by 320 box; a hit removes both it and the bullet
				// whatever the bullet type, so type-2 bullets stop here as well.
				for(j=0;j<mc.tengZiManager.tengZi.length;j++){
					if(mc.tengZiManager.tengZi[j]!=null && zd[i]!=null){
						if(Tools.peng(mc.tengZiManager.tengZi[j].x, mc.tengZiManager.tengZi[j].y, 100, 320, 
								zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							// The number appears at the box's vertical middle (y+160) and uses the
							// manager's level.
							mc.shuZiManager.create(0, mc.tengZiManager.tengZi[j].x, mc.tengZiManager.tengZi[j].y+160, mc.tengZiManager.level);
							mc.txManager.create(3, mc.tengZiManager.tengZi[j].x+50, mc.tengZiManager.tengZi[j].y+160);					
							mc.txManager.create(4, mc.tengZiManager.tengZi[j].x, mc.tengZiManager.tengZi[j].y);
							mc.txManager.create(5, mc.tengZiManager.tengZi[j].x, mc.tengZiManager.tengZi[j].y+160);
							
							mc.tengZiManager.tengZi[j]=null;
							zd[i]=null;
						}
					}
				}	
				
				
				//子弹和游戏士兵碰撞事件
				for(j=0;j<mc.npcManager.npc.length;j++){
					// Each npc is tested against up to five hit boxes at different offsets from
					// its x and y; a box reacts only for the kinds in its switch, and once the npc
					// or the bullet is nulled, the later boxes fail their null checks.
					if(mc.npcManager.npc[j]!=null && zd[i]!=null){
						
						// This box is shifted 100 pixels right and reacts only to kind 7.
						if(Tools.peng(mc.npcManager.npc[j].x+100, mc.npcManager.npc[j].y, 
								mc.npcManager.npc[j].w, mc.npcManager.npc[j].h, zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							switch (mc.npcManager.npc[j].m) {							
							// Kind 7 loses kehuiW per hit, 30 for type 1 and 60 for type 2; e.g.
							// kehuiW 50 survives a type-1 hit at 20 and is removed by a type-2 hit
							// at -10.
							case 7:			
								zd[i].peng=false;
								switch (zd[i].m) {
								case 1:
									mc.npcManager.npc[j].kehuiW-=30;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								case 2:
									mc.npcManager.npc[j].kehuiW-=60;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								}
								
								if(mc.npcManager.npc[j].kehuiW<=0){
									mc.txManager.create(10, zd[i].x+100, zd[i].y+100);
									mc.npcManager.npc[j]=null;
								}
								
								// Both bullet types are spent on this kind, unlike the one-hit
								// kinds below, where a type-2 bullet keeps going.
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;
								case 2:
									zd[i]=null;
									break;
								}						
								break;
								
							}
						}
						
				
						// This box is shifted 50 pixels right and covers kinds 0 to 6 and 8; kind
						// 7 has no case here and is not hit twice.
						if(mc.npcManager.npc[j]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[j].x+50, mc.npcManager.npc[j].y, 
								mc.npcManager.npc[j].w, mc.npcManager.npc[j].h, zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							switch (mc.npcManager.npc[j].m) {
							// One hit destroys these kinds; a type-1 bullet is removed, but a
							// type-2 bullet keeps going and can destroy more npcs in the same
							// frame.
							case 0:
							case 1:
							case 3:
							case 4:
							case 5:								
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;							
								}								
								mc.txManager.create(3, mc.npcManager.npc[j].x, mc.npcManager.npc[j].y);
								mc.npcManager.npc[j]=null;							
								break;
								
							case 2:
								switch (zd[i].m) {							
								case 1:
									zd[i]=null;
									break;							
								}
								mc.txManager.create(3, mc.npcManager.npc[j].x, mc.npcManager.npc[j].y+200);
								mc.npcManager.npc[j]=null;
								break;
							case 6:
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;							
								}
								
								// Destroying kind 6 also clears every effect of m 11 before effect
								// 8 is spawned.
								for(int s=0;s<mc.txManager.tx.length;s++){
									if(mc.txManager.tx[s]!=null && mc.txManager.tx[s].m==11){
										mc.txManager.tx[s]=null;
									}
								}
								mc.txManager.create(8, mc.npcManager.npc[j].x+30, mc.npcManager.npc[j].y+50);
								mc.npcManager.npc[j]=null;
								break;
							case 8:
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;														
								}
								mc.txManager.create(3, mc.npcManager.npc[j].x, mc.npcManager.npc[j].y+200);
								
								// Kind 8 is not removed; the hit only sets zhuangtai to 1 and
								// shows an effect.
								if(mc.npcManager.npc[j]!=null) mc.npcManager.npc[j].zhuangtai=1;
								break;
								
							}
						}
						
						// Kind 2 has a second box 200 pixels lower, so a bullet at either height
						// destroys it.
						if(mc.npcManager.npc[j]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[j].x+50, mc.npcManager.npc[j].y+200, 
								mc.npcManager.npc[j].w, mc.npcManager.npc[j].h, zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							switch (mc.npcManager.npc[j].m) {
							case 2:
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;	
								}
								mc.txManager.create(3, mc.npcManager.npc[j].x, mc.npcManager.npc[j].y+200);
								mc.npcManager.npc[j]=null;
								break;								
							}
						}
						
						// Kind 9 has two boxes, this one sized w by h at offset (170, 70) and the
						// next sized w1 by h1 at (300, 220); it loses 15 or 30, half of kind 7's
						// damage, e.g. kehuiW 40 needs three type-1 hits (25, 10, -5) or two
						// type-2 hits (10, -20).
						if(mc.npcManager.npc[j]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[j].x+170, mc.npcManager.npc[j].y+70, 
								mc.npcManager.npc[j].w, mc.npcManager.npc[j].h, zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							switch (mc.npcManager.npc[j].m) {
							case 9:
								zd[i].peng=false;
								switch (zd[i].m) {
								case 1:
									mc.npcManager.npc[j].kehuiW-=15;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								case 2:
									mc.npcManager.npc[j].kehuiW-=30;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								}
								
								if(mc.npcManager.npc[j].kehuiW<=0){
									mc.txManager.create(10, mc.npcManager.npc[j].x+150, mc.npcManager.npc[j].y+100);
									mc.npcManager.npc[j]=null;
									// Only kind-9 defeats raise bossKills.
									bossKills++;
								}
								
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;
								case 2:
									zd[i]=null;
									break;
								}						
								break;
							}
							
						}
						
						// A type 1 or 2 bullet that hit the previous box is already null, so a
						// bullet overlapping both boxes deals damage once.
						if(mc.npcManager.npc[j]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[j].x+300, mc.npcManager.npc[j].y+220, 
								mc.npcManager.npc[j].w1, mc.npcManager.npc[j].h1, zd[i].x, zd[i].y, zd[i].w, zd[i].h)){
							switch (mc.npcManager.npc[j].m) {
							case 9:
								zd[i].peng=false;
								switch (zd[i].m) { 
								case 1:
									mc.npcManager.npc[j].kehuiW-=15;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								case 2:
									mc.npcManager.npc[j].kehuiW-=30;
									mc.txManager.create(3, zd[i].x, zd[i].y-50);
									break;
								}
								
								if(mc.npcManager.npc[j].kehuiW<=0){
									mc.txManager.create(10, mc.npcManager.npc[j].x+150, mc.npcManager.npc[j].y+100);
									mc.npcManager.npc[j]=null;
									bossKills++;
								}
								switch (zd[i].m) {
								case 1:
									zd[i]=null;
									break;
								case 2:
									zd[i]=null;
									break;
								}						
								break;
							}
							
						}
						
								
					}
				}
				
			}
		}
	}
	
	
	/**
	 * Uses the first free slot: m 1 makes a ZD1 and m 2 makes a ZD2; with any other m, or with no
	 * free slot, nothing is created and no error is raised. Example: with slots [a, null, null],
	 * create(2, ...) puts a ZD2 in slot 1.
	 */
	public void create(int m, int x, int y,int vx,int vy) {
		for (int i = 0; i < zd.length; i++) {
			if (zd[i] == null) {
				switch (m) {
				case 1:
					zd[i] = new ZD1(x, y,vx,vy);
					break;
				case 2:
					zd[i] = new ZD2(x, y,vx,vy);
					break;
				}
				// This break stops at the first free slot even when m matched no case, leaving
				// that slot null.
				break;
			}
		}
	}

}
