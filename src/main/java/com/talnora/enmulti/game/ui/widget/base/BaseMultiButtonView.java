/*
 * Builds a horizontal strip of equal-width text buttons from custom XML attributes. An outer
 * vertical layout holds a sized row, which holds a horizontal container, which holds one
 * backgrounded LinearLayout for each string in the button array, each centring a bold label. The
 * row is sized by the same ratio rules as the menu item view, except that the screen-width option
 * uses contentSize2. The button layouts are kept in array order, so callers can reach them through
 * getButtons once construction ends.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.HashMap;

public class BaseMultiButtonView extends BaseLinearLayout {

    /**
     * The row's pixel height, the same value as the row params' height. It stays 0 when the height
     * or width attribute is missing.
     */
    private int mLayoutHeight;
    /**
     * Button layouts in the same order as the label array. This is null when attrs is null or when
     * any of the four per-button attributes is missing.
     */
    private View[] mButtons;
    /**
     * Maps each button's position to the same layout object that is stored in mButtons.
     */
    private HashMap<Integer, View> itemBgIVMaps; // 每个BUTTON背景

    public BaseMultiButtonView(Context context) {
        super(context);
        init(null);
    }

    public BaseMultiButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint({ "Recycle", "UseSparseArrays" })
    private void init(AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);
        // With no XML attributes only the orientation is set, so getButtons returns null.
        if (attrs == null)
            return;
        LinearLayout mitem = new LinearLayout(mContext);

        LinearLayout.LayoutParams mitemlp = null;
        String[] itemHeights = null;
        int itemHeightsID = attrs.getAttributeResourceValue(namespace, "enmultilayoutParamsHeight", 0);
        if (itemHeightsID != 0)
            itemHeights = mContext.getResources().getStringArray(itemHeightsID);

        String itemWidth = null;
        int itemWidthID = attrs.getAttributeResourceValue(namespace, "enmultilayoutParamsWidth", 0);
        if (itemWidthID != 0)
            itemWidth = mContext.getResources().getString(itemWidthID);

        Integer[] itemMargins = null;
        String[] itemMarginsRate = null;
        int itemMarginID = attrs.getAttributeResourceValue(namespace, "enmultilayoutMargins", 0);
        if (itemMarginID != 0) {
            itemMarginsRate = mContext.getResources().getStringArray(itemMarginID);
        }

        int itemBackground = -2;
        int itemBackgroundID = attrs.getAttributeResourceValue(namespace, "enmultilayoutBackground", -2);
        if (itemBackgroundID != -2)
            itemBackground = itemBackgroundID;

        // 获取单个按钮背景
        int singleBackground = -2;
        int singleBackgroundID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewItemBackground", -2);
        if (singleBackgroundID != -2)
            singleBackground = singleBackgroundID;

        // 获取单个按钮宽度
        String singleWidth = null;
        int singleWidthID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewItemBackgroundWidth", 0);
        if (singleWidthID != 0)
            singleWidth = mContext.getResources().getString(singleWidthID);

        // 获取单个按钮高度
        String[] singleHeights = null;
        int singleHeightID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewItemBackgroundHeight", 0);
        if (singleHeightID != 0)
            singleHeights = mContext.getResources().getStringArray(singleHeightID);

        // 获取按钮文字数组
        String[] btnDrawables = null;
        int btnDrawablesID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewDrawables", -2);
        if (btnDrawablesID != -2)
            btnDrawables = mContext.getResources().getStringArray(btnDrawablesID);

        // 获取按钮宽度
        String btnWidth = null;
        int btnWidthID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewItemWidth", 0);
        if (btnWidthID != 0)
            btnWidth = mContext.getResources().getString(btnWidthID);

        // 获取按钮高度
        String[] btnHeights = null;
        int btnHeightID = attrs.getAttributeResourceValue(namespace, "enmultiMultiButtonViewItemHeight", 0);
        if (btnHeightID != 0)
            btnHeights = mContext.getResources().getStringArray(btnHeightID);

        // 设置每个按钮宽度方式
        int btnWidthMode = attrs.getAttributeIntValue(namespace, "enmultiMultiButtonViewMode", 0);
        if (btnWidthMode != 0) {
        }

        // 初始化布局属性值
        if (itemHeights != null && itemWidth != null) {
            if (itemWidth.equals(MATCH)) {
                mitemlp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(itemHeights[index]));
            } else if (itemWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
                mitemlp = new LinearLayout.LayoutParams(contentSize2, getWidgetHeight(itemHeights[index]));
            } else {
                int h = getWidgetHeight(itemHeights[index]);
                int w = getWidgetWidth(h, itemWidth);
                mitemlp = new LinearLayout.LayoutParams(w, h);
            }
            mLayoutHeight = getWidgetHeight(itemHeights[index]);
        }

        if (itemBackground != -2) {
            mitem.setBackgroundResource(itemBackground);
        }

        // Horizontal centring is applied only together with the margins; a row without a margin
        // array keeps the default gravity.
        if (mitemlp != null && itemMarginsRate != null) {
            itemMargins = new Integer[] { Integer.parseInt(itemMarginsRate[0]) * marginSize, Integer.parseInt(itemMarginsRate[1]) * marginSize, Integer.parseInt(itemMarginsRate[2]) * marginSize,
                    Integer.parseInt(itemMarginsRate[3]) * marginSize };
            mitemlp.setMargins(itemMargins[0], itemMargins[1], itemMargins[2], itemMargins[3]);
            mitemlp.gravity = Gravity.CENTER_HORIZONTAL;
        }
        // If either the height or the width attribute is missing, the row is added with default
        // layout params.
        if (mitemlp != null)
            addView(mitem, mitemlp);
        else
            addView(mitem);

        // The container wraps its buttons, is inset by one marginSize on each side and is centred
        // vertically in the row.
        LinearLayout btnContainer = new LinearLayout(mContext);
        LayoutParams btnContainerlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnContainerlp.gravity = Gravity.CENTER_VERTICAL;
        btnContainerlp.setMargins(marginSize, 0, marginSize, 0);
        btnContainer.setOrientation(LinearLayout.HORIZONTAL);
        mitem.addView(btnContainer, btnContainerlp);

        // 单独设置每个按钮的背景和大小
        if (singleWidth != null && singleHeights != null && singleBackground != -2 && btnDrawables != null) {
            int h = getWidgetHeight(singleHeights[index]);
            int btnContainerMarginRight = marginSize / 2; // 按钮之间的间隔
            // The width left after the side insets and the gaps between buttons is split evenly.
            // Example: contentSize2 1026, marginSize 54 and three labels give (1026 - 108 - 54) /
            // 3 = 288.
            int w = (contentSize2 - marginSize * 2 - (btnDrawables.length - 1) * marginSize / 2)
                    / btnDrawables.length; // 按钮宽度分配
            // One params object is reused for every button, since all buttons have the same size
            // and the same right gap.
            LayoutParams lp = new LayoutParams(w, h);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Each button, the last one included, gets a right margin of half a marginSize.
            lp.setMargins(0, 0, btnContainerMarginRight, 0);

            itemBgIVMaps = new HashMap<Integer, View>(btnDrawables.length);
            mButtons = new View[btnDrawables.length]; // 总数量

            // 按钮文字设置
            for (int i = 0; i < btnDrawables.length; i++) {
                TextView color = new TextView(mContext);
                LinearLayout ln = new LinearLayout(mContext);
                ln.setGravity(Gravity.CENTER_HORIZONTAL);
                // 单独设置每个按钮背景以及大小
                ln.setBackgroundResource(singleBackground);
                btnContainer.addView(ln, lp);
                color.setText(btnDrawables[i]);
                // The label stays non-clickable, so clicks are handled by the enclosing layout
                // that is stored in mButtons.
                color.setClickable(false);
                color.getPaint().setFakeBoldText(true);
                color.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_white")));
                // Phones get 20sp; other devices get 24sp, set on the next lines.
                color.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                if (!isPhone) {
                    color.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
                LayoutParams colorlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                colorlp.gravity = Gravity.CENTER_VERTICAL;
                ln.addView(color, colorlp);

                // The array and the map are filled with the same layout at the same position i.
                mButtons[i] = ln; // 保存
                itemBgIVMaps.put(i, ln);
            }
        }
    }

    public View[] getButtons() {
        return mButtons;
    }
}
