/*
 * Builds a login panel that stacks three styled third-party buttons and an icon-only Google
 * sign-in button in the inherited container, then inserts a logo above them. The constructor calls
 * init, which creates the buttons, sizes and adds them, sizes the logo by orientation, and then
 * hides any buttons named in the configuration list from Controls. No click handlers are set here,
 * so callers reach the buttons through the getters to attach behaviour.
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
import com.google.android.gms.common.SignInButton;

public class GoogleLogoView extends BaseFrameLayout{
	private BaseButtonView facebookButton;
	private BaseButtonView macButton;
	private BaseButtonView forMoreButton;
	private SignInButton googleButton;
	
	public GoogleLogoView(Context context) {
		super(context);

		// init must run after super(context) because it reads mHeight, index, marginSize, params
		// and mContainerLayout, none of which it sets itself.
		init();
	}
	
	private void init(){
		initButtonViews();
    	
    	// Button height is a fraction of mHeight chosen by index; e.g. mHeight 800 and a factor of
    	// 0.08 give 64 px. One params object is passed to all four buttons, so they share height
    	// and margins.
    	int buttonHeight = (int)(mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        params.setMargins(marginSize, marginSize, marginSize, 0);
        
        mContainerLayout.addView(facebookButton, params);
        mContainerLayout.addView(macButton, params);
        mContainerLayout.addView(forMoreButton, params);
        mContainerLayout.addView(googleButton, params);
        
        ImageView logo = new ImageView(mContext);
        logo.setBackgroundResource(createDrawable("efun_logo"));
        
        int logoHeight;
        // Landscape halves the logo height: with mHeight 800 and a factor of 0.2, portrait gives
        // 160 and landscape 80. The width is then that height times LOGO_WIDTH[index].
        if(!isPortrait){
        	logoHeight = (int)(mHeight * 0.5 * Constant.ViewSize.LOGO_HEIGHT[index]);
		}else{
			logoHeight = (int)(mHeight *  Constant.ViewSize.LOGO_HEIGHT[index]);
		}
		int logoWidth = (int)(logoHeight * Constant.ViewSize.LOGO_WIDTH[index]);
		params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
    	params.gravity = Gravity.CENTER_HORIZONTAL;
		// Portrait leaves a larger gap above the logo, six margins instead of two.
		if(isPortrait){
			params.topMargin = marginSize * 6;
		}else{
			params.topMargin = marginSize * 2;
		}
        // Index 0 puts the logo before the buttons already added, so it appears above them.
        mContainerLayout.addView(logo, 0, params);
        
        // hide the third-party login buttons that the configuration switches off
        if(Controls.instance().getThirdLoginBtnGone() != null && Controls.instance().getThirdLoginBtnGone().length != 0){
        	String[] buttonViews = Controls.instance().getThirdLoginBtnGone();
        	// Only the codes fb and mac have an effect; other entries are ignored, and the Google
        	// and more-accounts buttons stay visible whatever the list holds.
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
		
		// The Google button is the Play Services SignInButton shown icon-only, and unlike the
		// others it gets no content name or selector background.
		googleButton = new SignInButton(mContext);
		googleButton.setSize(SignInButton.SIZE_ICON_ONLY);
		
		macButton = new BaseButtonView(mContext);
		macButton.setBtnType(3);
		macButton.setContentName("button_mac");
		
		
		forMoreButton = new BaseButtonView(mContext);
		forMoreButton.setBtnType(3);
		forMoreButton.setContentName("button_for_more_account");
		
		facebookButton.setBackgroundResource(createDrawable("efun_third_btn_selecter"));
		facebookButton.invalidateView();
		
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
	public SignInButton getGoogleButton() {
		return googleButton;
	}
	
}
