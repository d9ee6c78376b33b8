/*
 * Builds one menu row from custom XML attributes: an outer vertical layout holds a horizontal row
 * with an optional left icon and bold white text, plus a divider line. Each size comes from
 * resource ratios through the base class helpers, so the row scales with screen height and
 * orientation. When an attribute is missing, getAttributeResourceValue returns the given default
 * (0 or -2), and the part that depends on it is skipped.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class BaseMenuItemView extends BaseLinearLayout {

    protected ImageView leftIV;
    protected TextView centerIV;
    protected TextView rightIV;

    public BaseMenuItemView(Context context) {
        super(context);
        // With no XML, an empty attribute set is passed. Each lookup then returns its default, so
        // only the bare row and the divider are built.
        init(Xml.asAttributeSet(Xml.newPullParser()));
    }

    public BaseMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint("ResourceAsColor")
    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout mitem = new LinearLayout(mContext);
        leftIV = new ImageView(mContext);
        rightIV = new TextView(mContext);
        centerIV = new TextView(mContext);

        // 设置中间文字大小
        if (!isPhone) {
            // Phones keep the TextView default size; other devices get 30sp.
            centerIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        }

        LinearLayout.LayoutParams mitemlp = null;
        String[] itemHeights = null;
        int itemHeightsID = attrs.getAttributeResourceValue(namespace,
                "enmultilayoutParamsHeight", 0);
        if (itemHeightsID != 0)
            itemHeights = mContext.getResources()
                    .getStringArray(itemHeightsID);

        String itemWidth = null;
        int itemWidthID = attrs.getAttributeResourceValue(namespace,
                "enmultilayoutParamsWidth", 0);
        if (itemWidthID != 0)
            itemWidth = mContext.getResources().getString(itemWidthID);

        Integer[] itemMargins = null;
        String[] itemMarginsRate = null;
        int itemMarginID = attrs.getAttributeResourceValue(namespace,
                "enmultilayoutMargins", 0);
        if (itemMarginID != 0) {
            itemMarginsRate = mContext.getResources().getStringArray(
                    itemMarginID);
        }

        int itemBackground = -2;
        int itemBackgroundID = attrs.getAttributeResourceValue(namespace,
                "enmultilayoutBackground", -2);

        // A value of -2 means the attribute is absent; any other value is used directly as a
        // background resource ID.
        if (itemBackgroundID != -2) {
            itemBackground = itemBackgroundID;
        }

        // 初始化布局属性值
        if (itemHeights != null && itemWidth != null) {
            // There are three width modes. MATCH ("-1") fills the parent, a value equal to the
            // screen-width string uses contentSize, and any other value is a ratio of the computed
            // height. All three take the height from the orientation's entry of the height array.
            if (itemWidth.equals(MATCH)) {
                mitemlp = new LayoutParams(LayoutParams.MATCH_PARENT,
                        getWidgetHeight(itemHeights[index]));
            } else if (itemWidth.equals(mContext.getResources().getString(
                    EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
                mitemlp = new LayoutParams(contentSize,
                        getWidgetHeight(itemHeights[index]));
            } else {
                int h = getWidgetHeight(itemHeights[index]);
                int w = getWidgetWidth(h, itemWidth);
                mitemlp = new LayoutParams(w, h);
            }
        }

        if (itemBackground!=-2) {
            mitem.setBackgroundResource(itemBackground);
        }

        // Margin rates are whole multiples of marginSize, parsed with parseInt, so a fractional
        // value throws. Four entries are needed, in left, top, right, bottom order. Example:
        // {1,0,1,0} with marginSize 54 gives 54, 0, 54, 0.
        if (mitemlp != null && itemMarginsRate != null) {
            itemMargins = new Integer[] {
                    Integer.parseInt(itemMarginsRate[0]) * marginSize,
                    Integer.parseInt(itemMarginsRate[1]) * marginSize,
                    Integer.parseInt(itemMarginsRate[2]) * marginSize,
                    Integer.parseInt(itemMarginsRate[3]) * marginSize };
            mitemlp.setMargins(itemMargins[0], itemMargins[1], itemMargins[2],
                    itemMargins[3]);
        }
        // If either the height or the width attribute is missing, the row is added with default
        // layout params and no margins.
        if (mitemlp != null)
            addView(mitem, mitemlp);
        else
            addView(mitem);

        // 左侧ICON属性
        LayoutParams mleftlp = null;
        String[] leftHeights = null;
        int leftHeightsID = attrs.getAttributeResourceValue(namespace,
                "enmultimenuLeftHeight", 0);
        if (leftHeightsID != 0)
            leftHeights = mContext.getResources().getStringArray(leftHeightsID);

        String leftWidth = null;
        int leftWidthID = attrs.getAttributeResourceValue(namespace,
                "enmultimenuLeftWidth", 0);
        if (leftWidthID != 0)
            leftWidth = mContext.getResources().getString(leftWidthID);

        int leftBackground = -2;
        int leftBackgroundID = attrs.getAttributeResourceValue(namespace,
                "enmultimenuLeftBackground", -2);
        if (leftBackgroundID != -2)
            leftBackground = leftBackgroundID;


        // 中间文字显示
        int centerText = -2;
        int centerTextID = attrs.getAttributeResourceValue(
                namespace, "enmultimenuCenterText", -2);
        if (centerTextID != -2) {
            centerText = centerTextID;
        }

        // The icon is shown only when its background, heights and width are all set. It is
        // indented by one marginSize from the row start and centred vertically.
        if (leftBackground!= -2 && leftHeights != null
                && leftWidth != null) {
            leftIV.setBackgroundResource(leftBackground);
            int h = getWidgetHeight(leftHeights[index]);
            int w = getWidgetWidth(h, leftWidth);
            mleftlp = new LayoutParams(w, h);
            mleftlp.gravity = Gravity.CENTER_VERTICAL;
            mleftlp.setMargins(marginSize, 0, 0, 0);
            mitem.addView(leftIV, mleftlp);
        }

        // The text wraps its content, is centred vertically and starts half a margin after the
        // icon, or after the row start when there is no icon.
        if (centerText != -2) {
            centerIV.setText(centerText);
            centerIV.getPaint().setFakeBoldText(true);
            centerIV.setTextColor(Color.WHITE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(marginSize / 2, 0, 0, 0);
            mitem.addView(centerIV, params);
        }

        // 分割线插入位置
        int addLineIndex = attrs.getAttributeIntValue(namespace, "line", 1);
        if (addLineIndex == 1)
            addLineIndex = 1;

        TextView line = new TextView(mContext);
        line.setBackgroundResource(EfunResourceUtil.findColorIdByName(
                mContext, "efun_platform_en_multi_menu_line"));
        // The divider is mHeight / 500 pixels thick, for example 2 px on a screen 1080 px tall,
        // and 0 on a screen under 500 px tall.
        addView(line, addLineIndex, new LayoutParams(LayoutParams.MATCH_PARENT,
                mHeight / 500));
    }
}
