/*
 * An ImageView used as a two-state check box. Each click flips isSelected and shows either the
 * normal or the focus background resource, while setSelected sets the state directly and
 * getSelected reads it.
 */
package com.talnora.enmulti.game.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class CustomCheckBox extends ImageView {
	int mNormalResId,mFocusResId;

	public CustomCheckBox(Context context,int normal,int focus) {
		super(context);
		setBackgroundRes(normal, focus);
		setBackgroundResource(mNormalResId);
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isSelected) {
					isSelected = false;
					setBackgroundResource(mNormalResId);
				}else {
					isSelected = true;
					setBackgroundResource(mFocusResId);
				}
			}
		});
	}
	
	private void setBackgroundRes(int normal,int focus){
		mNormalResId = normal;
		mFocusResId = focus;
		setBackgroundResource(normal);
	}

	boolean isSelected;// 当前是否被选中

	public boolean getSelected() {
		return isSelected;
	}

	/**
	 * This replaces View.setSelected without calling super, so only the isSelected field and the
	 * background change, not the view's built-in selected state.
	 */
	@Override
	public void setSelected(boolean hasSelected) {
		if (!hasSelected) {
			isSelected = false;
			setBackgroundResource(mNormalResId);
		}else {
			isSelected = true;
			setBackgroundResource(mFocusResId);
		}
	}
}
