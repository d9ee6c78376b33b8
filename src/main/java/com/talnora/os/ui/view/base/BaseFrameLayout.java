/*
 * Builds a transparent vertical column with an optional title bar on top and a centered container
 * below. The container is sized from screen height and per-orientation ratio tables. The metrics
 * read here (mHeight, index, marginSize, isPortrait) are set by BaseLinearLayout's constructor,
 * which runs before init. Subclasses supply the title bar and fill mContainerLayout.
 */
package com.talnora.os.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;

public abstract class BaseFrameLayout extends BaseLinearLayout {
	protected LinearLayout mContainerLayout;
	/**
	 * Reused: it first holds the title bar's params, then is replaced by the container's params
	 * before setContainerMarginParam runs, so that hook edits the container's layout.
	 */
	protected LayoutParams params = null ;	//	线性布局参数
	private BaseTitleView mTitleView ;
	
	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init() ;
	}

	public BaseFrameLayout(Context context) {
		super(context);
		init() ;
	}

	private void init(){
		setBackgroundColor(Color.TRANSPARENT) ;	//	设置透明背景
		setOrientation(LinearLayout.VERTICAL) ;	//	设置布局为线性的竖直方向
		
		mContainerLayout = new LinearLayout(mContext)  ;
		mContainerLayout.setOrientation(LinearLayout.VERTICAL) ;
		mContainerLayout.setBackgroundResource(createDrawable("efun_login_view_bg")) ;	//	设置背景
		
		int tieHeight =	(int) (mHeight * Constant.ViewSize.TITLE_HEIGHT[index]) ;	//	计算默认标题栏高度
		params = new LayoutParams(LayoutParams.MATCH_PARENT, tieHeight) ;
		// The top margin is half the side margin; for example, marginSize 54 gives 27 above the
		// title and 54 below.
		params.setMargins(0, marginSize / 2, 0, marginSize) ;	//	设置偏移量
		// This is called during construction, so a subclass implementation runs before that
		// subclass's own fields are initialized; returning null skips the title bar.
		mTitleView = getTitleView();
		if (mTitleView!=null) {
			addView(mTitleView,params);
		}
		
		int height = (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]) ;	//	单格输入框高度
		int width = (int) (height * Constant.ViewSize.INPUT_ITEM_WIDTH[index]) ;
		// For a computed cell width w, the container is 4w wide in portrait and 2w in landscape.
		if (isPortrait) {	//	竖屏显示，跟横屏显示的比例不一致
			params = new LayoutParams(width * 4, LayoutParams.MATCH_PARENT) ;
		}else {
			params = new LayoutParams(width * 2, LayoutParams.MATCH_PARENT) ;
		}
		setContainerMarginParam();
		params.gravity = Gravity.CENTER ;
		addView(mContainerLayout, params) ;
	}
	
	public abstract BaseTitleView getTitleView();

	/**
	 * Null when there is no title bar.
	 */
	public ImageView getBackIV() {
		return mTitleView != null ? mTitleView.backIV : null;
	}

	public ImageView getSetIV() {
		return mTitleView != null ? mTitleView.settingIV : null;
	}
	protected void setContainerMarginParam(){}
}
