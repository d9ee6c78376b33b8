/*
 * Builds a row in code: a vertical layout holding a horizontal content strip and, below it, a
 * divider row of three thin coloured views. init reads custom attributes from the res-auto
 * namespace, where a default of 0, -1 or -2 means the attribute is unset. It resolves set values
 * to strings or string arrays and sizes each child with the inherited getWidgetHeight and
 * getWidgetWidth helpers, the inherited index and marginSize. The strip receives an optional left
 * image, a bold weighted label and an optional right image, added in that order so they lay out
 * left to right.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;

/**
 * Subclasses can reach the label and both images through these protected fields once init has run.
 */
public class BasePersonalCentralCenterItemView extends BaseLinearLayout {
	protected TextView tvCenterLeft ;
	protected ImageView leftIV;
	protected ImageView rightIV;
	public BasePersonalCentralCenterItemView(Context context) {
		super(context);
		// An attribute set wrapped around an unstarted pull parser has no parsed tag, so init runs
		// on its fallback values and builds only the default label and divider row.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	public BasePersonalCentralCenterItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
			init(attrs);
	}
	@SuppressLint("Recycle")
	private void init(AttributeSet attrs){
		setOrientation(LinearLayout.VERTICAL);
		LinearLayout llCenter = new LinearLayout(mContext) ;
		leftIV = new ImageView(mContext) ;
		rightIV = new ImageView(mContext) ;
		tvCenterLeft = new TextView(mContext) ;
		
		// Size attributes are resource references; the height is a string array so that the
		// inherited index can select one entry from it.
		int contentHeight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0) ;
		String[] contentHeights = null;
		if(contentHeight!=0){
			contentHeights = mContext.getResources().getStringArray(contentHeight);
		}
		
		int contentWidth = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0) ;
		String contentWidths = null ;
		if(contentWidth!=0){
			contentWidths = mContext.getResources().getString(contentWidth) ;
		}
		
		int mContentMargins = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0) ;
		String[] mContentMarginsSS = null ;
		if(mContentMargins!=0){
			mContentMarginsSS = mContext.getResources().getStringArray(mContentMargins);
		}
		
		// -2 marks an unset background reference here, unlike the 0 used for the size references
		// above.
		int backgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2) ;
		LayoutParams contentLP = null ;
		// Explicit layout params are built only when both height and width are set. A width string
		// of "-1" means MATCH_PARENT, a width equal to the platform screen-width string means
		// contentSize2, and any other string is passed to getWidgetWidth.
		if(contentHeights!=null && contentWidths!=null){
			if(contentWidths.equals("-1")){
				contentLP = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT 
						, getWidgetHeight(contentHeights[index])) ;
			}else if(contentWidths.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				contentLP = new LayoutParams(contentSize2 
						, getWidgetHeight(contentHeights[index])) ;
			}else{
				// The height is computed first because getWidgetWidth takes it as an input along
				// with the width string.
				int resultH = getWidgetHeight(contentHeights[index]);
				int resultW = getWidgetWidth(resultH,contentWidths) ;
				contentLP = new LayoutParams(resultW 
						, resultH) ;
			}
		}
		
		
		if(backgroundId!=-2){
			llCenter.setBackgroundResource(backgroundId) ;
		}
		
		if(contentLP!=null && mContentMarginsSS!=null){
			// The margins array needs at least four integer strings in left, top, right, bottom
			// order, each scaled by marginSize; for example {"0","2","0","1"} with a marginSize of
			// 10 gives 0, 20, 0, 10. A short array or a non-numeric entry throws.
			Integer[] mContentMarginsResult = new Integer[]{Integer.parseInt(mContentMarginsSS[0])*marginSize,Integer.parseInt(mContentMarginsSS[1])*marginSize,Integer.parseInt(mContentMarginsSS[2])*marginSize,Integer.parseInt(mContentMarginsSS[3])*marginSize};
			contentLP.setMargins(mContentMarginsResult[0], mContentMarginsResult[1], mContentMarginsResult[2], mContentMarginsResult[3]);
			contentLP.gravity = Gravity.CENTER_HORIZONTAL ;
		}
		// Without sizes the strip is added with the parent's default layout params, and any
		// margins are ignored.
		if(contentLP!=null){
			addView(llCenter,contentLP) ;
		}else{
			addView(llCenter) ;
		}
		
//-------------------------------------------------------------------------------------------------------------------------------leftImageview		
		
		int backgroundLeftImageViewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoLeftBackground", -2) ;
		// These keep -2 unless the left image is added. The width is reused later by the divider
		// row, so it affects the line widths either way.
		int height2 = -2;
		int leftImageViewLayoutParamsWidth2 = -2;
		if(backgroundLeftImageViewId == -2){
			backgroundLeftImageViewId = -2 ;
		}
			 int leftImageViewLayoutParamsWidth = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoLeftWidth", 0);
			 String leftImageViewLayoutParamsWidths = null;
			 if(leftImageViewLayoutParamsWidth!=0){
				 leftImageViewLayoutParamsWidths = mContext.getResources().getString(leftImageViewLayoutParamsWidth) ;
			 }
			 
			 int leftImageViewLayoutParamsHeight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoLeftHeight", 0);
			 String[] leftImageViewLayoutParamsHeights = null ;
			 if(leftImageViewLayoutParamsHeight!=0){
				 leftImageViewLayoutParamsHeights = mContext.getResources().getStringArray((leftImageViewLayoutParamsHeight));
			 }
			 
//	------------------------------------------textview
		 int textSizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoCenterLeftTextSize", -1) ;
		 if(textSizeId ==-1){
			 textSizeId = -1 ;
		 }
		 int textColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoCenterLeftTextColor", -2) ;
		 if(textColorId == -2){
			 textColorId = -2 ;
		 }
		 int textStrId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoCenterLeftText", -2) ;
		 if(textStrId == -2){
			 textStrId = -2 ;
		 }
//----------------------------------------rightImageView		
		 int backgroundRightImageViewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoRightBackground", -2) ;
		 if(backgroundRightImageViewId == -2){
			 backgroundRightImageViewId = -2 ;
		 }
		 int height3= -2;
		 int width3 = -2;
		 int rightImageViewLayoutParamsWidth = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoRightWidth", 0);
		  String rightImageViewLayoutParamsWidths = null;
		  if(rightImageViewLayoutParamsWidth!=0){
			  rightImageViewLayoutParamsWidths = mContext.getResources().getString(rightImageViewLayoutParamsWidth) ;
		  }
			 
		  int rightImageViewLayoutParamsHeight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententInfoRightHeight", 0);
		  String[] rightImageViewLayoutParamsHeights = null;
		  if(rightImageViewLayoutParamsHeight!=0){
			  rightImageViewLayoutParamsHeights = mContext.getResources().getStringArray(rightImageViewLayoutParamsHeight) ;
		  }
		 
		// The left image is attached only when its background, height array and width string are
		// all set; otherwise the strip begins with the label.
		if(backgroundLeftImageViewId!=-2 && leftImageViewLayoutParamsHeights!=null && leftImageViewLayoutParamsWidths!=null){
			leftIV.setBackgroundResource(backgroundLeftImageViewId);
			height2 =  getWidgetHeight(leftImageViewLayoutParamsHeights[index]);
			leftImageViewLayoutParamsWidth2 = getWidgetWidth(height2,leftImageViewLayoutParamsWidths);
			LayoutParams contentLPLeftIV = new LayoutParams(leftImageViewLayoutParamsWidth2
					, height2) ;
			contentLPLeftIV.gravity = Gravity.CENTER_VERTICAL ;
			contentLPLeftIV.setMargins(marginSize, 0, 0, 0);

			llCenter.addView(leftIV,contentLPLeftIV) ;
		}
		
		 if(textStrId!=-2){
			 tvCenterLeft.setText(textStrId) ;
		 }else{
			 // A fixed default label is shown when no text reference is given.
			 tvCenterLeft.setText("积金商城") ;
		 }
		 if(textColorId!=-2){
			 tvCenterLeft.setTextColor(getResources().getColor(textColorId)) ;
		 }
		 if(textSizeId!=-1){
			 // The referenced dimension resource gives the size in pixels.
			 tvCenterLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeId)) ;
		 }
		
		 // A weight of 1 lets the label absorb the strip's spare width, which pushes the right
		 // image to the far end.
		 LayoutParams layoutParamsExchange = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT
				 , android.view.ViewGroup.LayoutParams.WRAP_CONTENT,1) ;
		 layoutParamsExchange.gravity = Gravity.CENTER_VERTICAL ;
		 layoutParamsExchange.setMargins(marginSize, 0, 0,0);
		 tvCenterLeft.getPaint().setFakeBoldText(true);
		 
		 llCenter.addView(tvCenterLeft,layoutParamsExchange) ;
			
		 // As with the left image, all three attributes must be set before the right image is
		 // sized and appended after the label.
		 if(backgroundRightImageViewId!=-2 && rightImageViewLayoutParamsHeights!=null && rightImageViewLayoutParamsWidths!=null){
			 rightIV.setBackgroundResource(backgroundRightImageViewId);
			 height3 = getWidgetHeight(rightImageViewLayoutParamsHeights[index]) ;
			 width3 = getWidgetWidth(height3,rightImageViewLayoutParamsWidths) ;
			 LayoutParams contentLPRightIV = new LayoutParams(width3
					 , height3) ;
			 contentLPRightIV.gravity = Gravity.CENTER_VERTICAL ;
			 contentLPRightIV.setMargins(0, 0, marginSize,0);
			 llCenter.addView(rightIV,contentLPRightIV) ;
		 }
		 
		 // Any value other than 1 for "line" hides the divider row further down; 1 is also the
		 // default.
		 int line= attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "line", 1);
		 if(line!=1){
			 line = line ;
		 }else{
			 line = 1 ;
		 }
		 LinearLayout linearLayout  = new LinearLayout(mContext);
		 // The divider row is as wide as contentSize2 and is centred under the strip.
		 LayoutParams layoutParamss = new LayoutParams(this.contentSize2, LayoutParams.WRAP_CONTENT);
		 layoutParamss.gravity = Gravity.CENTER_HORIZONTAL;

		 TextView leftLine = new TextView(mContext);
		 
		 leftLine.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_settingInfo_before_line"));
		 EfunLogUtil.logI("efun", String.valueOf(marginSize));
		 // The three segment widths sum to contentSize2 when the divisions are exact. With
		 // marginSize 20, a left image width of 40 and contentSize2 600, the segments are
		 // 30+40=70, 600-40-50=510 and 20, totalling 600. The thickness is mHeight/500 in integer
		 // division, so it is 0 when mHeight is below 500.
		 LayoutParams leftLineParams = new LayoutParams(30 * marginSize / 20 + leftImageViewLayoutParamsWidth2,mHeight/500);
		 linearLayout.addView(leftLine,leftLineParams);

		 TextView centerLine = new TextView(mContext);
		 
		 centerLine.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_settingInfo_after_line"));
		 EfunLogUtil.logI("efun", String.valueOf(marginSize));
		 // The middle segment subtracts the left image width and 2.5 marginSizes so that it fills
		 // whatever the outer segments leave.
		 LayoutParams centerLineParams = new LayoutParams(this.contentSize2 - leftImageViewLayoutParamsWidth2 - marginSize*50/20,mHeight/500);
		 linearLayout.addView(centerLine,centerLineParams);

		 TextView rightLine = new TextView(mContext);
		 rightLine.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_settingInfo_before_line"));
		 EfunLogUtil.logI("efun", String.valueOf(marginSize));
		 // The right segment is exactly one marginSize wide, matching the right image's end
		 // margin.
		 LayoutParams rightLineParams = new LayoutParams(marginSize,mHeight/500);
		 linearLayout.addView(rightLine,rightLineParams);
		
		 addView(linearLayout,layoutParamss);

		 // The segments are still added but set to GONE, so they take no space in the layout.
		 if(line!=1){
			 leftLine.setVisibility(View.GONE);
			 centerLine.setVisibility(View.GONE);
			 rightLine.setVisibility(View.GONE);
		 }		
	}
	 
}
