/*
 * Animates and moves the player sprite, and handles its attacks against obstacles and NPCs held by
 * MC. Each tick, upDate moves the player, clamps the position, and steps the frame counter of the
 * current zhuangtai state. render then draws the bitmap named by that state and counter.
 * zhuangtai, fangshi, the movement flags, vx/vy and the frame tables are static, so every Player
 * instance shares them. create reads the static playerBitmap, which only render assigns, so render
 * must have run at least once before create is called.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player {
	/**
	 * Frame tables: each entry is the image number appended to a name prefix, and repeated entries
	 * hold one image for several ticks (feiFs shows each of its 10 images for 2 ticks).
	 */
	static int[] gjFs;
	static int[] sgjFs;
	static int[] feiFs;
	static int[] siFs;
	static int[] jiamingFs;
	static int[] fuhuoFs;
	static int[] penhuoFs;
	static String feiString="longfei";
	static String gjString="longgj";
	static String siString="longsi";
	static String shengming="jiaming";
	static String fuhuo="fuhuo";
	static String penhuo="longpenhuo";
	static String longsgj="longsgj";
    /**
     * Charge counter for state 5: each finished state-5 cycle takes one off, and at zero
     * mc.shop.goumai4 is cleared.
     */
    int ci;
	public int x=100,y=100;
	static float vx,vy;
	/**
	 * Per-state indexes into the frame tables; upDate advances only the counter of the current
	 * state.
	 */
	int feiFi,gjFi,siFi,jiamingFi,fuhuoFi,penhuoFi,sgjFi;
	Bitmap fuhuoBitmap;
	static boolean up,down,left,right;
	public static int zhuangtai;
	public boolean hui=true;
	public boolean fashe;
	public int dazidant;
	/**
	 * Starts at 35, the last index of siFs, because state 3 counts it down to draw the state-2
	 * images in reverse.
	 */
	int huifuFi=35;
	/**
	 * Ticks spent in state 0; every 30th tick switches to state 1.
	 */
	int gongjit;
	static Bitmap playerBitmap;
	static boolean fangshi;
	/**
	 * Resets the shared static state and rebuilds the frame tables, so constructing a second
	 * Player also resets the first one's state.
	 */
	public Player(MC mc) {
		zhuangtai=0;
		fangshi=false;
		feiFs= new int[]{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9};
		gjFs= new int[]{0,0,0,1,1,1,2,2,2,3,3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6};
		siFs= new int[]{0,0,0,1,1,1,2,2,2,3,3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6, 7, 7, 7, 8, 8, 8, 9, 9, 9, 10, 10, 10, 11, 11, 11};
	    jiamingFs=new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6};
		fuhuoFs=new int[]{0,1,2,3,4,5,6,7, 8,9, 10,  11,12, 13,  14,15, 16,  17};
		penhuoFs=new int[]{0,1,2,3,4,5,6,7, 8,9};
		sgjFs=new int[]{0,1,2,3,4};
	}
	/**
	 * Loads the image named prefix plus frame number, such as feiString with feiFs[3] giving
	 * "longfei1", and draws it at (x, y); nothing is drawn while hui is false.
	 */
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();
		if (hui) {
		switch (zhuangtai) {
		case 0:
			playerBitmap=Tools.Loadingim(feiString+feiFs[feiFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;

		case 1:
			playerBitmap=Tools.Loadingim(gjString+gjFs[gjFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;
		case 2:
			playerBitmap=Tools.Loadingim(siString+siFs[siFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;
		case 3:
			// State 3 draws the state-2 image at huifuFi as a backdrop and the fuhuo image over it
			// at the same position.
			playerBitmap=Tools.Loadingim(siString+siFs[huifuFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			fuhuoBitmap=Tools.Loadingim(fuhuo+fuhuoFs[fuhuoFi]);
			canvas.drawBitmap(fuhuoBitmap, x, y,paint);
			break;
		case 4:
			playerBitmap=Tools.Loadingim(shengming+jiamingFs[jiamingFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;
		case 5:
			playerBitmap=Tools.Loadingim(penhuo+penhuoFs[penhuoFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;
		case 6:
			playerBitmap=Tools.Loadingim(longsgj+sgjFs[sgjFi]);
			canvas.drawBitmap(playerBitmap, x, y,paint);
			break;
		}
	}}

	// Tilt input: the axes are swapped and scaled into the movement speed
	public static  void manager(float x2, float y2, float z2) {
		// The z axis is ignored; for example, x2 = 2 gives vy = 6 pixels per tick.
		vy=x2*3;  
		vx=y2*3;
		
	}
	
	public void upDate(MC mc) {
		// fangshi chooses between the flags, at 8 pixels per tick, and the tilt speed. x += vx
		// truncates the float sum to int, so x = 100 with vx = -1.5 becomes 98.
		if (fangshi) {
		if (up) {
			y-=8;
		}
		if (down) {
			y+=8;
		}
		if (left) {
			x-=8;
		}
		if (right) {
			x+=8;
		}} else {
		x+=vx;
		y+=vy;}
		// Clamps the position to x 0..375 and y 20..200 before any hit box below is built from it.
		if (y<20) {
			y=20;
		}
		if (y>200) {
			y=200;
		}
		if (x<0) {
			x=0;
		}
		if (x>375) {
			x=375;
		}
		switch (zhuangtai) {
		case 0:
			feiFi++;
			if (feiFi>=feiFs.length) {
				feiFi=0;
			}
			gongjit++;
			if (gongjit%30==0) {
				zhuangtai=1;
				
			}
			break;

		// While mc.shiBai.shibai is true, nothing here runs, so gjFi stays fixed and the player
		// remains in state 1.
		case 1:
			if (!mc.shiBai.shibai) {
				
			gjFi++;
			// gjFs has 21 entries, so the counter resets when it reaches 20, after 20 ticks in
			// this state.
			if (gjFi>=gjFs.length-1) {
				zhuangtai=0;
				gjFi=0;
		    }
			// Shots fire on frame index 12. With fashe and sanzidan set, three type-1 shots go out
			// with last arguments -4, 0 and 4, and zidan3 drops by one. With fashe set but
			// sanzidan clear, nothing fires. Without fashe, one shot fires, type 2 if zidanda is
			// set and type 1 otherwise.
			if (gjFi==12) {
				if (fashe) {
					if (mc.ui.sanzidan) {
						if (hui) {
						mc.zdManager.create(1, x+85, y+75,15,-4);
						mc.zdManager.create(1, x+85, y+75,15,0);
						mc.zdManager.create(1, x+85, y+75,15,4);
						fashe=false;
					}
					mc.ui.zidan3--;
					if (mc.ui.zidan3==0) {
						mc.ui.sanzidan=false;
					}
					}
				} else {
					if (hui) {
						if (mc.ui.zidanda) {
						mc.zdManager.create(2, x+80, y+70,15,2);
						} else {
							mc.zdManager.create(1, x+90, y+75,15,2);
						}
					}
				}
				
			}
			}
			
			break;
		case 2:
			siFi++;
			if (siFi>=siFs.length-1) {
				// siFs has 36 entries, so state 3 begins after 35 ticks with huifuFi at 35.
				zhuangtai=3;
				siFi=0;
		    }
		
			break;
		case 3:
			huifuFi--;
			if (huifuFi==0) {
				zhuangtai=0;
				huifuFi=35;
				
			}
			// fuhuoFs has 18 entries, so this ends state 3 after 17 ticks, when huifuFi has fallen
			// from 35 to 18. The huifuFi == 0 branch above is reached only if fuhuoFi is partway
			// through when state 3 begins.
			fuhuoFi++;
			if (fuhuoFi>=fuhuoFs.length-1) {
				zhuangtai=0;
				fuhuoFi=0;
				huifuFi=35;
		    }
			
			break;
		case 4:
			jiamingFi++;
			if (jiamingFi>=jiamingFs.length-1) {
				zhuangtai=0;
				jiamingFi=0;
		    }
			
			break;
		case 5:
			// penhuoFi runs from 1 to 9, so the hit checks below see frame 5 exactly once per
			// cycle.
			penhuoFi++;
			if (penhuoFi>=penhuoFs.length-1) {
				zhuangtai=0;
				penhuoFi=0;
				fashe=false;
				ci--;
				if (ci<=0) {
					ci=0;
					mc.shop.goumai4=false;
				}
				
		    }
			
			for (int i = 0; i < mc.zhangAiManager.zhangAi.length; i++) {
				if (mc.zhangAiManager.zhangAi[i]!=null) {
					// The hit box begins 230 px right of and 120 px below (x, y) and is 230 by 80
					// px. It counts only when penhuoFi is 5.
					if (Tools.peng(mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y,
							mc.zhangAiManager.zhangAi[i].zhangaiBitmap.getWidth(),
							mc.zhangAiManager.zhangAi[i].zhangaiBitmap.getHeight(), x+230, y+120, 230, 80)&&penhuoFi==5) {

						// peng arms the obstacle, so it takes 15 damage at most once per overlap.
						// The else branch below re-arms it on every tick that has no overlap or is
						// not frame 5.
						if (mc.zhangAiManager.zhangAi[i].peng) {
							mc.zhangAiManager.zhangAi[i].peng =false;
							mc.zhangAiManager.zhangAi[i].hp-=15;
							if (mc.zhangAiManager.zhangAi[i].hp<=0) {
	                             // At hp 0 or below, each listed id gets a type-1 effect at its
	                             // own offset, diao set, and the mc.bao sound if mc.shengyin is
	                             // on. Ids 7 and 10 also set diao on m == 2 NPCs within 50 px in
	                             // x. Ids 9, 2 and 12 set it on every NPC with m 4, 1 and 5.
	                             if (mc.zhangAiManager.zhangAi[i].id==7||mc.zhangAiManager.zhangAi[i].id==10) {
	                            	 for (int j = 0; j < mc.npcManager.npc.length; j++) {
											if (mc.npcManager.npc[j]!=null&&mc.npcManager.npc[j].m==2&&Math.abs(mc.npcManager.npc[j].x-mc.zhangAiManager.zhangAi[i].x)<50) {
												mc.npcManager.npc[j].diao=true;
								            }
										}
										mc.txManager.create(1,mc.zhangAiManager.zhangAi[i].x,mc.zhangAiManager.zhangAi[i].y);
										mc.zhangAiManager.zhangAi[i].diao=true;
										if (mc.shengyin) {
											mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
										}
								}else if (mc.zhangAiManager.zhangAi[i].id==9) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j]!=null&&mc.npcManager.npc[j].m==4) {
											mc.npcManager.npc[j].diao=true;
										}
									}
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==2) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j]!=null&&mc.npcManager.npc[j].m==1) {
											mc.npcManager.npc[j].diao=true;
										}
									}
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y-50);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==12) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j]!=null&&mc.npcManager.npc[j].m==5) {
											mc.npcManager.npc[j].diao=true;
										}
									}
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==1) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x-30, mc.zhangAiManager.zhangAi[i].y+50);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==3) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y-30);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==4) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x-30, mc.zhangAiManager.zhangAi[i].y-30);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==5) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x-30, mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==6||mc.zhangAiManager.zhangAi[i].id==8) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x-30, mc.zhangAiManager.zhangAi[i].y-30);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==11) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x-30, mc.zhangAiManager.zhangAi[i].y-30);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}else if (mc.zhangAiManager.zhangAi[i].id==13) {
									mc.txManager.create(1, mc.zhangAiManager.zhangAi[i].x, mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao=true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
									}
								}
	                             else if (mc.zhangAiManager.zhangAi[i].id==0) {
	                            	 mc.txManager.create(1,mc.zhangAiManager.zhangAi[i].x,mc.zhangAiManager.zhangAi[i].y);
	                            	 mc.zhangAiManager.zhangAi[i].diao=true;
	 								if (mc.shengyin) {
	 									mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
	 								}
								}
							}
						}
					} else {
							mc.zhangAiManager.zhangAi[i].peng = true;
								}
				}
			}
			for (int j = 0; j < mc.npcManager.npc.length; j++) {
				if (mc.npcManager.npc[j]!=null) {
				if (Tools.peng(mc.npcManager.npc[j].x, mc.npcManager.npc[j].y, mc.npcManager.npc[j].npcBitmap.getWidth(), mc.npcManager.npc[j].npcBitmap.getHeight(), x+230, y+120, 230, 80)&&penhuoFi==5) {
				// NPCs with m 0 to 5 are removed at once. m 6 also clears every effect with m ==
				// 11 and spawns effect 8. m 7 and m 9 lose 50 and 20 kehuiW, and are removed with
				// effect 10 at zero or below. m 8 only gets zhuangtai set to 1. Any other m is
				// left untouched.
				switch (mc.npcManager.npc[j].m) {
				case 0:
					mc.npcManager.npc[j]=null;
					break;
                case 1:
                	mc.npcManager.npc[j]=null;
                	break;
                case 2:
                	mc.npcManager.npc[j]=null;
                	break;
                case 3:
                	mc.npcManager.npc[j]=null;
                	break;
                case 4:
                	mc.npcManager.npc[j]=null;
                	break;
                case 5:
                	mc.npcManager.npc[j]=null;
                	break;
                case 6:
                	for (int k = 0; k < mc.txManager.tx.length; k++) {
						if (mc.txManager.tx[k]!=null&&mc.txManager.tx[k].m==11) {
							mc.txManager.tx[k]=null;
						}
					}
                	if (mc.npcManager.npc[j]!=null) {
                		mc.txManager.create(8, mc.npcManager.npc[j].x+30,mc.npcManager.npc[j].y+50);
					}
                	mc.npcManager.npc[j]=null;
                	break;
                case 7:
                	mc.npcManager.npc[j].kehuiW-=50;
                	if (mc.npcManager.npc[j].kehuiW<=0) {
                		mc.txManager.create(10, mc.npcManager.npc[j].x+100,mc.npcManager.npc[j].y+100);
    					mc.npcManager.npc[j]=null;
					}
                	break;
                case 8:
                	if (mc.npcManager.npc[j]!=null) {
                		mc.npcManager.npc[j].zhuangtai=1;
					}
                	break;
                case 9:
                	mc.npcManager.npc[j].kehuiW-=20;
                	if (mc.npcManager.npc[j].kehuiW<=0) {
                		mc.txManager.create(10, mc.npcManager.npc[j].x+100,mc.npcManager.npc[j].y+100);
    					mc.npcManager.npc[j]=null;
					}
                	break;
				}
			}
		}}
			break;
		case 6:
			sgjFi++;
			if (sgjFi>=sgjFs.length-1) {
				zhuangtai=0;
				sgjFi=0;
		    }
		  break;
		
}}

	/**
	 * Spawns effect 12 to 15 for mc.shop.mai 1 to 4, centred on the player image and shifted 50 px
	 * right. Other mai values spawn nothing.
	 */
	public void create(MC mc) {
		
		
		      switch (mc.shop.mai) {
			case 1:
				mc.txManager.create(12, x+playerBitmap.getWidth()/2+50, y+playerBitmap.getHeight()/2);
				break;
			case 2:
				mc.txManager.create(13, x+playerBitmap.getWidth()/2+50, y+playerBitmap.getHeight()/2);
				break;
			case 3:
				mc.txManager.create(14, x+playerBitmap.getWidth()/2+50, y+playerBitmap.getHeight()/2);
				break;
			case 4:
				mc.txManager.create(15, x+playerBitmap.getWidth()/2+50, y+playerBitmap.getHeight()/2);
				break;
			}
	}
	
	
}
