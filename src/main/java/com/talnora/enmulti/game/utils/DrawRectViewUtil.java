/*
 * TextView that paints a two-part horizontal bar behind its text. The first segment uses a chosen
 * or default colour, and the rest uses a fixed background colour. The sizes come from the setters
 * and not from the view's measured bounds, so they must be set before drawing. With all sizes left
 * at 0, nothing is drawn.
 */
package com.talnora.enmulti.game.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class DrawRectViewUtil extends TextView {

	
	private float mwidth;
	private float mheight;
	private float rightwidth;
	/**
	 * -2 means no colour was chosen, so draw falls back to the named default resource.
	 */
	private int colorResId = -2;
	
	public DrawRectViewUtil(Context context) {
		super(context);
	}
	
	@Override
    public void draw(Canvas canvas) {
        
        Paint rect = new Paint();  
        if(-2 != colorResId){
        	 rect.setColor(getResources().getColor(colorResId));
        }else{
        	rect.setColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(), "efun_platform_en_multi_persona_central_level_bar_current_bg_color")));   
        }
        
        rect.setStyle(Paint.Style.FILL);  

        rect.setStrokeWidth(1f);  

        // Filled part spans x = 0 to rightwidth; with mwidth 200 and rightwidth 50, 50 px use this
        // colour.
        canvas.drawRect(0,  
                0,  
                rightwidth,  
                mheight,  
                rect);  

        rect.setColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(), "efun_platform_en_multi_persona_central_level_bar_bg_color")));  
        // Remainder from rightwidth to mwidth; in the example that is the other 150 px.
        canvas.drawRect(rightwidth,0,mwidth, mheight, rect);  
        
        // Called last, so the text is painted over both segments.
        super.draw(canvas);
    }

	public int getColorResId() {
		return colorResId;
	}

	public float getMheight() {
		return mheight;
	}

	public float getMwidth() {
		return mwidth;
	}

	
	public float getRightwidth() {
		return rightwidth;
	}

	public void setColorResId(int colorResId) {
		this.colorResId = colorResId;
	}

	public void setMheight(float mheight) {
		this.mheight = mheight;
	}

	public void setMwidth(float mwidth) {
		this.mwidth = mwidth;
	}

	public void setRightwidth(float rightwidth) {
		this.rightwidth = rightwidth;
	}

}
