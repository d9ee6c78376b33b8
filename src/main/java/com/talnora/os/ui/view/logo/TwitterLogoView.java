/*
 * Builds a login panel that stacks four styled buttons (Facebook, Twitter, mac and more accounts)
 * under a logo in the inherited container. The constructor calls init, which creates the buttons,
 * gives them one shared height and margin, sizes the logo by orientation and inserts it above
 * them. It then hides buttons named in the configuration list from Controls. The getters expose
 * every button, since no click handling is set here.
 */
package com.talnora.os.ui.view.logo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;
import com.talnora.os.control.Controls;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseTitleView;

public class TwitterLogoView extends BaseFrameLayout{
	private BaseButtonView facebookButton;
	private BaseButtonView macButton;
	private BaseButtonView twitterButton;
	private BaseButtonView forMoreButton;
	
	public TwitterLogoView(Context context) {
		super(context);

		// init must follow super(context) because it reads mHeight, index, marginSize, params and
		// mContainerLayout, which only the base class provides.
		init();
	}
	
	private void init(){
		initButtonViews();
    	
    	// Each button is a fraction of mHeight chosen by index; e.g. 800 × 0.08 gives 64 px. One
    	// params object with marginSize on the top, left and right sides is reused for all four
    	// buttons.
    	int buttonHeight = (int)(mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,buttonHeight);
        params.setMargins(marginSize, marginSize, marginSize, 0);
        // Buttons stack in the order Facebook, Twitter, mac, more accounts; the logo is later
        // inserted ahead of all of them.
        mContainerLayout.addView(facebookButton, params);
        mContainerLayout.addView(twitterButton, params);
        mContainerLayout.addView(macButton, params);
        mContainerLayout.addView(forMoreButton, params);
        
        ImageView logo = new ImageView(mContext);
        logo.setBackgroundResource(createDrawable("efun_logo"));
        
        int logoHeight;
        if(!isPortrait){
        	// Landscape halves the logo height, e.g. mHeight 800 and a factor of 0.2 give 80
        	// rather than 160. The width is derived from the resulting height.
        	logoHeight = (int)(mHeight * 0.5 * Constant.ViewSize.LOGO_HEIGHT[index]);
		}else{
			logoHeight = (int)(mHeight *  Constant.ViewSize.LOGO_HEIGHT[index]);
		}
		int logoWidth = (int)(logoHeight * Constant.ViewSize.LOGO_WIDTH[index]);
		params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
    	params.gravity = Gravity.CENTER_HORIZONTAL;
		// Portrait puts six margins above the logo, and landscape puts two.
		if(isPortrait){
			params.topMargin = marginSize * 6;
		}else{
			params.topMargin = marginSize * 2;
		}
        mContainerLayout.addView(logo, 0, params);
        
        // hide the third-party login buttons that the configuration switches off
        if(Controls.instance().getThirdLoginBtnGone() != null && Controls.instance().getThirdLoginBtnGone().length != 0){
        	String[] buttonViews = Controls.instance().getThirdLoginBtnGone();
        	// Only fb and mac are recognised, so the Twitter and more-accounts buttons stay
        	// visible regardless of the list.
        	for(int i = 0 ; i < buttonViews.length ; i++){
        		if(buttonViews[i].equals("fb")){
        			facebookButton.setVisibility(View.GONE);
        		}else if(buttonViews[i].equals("mac")){
        			macButton.setVisibility(View.GONE);
        		}
        	}
        }
	}
	
	private void initButtonViews(){
		facebookButton = new BaseButtonView(mContext);
		facebookButton.setBtnType(3);
		facebookButton.setContentName("button_facebook");
		
		// The Twitter button is set up the same way as the others: type 3, a content name, then
		// the shared selector background below.
		twitterButton = new BaseButtonView(mContext);
		twitterButton.setBtnType(3);
		twitterButton.setContentName("button_twitter");
		
		macButton = new BaseButtonView(mContext);
		macButton.setBtnType(3);
		macButton.setContentName("button_mac");
		
		
		forMoreButton = new BaseButtonView(mContext);
		forMoreButton.setBtnType(3);
		forMoreButton.setContentName("button_for_more_account");
		
		facebookButton.setBackgroundResource(createDrawable("efun_third_btn_selecter"));
		facebookButton.invalidateView();
		
		twitterButton.setBackgroundResource(createDrawable("efun_third_btn_selecter"));
		twitterButton.invalidateView();
		
		macButton.setBackgroundResource(createDrawable("efun_third_btn_selecter"));
		macButton.invalidateView();
		
		forMoreButton.setBackgroundResource(createDrawable("efun_third_btn_selecter"));
		forMoreButton.invalidateView();
		
	}
	
	@Override
	public BaseTitleView getTitleView() {
		// Returns null because this panel has no title view.
		return null;
	}
	
	public BaseButtonView getFacebookButton(){
		return facebookButton;
	}
	
	public BaseButtonView getMacButton(){
		return macButton;
	}
	
	public BaseButtonView getForMoreButton(){
		return forMoreButton;
	}

	/**
	 * Returns the Twitter button built in initButtonViews, so callers can attach a handler to it.
	 */
	public BaseButtonView getTwitterButton() {
		return twitterButton;
	}
	
	
	
}
