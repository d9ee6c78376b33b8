/*
 * Builds an announcement panel entirely in code: a title, a body box, a download button, a tip row
 * with an optional checkbox, and a close icon placed over the body's right edge. Sizes and
 * drawables come from custom attributes that name resources, and each size is derived from a
 * height-array entry picked by the inherited index plus a width string. The body can hold either a
 * single centered game card or two stacked game rows; both are built in init, but neither is
 * attached until setOneGameAnnouncements or setTwoGameAnnouncements is called. The getters expose
 * the inner views so their text and images can be filled in. Sibling positions in the
 * RelativeLayouts depend on the fixed ids 3001 to 3004, so those ids must be set before any rule
 * that refers to them is used.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.ui.widget.CustomCheckBox;

/**
 * Uses mContext, isPhone, marginSize, index, getWidgetHeight and getWidgetWidth from
 * BaseRelativeLayout. Every constructor runs init, so the view returned by every getter exists
 * once construction ends, except HiddenCheckBox, which is created only when the checkbox
 * attributes resolve.
 */
public class BasePlatformAnnouncementsView extends BaseRelativeLayout {

	/**
	 * 标题
	 */
	private TextView titleTV;
	
	/**
	 * 内容布局
	 */
	private RelativeLayout bodyLayout;
	
	/**
	 * 关闭
	 */
	private ImageView CloseIV;
	
	/**
	 * 下载按钮
	 */
	private Button downBtn;
	
	/**
	 * 不再弹出提示框
	 */
	private CustomCheckBox HiddenCheckBox;
	
	/**
	 * 左侧图标
	 */
	private ImageView leftGameIV;
	/**
	 * 右侧图标
	 */
	private ImageView rightGameIV;
	/**
	 * Icon of the single-game card inside mCenterLayout; it is shown only after
	 * setOneGameAnnouncements attaches that card.
	 */
	private ImageView cententGameIV;
	/**
	 * 内容
	 */
	private TextView contentTV;
	/**
	 * Upper horizontal row of the two-game layout: leftGameIV followed by a scrolling column of
	 * title, size and description rows.
	 */
	private LinearLayout mOneLayout;
	/**
	 * Lower row of the two-game layout, built the same way as mOneLayout but around rightGameIV
	 * and the gameTwo text views.
	 */
	private LinearLayout mOtherLayout;
	//居中布局
	private RelativeLayout mCenterLayout;
	
	//第一个游戏的标题
	private TextView gameOneTitleTV;
	//第一个游戏的大小
	private TextView gameOneSizeTV;
	//第一个游戏的描述
	private TextView gameOneDescTV;
	//第二个游戏的标题
	private TextView gameTwoTitleTV;
	//第二个游戏的大小
	private TextView gameTwoSizeTV;
	//第二个游戏的描述
	private TextView gameTwoDescTV;
	//中间游戏的标题
	private TextView gameCenterTitleTV;
	//中间游戏的大小
	private TextView gameCenterSizeTV;
	//中间游戏的描述
	private TextView gameCenterDescTV;
	/**
	 * Vertical container that stacks mOneLayout above mOtherLayout. Its width is preset to the
	 * body width, and it enters the view tree only through setTwoGameAnnouncements.
	 */
	private LinearLayout mbodyFirstLayout;


	public BasePlatformAnnouncementsView(Context context) {
		super(context);
		// A fresh pull parser yields an empty attribute set, so every lookup in init returns its
		// default of 0. As a result there is no title, no body attachment, no close icon, no added
		// download button and no checkbox, and all resolved sizes stay MATCH_PARENT.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	public BasePlatformAnnouncementsView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		// The XML attributes go straight to init, which reads each enmulti attribute from the
		// res-auto namespace.
		init(attrs);
	}

	public BasePlatformAnnouncementsView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	/**
	 * Reads every sizing attribute first and builds the views afterwards. The order matters
	 * because realWidth and realheight, computed for the body, are reused by the two-game
	 * container, the center card, the content box and the close row. Views that depend on optional
	 * resources are attached only when all of those resources resolved.
	 */
	private void init(AttributeSet attrs){
		
		RelativeLayout bodyRelativeLayout = new RelativeLayout(mContext);
		titleTV = new TextView(mContext);
		CloseIV = new ImageView(mContext);
		downBtn = new Button(mContext);
		leftGameIV = new ImageView(mContext);
		rightGameIV = new ImageView(mContext);
		cententGameIV = new ImageView(mContext);
		contentTV = new TextView(mContext);
		mOneLayout = new LinearLayout(mContext);
		mOtherLayout = new LinearLayout(mContext);
		mCenterLayout = new RelativeLayout(mContext);
		gameOneTitleTV = new TextView(mContext);
		gameOneSizeTV = new TextView(mContext);
		gameOneDescTV = new TextView(mContext);
		gameTwoTitleTV = new TextView(mContext);
		gameTwoSizeTV = new TextView(mContext);
		gameTwoDescTV = new TextView(mContext);
		gameCenterTitleTV = new TextView(mContext);
		gameCenterSizeTV = new TextView(mContext);
		gameCenterDescTV = new TextView(mContext);
		
		attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultilayoutParamsHeight", 0);
		
		RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mainLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		this.addView(bodyRelativeLayout,mainLayoutParams);
		
		/**
		 * 设置游戏公告标题
		 */
		int titleId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiPlatformAnnouncementsTitleValue", 0);
		// WRAP_CONTENT (-2) serves as the "no title" marker here. The check before the title is
		// built compares against this marker, so the title view is added only when the attribute
		// named a string resource.
		if (titleId == 0) {
			titleId = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
		
		
		
		/**
		 * 设置body布局的属性
		 */
		int bodyLayoutHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyLayoutHeight", 0);
		// Heights are read as string arrays and later narrowed to the entry at index, while widths
		// are single strings. A width is always computed from the already resolved height, so a
		// width cannot be resolved without its height array.
		String[] bodyLayoutHeightStrArr = null;
		if (bodyLayoutHeightId != 0) {
			bodyLayoutHeightStrArr = mContext.getResources().getStringArray(bodyLayoutHeightId);
		}
		
		int bodyLayoutWidthId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyLayoutWidth", 0);
		String bodyLayoutWidthStr = null;
		if (bodyLayoutWidthId != 0) {
			bodyLayoutWidthStr = mContext.getResources().getString(bodyLayoutWidthId);
		}
		
		int bgId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyLayoutBackground", 0);
		if (bgId != 0) {
		}
		
		
		
		/**
		 * 设置icon属性
		 */
		int leftRightIconHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsGameIconIVHeight", 0);
		// Icon sizes follow the same height-array and width-string pattern. One size serves all
		// three game icons, left, right and center.
		String[] leftRightIconHeightStrArr = null;
		if (leftRightIconHeightId != 0) {
			leftRightIconHeightStrArr = mContext.getResources().getStringArray(leftRightIconHeightId);
		}
		
		int leftRightIconWidthId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsGameIconIVWidth", 0);
		String leftRightIconWidthStr = null;
		if (leftRightIconWidthId != 0) {				
			leftRightIconWidthStr = mContext.getResources().getString(leftRightIconWidthId);
		}
		
		
		
		
		/**
		 * 设置关闭按钮的属性
		 */
		int closeBtnIconHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyRightCloseIconHeight", 0);
		String[] closeBtnIconHeightStrArr = null;
		if (closeBtnIconHeightId != 0) {
			closeBtnIconHeightStrArr = mContext.getResources().getStringArray(closeBtnIconHeightId);
		}
		
		int closeBtnIconWidthId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyRightCloseIconWidth", 0);
		String closeBtnIconWidthStr = null;
		if (closeBtnIconWidthId != 0) {				
			closeBtnIconWidthStr = mContext.getResources().getString(closeBtnIconWidthId);
		}
		
		int closeBtnIconHeightBgId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsBodyRightCloseIconBackground", 0);
		// The same WRAP_CONTENT marker means "no close background". The later close-icon block is
		// skipped when the marker is still set.
		if (closeBtnIconHeightBgId == 0) {				
			closeBtnIconHeightBgId = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
		
		
		/**
		 * 设置下载按钮属性
		 */
		int downBtnHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsDownLoadBtnHeight", 0);
		String[] downBtnHeightStrArr = null;
		if (downBtnHeightId != 0) {
			downBtnHeightStrArr = mContext.getResources().getStringArray(downBtnHeightId);
		}
		
		int downBtnWidthId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsDownLoadBtnWidth", 0);
		String downBtnWidthStr = null;
		if (downBtnWidthId != 0) {				
			downBtnWidthStr = mContext.getResources().getString(downBtnWidthId);
		}
		
		int downBtnBgId =  attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsDownLoadBtnBackground", 0);
		// Marks the absence of a download-button background. Without one, the button is styled but
		// never added to the layout.
		if (downBtnBgId == 0) {				
			downBtnBgId = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
		
		
		
		/**
		 * 设置不再弹出方框
		 */
		int CheckBoxIconIdArrId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsCheckBoxBtnBackground", 0);
		// The first two entries of this array are drawable names; entry 0 becomes checkBoxWell_off
		// and entry 1 becomes checkBoxWell_on. If the array has fewer than two entries, indexing
		// it throws.
		String[] CheckBoxIconBackgroundArr = null;
		if (CheckBoxIconIdArrId != 0) {
			CheckBoxIconBackgroundArr = mContext.getResources().getStringArray(CheckBoxIconIdArrId);
		}
		
		
		int CheckBoxIconIHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsCheckBoxBtnHeight", 0);
		String[] CheckBoxIconHeightArr = null;
		if (CheckBoxIconIHeightId != 0) {
			CheckBoxIconHeightArr = mContext.getResources().getStringArray(CheckBoxIconIHeightId);
		}
		
		
		
		int CheckBoxIconWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto",
				"enmultiAnnounceMentsCheckBoxBtnWidth", 0);
		String CheckBoxIconWidSr = null;
		if (CheckBoxIconWidthId != 0) {
			CheckBoxIconWidSr = mContext.getResources().getString(CheckBoxIconWidthId);
		}
		
		//创建title的布局，设置相关属性
		titleTV.setId(3001);
		if (titleId != RelativeLayout.LayoutParams.WRAP_CONTENT) {
			titleTV.setText(titleId);
			titleTV.getPaint().setFakeBoldText(true);  
			titleTV.setTextColor(this.getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_platform_announcements_title_value_color")));
			titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			// isPhone false selects larger text, 32sp instead of 24sp. The content, download and
			// tip text below follow the same switch.
			if (!isPhone) { 
				titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
			}
			
			RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Top margin is four times marginSize; for example, marginSize 10 gives 40 above the
			// title.
			titleLayoutParams.setMargins(0, marginSize*4, 0, 0);
			titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bodyRelativeLayout.addView(titleTV,titleLayoutParams);
		}
		
		//创建主体布局
		bodyLayout = new RelativeLayout(mContext);
		bodyLayout.setId(3002);
		RelativeLayout.LayoutParams bodyLayoutParams = null;
		// MATCH_PARENT (-1) stays in place when either body resource is missing. In that case the
		// derived sizes below use -1, so the content box becomes -1*2/3 by -1/5, which integer
		// division truncates to 0 by 0.
		int realheight = RelativeLayout.LayoutParams.MATCH_PARENT;
		int realWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
		// The body is attached only when both the height array and the width string exist. The
		// width is derived from the chosen height, so getWidgetWidth gets the same realheight that
		// becomes the body's height.
		if (bodyLayoutHeightStrArr != null && bodyLayoutWidthStr != null) {
			//计算总高度
			realheight = getWidgetHeight(bodyLayoutHeightStrArr[index]);
			
			//计算总宽度
			realWidth = getWidgetWidth(realheight, bodyLayoutWidthStr);
			
			bodyLayoutParams = new RelativeLayout.LayoutParams(
					realWidth,
					realheight);
			bodyLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bodyLayoutParams.addRule(RelativeLayout.BELOW, 3001);
			// The quarter-margin gap under the title also puts the body slightly below the close
			// row, which has no top margin.
			bodyLayoutParams.setMargins(0, marginSize/4, 0, 0);
			
	        bodyRelativeLayout.addView(bodyLayout,bodyLayoutParams);
		}
		
		// The background is applied even when the body was not attached above, so it shows only if
		// bodyLayout is attached later.
		bodyLayout.setBackgroundDrawable(mContext
				.getResources().getDrawable(
						EfunResourceUtil.findDrawableIdByName(mContext,
								"efun_platform_en_multi_platform_announcements_bodylayout_bd")));
		
		
		
		//游戏icon的尺寸
		int leftRightRealIconheight = RelativeLayout.LayoutParams.MATCH_PARENT;
		int leftRightRealIconWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
		if (leftRightIconHeightStrArr != null && leftRightIconWidthStr != null) {
			//计算总高度
			leftRightRealIconheight = getWidgetHeight(leftRightIconHeightStrArr[index]);
			
			//计算总宽度
			leftRightRealIconWidth = getWidgetWidth(leftRightRealIconheight, leftRightIconWidthStr);
		}
		
		//两个游戏的布局
		mbodyFirstLayout = new LinearLayout(mContext);
		// Width equals the body width realWidth, so the two rows span the body. The height wraps
		// the two rows.
		LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(
				realWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mbodyFirstLayout.setGravity(Gravity.CENTER_VERTICAL);
		mbodyFirstLayout.setOrientation(LinearLayout.VERTICAL);
		mbodyFirstLayout.setLayoutParams(mLinearLayoutParams);
		
		mOneLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams mOneLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The first row starts 1.5 margins down and is inset half a margin on each side; for
		// example, marginSize 20 gives margins of 10, 30, 10 and 0.
		mOneLayoutParams.setMargins(marginSize/2, marginSize*3/2, marginSize/2, 0);
		mOneLayout.setBackgroundDrawable(mContext
				.getResources().getDrawable(
						EfunResourceUtil.findDrawableIdByName(mContext,
								"efun_platform_en_multi_announce_icon_bg")));
		
		mbodyFirstLayout.addView(mOneLayout,mOneLayoutParams);
		
		LinearLayout.LayoutParams leftGameIvLayoutParams = new LinearLayout.LayoutParams(
				leftRightRealIconWidth, leftRightRealIconheight);
		// A quarter-margin border on every side keeps the icon inside the row's drawn background.
		leftGameIvLayoutParams.setMargins(marginSize/4, marginSize/4, marginSize/4, marginSize/4);
		mOneLayout.addView(leftGameIV,leftGameIvLayoutParams);
		
		LinearLayout mZoneTwoLinearLayout = new LinearLayout(mContext);
		mZoneTwoLinearLayout.setOrientation(LinearLayout.VERTICAL);
		// Width 0 with weight 1 makes the column take whatever width the icon leaves. The fixed
		// icon height caps the column, so the ScrollView inside clips the three text rows and
		// scrolls when they run taller than the icon.
		LinearLayout.LayoutParams mZoneTwoLinearLayoutParams = new LinearLayout.LayoutParams(
				0, leftRightRealIconheight,
				1);
		mZoneTwoLinearLayoutParams.setMargins(marginSize/2, 0, 0, 0);
		mZoneTwoLinearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		
		mOneLayout.addView(mZoneTwoLinearLayout,mZoneTwoLinearLayoutParams);
		
		ScrollView mScrollView = new ScrollView(mContext);
		LinearLayout.LayoutParams mScrollViewLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mZoneTwoLinearLayout.addView(mScrollView,mScrollViewLayoutParams);
		
		// A ScrollView takes one child, so the three text rows are stacked inside this vertical
		// layout first.
		LinearLayout mScrollLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams mScrollLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mScrollLayout.setOrientation(LinearLayout.VERTICAL);
		mScrollView.addView(mScrollLayout,mScrollLayoutParams);
		
		// Each of the three rows pairs a label view with a value view: title row, size row and
		// description row. The label views get only a text size here and are not kept in fields.
		LinearLayout titleLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams titleLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mScrollLayout.addView(titleLinearLayout,titleLinearLayoutParams);
		//标题
		TextView gameInstructionTV = new TextView(mContext);
		RelativeLayout.LayoutParams gameInstructionTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameInstructionTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		titleLinearLayout.addView(gameInstructionTV,gameInstructionTVLayoutParams);
		
		RelativeLayout.LayoutParams gameTitleTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Title and size values start empty. getGameOneTitleTV and getGameOneSizeTV return these
		// same views so they can be filled later.
		gameOneTitleTV.setText("");
		gameOneTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		titleLinearLayout.addView(gameOneTitleTV,gameTitleTVLayoutParams);
		
		
		LinearLayout twoLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams twoLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		
		twoLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mScrollLayout.addView(twoLinearLayout,twoLinearLayoutParams);
		
		//大小
		TextView twoGameInstructionTV = new TextView(mContext);
		RelativeLayout.LayoutParams twoGameInstructionTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		twoGameInstructionTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		twoLinearLayout.addView(twoGameInstructionTV,twoGameInstructionTVLayoutParams);
		
		RelativeLayout.LayoutParams twoGameTitleTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameOneSizeTV.setText("");
		gameOneSizeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		twoLinearLayout.addView(gameOneSizeTV,twoGameTitleTVLayoutParams);
		
		
		LinearLayout threeLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams threeLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		threeLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mScrollLayout.addView(threeLinearLayout,threeLinearLayoutParams);
		
		//说明
		TextView threeGameInstructionTV = new TextView(mContext);
		RelativeLayout.LayoutParams threeGameInstructionTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		threeGameInstructionTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		threeLinearLayout.addView(threeGameInstructionTV,threeGameInstructionTVLayoutParams);
		
		RelativeLayout.LayoutParams threeGameTitleTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// This initial text stays until the view returned by getGameOneDescTV is given new text.
		gameOneDescTV.setText("fasfasdfsadfasdfsdagxb fa");
		gameOneDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		threeLinearLayout.addView(gameOneDescTV,threeGameTitleTVLayoutParams);
		
		
		//其它游戏的内容展示
		mOtherLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams mOtherLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The second row has a full margin above it instead of the 1.5 used for the first row, so
		// the gap between the rows is marginSize.
		mOtherLayoutParams.setMargins(marginSize/2, marginSize, marginSize/2, 0);
		mOtherLayout.setBackgroundDrawable(mContext
				.getResources().getDrawable(
						EfunResourceUtil.findDrawableIdByName(mContext,
								"efun_platform_en_multi_announce_icon_bg")));
		
		mbodyFirstLayout.addView(mOtherLayout,mOtherLayoutParams);
		
		rightGameIV.setId(3006);
		LinearLayout.LayoutParams rightIconLayoutParams = new LinearLayout.LayoutParams(
				leftRightRealIconWidth, leftRightRealIconheight);
		rightIconLayoutParams.setMargins(marginSize/4, marginSize/4, marginSize/4, marginSize/4);
		mOtherLayout.addView(rightGameIV,rightIconLayoutParams);
		
		// This column mirrors the first row's column: width 0 with weight 1 and the icon's height,
		// so the second game's text scrolls within the icon height.
		LinearLayout mRightLinearLayout = new LinearLayout(mContext);
		mRightLinearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams mRightLinearLayoutParams = new LinearLayout.LayoutParams(
				0, leftRightRealIconheight,
				1);
		mRightLinearLayoutParams.setMargins(marginSize/2, 0, 0, 0);
		mRightLinearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		
		mOtherLayout.addView(mRightLinearLayout,mRightLinearLayoutParams);
		
		ScrollView mRightScrollView = new ScrollView(mContext);
		LinearLayout.LayoutParams mRightScrollViewLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mRightLinearLayout.addView(mRightScrollView,mRightScrollViewLayoutParams);
		
		LinearLayout mRightScrollLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams mRightScrollLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mRightScrollLayout.setOrientation(LinearLayout.VERTICAL);
		mRightScrollView.addView(mRightScrollLayout,mRightScrollLayoutParams);
		
		LinearLayout RightTitleLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams RightTitleLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		RightTitleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mRightScrollLayout.addView(RightTitleLinearLayout,RightTitleLinearLayoutParams);
		//标题
		TextView twoGameInstructionTextView = new TextView(mContext);
		RelativeLayout.LayoutParams twoGameInstructionTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		twoGameInstructionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightTitleLinearLayout.addView(twoGameInstructionTextView,twoGameInstructionTextViewLayoutParams);
		
		RelativeLayout.LayoutParams twoGameTitleTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These second-row values start empty and are reachable through the gameTwo getters.
		gameTwoTitleTV.setText("");
		gameTwoTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightTitleLinearLayout.addView(gameTwoTitleTV,twoGameTitleTextViewLayoutParams);
		
		
		LinearLayout RightTwoLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams RightTwoLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		RightTwoLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mRightScrollLayout.addView(RightTwoLinearLayout,RightTwoLinearLayoutParams);
		
		//大小
		TextView twoGameSizeTextView = new TextView(mContext);
		RelativeLayout.LayoutParams twoGameSizeTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		twoGameSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightTwoLinearLayout.addView(twoGameSizeTextView,twoGameSizeTextViewLayoutParams);
		
		RelativeLayout.LayoutParams twoGameSizeTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameTwoSizeTV.setText("");
		gameTwoSizeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightTwoLinearLayout.addView(gameTwoSizeTV,twoGameSizeTVLayoutParams);
		
		
		LinearLayout RightThreeLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams RightThreeLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		RightThreeLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mRightScrollLayout.addView(RightThreeLinearLayout,RightThreeLinearLayoutParams);
		
		//说明
		TextView twoGameDescTextView = new TextView(mContext);
		RelativeLayout.LayoutParams twoGameDescTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		twoGameDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightThreeLinearLayout.addView(twoGameDescTextView,twoGameDescTextViewLayoutParams);
		
		RelativeLayout.LayoutParams twoGameTitleTextViewLayoutParams2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameTwoDescTV.setText("fasfasdfsadfasdfsdagxb fa");
		gameTwoDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		RightThreeLinearLayout.addView(gameTwoDescTV,twoGameTitleTextViewLayoutParams2);
		
		//居中的单个游戏布局
		RelativeLayout.LayoutParams mCenterLayoutParams =  new RelativeLayout.LayoutParams(
				realWidth,
				realheight*3/5);
		mCenterLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		// The params are stored on the card now because setOneGameAnnouncements adds it without
		// params, and addView then uses the params already on the child.
		mCenterLayout.setLayoutParams(mCenterLayoutParams);
		
		
		LinearLayout centerOneLayout = new LinearLayout(mContext);
		centerOneLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams centerOneLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		centerOneLayout.setBackgroundDrawable(mContext
				.getResources().getDrawable(
						EfunResourceUtil.findDrawableIdByName(mContext,
								"efun_platform_en_multi_announce_icon_bg")));
		
		// This mutates the params object already set on mCenterLayout above, so the half-margin
		// side insets still apply when the card is laid out.
		mCenterLayoutParams.setMargins(marginSize/2, 0, marginSize/2, 0);
		mCenterLayout.addView(centerOneLayout,centerOneLayoutParams);
		
		cententGameIV.setId(3007);
		LinearLayout.LayoutParams centeGameLayoutParams = new LinearLayout.LayoutParams(
				leftRightRealIconWidth, leftRightRealIconheight);
		centeGameLayoutParams.setMargins(marginSize/4, marginSize/4, marginSize/4, marginSize/4);
		centerOneLayout.addView(cententGameIV,centeGameLayoutParams);
		
		// The card holds one row: cententGameIV plus a column sized like the two-game rows, weight
		// 1 and icon height, wrapping a ScrollView.
		LinearLayout mCenterLeftLinearLayout = new LinearLayout(mContext);
		mCenterLeftLinearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams mZoneOneLinearLayoutParams = new LinearLayout.LayoutParams(
				0, leftRightRealIconheight,
				1);
		mZoneOneLinearLayoutParams.setMargins(marginSize/2, 0, 0, 0);
		mZoneOneLinearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		
		centerOneLayout.addView(mCenterLeftLinearLayout,mZoneOneLinearLayoutParams);
		
		ScrollView mCenterScrollView = new ScrollView(mContext);
		LinearLayout.LayoutParams mCenterScrollViewLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mCenterLeftLinearLayout.addView(mCenterScrollView,mCenterScrollViewLayoutParams);
		
		LinearLayout mCenterScrollLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams mCenterScrollLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mCenterScrollLayout.setOrientation(LinearLayout.VERTICAL);
		mCenterScrollView.addView(mCenterScrollLayout,mCenterScrollLayoutParams);
		
		// The same title, size and description row structure as the two-game rows, filled through
		// the gameCenter getters.
		LinearLayout centerTitleLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams centerTitleLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		centerTitleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mCenterScrollLayout.addView(centerTitleLinearLayout,centerTitleLinearLayoutParams);
		//标题
		TextView threeGameInstructionTextView = new TextView(mContext);
		RelativeLayout.LayoutParams threeGameInstructionTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		threeGameInstructionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerTitleLinearLayout.addView(threeGameInstructionTextView,threeGameInstructionTextViewLayoutParams);
		
		RelativeLayout.LayoutParams threeGameTitleTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameCenterTitleTV.setText("");
		gameCenterTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerTitleLinearLayout.addView(gameCenterTitleTV,threeGameTitleTextViewLayoutParams);
		
		
		LinearLayout centerSizeLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams centerSizeLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		centerSizeLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mCenterScrollLayout.addView(centerSizeLinearLayout,centerSizeLinearLayoutParams);
		
		//大小
		TextView centerSizeTextView = new TextView(mContext);
		RelativeLayout.LayoutParams centerSizeTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerSizeLinearLayout.addView(centerSizeTextView,centerSizeTVLayoutParams);
		
		RelativeLayout.LayoutParams centerGameTitleTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameCenterSizeTV.setText("");
		gameCenterSizeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerSizeLinearLayout.addView(gameCenterSizeTV,centerGameTitleTextViewLayoutParams);
		
		
		LinearLayout centerDescLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams centerDescLinearLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		centerDescLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mCenterScrollLayout.addView(centerDescLinearLayout,centerDescLinearLayoutParams);
		
		//说明
		TextView centerDescTextView = new TextView(mContext);
		RelativeLayout.LayoutParams centerDescTVLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerDescLinearLayout.addView(centerDescTextView,centerDescTVLayoutParams);
		
		RelativeLayout.LayoutParams centerDesTextViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameCenterDescTV.setText("fasfasdfsadfasdfsdagxb fa");
		gameCenterDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		centerDescLinearLayout.addView(gameCenterDescTV,centerDesTextViewLayoutParams);
		//主体底部的内容文字区域
		RelativeLayout contentRL = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams contentRLParams = new RelativeLayout.LayoutParams(
				realWidth*2/3,realheight/5);
		contentRLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		contentRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		contentRLParams.setMargins(0, 0, 0, marginSize*2);
		bodyLayout.addView(contentRL,contentRLParams);
		
		contentTV.setText("");
		contentTV.getPaint().setFakeBoldText(true);  
		// The color is looked up by resource name at runtime through EfunResourceUtil rather than
		// by a compiled id.
		contentTV.setTextColor(this.getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_platform_announcements_content_tv_value_color")));
		contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// 平板
		if (!isPhone) { 
			contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		// The content TextView wraps inside a box of fixed size, so longer text needs the
		// scrolling movement method set next to be reachable.
		contentRL.addView(contentTV);
		//设置自己能移动
		contentTV.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		/**
		 * 创建关闭按钮布局
		 */
		RelativeLayout closeBtnRL = new RelativeLayout(mContext);
		
		// The close icon appears only when its background, height array and width string all
		// resolved. Otherwise closeBtnRL is never attached and CloseIV has no parent, though
		// getCloseIV still returns it.
		if (closeBtnIconHeightBgId != RelativeLayout.LayoutParams.WRAP_CONTENT && closeBtnIconHeightStrArr != null && closeBtnIconWidthStr != null) {
			CloseIV.setBackgroundResource(closeBtnIconHeightBgId);
			//计算关闭按钮的实际高度
			int realCloseBtnHeight = getWidgetHeight(closeBtnIconHeightStrArr[index]);
			
			//计算关闭按钮的实际宽度
			int realCloseBtnWidth = getWidgetWidth(realCloseBtnHeight, closeBtnIconWidthStr);
			
			// The row is the body width plus one icon width, centered on the same axis as the
			// body, with the icon at its right end, so half the icon overhangs the body. For
			// example, a body of 600 and an icon of 40 make a 640 row whose icon spans from 20
			// inside to 20 outside the body's right edge.
			RelativeLayout.LayoutParams closeBtnRLParams = new RelativeLayout.LayoutParams(
					realWidth+realCloseBtnWidth,
					realCloseBtnHeight);
			closeBtnRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// The row sits directly below the title with no top margin, while the body below 3001
			// has a quarter-margin gap, so the icon starts a little above the body's top edge.
			closeBtnRLParams.addRule(RelativeLayout.BELOW, 3001);
			bodyRelativeLayout.addView(closeBtnRL,closeBtnRLParams);
			
			RelativeLayout.LayoutParams IVParams = new RelativeLayout.LayoutParams(
					realCloseBtnWidth, realCloseBtnHeight);
			IVParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			closeBtnRL.addView(CloseIV,IVParams);
		}
		
		
		//设置下载按钮
		downBtn.setId(3003);
		// The button is added only with its background, height array and width string all present,
		// using the same height-then-width derivation as the body.
		if (downBtnBgId != RelativeLayout.LayoutParams.WRAP_CONTENT && downBtnHeightStrArr != null && downBtnWidthStr != null) {
			downBtn.setBackgroundResource(downBtnBgId);
			//计算下载按钮的实际高度
			int realCloseBtnHeight = getWidgetHeight(downBtnHeightStrArr[index]);
			
			//计算下载按钮的实际宽度
			int realCloseBtnWidth = getWidgetWidth(realCloseBtnHeight, downBtnWidthStr);
			
			RelativeLayout.LayoutParams downBtnParams = new RelativeLayout.LayoutParams(
					realCloseBtnWidth,
					realCloseBtnHeight);
			downBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			downBtnParams.addRule(RelativeLayout.BELOW, 3002);
			// A full marginSize separates the button from the bottom of the body (3002).
			downBtnParams.setMargins(0, marginSize, 0, 0);
			
			bodyRelativeLayout.addView(downBtn,downBtnParams);
		}
		// Label text, gravity and styling are applied whether or not the button was added, so the
		// view is fully styled either way.
		downBtn.setText(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_platform_announcements_download_button_value"));
		downBtn.setGravity(Gravity.CENTER);
		downBtn.getPaint().setFakeBoldText(true);  
		downBtn.setTextColor(Color.WHITE);
		downBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		// 平板
		if (!isPhone) { 
			downBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
		}
		
		
		/**
		 * 不再提示框
		 */
		RelativeLayout hiddenRL = new RelativeLayout(mContext);
		// The tip row wraps its content and is centered one margin below the download button.
		RelativeLayout.LayoutParams hiddenRLParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		hiddenRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		hiddenRLParams.addRule(RelativeLayout.BELOW, 3003);
		hiddenRLParams.setMargins(0, marginSize, 0, 0);
		bodyRelativeLayout.addView(hiddenRL,hiddenRLParams);
		
		// The checkbox is built only when its drawable-name array, height array and width string
		// all resolved. Otherwise HiddenCheckBox stays null and no view with id 3004 exists in the
		// tip row.
		if (CheckBoxIconBackgroundArr != null && CheckBoxIconHeightArr != null && CheckBoxIconWidSr != null) {
			
			int checkBoxWell_off = EfunResourceUtil.findDrawableIdByName(mContext,CheckBoxIconBackgroundArr[0]);
			int checkBoxWell_on = EfunResourceUtil.findDrawableIdByName(mContext,CheckBoxIconBackgroundArr[1]);
			
			// CustomCheckBox receives the two drawable ids resolved from the array's first and
			// second names, in that order.
			HiddenCheckBox = new CustomCheckBox(mContext,checkBoxWell_off,checkBoxWell_on);
			// The id 3004 is what the tip text's RIGHT_OF rule anchors to.
			HiddenCheckBox.setId(3004);
			//计算复选框的实际高度
			int realCloseBtnHeight = getWidgetHeight(CheckBoxIconHeightArr[index]);
			
			//计算复选框的实际宽度
			int realCloseBtnWidth = getWidgetWidth(realCloseBtnHeight, CheckBoxIconWidSr);
			
			RelativeLayout.LayoutParams HiddenCheckBoxParams = new RelativeLayout.LayoutParams(
					realCloseBtnWidth,
					realCloseBtnHeight);
			
			hiddenRL.addView(HiddenCheckBox,HiddenCheckBoxParams);
		}
		
		
		// The tip text is always added, checkbox or not. Its string comes from a resource looked
		// up by name.
		TextView HiddenTvText = new TextView(mContext);
		
		HiddenTvText.setText(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_platform_announcements_checkbox_tips_value"));
		HiddenTvText.getPaint().setFakeBoldText(true);  
		HiddenTvText.setTextColor(Color.WHITE);
		HiddenTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		//平板
		if (!isPhone) { 
			HiddenTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
		}
		RelativeLayout.LayoutParams HiddenTvTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The text sits half a margin to the right of the checkbox and is centered vertically in
		// the tip row.
		HiddenTvTextParams.addRule(RelativeLayout.RIGHT_OF,3004);
		HiddenTvTextParams.setMargins(marginSize/2, 0, 0, 0);
		HiddenTvTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		
		hiddenRL.addView(HiddenTvText,HiddenTvTextParams);
	}

	/**
	 * This icon is visible only after setOneGameAnnouncements attaches the center card.
	 */
	public ImageView getCententGameIV() {
		return cententGameIV;
	}

	public ImageView getCloseIV() {
		return CloseIV;
	}

	/**
	 * This is the bottom content box's text view; it starts empty and scrolls its own text.
	 */
	public TextView getContentTV() {
		return contentTV;
	}

	public Button getDownBtn() {
		return downBtn;
	}

	public TextView getGameCenterDescTV() {
		return gameCenterDescTV;
	}

	public TextView getGameCenterSizeTV() {
		return gameCenterSizeTV;
	}

	public TextView getGameCenterTitleTV() {
		return gameCenterTitleTV;
	}

	public TextView getGameOneDescTV() {
		return gameOneDescTV;
	}

	public TextView getGameOneSizeTV() {
		return gameOneSizeTV;
	}

	public TextView getGameOneTitleTV() {
		return gameOneTitleTV;
	}

	public TextView getGameTwoDescTV() {
		return gameTwoDescTV;
	}

	public TextView getGameTwoSizeTV() {
		return gameTwoSizeTV;
	}

	public TextView getGameTwoTitleTV() {
		return gameTwoTitleTV;
	}

	/**
	 * This returns null when the checkbox attributes did not all resolve during init.
	 */
	public CustomCheckBox getHiddenCheckBox() {
		return HiddenCheckBox;
	}

	/**
	 * The left icon belongs to the first row of the two-game layout and is visible only after
	 * setTwoGameAnnouncements.
	 */
	public ImageView getLeftGameIV() {
		return leftGameIV;
	}

	public ImageView getRightGameIV() {
		return rightGameIV;
	}
	/**
	 * Adding mCenterLayout uses the params stored on it in init: centered, 3/5 of the body height,
	 * half-margin side insets. Calling this twice throws IllegalStateException because the card
	 * already has a parent, and the card shows only if bodyLayout itself was attached.
	 */
	public void setOneGameAnnouncements(){
		bodyLayout.addView(mCenterLayout);
	}
	
	/**
	 * This adds the two-row container with no RelativeLayout rules, so it sits at the body's
	 * top-left with the body width preset in init. It is added after the content box, so it draws
	 * above that box where they overlap. A second call throws IllegalStateException because the
	 * container already has a parent.
	 */
	public void setTwoGameAnnouncements(){
		bodyLayout.addView(mbodyFirstLayout);
	}
}
