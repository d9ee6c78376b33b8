/*
 * Builds a vertical stack of single-line text fields over a rounded-corner background. The count,
 * hints, IME options, background name and password flags come from abstract methods. Those methods
 * run inside the constructor, before subclass fields are set, and each array must have at least
 * inputNums() entries, read by field position. The fields are kept in creation order in
 * viewOfArray, which getContentValues and setContentValues read and write by the same index.
 */
package com.talnora.os.ui.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnora.os.control.Controls;

import java.util.ArrayList;

public abstract class BaseInputView extends BaseLinearLayout{
	/**
	 * Stays null when inputNums() returns 0, since createInputs is then skipped.
	 */
	private ArrayList<EditText> viewOfArray ;
	public BaseInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaseInputView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context){	//	初始化输入框
		setOrientation(VERTICAL) ;	//	设置为竖直线性布局
		// The drawable must be a BitmapDrawable for this cast to succeed; the corner radius is in
		// the bitmap's own pixels, 45 on phones and 15 otherwise.
		Bitmap map = ((BitmapDrawable)getResources().getDrawable(createDrawable(inputBackground()))).getBitmap() ;	//	背景图片做圆角处理后再设置
		if (isPhone) {
			map = toRoundCorner(map, 45) ;
		}else {
			map = toRoundCorner(map, 15) ;
		}
		setBackgroundDrawable(new BitmapDrawable(map)) ;
		if (inputNums()!= 0) {
			createInputs();
		}
	}
	
	public static final int INPUT_NUM_2 = 2 ;
	public static final int INPUT_NUM_3 = 3 ;
	public static final int INPUT_NUM_4 = 4 ;
	
	
	@SuppressLint("NewApi")
	private void createInputs(){	//	创建输入框
		viewOfArray = new ArrayList<EditText>(4) ;
		// One params object is shared by all fields; with weight 1 each field takes an equal share
		// of the height, so three fields get a third each.
		LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1) ;
		params.gravity = Gravity.CENTER_VERTICAL ;
		for (int i = 0; i < inputNums(); i++) {
			EditText text = new EditText(mContext) ;
			text.setBackgroundResource(0) ;
			text.setHint(createString(setInputHints()[i])) ;
			text.setSingleLine(true) ;
			text.setImeOptions(setInputImeOptions()[i]) ;
			// Fields are right-aligned when Controls reports isLeftOfEditText, and otherwise only
			// vertically centered.
			if (!Controls.instance().isLeftOfEditText()) {
				text.setGravity(Gravity.CENTER_VERTICAL) ;
			}else {
				text.setGravity(Gravity.RIGHT) ;
			}
			text.setTextColor(Color.BLACK) ;
			if (isPhone && isPortrait) {
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15) ;
			}else {
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20) ;
			}
			text.setHintTextColor(Color.GRAY) ;
			// Caps each field at 60 characters.
			text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)}) ;
			if (passwordTypes()[i]) {
				text.setInputType(129) ;
			}
			addView(text, params) ;
			viewOfArray.add(text) ;
		}
	}
	
	public abstract int inputNums() ;
	
	public abstract String[] setInputHints() ;
	
	public abstract int[] setInputImeOptions() ;
	
	public abstract String inputBackground() ;
	
	public abstract boolean[] passwordTypes() ;
	
	/**
	 * The result always has inputNums() slots, filled in field order.
	 */
	public String[] getContentValues(){	//	批量获取输入框里的值
		String[] strArray = new String[inputNums()] ;
		for (int  i= 0; i < viewOfArray.size(); i++) {
			strArray[i] = viewOfArray.get(i).getText().toString() ;
		}
		return strArray ;
	}

	/**
	 * strings must not be longer than the number of fields, or get throws
	 * IndexOutOfBoundsException; a shorter array leaves the remaining fields unchanged.
	 */
	public void setContentValues(String[] strings){
		for (int i = 0; i < strings.length; i++) {
			viewOfArray.get(i).setText(strings[i]) ;
		}
	}

	/**
	 * Returns a new ARGB_8888 bitmap and leaves the source unchanged. A filled rounded rectangle
	 * is drawn on a transparent canvas as a mask. SRC_IN then draws the source only where the mask
	 * is opaque, so the corners outside radius rc become transparent.
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int rc) {
		Bitmap bb = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bb);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		float roundPx = rc;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return bb;
	}
}
