/*
 * Builds a personal center screen from a layout made of two compound widgets. The first line
 * provides the header image, stored value image, member value and member ID. The level block
 * provides the experience bar, experience value, level, MPF value, military rank and privilege.
 * onCreateView inflates the layout, sets a touch listener, and takes each child view from its
 * widget's getters. It wires the left title view to toggle the side menu and reads the user id
 * from mOnToggleListener. initDatas and requstFromService have empty bodies, so no values are
 * loaded or requested here.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BasePersonalCentralCenterFirstItemView;
import com.talnora.enmulti.game.ui.widget.base.BasePersonalCentralLevelBasicView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.DrawRectViewUtil;

public class PersonCentralFragment extends BaseFragment {
	
	//声明视图
	private TextView MemberIDValueTV;
	private TextView MemberValueTV;
	private TextView MPFValueTV;
	private TextView MilitaryRankValueTV;
	private TextView PrivilegeValueTV;
	private TextView experience_valueTV;
	private TextView levelTV;
	private ImageView headerIV;
	private ImageView storedValue;
	private BasePersonalCentralCenterFirstItemView centerFirst;
	private BasePersonalCentralLevelBasicView centerLevel;
	private DrawRectViewUtil experienceBar;
	
	/**
	 * The default is an empty string. onCreateView replaces it with element 0 of
	 * mOnToggleListener.getUser_2().
	 */
	private String muid = "";
	private String localData = "";
	private IPlatController controller;
	private CustomLoadingView mLoadingView;

	@Override
	//根据所需要的样式返回布局
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(
				EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_personal_central"), container, false);
		// 加入touch事件的监听
		v.setOnTouchListener(new IPlatOnTouchListener());

		mLoadingView = (CustomLoadingView) v.findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));

		mBaseTitleView = (BaseTitleView) v.findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		mTitleRightView = mBaseTitleView.getRightView();
		
		//获取布局中的控件
		//第一块
		centerFirst = (BasePersonalCentralCenterFirstItemView) v.findViewById(EfunResourceUtil.findViewIdByName(mContext, "center_firstline"));
		//头像
		headerIV = centerFirst.getHeaderIV();
		//储值
		storedValue = centerFirst.getStoredValue();
		//	    会员 数字
		MemberValueTV = centerFirst.getMemberValueTV();
		//会员ID 数字
		MemberIDValueTV = centerFirst.getMemberIDValueTV();
		//第二块
		centerLevel = (BasePersonalCentralLevelBasicView) v.findViewById(EfunResourceUtil.findViewIdByName(mContext, "level_basic_info"));
		//	经验值bar
		experienceBar = centerLevel.getExperienceBar();
		//	实际经验值数字
		experience_valueTV = centerLevel.getExperience_valueTV();
		//	等级数字
		levelTV = centerLevel.getLevelTV();
		//	M币 数字
		MPFValueTV = centerLevel.getMPFValueTV();
		//战阶  数字
		MilitaryRankValueTV = centerLevel.getMilitaryRankValueTV();
		//特权数字
		PrivilegeValueTV = centerLevel.getPrivilegeValueTV();
		
		//左上角按钮点击事件监听，切换左边的菜单
		if (mTitleLeftView != null) {
			// Tapping the left title view toggles the side menu through the shared listener, the
			// same as in the other fragments.
			mTitleLeftView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}
		//头像点击事件（暂无动作）
		headerIV.setOnClickListener(new OnClickListener() {
			
			// The empty listener does nothing, but setting any click listener still makes the
			// image clickable.
			public void onClick(View v) {
			}
		});
		//储值点击事件（暂无动作）
		storedValue.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
			}
		});
		// getUser_2() must return an array with at least one element, because index 0 is read
		// without a length check.
		muid = mOnToggleListener.getUser_2()[0];
		return v;
	}
	
	
    /**
     * onCreateView does not call this method, and its body is empty. The value text views keep
     * whatever the layout gives them.
     */
    @Override
	public void initDatas() {
		

	}

	@Override
	public void requstFromService(int reqType) {
		
	}
	
}
