/*
 * Runs the shop screen: seven item slots drawn lit or dark, a detail overlay per item, and the
 * in-app payment that grants the item. A touch first opens at most one detail overlay, then lets
 * the open overlay start a payment or close. render draws whichever overlay flag is set on top of
 * the slots. PayLehihi hands the price to the payment SDK, and only its success callback reaches
 * ShopBuyCallback. That callback sets the purchased flags, closes the overlay and changes fields
 * on mc.ui and mc.player.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.galdaro.lhh.R;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

public class Shop {
	//变量
	
	Bitmap[] anBitmap = new Bitmap[7];
	Bitmap[] liangBitmap = new Bitmap[7];
	/**
	 * Holds the last shield bought, 1 to 4, set by ShopBuyCallback; it stays 0 until then, and
	 * purchases with ids 5 to 10 leave it unchanged.
	 */
	public int mai = 0;
	// 购买完成变量
	public boolean goumai5;
	/**
	 * The goumai flags light the matching slot; the other ten flags mark which item detail overlay
	 * is open, and the touch handler keeps at most one of them true.
	 */
	boolean goumai0,goumai1,goumai2,goumai3,goumai4,goumai6,huangjin,xuantie,shuijing,yanmo,huoxi,shuixi,dianxi,longdan,longxi,longyan;	
	//图片	
	Bitmap shopBitmap,xuantieBitmap,huangjinBitmap,shuijingBitmap,yanmoBitmap,huoxiBitmap,shuixiBitmap,dianxiBitmap,longdanBitmap,longxiBitmap,longyanBitmap;	
	public Shop(final MC mc){
		
		shopBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shop);
		anBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.an0);
		anBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.an1);
		anBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.an2);
		anBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.an3);
		anBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.an4);
		anBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.an5);
		anBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.an6);
		liangBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.liang0);
		liangBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.liang1);
		liangBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.liang2);
		liangBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.liang3);
		liangBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.liang4);
		liangBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.liang5);
		liangBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.liang6);
		xuantieBitmap = Tools.readBitMap(mc.getContext(), R.drawable.xuantiedun);
		huangjinBitmap = Tools.readBitMap(mc.getContext(), R.drawable.huangjindun);
		shuijingBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuijingdun);
		yanmoBitmap = Tools.readBitMap(mc.getContext(), R.drawable.yanmodun);
		huoxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.huoxi);
		shuixiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuixi);
		dianxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.dianxi);
		longdanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longdan);
		longxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longxi);
		longyanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longyan);
		
	}
	
	//绘图
	public void render(Canvas canvas,MC mc){
		Paint paint = new Paint();
		
		canvas.drawBitmap(shopBitmap, 0, 0, paint);
		//画菜单
		if (goumai0) {
			canvas.drawBitmap(liangBitmap[0], 145, 78, paint);
		}else {
			canvas.drawBitmap(anBitmap[0], 145, 78, paint);
		}
		if (goumai1) {
			canvas.drawBitmap(liangBitmap[1], 145, 128, paint);
		}else {
			canvas.drawBitmap(anBitmap[1], 145, 128, paint);
		}
		if (goumai2) {
			canvas.drawBitmap(liangBitmap[2], 145, 176, paint);
		}else {
			canvas.drawBitmap(anBitmap[2], 145, 176, paint);
		}
		if (goumai3) {
			canvas.drawBitmap(liangBitmap[3], 145, 228, paint);
		}else {
			canvas.drawBitmap(anBitmap[3], 145, 228, paint);
		}
		// Slot 4 follows mc.ui.zidanda rather than a goumai flag, so buying id 5 lights it and
		// buying id 9 darkens it again.
		if (mc.ui.zidanda) {
			canvas.drawBitmap(liangBitmap[4], 244, 83, paint);
		}else {
			canvas.drawBitmap(anBitmap[4], 244, 83, paint);
		}
		if (goumai5) {
			canvas.drawBitmap(liangBitmap[5], 244, 156, paint);
		}else {
			canvas.drawBitmap(anBitmap[5], 244, 156, paint);
		}
		if(goumai6){
			canvas.drawBitmap(liangBitmap[6], 244, 229, paint);
		}else{
			canvas.drawBitmap(anBitmap[6], 244, 229, paint);
		}
		//盾牌详情
		if( xuantie ){
			canvas.drawBitmap(xuantieBitmap, 0, 0, paint);
		}
		if( huangjin ){
			canvas.drawBitmap(huangjinBitmap, 0, 0, paint);
		}
		if( shuijing ){
			canvas.drawBitmap(shuijingBitmap, 0, 0, paint);
		}
		if( yanmo ){
			canvas.drawBitmap(yanmoBitmap, 0, 0, paint);
		}
		
		if(huoxi){
			canvas.drawBitmap(huoxiBitmap, 0, 0, paint);
		}
		if(shuixi){
			canvas.drawBitmap(shuixiBitmap, 0, 0, paint);
		}
		if(dianxi){
			canvas.drawBitmap(dianxiBitmap, 0, 0, paint);
		}
		if(longdan){
			canvas.drawBitmap(longdanBitmap, 0, 0, paint);
		}
		 if(longxi){
			canvas.drawBitmap(longxiBitmap, 0, 0, paint);
		}
		if(longyan){
			canvas.drawBitmap(longyanBitmap, 0, 0, paint);
		}
	}
	
	//对应点击事件
	public void onTouchEventDown(MotionEvent event,MC mc){
		float x = event.getX();
		float y = event.getY();
		
		// Maps the device touch point to the design coordinates used by render, so the hit boxes
		// below match the drawn slots at any screen size.
		x = MC.KF_SW * x / MainActivity.SJ_SW;
		y = MC.KF_SH * y / MainActivity.SJ_SH;
		
		// Each item box opens its overlay only when all nine other overlay flags are false, which
		// keeps the overlays exclusive; tapping another item while one is open does nothing.
		if (x > 138 && x < 180 && y > 74 && y < 120) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && longyan == false) {
				xuantie = true;
			}
		}
		if (x > 138 && x < 180 && y > 125 && y < 170) {
			if (xuantie == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && longyan == false) {
				huangjin = true;
			}
		}
		if (x > 138 && x < 180 && y > 178 && y < 220) {
			if (huangjin == false && xuantie == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && longyan == false) {
				shuijing = true;
			}
		}
		if (x > 138 && x < 180 && y > 230 && y < 270) {
			if (huangjin == false && shuijing == false && xuantie == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && longyan == false) {
				yanmo = true;
			}
		}
		if (x > 236 && x < 286 && y > 74 && y < 126) {
			if (huangjin == false && shuijing == false && yanmo == false&& xuantie == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && longyan == false){
				huoxi = true;
			}
		}
		if (x > 236 && x < 286 && y > 146 && y < 200) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && xuantie == false && dianxi == false&& longdan == false && longxi == false && longyan == false){
				shuixi = true;
			}
		}
		if (x > 236 && x < 286 && y > 220 && y < 276) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && xuantie == false&& longdan == false && longxi == false && longyan == false){
				dianxi = true;
			}
		}
		if (x > 316 && x < 370 && y > 74 && y < 126) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& xuantie == false && longxi == false && longyan == false){
				longdan = true;
			}
		}
		if (x > 316 && x < 370 && y > 146 && y < 200) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && xuantie == false && longyan == false){
				longxi = true;
			}
		}
		if (x > 316 && x < 370 && y > 220 && y < 276) {
			if (huangjin == false && shuijing == false && yanmo == false&& huoxi == false && shuixi == false && dianxi == false&& longdan == false && longxi == false && xuantie == false){
				longyan = true;
			}
		}
		// With an overlay open, the box x 160..210, y 206..236 buys and the box x 340..392, y
		// 206..236 closes. Buying calls PayLehihi with the id that ShopBuyCallback switches on,
		// the product name and the amount; the overlay stays open until payment succeeds or the
		// user closes it. The opening checks run first in the same call, so an overlay opened by
		// this touch is tested against these boxes at once.
		if(xuantie){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,1,"升级玄铁护盾", 1);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				xuantie = false;
			}
		}
		if(huangjin){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,2,"升级黄金护盾", 9);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				huangjin = false;
			}
		}
		if(shuijing){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,3,"升级水晶护盾", 15);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				shuijing = false;
			}
		}
		if(yanmo){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,4,"升级炎魔护盾", 39);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				yanmo = false;
			}
		}
	    if(huoxi){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,5,"火系增益石", 3);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				huoxi = false;
			}
		}
		
		if(shuixi){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,6,"水系增益石", 3);
				// This toast is shown as soon as the pay call returns, whatever the payment
				// result.
				Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				shuixi = false;
			}
		}
		
		if(dianxi){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,7,"电系增益石", 6);
				Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				dianxi = false;
			}
		}
		
		if(longdan){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,8,"龙蛋", 6);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				longdan = false;
			}
		}
		
		if(longxi){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,9,"龙息", 3);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				longxi = false;
			}
		}
		
		if(longyan){
			if (x > 160 && x < 210 && y > 206 && y < 236) {
				PayLehihi(mc,10,"龙炎", 3);
			}
			if( x > 340 && x < 392 && y > 206 && y < 236 ){
				longyan = false;
			}
		}
		
	}
	
	// 商店购买代码 -Lehihi-
	public void PayLehihi( final MC mc, final int BuyID, String Product_Name, float Amount ) {
		// Without a login only login() is started; no payment is made, and the user has to tap buy
		// again after logging in.
		if( MainActivity.isLogin ) {
			Log.e( "aaaaa", "进入计费" );
			PayParams params = new PayParams();
			// Server, role and pass-through fields are fixed values; only username, token, product
			// name and amount vary per call.
			params.extendsinfo = "1";// 透传信息
			params.username = MainActivity.UserName;// 用户名
			params.token = MainActivity.Token;// token
			params.serverid = "1";// 区服ID
			params.servername = "SDK测试服";// 区服名
			params.amount = Amount;// 支付金额
			params.role_id = "1";// 角色ID
			params.role_name = "主角";// 角色名
			params.product_name = Product_Name;// 商品名
			
			// The callback captures mc and BuyID so that a later success grants the right item;
			// failure, cancel and no network only show a toast and leave every flag as it was.
			LehihiGameSDKApi.getInstance().pay( MainActivity.mid, params, new PayCallBack() {
				public void onPaySuccess( String message ) {
					ShopBuyCallback( mc,BuyID );
				}

				public void onPayFailure( String message ) {
					Toast.makeText( MainActivity.mid, "购买失败", Toast.LENGTH_SHORT ).show();
				}

				public void onPayCancel() {
					Toast.makeText( MainActivity.mid, "取消购买", Toast.LENGTH_SHORT ).show();
				}

				public void onNoNetWork() {
					Toast.makeText( MainActivity.mid, "无网络！请开启网络！", Toast.LENGTH_SHORT ).show();
				}
			} );
		} else {
			MainActivity.mid.login();
		}
	}
	// 购买完成 回调区域
	private void ShopBuyCallback( MC mc,int BuyID ) {
		// Ids 1 to 4 mark a shield bought, close its overlay and record it in mai; ids 5 to 10
		// close their overlay and change mc.ui or mc.player state. An unknown id changes nothing
		// but still shows the success toast.
		switch ( BuyID ) {
		case 1:
			goumai0 = true;
			xuantie = false;
			mai = 1;
			break;
		case 2:
			goumai1 = true;
			huangjin = false;
			mai = 2;
			break;
		case 3:
			goumai2 = true;
			shuijing = false;
			mai = 3;
			break;
		case 4:
			goumai3 = true;
			yanmo = false;
			mai = 4;
			break;
		case 5:
			// Resets mc.player.dazidant to 0 and sets mc.ui.zidanda, which lights slot 4 in
			// render.
			mc.player.dazidant = 0;
			
			huoxi = false;
				mc.ui.zidanda = true;
			break;
		case 6:
			goumai5 = true;
			shuixi = false;
			break;
		case 7:
			goumai6 = true;
			dianxi = false;
			break;
		case 8:
			longdan = false;
			// Adds one life capped at 2: from 2 it goes to 3 and is set back to 2, so a purchase
			// at the cap only sets kehuiH to 142.
			mc.ui.LifeNum++;
			if (mc.ui.LifeNum>=2) {
				mc.ui.LifeNum = 2;
			}
			mc.ui.kehuiH=142;
			break;
		case 9:
			longxi = false;
			// Sets sanzidan and clears zidanda, so slot 4 goes dark again, and sets zidan3 to 5.
			mc.ui.sanzidan=true;
			mc.ui.zidanda=false;
			mc.ui.zidan3=5;
			break;
		case 10:
			longyan = false;
			// Sets goumai4, clears the sanzidan flag that id 9 sets, and sets mc.player.ci to 3.
			goumai4=true;
			mc.ui.sanzidan=false;
			mc.player.ci=3;
			break;
		default:
			
			break;
		}
		Toast.makeText( MainActivity.mid, "购买成功", Toast.LENGTH_SHORT ).show();
	}

}
