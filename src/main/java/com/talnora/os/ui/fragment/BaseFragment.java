/*
 * Base for the account screens hosted by a PageContainer activity. The context is cached on
 * attach. When the view is built, the language, SDK manager and event listener are fetched from
 * the host, and then the subclass hooks run in a fixed order. It also gives subclasses
 * stored-value decryption, language-prefixed toasts and navigation through the host's fragment
 * stack.
 */
package com.talnora.os.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.control.AdsEventListener;
import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.PageContainer;

/**
 * Fragment的基类
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	/**
	 * Null until onAttach runs; subclasses build their views from it in getContentView.
	 */
	public Context mContext;
	protected SdkManager mManager;
	protected AdsEventListener mEvent;
	protected View mView;
	protected String language;
	public BaseFragment() {

	}

	public Context getContext(){
		return  mContext;
	}

	/**
	 * Null or empty input returns "" without touching the host; otherwise the host's isIC flag
	 * picks which routine decrypts.
	 */
	String decryptEfunData(String data){
		if(TextUtils.isEmpty(data)){
			return "";
		}

		if(((PageContainer) getActivity()).isIC()){
			return EfunCipher.decryptEfunDES(data);
		}else{
			return EfunCipher.decryptEfunData(data);
		}
	}

	/**
	 * Returns a new array of the same length, each element decrypted in order.
	 */
	String[] decryptEfunData(String[] datas){
		String[] datasResult = new String[datas.length];
		for(int i = 0;i<datas.length;i++){
			datasResult[i] = decryptEfunData(datas[i]);
		}
		return datasResult;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		language = Controls.instance().getAssignLanguage().toLowerCase();
		mManager = ((PageContainer) getActivity()).getSdkManager();
		mEvent = ((PageContainer) getActivity()).getEvent();
		mView = getContentView();
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onCreateView has already set mView by now, and initViews must come before initListeners,
		// which uses the views it casts.
		initViews();
		initDatas();
		initListeners();
	}

	protected abstract View getContentView();

	protected abstract void initViews();

	protected abstract void initDatas();

	protected abstract void initListeners();

	@Override
	public void onClick(View v) {

	}

	public void startFragment(Fragment fragment, String name) {
		((PageContainer) getActivity()).addFragment(fragment, name);
	}

	public void startFragment(Fragment fragment, String tag,
			String event) {
		((PageContainer) getActivity()).addFragment(fragment, tag, event);
	}

	public void finishFragment() {
		((PageContainer) getActivity()).getCurrentStackFragment().goBack();
	}

	public void finishActivity() {
		getActivity().finish();
	}

	public void toast(String findStringByName) {

		String newN = findStringByName;
		// With language "en", "toast_empty_account" becomes "en_toast_empty_account"; an empty
		// language leaves the name bare.
		if(!TextUtils.isEmpty(language)){
			newN = language+"_"+findStringByName;
		}
		int resId = EfunResourceUtil.findStringIdByName(mContext, newN);
		Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
	}
}
