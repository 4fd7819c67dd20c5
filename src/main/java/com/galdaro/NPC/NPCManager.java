/*
 * Holds the fixed pool of on-screen enemies and drives them each frame. upDate first advances the
 * spawn schedule in ZL, which calls create, then updates each enemy and nulls its slot when it
 * leaves the area or ends its animation; render draws the slots still filled. The two health-bar
 * bitmaps are loaded once and shared by every NPC7 and NPC9.
 */
package com.galdaro.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

public class NPCManager {
    public NPC npc[];
    int spawnTimer;
    Bitmap[] hp = new Bitmap[2];
    public NPCManager(int num,MC mc) {     
        hp[0] = Tools.readBitMap(mc.getContext(), R.drawable.hpxia);
        hp[1] = Tools.readBitMap(mc.getContext(), R.drawable.hpshang);
        npc = new NPC[num];
    }
    public void render(Canvas canvas, Paint paint, MC mc) {
        {
            for (int i = 0; i < npc.length; i++) {
                if (npc[i] != null) {
                    npc[i].render(canvas, paint);
                }
            }		
        }
    }
    public void upDate(MC mc) {  
    		ZL();     	
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i].upDate(mc);               
            	if(npc[i].x<-100||npc[i].y>200){
                		npc[i]=null;
                }               	
                if(npc[i]!=null)
                switch(npc[i].m){
                	case 3:
                		if(npc[i].fi==npc[i].fs.length-1)
    	    	    	    npc[i]=null;
    	            	break;
                    case 8:
                        if(npc[i].siFi==npc[i].siFs.length-1)
                        npc[i]=null;
                        break;
                }               
                // A falling enemy (diao) drops 10 px per update on top of its own motion, until a
                // later update finds y past 200 and removes it.
                if(npc[i]!=null&&npc[i].diao)
                    npc[i].y+=10;
            }
        }
    }
    public void create(int m,int x) {
        // Fills only the first empty slot; if all slots are taken, or m matches no case, nothing
        // is created.
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] == null) {
                switch (m) {
                    case 1:
                        npc[i] = new NPC1(x);
                        break;
                    case 2:
                        npc[i] = new NPC2(x);
                        break;
                    case 4:
                        npc[i]=new NPC4(x);
                            break;  
                    case 5:
                        npc[i]= new NPC5(x);
                        break; 
                    case 7:
        				npc[i]=new NPC7(x,hp);
        				break;
                    case 8:
        				npc[i]=new NPC8(x);//画面上移动的小怪                
        				break;
        			case 9:
        				npc[i]=new NPC9(x,hp);//画面上的大怪
        				break;
                }              
                break;
            }
        }
    }
    public void ZL() {//画面中的怪 一直出来的
        // With the reset at 5500 the schedule repeats every 5500 updates: NPC8 at 800, 1500 and
        // 3000, NPC7 at 2000, NPC9 at 4000.
        spawnTimer++;
        switch (spawnTimer) {
            case 800:
                create(8, 700);
                break;
            case 1500:
                create(8, 700);
                break;
            case 2000:
                create(7, 550);
                break;
            case 3000:
               create(8, 700);
               break;                        
            case 4000:
                create(9, 550);                
                break;
        }
        if (spawnTimer >= 5500) {
            spawnTimer = 0;
        }
    }  
}
