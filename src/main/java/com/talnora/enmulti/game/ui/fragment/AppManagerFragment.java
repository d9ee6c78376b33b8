/*
 * Builds the app-manager screen. The title's left view toggles the menu, and a download list item
 * layout is inflated on its own so its child widgets can be held in fields. The home view's
 * buttons are wired to two actions: the first opens the installed-apps activity; the second
 * inflates the unsuccessful-download list layout and binds its content view, selection menu and
 * buttons into fields. initDatas and requstFromService have empty bodies, so this fragment sends
 * no request of its own.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.activity.AppManagerInstalledActivity;
import com.talnora.enmulti.game.ui.widget.base.BaseApkManagerListItemView;
import com.talnora.enmulti.game.ui.widget.base.BaseAppManagerContentView;
import com.talnora.enmulti.game.ui.widget.base.BaseAppManagerHomeView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;

public class AppManagerFragment extends BaseFragment{
	
	private BaseAppManagerHomeView homeView;
	private View[] btns;
	private View mListViewItemView;
	
	
	private CheckBox checkBox;
	private ImageView downLoadIV;//apk的头图片
	private ProgressBar progressBar;
	private TextView apkTitleTV;
	private TextView apkStateTV;
	private TextView apkSizeTV;
	private TextView apkTimeTV;
	private BaseApkManagerListItemView listItemView;
	
	int ListViewLayoutResId;
	BaseAppManagerContentView mContentView;
	
	ViewGroup mSelectionMenuView;

	Button mSelectionDeleteButton;

	Button mSelectionCleanButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_app_manager"), container, false);
		view.setOnTouchListener(new IPlatOnTouchListener());
		mBaseTitleView = (BaseTitleView) view.findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}
		
		//创建一个通过布局转换过来的listview下的数据源
		int ItemId= EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_apk_manager_download_list_item");
		// Inflated with a null parent, so this item is not attached to the fragment's layout; the
		// fields below hold references into this detached view.
		mListViewItemView = View.inflate(mContext, ItemId, null);
		listItemView = (BaseApkManagerListItemView) mListViewItemView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "apk_manager_list_item_body"));
		checkBox = listItemView.getCheckBox();
		downLoadIV = listItemView.getHeaderIV();
		progressBar = listItemView.getProgressBar();
		apkTitleTV = listItemView.getApkNameTV();
		apkStateTV = listItemView.getApkStateTV();
		apkSizeTV = listItemView.getApkSizeTV();
		apkTimeTV = listItemView.getApkTimeTV();
		
		//底部菜单栏的布局
		EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_download_ui_menu");
		
		homeView = (BaseAppManagerHomeView)view.findViewById(EfunResourceUtil.findViewIdByName(mContext, "menu_app_manager_homeView"));
		
		// Indexes 0 and 1 below assume getButtons returns at least two entries.
		btns = homeView.getButtons();
		//加入点击事件 
		btns[0].setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//已安装
				Intent intent = new Intent(mContext, AppManagerInstalledActivity.class);
				// Starts the activity from mContext, which BaseFragment sets in onAttach, so this
				// click relies on the fragment being attached.
				mContext.startActivity(intent);
			}
		});
		btns[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click inflates a fresh copy of this layout with a null parent, so the views
				// found in it are not placed in the fragment's hierarchy.
				ListViewLayoutResId = EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_app_manager_download_unsuccessful_listview");//先找到这个布局
				View rootView = View.inflate(mContext, ListViewLayoutResId, null);
				// Overwrites the inherited mBaseTitleView and mTitleLeftView, so after this click
				// they point into the new layout instead of the fragment's own title.
				mBaseTitleView = (BaseTitleView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
				mTitleLeftView = mBaseTitleView.getLeftView();
				if (mTitleLeftView != null) {
					// The title's left view in this layout gets a listener with an empty body, so
					// tapping it does nothing.
					mTitleLeftView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
						}
					});
				}

				mContentView = (BaseAppManagerContentView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "contentView"));
				mSelectionMenuView = (ViewGroup) rootView
						.findViewById(EfunResourceUtil.findViewIdByName(mContext, "selection_menu"));
				mSelectionDeleteButton = (Button) rootView
						.findViewById(EfunResourceUtil.findViewIdByName(mContext, "selection_delete"));
				mSelectionCleanButton = (Button) rootView
						.findViewById(EfunResourceUtil.findViewIdByName(mContext, "deselect_all"));
				
				mContentView.getExpandableListView().getId();
				mContentView.getListView().getId();
				mContentView.getView().getId();
			}
		});
		
		
		
		// Called for the shared initialization contract; here the body is empty.
		initDatas();
		return view;
	}

	@Override
	public void initDatas() {
	}

	@Override
	public void requstFromService(int status) {
	}

}
