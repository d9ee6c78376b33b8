/*
 * Builds a login panel with three styled third-party buttons and a logo above them, with no Google
 * sign-in button. The constructor calls init, which creates the buttons, adds them to the
 * inherited container, sizes the logo by orientation and inserts it first. It then hides any
 * buttons named in the configuration list from Controls. It also overrides the container margins
 * so the panel is inset by an eighth of mHeight at the top and bottom.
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

public class NormalLogoView extends BaseFrameLayout{
	private BaseButtonView facebookButton;
	private BaseButtonView macButton;
	private BaseButtonView forMoreButton;
	
	public NormalLogoView(Context context) {
		super(context);
		// init runs after super(context) because it depends on inherited sizes and the container,
		// which it does not set.
		init();
	}
	
	private void init(){
		initButtonViews();
		
		int buttonHeight = (int)(mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        // Unlike the Google and Twitter variants, these buttons get no side margins and span the
        // full container width. Each row keeps only a marginSize gap above it.
        params.setMargins(0, marginSize, 0, 0);
        
        mContainerLayout.addView(facebookButton, params);
        mContainerLayout.addView(macButton, params);
        mContainerLayout.addView(forMoreButton, params);
        
        ImageView logo = new ImageView(mContext);
        logo.setBackgroundResource(createDrawable("efun_logo"));
        
        int logoHeight;
        // In landscape the logo is half as tall; e.g. mHeight 800 and a factor of 0.2 give 80
        // instead of 160, and the width scales from that height.
        if(!isPortrait){
        	logoHeight = (int)(mHeight * 0.5 * Constant.ViewSize.LOGO_HEIGHT[index]);
		}else{
			logoHeight = (int)(mHeight *  Constant.ViewSize.LOGO_HEIGHT[index]);
		}
		int logoWidth = (int)(logoHeight * Constant.ViewSize.LOGO_WIDTH[index]);
		params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
    	params.gravity = Gravity.CENTER_HORIZONTAL;
		// Both branches set the same two-margin gap, so orientation does not change the logo's top
		// margin here.
		if(isPortrait){
			params.topMargin = marginSize * 2;
		}else{
			params.topMargin = marginSize * 2;
		}
        // Inserting at index 0 places the logo above the three buttons added earlier.
        mContainerLayout.addView(logo, 0, params);
        
        // hide the third-party login buttons that the configuration switches off
        if(Controls.instance().getThirdLoginBtnGone() != null && Controls.instance().getThirdLoginBtnGone().length != 0){
        	String[] buttonViews = Controls.instance().getThirdLoginBtnGone();
        	// Only fb and mac hide a button; the more-accounts button is never hidden by this
        	// list.
        	for(int i = 0 ; i < buttonViews.length ; i++){
        		if(buttonViews[i].equals("fb")){
        			facebookButton.setVisibility(View.GONE);
        		}else if(buttonViews[i].equals("mac")){
        			macButton.setVisibility(View.GONE);
        		}
        	}
        }
	}
	
	@Override
	protected void setContainerMarginParam() {
		super.setContainerMarginParam();
			// After the base version runs, the top and bottom margins on params are replaced with
			// one eighth of mHeight each; e.g. mHeight 800 gives 100 px. Integer division
			// truncates, so 850 also gives 106.
			params.topMargin = mHeight / 8;
			params.bottomMargin = mHeight / 8;
	}

	private void initButtonViews(){
		facebookButton = new BaseButtonView(mContext);
		facebookButton.setBtnType(3);
		facebookButton.setContentName("button_facebook");
		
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
	
}
