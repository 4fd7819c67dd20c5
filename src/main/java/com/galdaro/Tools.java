/*
 * Static helpers that load bitmaps from resources and draw them onto a Canvas. They crop a
 * sub-rectangle by clipping or by source/destination rectangles, scale, mirror and rotate with a
 * Matrix, and draw numbers from digit bitmaps. Two rectangle overlap tests, a tile-grid lookup and
 * a debug outline sit beside them. The loaders without a Context read the static MC.context, so
 * that field must be set before they run. The clipping helpers wrap their clip in save/restore,
 * and the Matrix helpers pass the matrix to drawBitmap, so the canvas clip and matrix are left as
 * they were.
 */
package com.galdaro;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Tools {

	/*读取bitmap的方法*/
	public static Bitmap readBitMap(Context context, int resId) {
		// RGB_565 drops alpha and uses two bytes per pixel; the purgeable and input-shareable
		// flags are set on the same options. BitmapFactory returns null if the stream cannot be
		// decoded.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		// The stream is closed after decoding; a close failure is only printed, and the decoded
		// bitmap is still returned.
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 设置裁剪
	 * 
	 * 重要-面向剪刀编程.
	 * */
	public static void paintImage(Canvas canvas, Bitmap image, float x, float y,
			float ix, float iy, float w, float h, Paint paint) {
		// Clips to the w×h screen box at (x, y), then draws the whole image shifted so image point
		// (ix, iy) lands on (x, y). For example, x=100 and ix=40 draw the image at 60, so columns
		// 40 to 40+w show. save/restore keeps the clip from reaching later draws.
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
		canvas.drawBitmap(image, x - ix, y - iy, paint);
		canvas.restore();
	}
	
	public static void drawRegion(Canvas canvas, Bitmap image, int _x,int _y ,int _ix,int _iy,int _w,int _h,float sx,float sy,Paint paint){
		// The scale is applied while cutting (_ix, _iy, _w, _h) into a new filtered bitmap, which
		// is allocated on every call and then drawn at (_x, _y).
		Matrix m = new Matrix();
		m.postScale(sx, sy);
		m.postTranslate(_x, _y);
		Bitmap tempimg = Bitmap.createBitmap(image, _ix, _iy, _w, _h,m, true);
		canvas.drawBitmap(tempimg, _x, _y, paint);
	}
	
	
	/**
	 * 设置裁剪
	 * 
	 * 重要-面向剪刀编程.
	 * */
	public static void paintImage(Canvas canvas, Bitmap image, int x, int y,
			int ix, int iy, int w, int h, Paint paint) {
		// Integer version of the clipping crop above, with the same offset rule.
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
		canvas.drawBitmap(image, x - ix, y - iy, paint);
		canvas.restore();
	}
	

	/**
	 * 设置裁剪区域 并且设置缩放量
	 * */
	public static void paintImage(Canvas canvas, Bitmap image, float screenX,
			float screenY, int imageX, int imageY, int ImageWidth,
			int ImageHeight, float scaleW, float scaleH, Paint paint) {
		// 在指定的入画面矩阵的区域绘制图片

		// 起始x坐标，起始y坐标，结束的x,y坐标（被画图像的起始 x,y+被裁剪之后的图片宽高）画面矩阵
		Rect rect = new Rect(imageX, imageY, imageX + ImageWidth, imageY
				+ ImageHeight);
		// 确定其在屏幕的位置
		RectF rectf = new RectF(screenX, screenY, ImageWidth * scaleW + screenX,
				ImageHeight * scaleH + screenY);
		// The destination size comes from the scale factors; for example, a 14×20 cell with
		// scaleW=2 and scaleH=1.5 fills 28×30 screen pixels from (screenX, screenY).
		canvas.drawBitmap(image, rect, rectf, paint);
	}

	public static void paintImage(Canvas canvas, Bitmap image, int screenX,
			int screenY, int imageX, int imageY, int ImageWidth,
			int ImageHeight, float scaleW, float scaleH, Paint paint) {
		// 在指定的入画面矩阵的区域绘制图片

		// 起始x坐标，起始y坐标，结束的x,y坐标（被画图像的起始 x,y+被裁剪之后的图片宽高）画面矩阵
		Rect rect = new Rect(imageX, imageY, imageX + ImageWidth, imageY
				+ ImageHeight);
		// 确定其在屏幕的位置
		RectF rectf = new RectF(screenX, screenY, ImageWidth * scaleW + screenX,
				ImageHeight * scaleH + screenY);
		// Same as the float overload; only the screen position type differs.
		canvas.drawBitmap(image, rect, rectf, paint);
	}
	
	
	/**  通用的截取并放大缩小*/
	public static void paintBitmap(Canvas canvas, Bitmap bitmap, float x, float y,float mw,float mh,int ix,int iy,int w,int h,Paint paint) {
		// Unlike the scale-factor overloads, the destination size mw×mh is given directly, and the
		// cell is stretched to fit it.
		Rect src = new Rect(ix, iy, ix+w,iy +h);  
		RectF dst = new RectF(x, y, x+mw, y+mh);  
		canvas.drawBitmap(bitmap, src, dst, paint);
	}

	/**
	 * 镜像
	 * 
	 * */
	public static void paintMBitmap(Canvas canvas, Bitmap image, float _x,
			float _y, Paint paint) {
		Matrix m = new Matrix();
		// Traced through the matrix, image point (0,0) maps to (_x,_y) and (width,0) maps to
		// (_x−width,_y), so the flipped image extends to the left of _x.
		m.postScale(-1, 1); // 镜像水平翻转
		m.postTranslate(_x, _y);
		canvas.drawBitmap(image, m, paint);
	}
	
	
	public static void paintXSImage(Bitmap image,Canvas canvas,float x,float y,float dx,float dy,float sfx,float sfy,float angle,
			Paint paint){
		Matrix m = new Matrix();
		// Moves image point (dx, dy) to the origin so scaling and rotation turn around it; the
		// last translate then puts that point at (x, y).
		m.postTranslate(-dx, -dy);
		m.postScale(sfx, sfy);
		m.postRotate(angle);
		m.postTranslate(x, y);
		canvas.drawBitmap(image, m, paint);
	}

	/**
	 * 镜像+裁剪图片
	 * 
	 * */
	public static void paintMBitmap(Canvas canvas, Bitmap image, float _x,float _y, float ix, float iy, float w, float h,Paint paint) {
		 Matrix matrix = new Matrix();
		 matrix.postScale(-1, 1); //镜像水平翻转    合成元素
	     matrix.postTranslate(_x, _y); //平移
		 // The region is copied into a new bitmap on every call, with float coordinates truncated
		 // to int. It is flipped like the whole-image mirror, so it also extends left of _x.
		 canvas.drawBitmap( Bitmap.createBitmap(image, (int) ix, (int) iy, (int) w, (int) h), matrix, paint );
	}
	
	public static void renderN(Canvas canvas, Bitmap image, int n, int x, int y, int w, int h ,Paint paint ){
		// Expects image to be a strip of digit glyphs, each w wide, with digit d starting at
		// column d*w; the sign is dropped.
		String tmpStr = Math.abs( n )+"";	
		for(int i=0;i<tmpStr.length();i++){
			canvas.save();
			// Each digit gets its own w×h cell, and the strip is shifted so that digit's glyph
			// fills the cell. For n=27, w=10, x=0, digit 2 in cell 0..10 draws the strip at −20,
			// showing columns 20..30.
			canvas.clipRect(i*w+x,y, (i+1)*w+x, y+h);
			canvas.drawBitmap(image, (i-Integer.parseInt(tmpStr.charAt(i)+""))*w+x, y, paint);
			canvas.restore();
		}
	}
	/* 创建一个方法用来绘制分数 */
	public static void drawNumber(Canvas can, Bitmap[] im, int life, float x,float y, int jianju, Paint p) {
		String sLife = life + "";
		int length = sLife.length();
		for (int i = 0; i < length; i++) {
			// The character minus 48 ('0') picks the digit bitmap, so im must hold the ten digits
			// in order; digits are jianju pixels apart.
			can.drawBitmap(im[sLife.charAt(i) - 48], jianju * i + x, y, p);
		}
	}
	public static void renderNUM(Canvas canvas,Bitmap bitmap,int num,int m,float x,float y,int dy,Paint paint){
		// Draws the lowest m digits right to left from a strip of 14×20 glyphs, padding with
		// zeros. For num=305, m=3, dy=14, x=0, 5 lands at x=56, 0 at 42 and 3 at 28, each cut from
		// strip column digit*14.
		for(int i=0;i<m;i++){
		paintImage(canvas, bitmap, (m+1)*dy + x -(dy)*i, y, num%10*14, 0, 14, 20, paint);
		num/=10;
		}
	}
	
	/*判断碰撞，参数：传入x,y坐标，块的宽和高集合名,返回值是集合数组里一个元素*/
	public static int isHit(int _x, int _y, int w, int h, int[][] m) {
		// Integer division by the cell size turns the pixel position into a cell. Every row is
		// taken to be as wide as m[0], and -1 is returned outside the grid.
		if (_y / h >= 0 && _y / h < m.length && _x / w >= 0
				&& _x / w < m[0].length) {
			return m[_y / h][_x / w];
		} else {
			return -1;
		}
	}
	/**
	 * 镜像-不裁剪图片
	 * 
	 * */
	public static void paintFImage(Canvas canvas, Bitmap image, float _x,
			float _y, Paint paint) {
		Matrix m = new Matrix();
		// Shifting left by the width before the flip keeps the mirrored image between _x and
		// _x+width, unlike paintMBitmap, which extends left of _x.
		m.postTranslate(-image.getWidth(), 0);
		m.postScale(-1, 1); // 镜像水平翻转
		m.postTranslate(_x, _y);
		canvas.drawBitmap(image, m, paint);
	}
	/**
	 * 设置裁剪区域
	 * */
	public static void paintImage(Canvas canvas, Bitmap image, float screenX,
			float screenY, int imageX, int imageY, int ImageWidth,
			int ImageHeight, Paint paint) {
		// 在指定的入画面矩阵的区域绘制图片

		// 起始x坐标，起始y坐标，结束的x,y坐标（被画图像的起始 x,y+被裁剪之后的图片宽高）画面矩阵
		Rect rect = new Rect(imageX, imageY, imageX + ImageWidth, imageY
				+ ImageHeight);
		// 确定其在屏幕的位置
		RectF rectf = new RectF(screenX, screenY, ImageWidth + screenX,
				ImageHeight + screenY);
		// Unscaled crop: the destination box is the same size as the source cell.
		canvas.drawBitmap(image, rect, rectf, paint);
	}

	/**
	 * 旋转图片 两点确定一个箭头  px pxy 旋转坐标中心
	 * 
	 * */
	public static void paintRotateImage(Canvas canvas, Bitmap image, float x,
			float y, float px, float py, float angle, Paint paint) {
		Matrix m = new Matrix();
		// Image point (px, py) is the pivot; after rotating by angle degrees, it is placed at (x,
		// y).
		m.postTranslate(-px, -py); // 平移到旋转中心
		m.postRotate(angle); // 旋转
		m.postTranslate(x, y);
		canvas.drawBitmap(image, m, paint);
	}
	
	/*
	 * 本类提供的就是各种图片操作方法的封装，避免重复代码，让游戏代码更简洁
	 * */
	/*本方法的功能是设置裁剪图片*/
	public static void paintImage1(Canvas canvas, Bitmap image, int screenx,
			int screeny, int imagex, int imagey, int imagew, int imageh) //屏幕坐标 原图的坐标  被截图像的宽高
	{
		Rect rect; // 被剪裁图片的显示矩阵
		Rect rect1; // 画面矩阵
		rect = new Rect(imagex, imagey, imagew + imagex, imageh + imagey);// 从原图像中画一个被剪区域
		rect1 = new Rect(screenx, screeny, imagew + screenx, imageh + screeny);// 画面在屏幕上的矩阵
		// A new Paint is created on every call, and the cell is drawn at its own size.
		canvas.drawBitmap(image, rect, rect1, new Paint());// 在画面矩阵位置画图片——图片中的指定区域
	}//只能用于将一个大图片分割成对象所需要的小图片，不能将一组图片合成一个大图
	/**
	 * 合成元素用
	 * paintImage3 x y px py的区别在于如下：
	 * x,y是图片在屏幕上的显示坐标
	 * px,py傅来说是控制图片旋转方向的，他们不是屏幕坐标，其实，这个px，py就相当于一个照相机的，图片虽然在屏幕上移动了，但是依然是按次方向旋转
	 * 例如：一条船，他在海里航行，它在初始的位置(屏幕坐标)是x,y；后来移动到其他地方是x1，y1，这里的px，py就是照相机，两种相机取景的方向不一样
	 * 若原方向的相机取景不正确，我们将相机放到新位置的另外一个方向就可以看到了。
	 */
	
	public static void paintImage3(Canvas canvas, Bitmap image, float angle,float px, float py, float x, float y,float xs, float ys, float xscx, float xscy,Paint paint) {
		// 先缩放再旋转最后平移   ----      px，py是控制旋转方向  x,y是图片在屏幕上显示的坐标，这个才是致命的合成
		Matrix m = new Matrix();		//单应性  ------   先缩放再旋转最后平移
		// Post-concatenation applies these in order: scale about (xscx, xscy), then rotate about
		// (px, py) in the scaled coordinates, then shift by (x, y).
		m.postScale(xs, ys, xscx, xscy);//缩放
		m.postRotate(angle, px, py);	//旋转
		m.postTranslate(x, y);			//平移
		canvas.drawBitmap(image, m, paint);//绘制
	}//最主要的合成方法
	
	/**
	 * 矩形碰撞 参数左上角x,y坐标，矩形宽、高
	 */
	public static boolean peng(int x1, int y1, int w1, int h1, int x2, int y2,int w2, int h2) {
		// With positive sizes, each pair reduces to interval overlap, such as x1 < x2+w2 and x1+w1
		// > x2. Touching edges do not count: x1=0, w1=10, x2=10 gives false.
		return (x1 < x2 || x1 < x2 + w2) && (x1 > x2 || x1 + w1 > x2)
				&& (y1 < y2 || y1 < y2 + h2) && (y1 > y2 || y1 + h1 > y2);
	}
	/**
	 *   function 碰撞检测
	 * @param x1
	 * @param y1
	 * @param w1
	 * @param h1
	 * @param x2
	 * @param y2
	 * @param w2
	 * @param h2
	 * @return true 撞集 ，否则  false
	 */
	public static boolean isHit(int x1,int y1,int w1,int h1,
								int x2,int y2,int w2,int h2)
	{
		// Treats the coordinates as centres: the boxes overlap when the centre distance is below
		// the summed half sizes on both axes. The halves use integer division, so widths 5 and 5
		// give a limit of 4.
		return Math.abs(x1-x2)<(w1/2+w2/2) && 
				Math.abs(y1-y2)<(h1/2+h2/2);
	}
	public static void isHitRect(Canvas g,float x1,float y1,float w1,float h1,
			Paint p){
		// Outlines the rectangle with four lines, which makes a hit box visible.
		g.drawLine(x1, y1, x1+w1, y1, p);
		g.drawLine(x1, y1+h1, x1+w1, y1+h1, p);
		g.drawLine(x1, y1, x1, y1+h1//控制线条的长度
				, p);
		g.drawLine(x1+w1, y1, x1+w1, y1+h1, p);
	}
	//读取图片的方法
	public static Bitmap readBitMap(int resId){
		// Relies on the static MC.context being set.
		return readBitMap(MC.context, resId);
	}
	//直接加载资源图片
	public static Bitmap  Loadingim(String name){
		// getIdentifier returns 0 when no drawable has that name, and opening id 0 then throws
		// Resources.NotFoundException.
		int id = MC.context.getResources().getIdentifier(name, "drawable",MC.context.getPackageName());
		return Tools.readBitMap(id);
	}
}
