/*
 * Shows the terms-of-service page in a web view. In onCreateView it looks up the title bar, the
 * web view and a two-button footer by resource name, and makes every close control call finish().
 * It then loads a URL made from the stored base URL plus a language-specific path string. The
 * click and service-response hooks are left empty, and xml() supplies the page's resource name.
 */
package com.talnora.enmulti.game.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountInfoWebView;
import com.talnora.enmulti.game.ui.widget.base.BaseMultiButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

import java.util.Locale;

/**服务条款页面
 */
public class ClauseActivity extends BaseActivity{
	private BaseAccountInfoWebView webView;
	private BaseMultiButtonView mMultiButtonView;
	private CustomLoadingView mLoadingView;
	private View[] buttonView;
	
	@Override
	public void onCreateView() {
		mLoadingView=(CustomLoadingView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));
		mBaseTitleView = (BaseTitleView) findViewById(EfunResourceUtil.findViewIdByName(this, "title"));
		mTitleLeftView=mBaseTitleView.getLeftView();
		if(mTitleLeftView!=null){
			mTitleLeftView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		webView = (BaseAccountInfoWebView) findViewById(EfunResourceUtil.findViewIdByName(this, "clause_webview"));
		
		mMultiButtonView = (BaseMultiButtonView) findViewById(EfunResourceUtil.findViewIdByName(this, "bottom_button"));
		buttonView = mMultiButtonView.getButtons();
		// Both footer buttons only close the page; indexing assumes getButtons() returns at least
		// two views, otherwise this throws ArrayIndexOutOfBoundsException.
		buttonView[0].setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		buttonView[1].setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Language "zh" picks the _zh path whatever the country (both country branches are the
		// same), so zh_TW and zh_CN load the same page; en, vi, th, ja and any other language all
		// fall to the _en path.
		Locale applocale = getResources().getConfiguration().locale;
		String language = applocale.getLanguage();
		String testLocal = applocale.getCountry();
		// The base URL and the resource path are joined with plain concatenation, so any separator
		// between them must already be part of one of the two strings.
		String baseUrl=LoginInfoSaveUtil.getInstanse().getBaseUrl();
		String webUrl = "";
		if(language.equals("zh")){
			if (testLocal.equals("CN")) {
				webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_zh");
			} else {
				webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_zh");
			}
		} else if(language.equals("en")){
			webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_en");
		} else if(language.equals("vi")){
			webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_en");
		}else if(language.equals("th")){
			webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_en");
		}else if(language.equals("ja")){
			webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_en");
		}else{
			webUrl = baseUrl+EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_service_term_en");
		}
		webView.loadUrl(webUrl);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void requstFromService(int type) {

	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_terms_service_privacy_policy";
	}

}
