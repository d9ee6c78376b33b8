/*
 * Activity that shows a BaseWebView and finishes when its back image is tapped. It loads the URL
 * from the activityUrl intent extra only when that extra is present and not empty.
 */
package com.talnora.os.fb;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.talnora.os.ui.view.BaseWebView;

public class LikeWebClient extends FragmentActivity{
	BaseWebView view;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new BaseWebView(this);
		setContentView(view);
		view.getBackIV().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		if(getIntent()!=null){
			String url = getIntent().getStringExtra("activityUrl");
			if(!TextUtils.isEmpty(url)){
				view.getWebView().loadUrl(url);
			}
		}
	}
}
