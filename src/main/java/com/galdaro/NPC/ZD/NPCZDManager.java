/*
 * Owns the pool of enemy projectiles and their shared bitmaps, loaded once here and handed to each
 * new projectile. create fills the first empty slot, and create code m yields the projectile whose
 * type is m+1. upDate moves each projectile, removes it by a per-type rule, and, while
 * mc.player.hui is set, tests it against the player. A hit plays a sound, cuts mc.ui.kehuiH by an
 * amount set by mc.shop.mai, and on an empty bar spends a life or ends the game.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;
import com.galdaro.Player;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

public class NPCZDManager {
    NPCZD[] npczd;
    Bitmap dapaoBitmap;
    Bitmap[] guaijian = new Bitmap[6];
    Bitmap jian;
    public NPCZDManager(int npczdNum,MC mc) {
    dapaoBitmap=Tools.readBitMap(mc.getContext(), R.drawable.paodan);
    guaijian[0]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian0);
    guaijian[1]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian1);
    guaijian[2]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian2);
    guaijian[3]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian3);
	guaijian[4]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian4);
	guaijian[5]=Tools.readBitMap(mc.getContext(), R.drawable.guaijian5);
    jian=Tools.readBitMap(mc.getContext(), R.drawable.jian0);
        npczd = new NPCZD[npczdNum];
    }
    public void render(Canvas canvas, MC mc) {
        for (int i = 0; i < npczd.length; i++) {
            if (npczd[i] != null) {
                npczd[i].render(canvas, mc);
            }
        }
    }
    public void upDate(MC mc) {
        for (int i = 0; i < npczd.length; i++) {
            if (npczd[i] != null) {
                npczd[i].upDate(mc);                
            switch(npczd[i].type){
        	case 1:
        	case 2:
        	case 3:
        	        // Types 1 to 3 are deleted once they pass the left edge or fall below
        	        // MC.KF_SH; the null check after is needed because the slot may now be empty.
        	        if(npczd[i].x<0||npczd[i].y>MC.KF_SH){
        		    npczd[i]=null;
        	        }
        	        if(npczd[i]!=null){
        		    if(mc.player.hui){
        		        // The player box handed to Tools.peng is 40 by 30 px, offset 60 right and
        		        // 50 down from player.x and player.y.
        		        if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, 
        		        		mc.player.x+60, mc.player.y+50, 40, 30)){
                		        // Player.zhuangtai 2 and 3 block damage, and 2 is what a hit that
                		        // empties the bar sets.
                		        if(Player.zhuangtai!=2&&Player.zhuangtai!=3){
                		            npczd[i]=null;
                		            if(mc.shengyin)
                		                mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
                		            // Higher mai tiers take less: tier 2 with kehuiH 30 leaves 10,
                		            // so the player enters state 6; a mai value outside 0 to 4
                		            // takes nothing.
                		            switch(mc.shop.mai){
                		            case 0:mc.ui.kehuiH-=40;break;
                		            case 1:mc.ui.kehuiH-=30;break;
                		            case 2:mc.ui.kehuiH-=20;break;
                		            case 3:mc.ui.kehuiH-=10;break;
                		            case 4:mc.ui.kehuiH-=5;break;
                		            }          
                		            if(mc.ui.kehuiH>0)
                	            	                Player.zhuangtai=6;
                		            else
                	            	                Player.zhuangtai=2;
                	                           
                                            // An empty bar costs a life and refills to 142; for
                                            // example kehuiH 15 at tier 0 drops to -25, LifeNum
                                            // goes from 2 to 1 and the bar returns to 142.
                                            if(mc.ui.kehuiH<=0)
                	                        {
                		                mc.ui.LifeNum--;
                		                if(mc.ui.LifeNum<0){
                		                    mc.player.hui=false;
                		                    mc.shiBai.shibai=true;
                		                    mc.zan1=true;
                		                    mc.ui.kehuiH=0;
                		                    // With no lives left it sets mc.shiBai.shibai and
                		                    // mc.zan1 and zeroes the bar; this break leaves the
                		                    // type switch, which skips the refill below.
                		                    break;
                		                }
        	                          mc.ui.kehuiH=142;
                                        }
                		        }
        		        }    		        
        		}
        		}
        		break;
        	case 4:
        	    // Type 4 is removed at its last index (17) and can hurt only at frames.length-3
        	    // (15); a hit also deletes it, so each instance hits at most once.
        	    if(npczd[i].frameIndex>=npczd[i].frames.length-1){
        	    	    npczd[i]=null;
        	    }
        	    if(npczd[i]!=null){
    		        if(mc.player.hui){
    		            if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, 
    		        		mc.player.x+60, mc.player.y+50, 40, 30)){
            		        if(Player.zhuangtai!=2&&Player.zhuangtai!=3&&npczd[i].frameIndex==npczd[i].frames.length-3){
            		            npczd[i]=null;
            		            if(mc.shengyin)
            	                        mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
            		            switch(mc.shop.mai){
                		            case 0:mc.ui.kehuiH-=40;break;
                		            case 1:mc.ui.kehuiH-=30;break;
                		            case 2:mc.ui.kehuiH-=20;break;
                		            case 3:mc.ui.kehuiH-=10;break;
                		            case 4:mc.ui.kehuiH-=5;break;
            		            } 
            		            if(mc.ui.kehuiH>0)
               	            	        Player.zhuangtai=6;
            		            else
               	            	        Player.zhuangtai=2;
            		            if(mc.ui.kehuiH<=0)
               	                       {
                		        mc.ui.LifeNum--;
                		        if(mc.ui.LifeNum<0){
                		        	mc.player.hui=false;
                		            mc.shiBai.shibai=true;
                		            mc.zan1=true;
                		            mc.ui.kehuiH=0;
                		            break;
                		        }
                		        mc.ui.kehuiH=142;
            		        }
            		}
    		            }
    		        }
        	    }
        		break;
        	case 5:
        	    // Resetting frameIndex to 0 when it reaches 3 keeps it within 0 to 2 here, and the
        	    // hit test below needs index 1 (frames.length-3).
        	    if(npczd[i].frameIndex>=npczd[i].frames.length-1){
        	            npczd[i].frameIndex=0;
        	    }
        	    // Besides leaving the screen, a type 5 projectile ends when its hit animation
        	    // reaches subFrameIndex 4.
        	    if(npczd[i].x<0||npczd[i].y>MC.KF_SH||npczd[i].subFrameIndex>=npczd[i].subFrames.length-1){
        	    	    npczd[i]=null;
        	    }
        	    if(npczd[i]!=null){
	                if(mc.player.hui){	     
	                    if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, 
	                    		mc.player.x+60, mc.player.y+50, 40, 30)){
                        // Unlike types 1 to 4, state 6 also blocks the hit, and the projectile
                        // must still be in flight (zhuangtai 0); rather than being deleted it
                        // switches to its hit animation, so it hurts once.
                        if(Player.zhuangtai!=2&&Player.zhuangtai!=3&&Player.zhuangtai!=6&&npczd[i].frameIndex==npczd[i].frames.length-3&&npczd[i].zhuangtai==0){
                		        npczd[i].zhuangtai=1;
                		        if(mc.shengyin)
            	                        mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
            		        switch(mc.shop.mai){
                		            case 0:mc.ui.kehuiH-=40;break;
                		            case 1:mc.ui.kehuiH-=30;break;
                		            case 2:mc.ui.kehuiH-=20;break;
                		            case 3:mc.ui.kehuiH-=10;break;
                		            case 4:mc.ui.kehuiH-=5;break;
                		       } 
            		       if(mc.ui.kehuiH>0)
            	            	    Player.zhuangtai=6;
               	            else
            	            	    Player.zhuangtai=2;
            		       if(mc.ui.kehuiH<=0)
               	                  {
            		       mc.ui.LifeNum--;
                		   if(mc.ui.LifeNum<0){
                			     mc.player.hui=false;
            		         mc.shiBai.shibai=true;
            		         mc.zan1=true;
                		     mc.ui.kehuiH=0;
                		     break;
                		    }                		
                		    mc.ui.kehuiH=142;	                		                		    
                		    } 
                		}
	                	}
	                }
        	    }
        	    break;
            }               
            }
        } 
    }
    public void create(int m,int x,int y) {
        // Takes the first empty slot only; with a full pool or an unknown m the request is
        // dropped.
        for (int i = 0; i < npczd.length; i++) {
            if (npczd[i] == null) {
            	    switch(m){
            	    case 0:
                        npczd[i] = new NPCZD1(dapaoBitmap,x,y);     		    
                	break;
            	    case 1:
        		npczd[i] = new NPCZD2(guaijian,x,y);
        		break;
            	    case 2:
        		npczd[i] = new NPCZD3(jian,x,y);
        		break;
            	    case 3:
        		npczd[i] = new NPCZD4(x,y);     		    
        		break;
            	    case 4:
        		npczd[i] = new NPCZD5(x,y);     		    
        		break;
            	    }
                break;
            }
        }
    }    
}
