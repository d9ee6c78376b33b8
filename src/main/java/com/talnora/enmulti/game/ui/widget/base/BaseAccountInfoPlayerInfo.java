/*
 * Builds the account and role panel: a vertical layout holds one container, sized and styled from
 * the generic layout attributes, and inside it sits a horizontal row with a name label, the user
 * name value and an optional change-account icon. Both constructors call init, which reads every
 * custom res-auto attribute first and only then creates layout params and adds views. Each size
 * therefore depends on values resolved earlier in the same pass. When both are configured, an icon
 * background for the label wins over a text resource. Callers reach the value views and the
 * change-account icon through the getters.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * 自定义布局--账号信息--账号和角色信息
 */
public class BaseAccountInfoPlayerInfo extends BaseLinearLayout {
	private TextView userNameIV, roleIdIV;
	private TextView userNameValue, roleValue;
	private LinearLayout bodyLayout;
	private ImageView changeAccount;

	public BaseAccountInfoPlayerInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseAccountInfoPlayerInfo(Context context) {
		super(context);
		// Passes a non-null attribute set so that init can query it the same way as for an
		// inflated view.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	private void init(AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL); // 竖排显示

		LinearLayout linearLayout = new LinearLayout(mContext); // 创建父容器
		
		userNameIV = new TextView(mContext); // 创建用户名或昵称
		LayoutParams lParams2 = null;
		roleIdIV = new TextView(mContext);
		LayoutParams lParams3 = null;
		userNameValue = new TextView(mContext);
		roleValue = new TextView(mContext);
		changeAccount = new ImageView(mContext);

		bodyLayout = new LinearLayout(mContext); // 创建父容器
		
		// 获取xml文件中定义的高
		String ret[] = null;
		// Resource ids read here are 0 when the attribute is absent. The height is a string array
		// indexed by the inherited index.
		int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(id != 0){
			ret = mContext.getResources().getStringArray(id);
		}
		
		// 获取xml文件中定义的宽
		String width = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(id != 0){
			width = mContext.getResources().getString(id);
		}
		
		// 获取xml文件中定义的外边框
		String m[] = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(id != 0){
			m = mContext.getResources().getStringArray(id);
		}

		// 默认背景
		int intId = -2;
		int tempBackground = -2;
		// This lookup uses -2 as its default, so intId changes only when the attribute is present.
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", tempBackground);
		if (id != tempBackground) {
			intId = id;
		}
		
		LayoutParams lParams = null;
		// Same width rules as the level view, except that the screen-width string maps to
		// contentSize2. "-1" means MATCH_PARENT, and other values are converted from the height by
		// getWidgetWidth.
		if (ret != null && width != null) {
			if (width.equals("-1")) {
				lParams = new LayoutParams(LayoutParams.MATCH_PARENT,  getWidgetHeight(ret[index]));
			} else if (width.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
				lParams = new LayoutParams(contentSize2, getWidgetHeight(ret[index]));
			} else {
				int a = getWidgetHeight(ret[index]);
				lParams = new LayoutParams(getWidgetWidth(a, width), a);
			}
		}

		if (intId != tempBackground) {
			linearLayout.setBackgroundResource(intId);
		}
		
		// Needs four integer strings, each scaled by marginSize; horizontal centering is set only
		// together with the margins.
		if(lParams != null && m != null){
			Integer ints[] = new Integer[]{
					Integer.parseInt(m[0]) * marginSize, Integer.parseInt(m[1]) * marginSize, Integer.parseInt(m[2]) * marginSize, Integer.parseInt(m[3]) * marginSize};
			lParams.setMargins(ints[0], ints[1], ints[2], ints[3]);
			lParams.gravity = Gravity.CENTER_HORIZONTAL;
		}
		
		// Without both the width and height attributes, the container is added with default
		// LinearLayout params.
		if (lParams != null) {
			addView(linearLayout, lParams); // 添加父容器到主容器
		} else {
			addView(linearLayout);
		}
		
		//===================

		// 默认背景
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutBackground", -2);
		// Taken as-is with a default of -2, so intId is -2 when the body background is absent.
		intId = id;
		// 宽
		width = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutWidth", 0);
		if (id != 0) {
			width = mContext.getResources().getString(id);
		}
		// 高
		ret = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutHeight", 0);
		if (id != 0) {
			ret = mContext.getResources().getStringArray(id);
		}

		// 使用文字的priority是0，图标的priority是1，图标优先级高
		// 图标
		int playerIconBackground = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoGameIVBackground", -2);
		if (id != -2) {
			playerIconBackground = id;
		}

		String playerIconWidth = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoGameIVWidth", 0);
		if (id != 0) {
			playerIconWidth = mContext.getResources().getString(id);
		}
		
		String playeIconHeight[] = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoGameIVHeight", 0);
		if (id != 0) {
			playeIconHeight = 
					mContext.getResources().getStringArray(id);
		}

		// 用户名
		int userNameIVTextSrc = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoUserNameIVText", -2);
		if (id != -2) {
			userNameIVTextSrc = id;
		}

		int userNameIVBackground = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoRoleIdIVBackground", -2);
		if (id != -2) {
			userNameIVBackground = id; 
		}

		String userNameIVWidth = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoRoleIdIVWidth", 0);
		if (id != 0) {
			userNameIVWidth = mContext.getResources().getString(id);
		}
		
		String userNameIVHeight[] = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoRoleIdIVHeight", 0);
		if (id != 0) {
			userNameIVHeight = mContext.getResources().getStringArray(id);
		}

		// 角色
		int roleIdText = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoRoleIdText", -2);
		if (id != -2) {
			roleIdText = id;
		}

		//===================

		// 切换账号
		int changeAccountBackground = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoChangeAccountIVBackground", -2);
		if (id != -2) {
			changeAccountBackground = id; 
		}
		
		String changeAccountIVWidth = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoChangeAccountIVWidth", 0);
		if (id != 0) {
			changeAccountIVWidth = mContext.getResources().getString(id);
		}
		
		String changeAccountIVHeight[] = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoPlayerInfoChangeAccountIVHeight", 0);
		if (id != 0) {
			changeAccountIVHeight = mContext.getResources().getStringArray(id);
		}
		
		//===================

		int a = 0; // 高度
		// The row is styled and attached only when both the body background and the height exist.
		// A null body width gives -1, the MATCH_PARENT value, while the height is still computed.
		// Left, top and right get marginSize and the bottom gets none.
		if (intId != -2 && ret != null) {
			bodyLayout.setBackgroundResource(intId);
			a = getWidgetHeight(ret[index]);
			lParams2 = new LayoutParams(width == null? -1: getWidgetWidth(a, width), a);
			lParams2.setMargins(marginSize,marginSize,marginSize,0);
			bodyLayout.setGravity(Gravity.CENTER_VERTICAL);
			bodyLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.addView(bodyLayout, lParams2);
		}
		
		// The icon branch needs background, width and height. The text branch runs only when one
		// of those is missing and a text resource is set. If neither applies, the row has no
		// label.
		if ( playerIconBackground != -2 && playeIconHeight != null && playerIconWidth != null) {
			userNameIV.setBackgroundResource(playerIconBackground);
			a = getWidgetHeight(playeIconHeight[index]);
			lParams3 = new LayoutParams(getWidgetWidth(a, playerIconWidth), a);
			lParams3.setMargins(marginSize, 0, marginSize, 0);
			lParams3.gravity = Gravity.CENTER_VERTICAL;
			bodyLayout.addView(userNameIV, lParams3);
		}else if(userNameIVTextSrc != -2 ){
			userNameIV.setText(userNameIVTextSrc);
			userNameIV.getPaint().setFakeBoldText(true);
			userNameIV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_bg")));
			// 20sp on phones, replaced by 32sp when isPhone is false.
			userNameIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			if (!isPhone) {
				userNameIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
			}
			lParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lParams3.setMargins(marginSize, 0, marginSize, 0);
			lParams3.gravity = Gravity.CENTER_VERTICAL;
			bodyLayout.addView(userNameIV, lParams3);
		}

		// 用户名的值
		lParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		lParams3.gravity = Gravity.CENTER;
		
		userNameValue.setText("1234567");
		// 18sp by default, replaced by 32sp when isPhone is false.
		userNameValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		if (!isPhone) {
			userNameValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
		}
		bodyLayout.addView(userNameValue, lParams3);

		// Added only when background, width and height are all set. Its marginSize right margin
		// keeps it off the row's edge, and vertical centering lines it up with the label and
		// value.
		if (changeAccountBackground != -2 && changeAccountIVHeight != null && changeAccountIVWidth != null) {
			changeAccount.setBackgroundResource(changeAccountBackground);
			a = getWidgetHeight(changeAccountIVHeight[index]);
			lParams3 = new LayoutParams(getWidgetWidth(a, changeAccountIVWidth), a);
			lParams3.setMargins(0,0,marginSize,0);
			lParams3.gravity = Gravity.CENTER_VERTICAL;
			bodyLayout.addView(changeAccount, lParams3);
		}
	}

	/**
	 * 返回切换账号Icon
	 * **/
	public ImageView getChangeAccountIV() {
		return changeAccount;
	}
	
	/**
	 * 返回角色值对象
	 * */
	public TextView getRoleValueTV() {
		return roleValue;
	}
	
	/**
	 * 返回用户名值对象
	 * */
	public TextView getUserNameValueTV() {
		return userNameValue;
	}
}
