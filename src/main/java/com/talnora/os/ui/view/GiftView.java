/*
 * Builds a screen that lists reward entries under a title bar. The constructor lays out a fixed
 * skeleton: the title view on top, then a margin-inset container holding a vertical scroll view.
 * createLayout later fills the scroll view's inner column with one RewardItem per EfunGiftContent.
 * Each RewardItem shows a square prize image beside a red name line and two rows that pair a blue
 * label with the condition text and the reward text. All sizes come from the inherited mHeight
 * scaled by ratio tables in Constant.ViewSize, so init must run before createLayout, which the
 * constructor ensures.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnora.fbcommunity.bean.EfunGiftContent;
import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseLinearLayout;
import com.talnora.os.ui.view.base.BaseTitleView;

import java.util.List;

public class GiftView extends BaseLinearLayout{

	private BaseTitleView mTitleView;
	/**
	 * Inner column inside the scroll view; createLayout appends reward rows here and never removes
	 * any, so a second call adds another set after the first.
	 */
	private LinearLayout mLayout;
	
	public GiftView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		this.setBackgroundColor(color(Constant.ViewColor.COLORS_INVITE_BACKGROUND));
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout layout=new LinearLayout(mContext);
		// The middle container is vertical in portrait and horizontal in landscape, but it only
		// ever holds the one scroll view.
		if(isPortrait){
			layout.setOrientation(LinearLayout.VERTICAL);
		}else{
			layout.setOrientation(LinearLayout.HORIZONTAL);
		}
		
		// Title height is mHeight times the ratio for the inherited index, truncated to int; for
		// example mHeight 800 and a ratio of 0.08 give 64 px, with half a margin above it.
		LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,(int)(mHeight*Constant.ViewSize.TITLE_HEIGHT[index]));
		lp.setMargins(0, marginSize/2, 0, 0);
		mTitleView=getTitleView();
		if(mTitleView!=null){
			addView(mTitleView,lp);
		}
		lp=null;
		lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
		addView(layout, lp);
		
		ScrollView mScrollView=new ScrollView(mContext);
		// The same LayoutParams object, with a half margin on every side, is reused here, so the
		// scroll view sits a further half margin inside a container that already has one.
		layout.addView(mScrollView, lp);
		mLayout=new LinearLayout(mContext);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mScrollView.addView(mLayout);
	}
	
	/**
	 * giftContents must be non-null; an empty list adds nothing.
	 */
	public void createLayout(List<EfunGiftContent> giftContents){
		int size=giftContents.size();
		for(int i=0;i<size;i++){
			EfunGiftContent egc=giftContents.get(i);
			RewardItem ri=new RewardItem(GiftView.this,mContext);
			ri.setBackgroundResource(createDrawable("efun_invite_body_bg"));
			ri.setData(egc.getRewardName(), egc.getRewardCondition(), egc.getRewardContent());
			// The first row gets default params with no top gap; each later row gets a top margin
			// by integer division, e.g. mHeight 800 gives 20 px in portrait and 16 px in
			// landscape.
			if(i!=0){
				LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				if(isPortrait){
					lp.topMargin=mHeight/40;
				}else{
					lp.topMargin=mHeight/50;
				}
				mLayout.addView(ri, lp);
				lp=null;
			}else{
				mLayout.addView(ri);
			}
			
		}
	}
	
	@Override
	public BaseTitleView getTitleView() {
		BaseTitleView mTitleView=new BaseTitleView(mContext) {
			
			@Override
			public String titleName() {
				return "title_invite";
			}
			
			@Override
			public boolean hasSetButton() {
				return false;
			}
			int width=0;
			int height=0;
			@Override
			public int[] getBackSize() {
				height=(int) (mHeight*Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				width=height;
				return new int[]{width,height};
			}
		};
		return mTitleView;
	}

	public BaseTitleView getmTitleView() {
		return mTitleView;
	}
	
	/**
	 * One reward row, given the enclosing GiftView explicitly so it can read that view's inherited
	 * sizes and build its drawables and strings. The prize image side equals mHeight times
	 * INVITE_GIF_HEIGHT for that view's index and is kept square.
	 */
	private class RewardItem extends LinearLayout{
		
		private LinearLayout contentLayout;
		private TextView titleTV;
		private TextView requirTV;
		private TextView rewardTV;
		private int logoWidth;
		private int logoHeight;
		private ImageView logoIV;
		
		public RewardItem(GiftView gv, Context context) {
			super(context);
			logoWidth=(int)(gv.mHeight*Constant.ViewSize.INVITE_GIF_HEIGHT[gv.index]);
			logoHeight=logoWidth;
			setOrientation(LinearLayout.HORIZONTAL);
			contentLayout=new LinearLayout(context);
			contentLayout.setOrientation(LinearLayout.VERTICAL);
			logoIV=new ImageView(context);
			logoIV.setBackgroundResource(gv.createDrawable("efun_invite_prize"));
			LayoutParams layoutParams=new LayoutParams(logoWidth, logoHeight);
			layoutParams.gravity=Gravity.CENTER_VERTICAL;
			addView(logoIV,layoutParams);
			layoutParams=null;
			layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.gravity=Gravity.CENTER;
			addView(contentLayout,layoutParams);
			
			titleTV=new TextView(context);
			titleTV.setTextColor(Color.RED);
			requirTV=new TextView(context);
			requirTV.setTextColor(Color.BLACK);
			rewardTV=new TextView(context);
			rewardTV.setTextColor(Color.BLACK);
			layoutParams=null;
			// One params object shared by all three rows in contentLayout: full width, wrapped
			// height, weight 1.
			layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1);
			
			TextView conditionTitleTV=new TextView(context);
			conditionTitleTV.setTextColor(Color.BLUE);
			conditionTitleTV.setText(gv.createString("efun_invite_condition")+"");
			LinearLayout coin1=new LinearLayout(context);
			coin1.setOrientation(LinearLayout.HORIZONTAL);
			coin1.addView(conditionTitleTV);
			coin1.addView(requirTV);
			
			TextView rewardTitleTV=new TextView(context);
			rewardTitleTV.setTextColor(Color.BLUE);
			rewardTitleTV.setText(gv.createString("efun_invite_reward")+"");
			LinearLayout coin2=new LinearLayout(context);
			coin2.setOrientation(LinearLayout.HORIZONTAL);
			coin2.addView(rewardTitleTV);
			coin2.addView(rewardTV);
			
			contentLayout.addView(titleTV,layoutParams);
			contentLayout.addView(coin1,layoutParams);
			contentLayout.addView(coin2,layoutParams);
			// When the inherited isPhone flag is false, all five text views use a fixed 25 sp;
			// otherwise they keep the default size.
			if(!gv.isPhone){
				titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				conditionTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				requirTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				rewardTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				rewardTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
		}

		/**
		 * Works only after construction, since the three text views are created there; a null
		 * argument shows as the text null because of the empty-string concatenation.
		 */
		public void setData(String rewardName,String rewardCondition,String rewardContent){
			titleTV.setText(rewardName+"");
			requirTV.setText(rewardCondition+"");
			rewardTV.setText(rewardContent+"");
		} 
	}
}
