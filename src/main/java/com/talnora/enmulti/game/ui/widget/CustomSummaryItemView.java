/*
 * Shows a horizontal row holding an optional header label and a title that cycles through a list
 * of news or guide beans every four seconds, with a thin divider line inserted below the row.
 * Sizes, margins, background and header text come from custom XML attributes read once in init,
 * which also creates the Timer. setCustomSummary hands a list to a MyTimerTask that runs on the
 * Timer thread and posts each title change to the UI thread, keeping the num and curIndex counters
 * on this view. A click on the title reports the bean at curIndex, the one currently displayed, to
 * the registered listener.
 */
package com.talnora.enmulti.game.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.response.bean.BaseResponseBean;
import com.talnora.enmulti.game.http.response.bean.RespNewsBean;
import com.talnora.enmulti.game.http.response.bean.RespRaidersBean;
import com.talnora.enmulti.game.ui.widget.base.BaseLinearLayout;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CustomSummaryItemView extends BaseLinearLayout {
	protected TextView leftIV, rightIV;
	/**
	 * Period in milliseconds between title changes; the first title of a new list appears with no
	 * delay.
	 */
	private final long DELAY = 4000;
	private Timer mTime;
	private TimerTask mTimerTask;
	/**
	 * The click handler reads this list at curIndex, and setCustomSummary assigns it together with
	 * the task's list, so both index the same items.
	 */
	ArrayList<? extends BaseResponseBean> mBaseBeanList;
	/**
	 * num is the next position to show and curIndex the position shown now; apart from the reset
	 * in setCustomSummary, only the UI-thread runnable changes them.
	 */
	int num;
	int curIndex;
	/**
	 * Runs on the Timer's own thread, so each tick only posts the UI work; the view's context must
	 * be an Activity or the cast in run throws ClassCastException.
	 */
	static class MyTimerTask extends TimerTask {
		TextView right;
		ArrayList<? extends BaseResponseBean> mList;
		final CustomSummaryItemView summaryView;
		public MyTimerTask (CustomSummaryItemView summaryView, ArrayList list, TextView right) {
			this.summaryView = summaryView;
			this.mList = list;
			this.right = right;
		}

		@Override
		public void run() {
			((Activity) summaryView.mContext).runOnUiThread(new Runnable() {
				@Override
				public synchronized void run() {
					// An empty list changes neither the text nor the counters.
					if(mList.size() != 0){
						// Wraps the position: with three items num runs 0, 1, 2, reaches 3 after
						// the third title and is set back to 0 on the next tick.
						if(summaryView.num == mList.size()){
							summaryView.num = 0;
						}
						// Beans of any other type leave the old text in place but still advance
						// the counters below.
						if (mList.get(summaryView.num) instanceof RespNewsBean) {
							right.setText(new StringBuilder(String.valueOf(((RespNewsBean)mList.get(summaryView.num)).getTitle())).toString());
						} else if(mList.get(summaryView.num) instanceof RespRaidersBean){
							right.setText(new StringBuilder(String.valueOf(((RespRaidersBean)mList.get(summaryView.num)).getTitle())).toString());
						}
						// Records the index just displayed before num moves on, so a click matches
						// the visible title.
						summaryView.curIndex = summaryView.num;
						summaryView.num++;
					}
				}
			});

		}
	}

	public CustomSummaryItemView(final Context context) {
		super(context);
		// Passes an AttributeSet built from a fresh parser so init never receives null.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	public CustomSummaryItemView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	private void init(AttributeSet attrs) {
		mTime = new Timer();
		setOrientation(LinearLayout.VERTICAL);
		LinearLayout layout = new LinearLayout(mContext);
		leftIV = new TextView(mContext);
		rightIV = new TextView(mContext);

		// The height attribute names a string array, read at the inherited index, while the width
		// attribute names a single string.
		int attrResHV = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultilayoutParamsHeight", 0);
		String[] paramsH = null;
		if (attrResHV != 0) {
			paramsH = mContext.getResources().getStringArray(attrResHV);
		}

		int attrResWV = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultilayoutParamsWidth", 0);
		String paramsW = null;
		if (attrResWV != 0) {
			paramsW = mContext.getResources().getString(attrResWV);
		}

		int backgroundResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultilayoutBackground", 0);
		// 0 means the attribute is absent; WRAP_CONTENT then serves as the not-set marker tested
		// further down.
		if (backgroundResourceValue == 0) {
			backgroundResourceValue = LayoutParams.WRAP_CONTENT;
		}

		int marginValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultilayoutMargins", 0);
		String[] marginsStrs = null;
		if(marginValue != 0){
			marginsStrs = mContext.getResources().getStringArray(marginValue);
		}

		LayoutParams params = null;
		// A width of "-1" fills the parent, a width equal to the PLATFORM_EN_MULTI_SCREEN_WIDTH
		// string uses contentSize2, and any other width is computed from the height by
		// getWidgetWidth.
		if ((paramsH != null && paramsW != null)) {
			if (paramsW.equals("-1")) {
				params = new LayoutParams(LayoutParams.MATCH_PARENT,
						getWidgetHeight(paramsH[index]));
			} else if(paramsW.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
				params = new LayoutParams(contentSize2, getWidgetHeight(paramsH[index]));
			} else {
				int height = getWidgetHeight(paramsH[index]);
				int width = getWidgetWidth(height, paramsW);
				params = new LayoutParams(width, height);
			}
		}
		if (backgroundResourceValue != LayoutParams.WRAP_CONTENT) {
			layout.setBackgroundResource(backgroundResourceValue);
		}
		if (params != null && marginsStrs != null) {
			// The margins array needs at least four integer strings, in setMargins order left,
			// top, right, bottom; each is multiplied by marginSize before halving, so "3" with
			// marginSize 20 gives 30 and "1" with marginSize 15 gives 7.
			Integer[] integers = { Integer.parseInt(marginsStrs[0]) * marginSize / 2,
					Integer.parseInt(marginsStrs[1]) * marginSize / 2,
					Integer.parseInt(marginsStrs[2]) * marginSize / 2,
					Integer.parseInt(marginsStrs[3]) * marginSize / 2 };
			params.setMargins(integers[0], integers[1], integers[2], integers[3]);
		}
		// Margins and centring apply only when size params were built; without both height and
		// width the row goes in with default params.
		if (params != null) {
			params.gravity = Gravity.CENTER_HORIZONTAL;
			addView(layout, params);
		} else {
			addView(layout);
		}

		// 左边图片
		int attrHValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultisummaryHeaderHeight", 0);
		String[] leftH = null;
		if (attrHValue != 0) {
			leftH = mContext.getResources().getStringArray(attrHValue);
		}

		int attrWValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultisummaryHeaderWidth", 0);
		String leftW = null;
		if (attrWValue != 0) {
			leftW = mContext.getResources().getString(attrWValue);
		}

		int leftBackValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultisummaryHeaderBackground", 0);
		if (leftBackValue == 0) {
			leftBackValue = LayoutParams.WRAP_CONTENT;
		}
		
		int leftTextValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultisummaryHeaderText", 0);
		if (leftTextValue == 0) {
			leftTextValue = LayoutParams.WRAP_CONTENT;
		}
		
		// The header label is added only when background, text, height array and width are all
		// set; otherwise the row holds just the title.
		if (leftBackValue != LayoutParams.WRAP_CONTENT && leftTextValue != LayoutParams.WRAP_CONTENT
				&& leftH != null && leftW != null) {
			leftIV.setBackgroundResource(leftBackValue);
			leftIV.setText(leftTextValue);
			leftIV.setGravity(Gravity.CENTER);
			leftIV.setTextColor(Color.WHITE);
			leftIV.getPaint().setFakeBoldText(true);
			if(!isPhone){
				leftIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				leftIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			} else {
				leftIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			
			int height = getWidgetHeight(leftH[index]);
			int width = getWidgetWidth(height, leftW);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
			lp.gravity = Gravity.CENTER_VERTICAL;
			lp.setMargins(0, 0, 0, 0);
			layout.addView(leftIV, lp);
		}

		// 右边文字
		LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		leftParams.gravity = Gravity.CENTER_VERTICAL;
		leftParams.setMargins(marginSize, 0, marginSize, 0);
		rightIV.setGravity(Gravity.CENTER_VERTICAL);
		rightIV.setTextColor(Color.BLACK);
		rightIV.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		if(!isPhone){
			rightIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		}
		rightIV.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clicks before any list is set, or while the list is empty, are ignored.
				if (mOnSummaryItemClickListener != null) {
					if (mBaseBeanList != null && mBaseBeanList.size() >0) {
						mOnSummaryItemClickListener.onSummaryItemClick(mBaseBeanList.get(curIndex));
					}
				}
			}
		});
		layout.addView(rightIV, leftParams);

		// 下方线
		int lineIndex = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "line", 1);
		if (lineIndex == 0) {
			lineIndex = 1;
		}
		TextView lineTv = new TextView(mContext);
		lineTv.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_menu_line"));
		// Divider height is mHeight / 800 in integer pixels, so 1600 gives 2 and any mHeight below
		// 800 gives 0.
		LayoutParams linetvParams = new LayoutParams(contentSize2, mHeight / 800);
		linetvParams.gravity = Gravity.CENTER_HORIZONTAL;
		addView(lineTv, lineIndex, linetvParams);
	}

	/**
	 * Stops the Timer and every task on it; a cancelled Timer rejects new tasks with
	 * IllegalStateException, so setCustomSummary must not run after this.
	 */
	public void cannelEllipseze() {
		if (mTime != null) {
			mTime.cancel();
		}
	}
	
	/**
	 * Each call replaces the running task with one that rotates the new list from its first item,
	 * so the titles shown and the bean a click returns come from the same list. The delay of 0
	 * shows the first title at once.
	 */
	public void setCustomSummary(ArrayList<? extends BaseResponseBean> list) {
		mBaseBeanList = list;
		if (mTime != null) {
			if (mTimerTask != null) {
				mTimerTask.cancel();
			}
			num = 0;
			mTimerTask = new MyTimerTask(this, list, rightIV);
			mTime.schedule(mTimerTask, 0, DELAY);
		}
	}

	OnSummaryItemClickListener mOnSummaryItemClickListener;
	
	/**
	 * Receives the bean whose title was showing when the click happened.
	 */
	public interface OnSummaryItemClickListener {
		void onSummaryItemClick(BaseResponseBean bean);
	}

	public void setOnSummaryItemClickListener(OnSummaryItemClickListener listener) {
		mOnSummaryItemClickListener = listener;
	}
}
