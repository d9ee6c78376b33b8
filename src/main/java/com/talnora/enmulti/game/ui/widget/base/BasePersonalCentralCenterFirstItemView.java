/*
 * Builds a profile header block from custom layout attributes read in the res-auto namespace: a
 * horizontal row with an optional header image, a two-line member/member-ID text column and an
 * optional stored-value image, followed by a thin three-part divider strip. All work happens once
 * in init, called from either constructor. Each attribute lookup falls back to a sentinel (-2 for
 * drawables, texts and colors, 0 for string and array ids), and an absent value either skips that
 * child or substitutes a built-in default. Sizes come from the inherited helpers getWidgetHeight
 * and getWidgetWidth and the inherited fields index, marginSize, contentSize2 and mHeight. The
 * getters hand out the created views so callers can fill in the image and values afterwards.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;

/**
 * Composite view whose children are all created in code; nothing is inflated from XML.
 */
public class BasePersonalCentralCenterFirstItemView extends BaseLinearLayout {

    /**
     * Left-hand image, placed only when its background, width and height attributes are all given;
     * returned by getHeaderIV.
     */
    private ImageView headerIV;
    /**
     * Label and value pairs for the member row and the member-ID row; labels are drawn fake-bold.
     */
    private TextView MemberTV;
    private TextView MemberValueTV;
    private TextView MemberIDTV;
    private TextView MemberIDValueTV;
    /**
     * Right-hand image, placed only when its background, width and height attributes are all
     * given.
     */
    private ImageView storedValue;

    /**
     * Vertical column holding the two text rows; it is given weight 1 inside the row so it fills
     * the space between the two images.
     */
    private LinearLayout scoreLayout;

    /**
     * Code-only constructor: it passes an attribute set from a fresh parser that holds no
     * attributes, so every lookup in init takes its default and only the text column and divider
     * are laid out.
     */
    public BasePersonalCentralCenterFirstItemView(Context context) {
        super(context);
        init(Xml.asAttributeSet(Xml.newPullParser()));
    }

    /**
     * Inflation constructor; attrs carries the custom enmulti attributes that init reads.
     */
    public BasePersonalCentralCenterFirstItemView(Context context,
                                                  AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Reads every attribute first, then adds children in a fixed order, because insertion order
     * sets the on-screen order: row, then divider below it; inside the row, header image, text
     * column, stored-value image.
     */
    @SuppressLint("Recycle")
    private void init(AttributeSet attrs) {
        // The outer view stacks the row above the divider; bkLayout keeps LinearLayout's default
        // horizontal orientation.
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout bkLayout = new LinearLayout(mContext);
        headerIV = new ImageView(mContext);
        storedValue = new ImageView(mContext);
        MemberTV = new TextView(mContext);
        MemberValueTV = new TextView(mContext);
        MemberIDTV = new TextView(mContext);
        MemberIDValueTV = new TextView(mContext);

        scoreLayout = new LinearLayout(mContext);
        scoreLayout.setOrientation(LinearLayout.VERTICAL);
        String[] layout_height = null;
        String layout_width = null;
        // Height is a string array, and the entry at index is passed to getWidgetHeight; width is
        // a single string resource.
        int layout_height_ptId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultilayoutParamsHeight", 0);
        if (layout_height_ptId != 0) {
            layout_height = mContext.getResources().getStringArray(
                    layout_height_ptId);
        }

        int layout_width_ptId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultilayoutParamsWidth", 0);
        if (layout_width_ptId != 0) {
            layout_width = mContext.getResources().getString(
                    layout_width_ptId);
        }

        String[] margins = null;
        int layout_margins = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultilayoutMargins", 0);
        if (layout_margins != 0) {
            margins = mContext.getResources().getStringArray(layout_margins);
        }

        // -2 marks a missing background, because getAttributeResourceValue returns the supplied
        // default when the attribute is absent.
        int layout_background_temp = -2;
        layout_background_temp = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultilayoutBackground",
                layout_background_temp);
        final int layout_background = layout_background_temp;

        // Row params exist only when both height and width are given; otherwise the row is added
        // with default params below.
        LinearLayout.LayoutParams params = null;
        if ((layout_height != null) && (layout_width != null)) {
            // The width string selects the case: "-1" gives MATCH_PARENT, a value equal to the
            // PLATFORM_EN_MULTI_SCREEN_WIDTH string gives contentSize2, and anything else is
            // passed with the computed height to getWidgetWidth.
            if (layout_width.equals("-1")) {
                // 全屏效果图的宽
                params = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        getWidgetHeight(layout_height[index]));
            } else if (layout_width.equals(mContext.getResources().getString(
                    EfunResourceUtil.findStringIdByName(mContext,
                            "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
                // 内容区域的宽
                params = new LinearLayout.LayoutParams(contentSize2,
                        getWidgetHeight(layout_height[index]));
            } else {
                // 非全屏效果图的宽
                params = new LinearLayout.LayoutParams(
                        getWidgetWidth(getWidgetHeight(layout_height[index]),
                                layout_width),
                        getWidgetHeight(layout_height[index]));
            }
        }
        if (layout_background != -2) {
            bkLayout.setBackgroundResource(layout_background);
        }
        // Margins are applied only when params exist, and horizontal centering is set only in that
        // case too.
        if ((params != null) && (margins != null)) {
            // Each of the four margin strings is parsed as an integer and scaled by marginSize, in
            // left, top, right, bottom order; for example {"1","0","1","0"} with marginSize 12
            // gives 12, 0, 12, 0. A non-numeric entry makes Integer.parseInt throw, and fewer than
            // four entries makes the array access throw.
            Integer[] intMargins = {Integer.parseInt(margins[0]) * marginSize,
                    Integer.parseInt(margins[1]) * marginSize,
                    Integer.parseInt(margins[2]) * marginSize,
                    Integer.parseInt(margins[3]) * marginSize};
            params.setMargins(intMargins[0], intMargins[1], intMargins[2],
                    intMargins[3]);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
        if (params != null) {
            addView(bkLayout, params);
        } else {
            addView(bkLayout);
        }

        // Header image attributes: background id, width string and height array, each with its own
        // missing sentinel.
        int personalCentralFirstLineLeftBackground = -2;
        personalCentralFirstLineLeftBackground = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineLeftBackground",
                personalCentralFirstLineLeftBackground);

        String personalCentralFirstLineLeftWidth = null;
        int personalCentralFirstLineLeftWidthTemp = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineLeftWidth", 0);
        if (personalCentralFirstLineLeftWidthTemp != 0) {
            personalCentralFirstLineLeftWidth = mContext.getResources().getString(
                    personalCentralFirstLineLeftWidthTemp);
        }

        String[] personalCentralFirstLineLeftHeight = null;
        int personalCentralFirstLineLeftHeightTemp = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineLeftHeight", 0);
        if (personalCentralFirstLineLeftHeightTemp != 0) {
            personalCentralFirstLineLeftHeight = mContext.getResources().getStringArray(
                    personalCentralFirstLineLeftHeightTemp);
        }


        // The stored-value image attributes follow the same three-part pattern as the header
        // image.
        int personalCentralFirstLineStoredValueBackground = -2;
        personalCentralFirstLineStoredValueBackground = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineStoredValueBackground",
                personalCentralFirstLineStoredValueBackground);

        String personalCentralFirstLineStoredValueWidth = null;
        int personalCentralFirstLineStoredValueWidthTemp = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineStoredValueWidth", 0);
        if (personalCentralFirstLineStoredValueWidthTemp != 0) {
            personalCentralFirstLineStoredValueWidth = mContext.getResources().getString(
                    personalCentralFirstLineStoredValueWidthTemp);
        }

        String[] personalCentralFirstLineStoredValueHeight = null;
        int personalCentralFirstLineStoredValueHeightTemp = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineStoredValueHeight", 0);
        if (personalCentralFirstLineStoredValueHeightTemp != 0) {
            personalCentralFirstLineStoredValueHeight = mContext.getResources().getStringArray(
                    personalCentralFirstLineStoredValueHeightTemp);
        }

        // Each text and color attribute is a resource id; -2 means absent and picks the defaults
        // applied further down.
        int memberText = -2;
        memberText = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberText",
                memberText);

        int memberTextColor = -2;
        memberTextColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberTextColor",
                memberTextColor);
        
        int memberValueText = -2;
        memberValueText = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberValueText",
                memberValueText);

        int memberValueTextColor = -2;
        memberValueTextColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberValueTextColor",
                memberValueTextColor);
        
        int memberIdText = -2;
        memberIdText = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberIDText",
                memberIdText);

        int memberIdTextColor = -2;
        memberIdTextColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberIDTextColor",
                memberIdTextColor);

        int memberIdValueText = -2;
        memberIdValueText = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberIDValueText",
                memberIdValueText);

        int memberIdValueTextColor = -2;
        memberIdValueTextColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "enmultipersonalCentralFirstLineMemberIDValueTextColor",
                memberIdValueTextColor);

        LinearLayout.LayoutParams headerIVParams = null;
        // All three header attributes must be present, or the image is not added at all and the
        // text column becomes the first child of the row.
        if ((personalCentralFirstLineLeftBackground != -2) && (personalCentralFirstLineLeftHeight != null) &&
                personalCentralFirstLineLeftWidth != null) {
            // When getTortStatue returns true, the header background is a drawable looked up by
            // name instead of the attribute's resource.
            if (EfunPlatformMainActivity.getTortStatue()) {
                headerIV.setBackgroundDrawable(mContext.getResources().getDrawable(
                        EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_app_header_default_untort")));
            } else {
                headerIV.setBackgroundResource(personalCentralFirstLineLeftBackground);
            }
            // Height is computed first because getWidgetWidth takes it as input along with the
            // width string.
            int leftLogoHeight = getWidgetHeight(
                    personalCentralFirstLineLeftHeight[index]);
            int leftLogoWidth = getWidgetWidth(leftLogoHeight,
                    personalCentralFirstLineLeftWidth);
            headerIVParams = new LinearLayout.LayoutParams(
                    leftLogoWidth, leftLogoHeight
            );

            // Only a left margin of marginSize separates the image from the row's edge.
            headerIVParams.setMargins(marginSize, 0, 0, 0);
            headerIVParams.gravity = Gravity.CENTER_VERTICAL;
            bkLayout.addView(headerIV, headerIVParams);
        }

        // The variable is reused for the text column's params; weight 1 with WRAP_CONTENT width
        // lets the column take the leftover width, pushing the stored-value image to the right
        // end.
        headerIVParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 1
        );
        // Integer division: a marginSize of 15 gives 7 on each side.
        headerIVParams.setMargins(marginSize / 2, 0, marginSize / 2, 0);
        scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerIVParams.gravity = Gravity.CENTER_VERTICAL;
        bkLayout.addView(scoreLayout, headerIVParams);

        LinearLayout memberLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams memberLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        memberLayoutParams.setMargins(0, 0, 0, 0);
        memberLayout.setGravity(Gravity.CENTER_VERTICAL);
        memberLayout.setOrientation(LinearLayout.HORIZONTAL);
        scoreLayout.addView(memberLayout, memberLayoutParams);
        
        // A missing label text falls back to a built-in label, and a missing label color falls
        // back to black.
        if (memberText != -2) {
            MemberTV.setText(memberText);
        } else {
            MemberTV.setText("会员：");
        }
        if (memberTextColor != -2) {
            MemberTV.setTextColor(getResources().getColor(memberTextColor));
        } else {
            MemberTV.setTextColor(Color.BLACK);
        }
        LinearLayout.LayoutParams memberTvParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        memberTvParams.gravity = Gravity.CENTER_VERTICAL;
        MemberTV.getPaint().setFakeBoldText(true);
        memberLayout.addView(MemberTV, memberTvParams);
        
        // The value text defaults to empty, and without a color attribute the TextView keeps its
        // default color.
        if (memberValueText != -2) {
            MemberValueTV.setText(memberValueText);
        } else {
            MemberValueTV.setText("");
        }
        if (memberValueTextColor != -2) {
            // The attribute holds a color resource id, so it is resolved through getResources
            // before being applied.
            MemberValueTV.setTextColor(getResources().getColor(memberValueTextColor));
        }
        LinearLayout.LayoutParams memberValueTvParams = new LinearLayout.LayoutParams(
               LayoutParams.WRAP_CONTENT,
               LayoutParams.WRAP_CONTENT);
        memberValueTvParams.gravity = Gravity.CENTER_VERTICAL;
        memberLayout.addView(MemberValueTV, memberValueTvParams);

        LinearLayout memberLayout2 = new LinearLayout(mContext);
        LinearLayout.LayoutParams memberLayout2Params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        memberLayout2Params.setMargins(0, 0, 0, 0);
        memberLayout2.setGravity(Gravity.CENTER_VERTICAL);
        memberLayout2.setOrientation(LinearLayout.HORIZONTAL);
        scoreLayout.addView(memberLayout2, memberLayout2Params);
        
        // The ID row mirrors the member row: a bold label with a default text and black fallback,
        // then a value view.
        if (memberIdText != -2) {
            MemberIDTV.setText(memberIdText);
        } else {
            MemberIDTV.setText("会员ID：");
        }
        if (memberIdTextColor != -2) {
            MemberIDTV.setTextColor(getResources().getColor(memberIdTextColor));
        } else {
            MemberIDTV.setTextColor(Color.BLACK);
        }
        LinearLayout.LayoutParams memberIdTvParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        memberIdTvParams.gravity = Gravity.CENTER_VERTICAL;
        MemberIDTV.getPaint().setFakeBoldText(true);
        memberLayout2.addView(MemberIDTV, memberIdTvParams);
        
        if (memberIdValueText != -2) {
            MemberIDValueTV.setText(memberIdValueText);
        } else {
            // Without a value attribute the ID value shows a fixed placeholder digit string until
            // a caller replaces it via getMemberIDValueTV.
            MemberIDValueTV.setText("1234567890001");
        }
        if (memberIdValueTextColor != -2) {
            MemberIDValueTV.setTextColor(getResources().getColor(memberIdValueTextColor));
        }
        LinearLayout.LayoutParams memberIdValueTvParams = new LinearLayout.LayoutParams(
               LayoutParams.WRAP_CONTENT,
               LayoutParams.WRAP_CONTENT);
        memberIdValueTvParams.gravity = Gravity.CENTER_VERTICAL;
        memberLayout2.addView(MemberIDValueTV, memberIdValueTvParams);

        LinearLayout.LayoutParams puzzlesRightParams = null;
        // Added last, so it sits to the right of the weighted text column; only a right margin of
        // marginSize is set.
        if ((personalCentralFirstLineStoredValueBackground != -2) && (personalCentralFirstLineStoredValueHeight != null) &&
                personalCentralFirstLineStoredValueWidth != null) {
            storedValue.setBackgroundResource(personalCentralFirstLineStoredValueBackground);

            int storedValueHeight = getWidgetHeight(
                    personalCentralFirstLineStoredValueHeight[index]);
            int storedValueWidth = getWidgetWidth(storedValueHeight,
                    personalCentralFirstLineStoredValueWidth);
            puzzlesRightParams = new LinearLayout.LayoutParams(
                    storedValueWidth, storedValueHeight
            );

            puzzlesRightParams.setMargins(0, 0, marginSize, 0);
            puzzlesRightParams.gravity = Gravity.CENTER_VERTICAL;
            bkLayout.addView(storedValue, puzzlesRightParams);
        }

        // The integer attribute "line" defaults to 1; any other value hides the divider strips
        // below.
        int line = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "line", 1);
        if (line == 1) {
            line = 1;
        }
        // Divider row, contentSize2 wide and centered, added after the row so it appears under it.
        LinearLayout lineBox = new LinearLayout(mContext);
        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(
                contentSize2, LayoutParams.WRAP_CONTENT);
        boxParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(lineBox, boxParams);
        TextView textView2 = new TextView(mContext);
        textView2.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,
                "efun_platform_en_multi_settingInfo_before_line"));
        EfunLogUtil.logI("efun", marginSize + "");
        // Strip widths are marginSize, contentSize2 - 2 * marginSize and marginSize, so together
        // they span contentSize2; with contentSize2 1000 and marginSize 20 that is 20, 960 and 20.
        // The two outer strips use the "before" color and the middle one the "after" color.
        lineBox.addView(textView2, new LinearLayout.LayoutParams(
                        marginSize,
                        mHeight / 500
                )
        );
        TextView textView3 = new TextView(mContext);
        textView3
                .setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,
                        "efun_platform_en_multi_settingInfo_after_line"));
        EfunLogUtil.logI("efun", marginSize + "");
        lineBox.addView(textView3, new LinearLayout.LayoutParams(
                        contentSize2 - marginSize * 2,
                        mHeight / 500
                )
        );
        TextView textView4 = new TextView(mContext);
        textView4.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,
                "efun_platform_en_multi_settingInfo_before_line"));
        EfunLogUtil.logI("efun", marginSize + "");
        lineBox.addView(textView4, new LinearLayout.LayoutParams(
                        marginSize,
                        mHeight / 500
                )
        );
        // The strips become GONE rather than being skipped, so lineBox is still added but, having
        // WRAP_CONTENT height, takes no space.
        if (line != 1) {
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
        }
    }

    /**
     * Exposes the header image so callers can set its content; if the header attributes were
     * missing, this view is never attached.
     */
    public ImageView getHeaderIV() {
        return headerIV;
    }

    /**
     * Exposes the member-ID value text so callers can replace the placeholder.
     */
    public TextView getMemberIDValueTV() {
        return MemberIDValueTV;
    }

    /**
     * Exposes the member value text, which starts empty unless an attribute supplies it.
     */
    public TextView getMemberValueTV() {
        return MemberValueTV;
    }

    /**
     * Exposes the stored-value image; like the header image, it is attached only when all three of
     * its attributes are present.
     */
    public ImageView getStoredValue() {
        return storedValue;
    }
    
    
}
