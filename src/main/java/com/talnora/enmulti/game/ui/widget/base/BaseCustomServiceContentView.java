/*
 * Builds a customer-service form entirely in code: a vertical root layout holding a title row and
 * a single-line field, a label row and a five-line field, a second label row and a single-line
 * field, and a right-aligned submit container. init reads all layout resources, texts and colours
 * from custom attributes. Sizes come from the inherited marginSize, contentSize, isPhone and index
 * values together with getWidgetHeight and getWidgetWidth. Callers read the three entered values
 * through getContentValues or getContentEditTexts. A click on the submit container goes to
 * whichever OnSubmitListener is registered at that moment, and a stored player area value decides
 * whether the input text is right-aligned.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunResourceUtil;

@SuppressLint("Recycle")
public class BaseCustomServiceContentView extends BaseLinearLayout{

	protected TextView titleTV, rightTV, secondRightTV;
	protected ImageView titleIV,leftIV,secondLeftIV;
	/**
	 * The three input fields in screen order; getContentEditTexts and getContentValues return them
	 * in this same order.
	 */
	protected EditText titleET,bottomET,secondBottomET;
	/**
	 * Holds the submit label or image; it is attached to btnLayout only when one of the two button
	 * branches at the end of init runs.
	 */
	private TextView btncomfirm;
	protected RelativeLayout btnLayout;
	/**
	 * The listener is read at click time, so it may be set, replaced or cleared after init; while
	 * it is null, clicks do nothing.
	 */
	OnSubmitListener mOnSubmitListener;//监听属性	

	public BaseCustomServiceContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	public BaseCustomServiceContentView(Context context) {
		super(context);
		// No XML attributes exist on this path, so init gets an attribute set wrapped around a
		// fresh parser with no input rather than null.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	/**
	 * Every custom attribute is read first, then children are added to rootLayout top to bottom;
	 * changing the order of the addView calls reorders the form on screen.
	 */
	private void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);
		LinearLayout rootLayout = new LinearLayout(mContext);
		titleIV = new ImageView(mContext);
		titleTV = new TextView(mContext);
		titleET = new EditText(mContext);
		leftIV = new ImageView(mContext);
		rightTV = new TextView(mContext);
		bottomET = new EditText(mContext);
		secondLeftIV =new ImageView(mContext);
		secondRightTV =new TextView(mContext);
		secondBottomET =new EditText(mContext);
		btncomfirm=new TextView(mContext);
		/**
		 * 自定义属性其实就已经读出来了，之后给应用判断下指定字段不为空的情况下，获取他的参数值
		 * */
		/**
		 * 最外层布局在XML中定义
		 * */
		int backgroundResId,marginResId;
		// Attribute lookups return 0 when the attribute is absent; 0 is then mapped to -2 and
		// every later apply step tests against -2, so an unset attribute leaves the view's default
		// in place.
		backgroundResId=attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", 0);
		backgroundResId = backgroundResId == 0 ? backgroundResId=-2 : backgroundResId;
		marginResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmultilayoutMargins", 0);
		String[] margins = null;
		// The margins attribute names a string array resource whose first four entries are parsed
		// as integers and multiplied by marginSize.
		margins = marginResId != 0 ? mContext.getResources().getStringArray(marginResId) : null;

		LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		/**
		 * 设置最外层布局尺寸及背景
		 * */
		if (backgroundResId != -2)
			rootLayout.setBackgroundResource(backgroundResId);

		if (rootLayoutParams != null) {
			if (margins != null) {
				// Example: entries 1, 0, 1, 2 with marginSize 20 give left 20, top 0, right 20,
				// bottom 40. Fewer than four entries throw ArrayIndexOutOfBoundsException, and a
				// non-numeric entry throws NumberFormatException.
				Integer[] marginArr = new Integer[] {
						Integer.parseInt(margins[0])*marginSize, 
						Integer.parseInt(margins[1])*marginSize,
						Integer.parseInt(margins[2])*marginSize,
						Integer.parseInt(margins[3])*marginSize
				};
				rootLayoutParams.setMargins(marginArr[0], marginArr[1], marginArr[2], marginArr[3]);

			}

		}
		rootLayout.setOrientation(VERTICAL);
		// rootLayout fills the width and wraps its content height; every later view is added to it
		// rather than to this view.
		this.addView(rootLayout, rootLayoutParams);
		/**
		 * !!!!!!!!!!!!!!!!!第一个布局开始!!!!!!!!!!!!!!!!!!!
		 * */
		/**
		 * XML参数
		 * */
		int titleIVHeight=0, titleIVWidth = 0,titleETHeight=0;
		String[] titleIVHeightResId=null;
		String titleIVWidthResId=null;
		// One int serves three lookups in turn: the height string array, then the width string,
		// then the background drawable, which is the value it holds afterward.
		int titleIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentTitleLeftHeight", 0);
		titleIVHeightResId = titleIVBackgroundResId != 0 ? mContext
				.getResources().getStringArray(titleIVBackgroundResId) : null;
		titleIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentTitleLeftWidth", 0);
		titleIVWidthResId = titleIVBackgroundResId != 0 ? mContext
				.getResources().getString(titleIVBackgroundResId) : null;
		titleIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentTitleLeftBackground", 0);
		titleIVBackgroundResId=titleIVBackgroundResId == 0 ? titleIVBackgroundResId=-2:titleIVBackgroundResId;
		
		int leftIVHeight=0, leftIVWidth = 0;
		String[] leftIVHeightResId=null;
		String leftIVWidthResId=null;
		int leftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentLeftHeight", 0);
		leftIVHeightResId = leftIVBackgroundResId != 0 ? mContext
				.getResources().getStringArray(leftIVBackgroundResId) : null;
		leftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentLeftWidth", 0);
		leftIVWidthResId = leftIVBackgroundResId != 0 ? mContext
				.getResources().getString(leftIVBackgroundResId) : null;
		leftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentLeftBackground", 0);
		leftIVBackgroundResId=leftIVBackgroundResId == 0 ? leftIVBackgroundResId=-2:leftIVBackgroundResId;
		
		// 第二组左侧图标属性若有设置，则覆盖左侧图标的属性
		int secondLeftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondLeftHeight", 0);
		if (secondLeftIVBackgroundResId != 0) {
			leftIVHeightResId = mContext.getResources().getStringArray(secondLeftIVBackgroundResId);
		}
		secondLeftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondLeftWidth", 0);
		if (secondLeftIVBackgroundResId != 0) {
			leftIVWidthResId = mContext.getResources().getString(secondLeftIVBackgroundResId);
		}
		secondLeftIVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondLeftBackground", 0);
		if (secondLeftIVBackgroundResId != 0) {
			leftIVBackgroundResId = secondLeftIVBackgroundResId;
		}
		
		int titleTVTextId=0,titleTVHeight=0;
		// titleTVTextId carries the title string resource and titleTVHeight its colour resource,
		// both using the -2 sentinel.
		titleTVTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentTitleRightTextResId", 0);
		titleTVTextId=titleTVTextId == 0 ? titleTVTextId=-2:titleTVTextId;
		titleTVHeight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentTitleRightTextColorResId", 0);
		titleTVHeight=titleTVHeight == 0 ? titleTVHeight=-2:titleTVHeight;
		
		int rightTVBackgroundResId=0,rightTVWidthResId=0;
		// rightTVBackgroundResId carries the label's string resource and rightTVWidthResId its
		// colour resource.
		rightTVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentRightTextResId", 0);
		rightTVBackgroundResId=rightTVBackgroundResId == 0 ? rightTVBackgroundResId=-2:rightTVBackgroundResId;
		rightTVWidthResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentRightTextColorResId", 0);
		rightTVWidthResId=rightTVWidthResId == 0 ? rightTVWidthResId=-2:rightTVWidthResId;
		
		int secondrightTVBackgroundResId=0,secondrightTVWidthResId=0;
		// Same pairing for the second label: string resource first, then colour resource.
		secondrightTVBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondRightTextResId", 0);
		secondrightTVBackgroundResId=secondrightTVBackgroundResId == 0 ? secondrightTVBackgroundResId=-2:secondrightTVBackgroundResId;
		secondrightTVWidthResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondRightTextColorResId", 0);
		secondrightTVWidthResId=secondrightTVWidthResId == 0 ? secondrightTVWidthResId=-2:secondrightTVWidthResId;
		
		// One background is shared by titleET and bottomET; secondBottomET reads its own
		// attribute.
		int TitleETBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentbottomBackground", 0);
		TitleETBackgroundResId=TitleETBackgroundResId == 0 ? TitleETBackgroundResId=-2:TitleETBackgroundResId;
		
		int secondTitleETBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentSecondbottomBackground", 0);
		secondTitleETBackgroundResId=secondTitleETBackgroundResId == 0 ? secondTitleETBackgroundResId=-2:secondTitleETBackgroundResId;
		
		String[] btnHeightResId=null;
		String btnWidthResId=null;
		int btnHeight=0,btnWidth=0;
		// An image-style button needs both a height array and a width string. The height is picked
		// from the array by the inherited index, and the width is derived from that height.
		int btnBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentBtnHeight", 0);
		btnHeightResId = btnBackgroundResId != 0 ? mContext
				.getResources().getStringArray(btnBackgroundResId) : null;
		btnBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentBtnWidth", 0);
		btnWidthResId = btnBackgroundResId != 0 ? mContext
				.getResources().getString(btnBackgroundResId) : null;
				
		btnBackgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentBtnBackground", 0);
				btnBackgroundResId=btnBackgroundResId == 0 ? btnBackgroundResId=-2:btnBackgroundResId;
				
		// The text resource is used only when the image-style button cannot be built.
		int btnTextResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmulticustomServiceContentBtnText", 0);
				btnTextResId=btnTextResId == 0 ? btnTextResId=-2:btnTextResId;
		
		/**
		 * 第一个布局
		 * */
		LinearLayout titleLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each row has a top margin but no bottom margin, so it sits marginSize below the view
		// above it.
		titleLayoutParams.setMargins(marginSize, marginSize,marginSize,0);
		rootLayout.addView(titleLayout,titleLayoutParams);
		
		// The title icon is added only when its background, height array and width string are all
		// set; otherwise the row starts with the text.
		if (titleIVBackgroundResId != -2&&titleIVHeightResId!=null&&titleIVWidthResId!=null) {
			/**
			 * 图标
			 * */
			titleIV.setBackgroundResource(titleIVBackgroundResId);
			// Height is computed first because getWidgetWidth takes it as input along with the
			// width string.
			titleIVHeight = getWidgetHeight(titleIVHeightResId[index]);
			titleIVWidth = getWidgetWidth(titleIVHeight,titleIVWidthResId);
			LinearLayout.LayoutParams titleIVParams = new LinearLayout.LayoutParams(titleIVWidth,titleIVHeight);
			titleIVParams.gravity = Gravity.CENTER_VERTICAL;
			titleIVParams.setMargins(0, 0, 0, 0);
			titleLayout.addView(titleIV,titleIVParams);
		}
		/**
		 * 左侧文本
		 * */
		LinearLayout.LayoutParams titleTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (titleTVTextId != -2) {
			titleTV.setText(titleTVTextId);
		}
		if (titleTVHeight != -2) {
			titleTV.setTextColor(getResources().getColor(titleTVHeight));
		}
		titleTV.getPaint().setFakeBoldText(true);
		titleTVParams.gravity = Gravity.CENTER_VERTICAL;
		titleTVParams.setMargins(marginSize / 2, 0, 0,0);
		
		// On non-phone devices the label text is fixed at 24sp; on phones the TextView default
		// size stays.
		if(!isPhone){
			titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		titleLayout.addView(titleTV,titleTVParams);
		
		
			
		
			// A single-line field is twice marginSize tall in pixels; for example, marginSize 30
			// gives 60.
			titleETHeight=marginSize*2;
			LinearLayout.LayoutParams TitleETParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,titleETHeight);
			if (TitleETBackgroundResId != -2){
				titleET.setBackgroundResource(TitleETBackgroundResId);
			}
			TitleETParams.setMargins(marginSize, 0, marginSize,0);
			TitleETParams.gravity=Gravity.CENTER_VERTICAL;
			// 控制字体大小
			if(!isPhone){
				titleET.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			}
			titleET.setHint(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_title"));
			titleET.setSingleLine(true);
			Log.i("efun","DATA_KEY_COUNTRY_ARAB::" + EfunDatabase.getSimpleString(mContext,
							"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"));
			// 阿拉伯设置输入框从右到左
			if(!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
				if(EfunDatabase.getSimpleString(mContext,
						"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
					Log.i("efun","titleET.setGravity(Gravity.RIGHT)");
					// RIGHT replaces the whole gravity, so vertical centring is not kept in this
					// case.
					titleET.setGravity(Gravity.RIGHT);
				} else {
					Log.i("efun","CENTER_VERTICAL1111");
					titleET.setGravity(Gravity.CENTER_VERTICAL);
				}
			} else {
				Log.i("efun","CENTER_VERTICAL2222");
				titleET.setGravity(Gravity.CENTER_VERTICAL);
			}
			
			rootLayout.addView(titleET,TitleETParams);

		
		

		/**
		 * 第2个布局
		 * */
		LinearLayout contentLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams contentLayoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayoutLayoutParams.setMargins(marginSize, marginSize,marginSize,0);
		contentLayout.setId(111);
		rootLayout.addView(contentLayout,contentLayoutLayoutParams);
		
		// Uses the leftIV values, which the second-group attributes may already have replaced.
		if (leftIVBackgroundResId != -2&&leftIVHeightResId!=null&&leftIVWidthResId!=null) {
			/**
			 * 图标
			 * */
			leftIV.setBackgroundResource(leftIVBackgroundResId);
			leftIVHeight = getWidgetHeight(leftIVHeightResId[index]);
			leftIVWidth = getWidgetWidth(leftIVHeight,leftIVWidthResId);
			LinearLayout.LayoutParams leftIVParams = new LinearLayout.LayoutParams(leftIVWidth,leftIVHeight);
			leftIVParams.gravity = Gravity.CENTER_VERTICAL;
			leftIVParams.setMargins(0, 0, 0, 0);
			contentLayout.addView(leftIV,leftIVParams);
		}
		/**
		 * 名称
		 * */
		LinearLayout.LayoutParams rightTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (rightTVBackgroundResId != -2) {
			rightTV.setText(rightTVBackgroundResId);
		}
		if (rightTVWidthResId != -2) {
			rightTV.setTextColor(getResources().getColor(rightTVWidthResId));
		}
		rightTV.getPaint().setFakeBoldText(true);
		rightTVParams.gravity = Gravity.CENTER_VERTICAL;
		rightTVParams.setMargins(marginSize / 2, 0, 0, 0);
		
		if(!isPhone){
			rightTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		contentLayout.addView(rightTV,rightTVParams);

			
			if (TitleETBackgroundResId != -2){
				bottomET.setBackgroundResource(TitleETBackgroundResId);
			}
			// Unlike the single-line fields, this height wraps content and is set by the five-line
			// limit below.
			LinearLayout.LayoutParams bottomETParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			bottomETParams.setMargins(marginSize, 0, marginSize,0);
			bottomETParams.gravity=Gravity.CENTER_VERTICAL;
			bottomET.setHint(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_advice"));
			if(!isPhone){
				bottomET.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			}
			//设置多行就能实现文本滚动
			bottomET.setVerticalScrollBarEnabled(true);
			// Multi-line mode with equal minimum and maximum lines keeps the box five lines tall,
			// and extra text scrolls inside it.
			bottomET.setSingleLine(false);
			bottomET.setMinLines(5);
			bottomET.setMaxLines(5);
			// 阿拉伯在多行输入框的情况下靠右
			if(!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
				if(EfunDatabase.getSimpleString(mContext,
						"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
					bottomET.setGravity(Gravity.RIGHT);
				} else {
					// Without the REG_ARAB value, text starts at the top of the five-line box
					// instead of being centred.
					bottomET.setGravity(Gravity.TOP);
				}
			} else {
				bottomET.setGravity(Gravity.TOP);
			}
			// Turning off horizontal scrolling makes long lines wrap rather than extend sideways.
			bottomET.setHorizontallyScrolling(false);
			rootLayout.addView(bottomET,bottomETParams);
			
			/**
			 * 第3个布局
			 * */
			LinearLayout secondTitleLayout = new LinearLayout(mContext);
			LinearLayout.LayoutParams secondTitleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			secondTitleLayoutParams.setMargins(marginSize, marginSize,marginSize,0);
			rootLayout.addView(secondTitleLayout,secondTitleLayoutParams);
			
			
			/**
			 * 左侧文本
			 * */
			LinearLayout.LayoutParams secondTitleTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			if (secondrightTVBackgroundResId != -2) {
				secondRightTV.setText(secondrightTVBackgroundResId);
			}
			if (secondrightTVWidthResId != -2) {
				secondRightTV.setTextColor(getResources().getColor(secondrightTVWidthResId));
			}
			secondRightTV.getPaint().setFakeBoldText(true);
			secondTitleTVParams.gravity = Gravity.CENTER_VERTICAL;
			secondTitleTVParams.setMargins(marginSize / 2, 0, 0,0);
			
			if(!isPhone){
				secondRightTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			}
			secondTitleLayout.addView(secondRightTV,secondTitleTVParams);
			
				if (secondTitleETBackgroundResId != -2){
					secondBottomET.setBackgroundResource(secondTitleETBackgroundResId);
				}
				// Same height rule as the title field: twice marginSize.
				int	sencondTitleETHeight=marginSize*2;
				LinearLayout.LayoutParams secondTitleETParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,sencondTitleETHeight);
				secondTitleETParams.setMargins(marginSize, 0, marginSize,0);
				secondTitleETParams.gravity=Gravity.CENTER_VERTICAL;
				secondBottomET.setHint(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_contact"));
				if(!isPhone){
					secondBottomET.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				}
				secondBottomET.setSingleLine(true);
				// 阿拉伯设置输入框从右到左
				if(!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext,
					"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
					if(EfunDatabase.getSimpleString(mContext,
							"DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
						Log.i("efun","secondBottomET.setGravity(Gravity.RIGHT)");
						secondBottomET.setGravity(Gravity.RIGHT);
					} else {
						secondBottomET.setGravity(Gravity.CENTER_VERTICAL);
					}
				} else {
					secondBottomET.setGravity(Gravity.CENTER_VERTICAL);
				}
				rootLayout.addView(secondBottomET,secondTitleETParams);
					
			/**
			 * 第4个布局
			 * */
					btnLayout = new RelativeLayout(mContext);
					int	btnLayoutHeight=marginSize*2;
					// The container is half of contentSize minus one marginSize wide and twice
					// marginSize tall; for example, contentSize 600 and marginSize 40 give 260 by
					// 80. Integer division drops an odd pixel.
					int	btnLayoutWidth = (contentSize /2) - marginSize;
					LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(btnLayoutWidth,btnLayoutHeight); 
					btnLayoutParams.setMargins(0, marginSize,marginSize,marginSize);
					btnLayoutParams.gravity=Gravity.RIGHT;
					btnLayout.setGravity(Gravity.CENTER);
					rootLayout.addView(btnLayout,btnLayoutParams);
					// Image-style button: btncomfirm gets the drawable and the computed size and
					// is centred in btnLayout.
					if (btnBackgroundResId != -2&&btnHeightResId!=null&&btnWidthResId!=null) {
						
						btncomfirm.setBackgroundResource(btnBackgroundResId);
						btnHeight = getWidgetHeight(btnHeightResId[index]);
						btnWidth = getWidgetWidth(btnHeight,btnWidthResId);
						RelativeLayout.LayoutParams confirmBtnParams = new RelativeLayout.LayoutParams(btnWidth,btnHeight);
						/**
						 * 居中是平级,在一层
						 * */
						confirmBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
						btnLayout.addView(btncomfirm,confirmBtnParams);
						// The container gets a drawable looked up by name, and the container
						// rather than btncomfirm receives the click.
						btnLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_common_button_selecter"));	
						
						// The click goes to the listener held at click time; if none is set, the
						// click does nothing.
						btnLayout.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(mOnSubmitListener!=null){
									mOnSubmitListener.submit();
								}
							}
						});
					} else if (btnTextResId != -2) {
						btncomfirm.setText(btnTextResId);
						btncomfirm.getPaint().setFakeBoldText(true);
						btncomfirm.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_white")));
						btncomfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						if (!isPhone) {
							btncomfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
						}
						RelativeLayout.LayoutParams confirmBtnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
						/**
						 * 居中是平级,在一层
						 * */
						confirmBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
						btnLayout.addView(btncomfirm,confirmBtnParams);
						btnLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_common_button_selecter"));	
					
						btnLayout.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(mOnSubmitListener!=null){
									mOnSubmitListener.submit();
								}
							}
						});
					}
		}
	/**
	 * Returns btncomfirm even when it was never attached to the layout, which happens when neither
	 * button attribute set was usable.
	 */
	public View getButtonView(){
		return btncomfirm;
	}
	/**
	 * Returns the clickable container; its size, background and click handling are set in init.
	 */
	public View getConfirmView(){
		return btnLayout;
	}
	/**
	 * 获取填写项的文本框
	 * */
	public EditText[] getContentEditTexts() {
		// Builds a new array on each call, in screen order: the title field, the multi-line field,
		// and the field with en_multi_hint_cs_contact as its hint.
		return new EditText[] {titleET,bottomET,secondBottomET};
	}
	/**
	 * 获取填写项的文本
	 * */
	public String[] getContentValues(){
		// Each value is trimmed, so whitespace-only input becomes an empty string; the order
		// matches getContentEditTexts.
		String[] editTextArr= new String[] {titleET.getText().toString().trim(),
				bottomET.getText().toString().trim(),secondBottomET.getText().toString().trim()};
		return editTextArr;
	}
	public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
		// Passing null removes the current listener, because each click checks for null.
		this.mOnSubmitListener = onSubmitListener;
	}
	/**定义接口调用*/
	public interface OnSubmitListener{
		/**
		 * Called with no arguments on each click of the submit container, so the entered values
		 * have to be read from the view, for example through getContentValues.
		 */
		public void submit();
	}
	
	
	
}
