/*
 * TextView that paints a pill-shaped progress bar behind its text. A full-width rounded track is
 * drawn first, then a rounded fill of length baseWidth + currentWidth in the chosen or default
 * colour. The sizes come from setters rather than from the view's layout, so they must be set
 * before the view draws.
 */
package com.talnora.enmulti.game.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class DrawRoundRectViewUtil extends TextView {

	private float mwidth;
	private float mheight;
	private float baseWidth;
	private float currentWidth;
	
	/**
	 * -2 means no colour was chosen; draw then uses the named default colour resource.
	 */
	private int colorResId = -2;
	
	public DrawRoundRectViewUtil(Context context) {
		super(context);
	}
	
	@Override
    public void draw(Canvas canvas) {
		Paint mPaint = new Paint();
        mPaint.setColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(), "efun_platform_en_multi_account_info_level_basic_value_bg")));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5f);
        RectF rect = new RectF();
	    rect.left = 0;
	    rect.top = 0;
	    rect.right = mwidth;
	    rect.bottom = mheight;
	    // A corner radius of half the height gives semicircular ends; with mheight 20 the radius
	    // is 10.
	    canvas.drawRoundRect(rect, mheight/2,mheight/2 ,mPaint);
		
	    if(-2 != colorResId){
	    	mPaint.setColor(getResources().getColor(colorResId));
        }else{
        	mPaint.setColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(), "efun_platform_en_multi_persona_central_level_bar_current_bg_color")));
        }
	    

	    // A new rect is used so the track's bounds stay separate from the fill's.
	    rect = new RectF();
	    rect.left = 0;
	    rect.top = 0;
	    // The fill length adds both widths; with baseWidth 30 and currentWidth 50 it reaches x =
	    // 80. The sum is not clamped to mwidth, so the fill can run past the end of the track.
	    rect.right = baseWidth + currentWidth;
	    rect.bottom = mheight;
	    canvas.drawRoundRect(rect, mheight/2.0f,mheight/2.0f ,mPaint);
	    
	    // Called after both shapes, so the text stays visible on top of the bar.
	    super.draw(canvas);
	}

	public float getMwidth() {
		return mwidth;
	}

	public float getMheight() {
		return mheight;
	}

	public float getBaseWidth() {
		return baseWidth;
	}

	public float getCurrentWidth() {
		return currentWidth;
	}

	public int getColorResId() {
		return colorResId;
	}

	public void setMwidth(float mwidth) {
		this.mwidth = mwidth;
	}

	public void setMheight(float mheight) {
		this.mheight = mheight;
	}

	public void setBaseWidth(float baseWidth) {
		this.baseWidth = baseWidth;
	}

	public void setCurrentWidth(float currentWidth) {
		this.currentWidth = currentWidth;
	}

	public void setColorResId(int colorResId) {
		this.colorResId = colorResId;
	}
	
}
