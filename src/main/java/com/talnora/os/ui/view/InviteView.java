/*
 * Builds the invite-friends screen: a title bar whose back button finishes the hosting Activity,
 * then a body laid out one way in portrait and another in landscape. Both layouts show an icon
 * beside introductory text, a check button, a friend-count label, a friend grid and a send button.
 * Portrait adds a horizontally scrolling strip of gift images, and landscape a two-column reward
 * grid instead. The view creates the widgets and exposes them through getters so outside code can
 * fill adapters, texts and click handlers. Taps on a gift image or a reward cell are reported
 * through OnGiftItemClickListener with a gift index starting at 1.
 */
package com.talnora.os.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseLinearLayout;
import com.talnora.os.ui.view.base.BaseTitleView;

import java.util.ArrayList;

/**
 * 概述：邀请好友
 */
public class InviteView extends BaseLinearLayout{
	
	/**
	 * 按钮-发送请求
	 */
	private BaseButtonView sendButton;
	/**
	 * 按钮-查看
	 */
	private BaseButtonView checkButton;
	/**
	 * 好友展示
	 */
	private GridView friendGV;
	/**
	 * 奖励展示
	 */
	private GridView rewardGV;
	/**
	 * 数量
	 */
	private TextView numTV;
	/**
	 * 图标
	 */
	private ImageView iconVI;
	/**
	 * 文本--介绍文字
	 */
	private TextView introduceTV;
    /**
     * Row inside the horizontal scroll view that receives the gift images; it is created only in
     * the portrait layout, so initGifViews relies on portrait mode.
     */
    private LinearLayout gifLayout;
    /**
	 * 顶部标题栏
	 */
	private BaseTitleView mTitleView;
    /**
     * Gift image views added by initGifViews, in the same order they appear in gifLayout.
     */
    public ArrayList<ImageView>mItems=new ArrayList<ImageView>();
    /**
     * Side length in pixels of each square gift image, stored during portrait init; it stays 0 in
     * landscape.
     */
    private int giftSize;
    /**
     * Set once initGifViews has run, so callers can check isHasAddGifts before adding the images a
     * second time.
     */
    private boolean hasAddGifts;
    
    public InviteView(Context context) {
		super(context);
		init();
	}
    
    
    private void init(){
    	this.setBackgroundColor(color(Constant.ViewColor.COLORS_INVITE_BACKGROUND));
    	this.setOrientation(LinearLayout.VERTICAL);
    	LinearLayout layout=new LinearLayout(mContext);
    	if(isPortrait){
    		layout.setOrientation(LinearLayout.VERTICAL);
		}else{
			layout.setOrientation(LinearLayout.HORIZONTAL);
		}
		LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,(int)(mHeight*Constant.ViewSize.TITLE_HEIGHT[index]));
		lp.setMargins(0, marginSize/2, 0, 0);
		mTitleView=getTitleView();
		if(mTitleView!=null){
			addView(mTitleView,lp);
			// The cast requires the view to be built with an Activity context; with any other
			// Context a tap throws ClassCastException.
			mTitleView.backIV.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					((Activity)mContext).finish();
				}
			});
		}
		lp=null;
		lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
		addView(layout, lp);
		// The buttons must exist before the orientation branches below, which add checkButton and
		// sendButton to the layout.
		initButtonViews();
		iconVI=new ImageView(mContext);
		iconVI.setBackgroundResource(createDrawable("efun_invite_fb_icon"));
		//当textView的拉伸靠下对齐的实现方法
		introduceTV=new TextView(mContext);
		if(isPortrait){
			introduceTV.setText(createString("efun_introduce_message"));
		}else{
			introduceTV.setText(createString("efun_introduce_message_landscape"));
		}
		introduceTV.setTextColor(Color.BLACK);
		numTV=new TextView(mContext);
		// The friend count starts at 0 until outside code updates it through getNumTV.
		numTV.setText("0");
		numTV.setTextColor(Color.BLACK);
		numTV.setBackgroundColor(Color.WHITE);
		numTV.setGravity(Gravity.CENTER);
		
		friendGV=new GridView(mContext);
		// Three friend columns only on a phone in portrait; every other case gets four.
		if(isPhone&&isPortrait){
			friendGV.setNumColumns(3);
		}else{
			friendGV.setNumColumns(4);
		}
		friendGV.setGravity(Gravity.CENTER);
		friendGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		friendGV.setHorizontalSpacing(marginSize);
		friendGV.setVerticalSpacing(marginSize/2);
		friendGV.setBackgroundResource(createDrawable("efun_invite_body_bg"));
		
		LinearLayout cv=new LinearLayout(mContext);
		cv.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout covLa=new LinearLayout(mContext);
		covLa.setOrientation(LinearLayout.VERTICAL);
		lp=null;
		lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// A full-size box with bottom gravity makes the introduction text sit against the lower
		// edge beside the icon.
		introduceTV.setGravity(Gravity.BOTTOM);
		covLa.addView(introduceTV,lp);
		lp=null;
		// Icon side is mHeight times the icon ratio, truncated. This same value also sets the
		// height of the header row cv and of covLa, in both orientation branches, so icon and text
		// line up.
		int width=(int)(mHeight*Constant.ViewSize.INVITE_ICON_HEIGHT[index]);
		int height=width;
		lp=new LayoutParams(width, height);
		cv.addView(iconVI, lp);
		lp=null;
		lp=new LayoutParams(LayoutParams.MATCH_PARENT, width);
		cv.addView(covLa, lp);
		if(isPortrait){//竖屏
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, width);
			layout.addView(cv, lp);
			//取列表形式的控件
			HorizontalScrollView outerScrollView=new HorizontalScrollView(mContext);
			outerScrollView.setScrollbarFadingEnabled(true);
			
			// width is overwritten here with the gift side, so it no longer holds the icon size
			// for the rest of the portrait branch. The strip is one margin taller than a gift,
			// e.g. a 100 px gift and a 20 px margin give a 120 px strip.
			width=(int)(mHeight*Constant.ViewSize.INVITE_GIF_HEIGHT[index]);//由于礼物控件为正方形所以高宽是同一数值
			// widthI, a share of mWidth, is the common width of the gift strip and both buttons,
			// so they line up centred.
			int widthI=(int)(mWidth*Constant.ViewSize.INVITE_GIF_WIDTH[index]);
			height=marginSize+width;
			lp=null;
			lp=new LayoutParams(widthI, height);
			lp.setMargins(0, marginSize/2, 0, marginSize/2);
			lp.gravity=Gravity.CENTER_HORIZONTAL;
			layout.addView(outerScrollView, lp);
			gifLayout=new LinearLayout(mContext);
			gifLayout.setOrientation(LinearLayout.HORIZONTAL);
			FrameLayout.LayoutParams flp=new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			outerScrollView.addView(gifLayout, flp);
			outerScrollView.setBackgroundResource(createDrawable("efun_invite_body_bg"));
			
			//这里保存下礼物的尺寸在施放礼物时用得到
	    	this.giftSize=width;
	    	
	    	height=(int) (mHeight*Constant.ViewSize.INVITE_BUTTON_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(widthI, height);
			lp.gravity=Gravity.CENTER_HORIZONTAL;
			layout.addView(checkButton, lp);
			
			LinearLayout friendCov=new LinearLayout(mContext);
			friendCov.setOrientation(LinearLayout.HORIZONTAL);
			
			TextView friendText=new TextView(mContext);
			lp=null;
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, marginSize/2, 0);
			friendText.setText(createString("efun_invite_friendlist"));
			friendCov.addView(friendText,lp);
			// A fresh params object with weight 1 lets numTV take the rest of the row after the
			// label.
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1);
			friendCov.addView(numTV,lp);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, marginSize, 0, marginSize/2);
			layout.addView(friendCov, lp);
			
			height=(int) (mHeight*Constant.ViewSize.INVITE_FRIENDS_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, height);
			layout.addView(friendGV, lp);
			
			height=(int) (mHeight*Constant.ViewSize.INVITE_BUTTON_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(widthI, height);
			lp.gravity=Gravity.CENTER_HORIZONTAL;
			lp.setMargins(0, marginSize/2, 0, 0);
			layout.addView(sendButton, lp);
		}else{
			// Landscape splits the body into two vertical columns with weights 1 and 0.6 and a
			// half margin between them.
			LinearLayout la1=new LinearLayout(mContext);
			LinearLayout la2=new LinearLayout(mContext);
			la1.setOrientation(LinearLayout.VERTICAL);
			la2.setOrientation(LinearLayout.VERTICAL);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,1);
			lp.setMargins(0, 0, marginSize/2, 0);
			layout.addView(la1,lp);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,0.6f);
			layout.addView(la2,lp);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, width);
			la1.addView(cv, lp);
			covLa=new LinearLayout(mContext);
			covLa.setOrientation(LinearLayout.HORIZONTAL);
			// This label has no text set, so it only shares the row with checkButton, which gets
			// weight 1 to fill the rest.
			TextView friendText=new TextView(mContext);
			lp=null;
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity=Gravity.CENTER_VERTICAL;
			covLa.addView(friendText,lp);
			height=(int) (mHeight*Constant.ViewSize.INVITE_BUTTON_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, height,1);
			covLa.addView(checkButton, lp);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, marginSize/2, 0, marginSize/2);
			la1.addView(covLa,lp);
			rewardGV=new GridView(mContext);
			rewardGV.setBackgroundResource(createDrawable("efun_invite_body_bg"));
			rewardGV.setNumColumns(2);
			rewardGV.setGravity(Gravity.CENTER);
			rewardGV.setVerticalSpacing(marginSize);
			rewardGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
			// Grid positions are zero-based; adding 1 makes the first cell report 1, matching the
			// indices initGifViews gives the gift images in portrait.
			rewardGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					if(mOnGiftItemClickListener!=null)
						mOnGiftItemClickListener.onItemClick(arg2+1);
				}
			});
			la1.addView(rewardGV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			LinearLayout friendCov=new LinearLayout(mContext);
			friendCov.setOrientation(LinearLayout.HORIZONTAL);
			friendText=new TextView(mContext);
			lp=null;
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, marginSize, 0);
			friendText.setText(createString("efun_invite_friendlist"));
			friendCov.addView(friendText,lp);
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1);
			friendCov.addView(numTV,lp);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, 0, marginSize/2);
			la2.addView(friendCov, lp);
			height=(int) (mHeight*Constant.ViewSize.INVITE_FRIENDS_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(LayoutParams.MATCH_PARENT, height);
			la2.addView(friendGV, lp);
			height=(int) (mHeight*Constant.ViewSize.INVITE_BUTTON_HEIGHT[index]);
			lp=null;
			lp=new LayoutParams(LayoutParams.WRAP_CONTENT, height);
			lp.gravity=Gravity.CENTER_HORIZONTAL;
			lp.setMargins(0, marginSize, 0, 0);
			la2.addView(sendButton, lp);
		}
    }
    
    private void initButtonViews(){
    	sendButton=new BaseButtonView(mContext);
    	sendButton.setBtnType(2);
    	sendButton.setContentName("efun_invite_send_request");
    	sendButton.setBackgroundResource(createDrawable("efun_common_btn_selecter"));
    	sendButton.invalidateView();
    	checkButton=new BaseButtonView(mContext);
    	checkButton.setBtnType(2);
    	checkButton.setContentName("efun_invite_check");
    	checkButton.setBackgroundResource(createDrawable("efun_common_btn_selecter"));
    	checkButton.invalidateView();
    	iconVI=new ImageView(mContext);
    }

	public BaseButtonView getCheckButton() {
		return checkButton;
	}

	public GridView getFriendGV() {
		return friendGV;
	}

	/**
	 * Recomputed on each call from mHeight and the icon ratio, the same side used for iconVI in
	 * init, rather than read from giftSize.
	 */
	public int getGifSize() {
		return (int)(mHeight*Constant.ViewSize.INVITE_ICON_HEIGHT[index]);
	}

	public ImageView getIconVI() {
		return iconVI;
	}

	public TextView getIntroduceTV() {
		return introduceTV;
	}

	public ArrayList<ImageView> getItems() {
		return mItems;
	}

	public TextView getNumTV() {
		return numTV;
	}

	public GridView getRewardGV() {
		return rewardGV;
	}

	public BaseButtonView getSendButton() {
		return sendButton;
	}

	/**
	 * Title bar with no set-button and a square back button; for example mHeight 1000 and a back
	 * ratio of 0.05 give a 50 by 50 back button. init attaches a listener to this back button that
	 * finishes the Activity.
	 */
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
	 * Adds gift image views to gifLayout, all sharing one square LayoutParams of side giftSize
	 * with half margins. Because position 0 is skipped, size n yields n-1 views; size 4 makes
	 * three views reporting indices 1, 2 and 3. Requires the portrait layout, where gifLayout and
	 * giftSize are set, and each call appends more views.
	 */
	public void initGifViews(int size){
		LayoutParams lp=new LayoutParams(giftSize, giftSize);
		lp.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
    	for(int i=0;i<size;i++){
			if(i!=0){
				// A final copy per iteration gives each click listener its own index; inside this
				// block it shadows the inherited index field.
				final int index=i;
				ImageView iv=new ImageView(mContext);
				gifLayout.addView(iv, lp);
				
				iv.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The listener is read at click time, so a listener set after initGifViews
						// still receives taps.
						if(mOnGiftItemClickListener!=null)
							mOnGiftItemClickListener.onItemClick(index);
					}
				});
				mItems.add(iv);
				iv=null;
			}
		}
    	hasAddGifts=true;
    }
    
    public boolean isHasAddGifts() {
		return hasAddGifts;
	}
    
    
    /**
     * Package-private listener shared by the gift images and the landscape reward grid; while it
     * is null, taps are ignored.
     */
    OnGiftItemClickListener mOnGiftItemClickListener;
    
    public void setOnGiftItemClickListener(
			OnGiftItemClickListener onGiftItemClickListener) {
		this.mOnGiftItemClickListener = onGiftItemClickListener;
	}
    
    /**
     * Receives a 1-based gift index from either the portrait image strip or the landscape reward
     * grid.
     */
    public interface OnGiftItemClickListener{
    	public void onItemClick(int giftIndex);
    }
    
    
}
