/*
 * Builds a base LinearLayout that reads the screen size and orientation once, when it is created,
 * and turns them into shared pixel sizes (marginSize, contentSize, contentSize2, index).
 * Subclasses combine these sizes with ratio strings from resources to size their children. The
 * helper methods turn a ratio string into pixels by multiplying it by the screen height or by a
 * given height.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;

/**
 * 基础布局控件
 * 
 */
public class BaseLinearLayout extends LinearLayout {

    protected final String namespace = "http://schemas.android.com/apk/res-auto";
    protected final String MATCH = "-1";

    protected EfunScreenUtil mScreen;
    public Context mContext;

    protected int mWidth;
    protected int mHeight;
    protected int contentSize;
    protected int marginSize;
    protected boolean isPortrait;
    /**
     * Picks the entry of each per-orientation resource array: 0 in landscape, 1 in portrait.
     */
    protected int index;

    // 是否是手机
    protected boolean isPhone;
    /**
     * 主内容区域大小
     */
    protected int contentSize2;

    public BaseLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. The context must be an Activity, because it is cast. Example: a
     * portrait width of 1080 gives marginSize 54 and index 1; a landscape width of 1920 gives 38
     * (integer division) and index 0.
     */
    private void init(Context context) {
        this.mContext = context;
        mScreen = EfunScreenUtil.getInStance((Activity) mContext);
        isPortrait = mScreen.isPortrait((Activity) mContext);
        mWidth = mScreen.getPxWidth();
        mHeight = mScreen.getPxHeight();
        isPhone = mScreen.isPhone(context);

        // The height array needs a landscape entry at 0 and a portrait entry at 1; index picks
        // between them below.
        String[] height = mContext.getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, "PLATFORM_EN_MULTI_INPUT_ITEM_HEIGHT"));
        String width = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_INPUT_ITEM_WIDTH"));
        if (isPortrait) {
            marginSize = mWidth / 20;
            index = 1;
        } else {
            marginSize = mWidth / 50;
            index = 0;
        }

        // contentSize is the width rate times (the height rate times the screen height). For
        // example, rates 0.1 and 3 on a height of 1080 give 108.0 and then 324.
        double h = string2double(height[index]) * mHeight;
        contentSize = (int) (string2double(width) * h);
        contentSize2 = mWidth - marginSize;
    }

    /**
     * 将RGB数组转换为颜色值
     * 
     * @param value
     * @return
     */
    public int color(int[] value) {
        return Color.rgb(value[0], value[1], value[2]);
    }

    /**
     * 根据比例计算高度
     * 
     * @param rate 比例
     * @return
     */
    public int getWidgetHeight(String rate) {
        return (int) (string2double(rate) * mHeight);
    }

    /**
     * 根据比例计算宽度
     * 
     * @param height
     * @param rate
     * @return
     */
    public int getWidgetWidth(int height, String rate) {
        // The width scales an already computed pixel height, so the widget keeps its aspect ratio
        // whatever the screen width is.
        return (int) (string2double(rate) * height);
    }

    /**
     * String2Double
     * 
     * @param rate
     * @return
     */
    public double string2double(String rate) {
        // Text that is not a number throws NumberFormatException, and nothing here catches it.
        return Double.parseDouble(rate);
    }
}
