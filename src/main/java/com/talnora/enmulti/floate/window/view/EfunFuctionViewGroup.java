/*
 * Builds a horizontal function menu that sits beside a floating button in its own overlay window,
 * and shows, hides, moves and rebuilds it. createPop derives every size and margin from the logo
 * size, inflates the menu layout and fills it with one item per entry of the FloatingWindowManager
 * map, sorted by key. It then adds the wrapping layout to the WindowManager, hidden. showPop makes
 * it visible, picks a left or right background and moves the window; popDismiss hides it;
 * reCreatePop refills it in place for a new button position. createPop must run before showPop,
 * which sets the efunImage field that item clicks use.
 */
package com.talnora.enmulti.floate.window.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.enmulti.floate.window.FloatingWindowManager;
import com.talnora.enmulti.floate.window.bean.FunctionBean;
import com.talnora.enmulti.floate.window.listener.EfunPopItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the overlay view tree, its window parameters and the sizing state that createPop computes
 * and later calls reuse.
 */
public class EfunFuctionViewGroup {

    /**
     * 「」被框起来部分的内容
     */
    LinearLayout pw;
    LinearLayout view;//view显示组框，这个组件需要添加「」内需要添加所有需要显示的功能
    EfunFloatingBtn efunImage;
    /**
     * Each margin array holds four values in setMargins order (left, top, right, bottom) and is
     * filled in createPop.
     */
    private int aLineMargin[];//「」内第一条线A的边距
    private int bLineMargin[];//「」内第一条线PB的边距
    private int rightaLineMargin[];//「」内第二条线A的边距
    private int rightbLineMargin[];//「」内第二条线PB的边距

    private Context context;
    private int menuWidth;//浮点按钮菜单总长度
    private int menuHeight;//浮点按钮菜单总高度
    private int parentFirstWidth;//从左到右，第一个按钮的宽度
    private int parentSecondWidth;//从左到右，第二个按钮的宽度
    private int childViewWidth;//子组件按钮宽度（不分左右）
    private int logoSize;//功能中logo的大小长度
    private int itemGroupWidth;//每个功能按钮的长度
    private int functionId;//功能图标的id
    private int aDivieLineId;//后分界线的id
    private int bDivieLineId;//前分界线的id
    private int pointX;//浮点按钮的位置X
    private int pointY;//浮点按钮的位置Y
    private int pixelsX;//手机宽度
    private int pixelsY;//手机高度
    private WindowManager.LayoutParams mWindowParams;//浮点按钮的参数
    private EfunPopItemClickListener listener;//功能按钮的监听

    //功能框布局
    private LayoutInflater inflater;
    private int itemGroupId;//每个按钮的布局文件ID

    /**
     * Set just before initView for the item at the outer edge; the first divider that initView
     * styles reads it and clears it, so only that one divider takes the right-side margins.
     */
    private boolean isRightInformation = false;//是否是靠近右边最外围的功能按钮参数
    /**
     * Pixel width given to the divider lines through viewSizes[1].
     */
    private int lineWidth = 4;//线的宽度
    /**
     * With logoSize 100, menuHeight is 120, so each icon is (int)(120*0.5)=60 high and
     * (int)(60*1.0307692)=61 wide.
     */
    private float contentHScale = 0.5f;//功能组每个效果的高度比例
    private final float imageHScale = 1.0307692f;//功能组每个效果图的宽度比例


    public EfunFuctionViewGroup(Context context, int pixelsX, int pixelsY) {
        this.context = context;
        this.pixelsX = pixelsX;
        this.pixelsY = pixelsY;
    }

    /**
     * 添加菜单布局到窗口中
     */
    private void addWidgetToWindow(WindowManager windowManager, int x, int y) {
        // Created once per createPop; showPop later changes only x and y on this same object.
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.x = x;
        mWindowParams.y = y;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is 1.5 times the logo size high, e.g. 150 px for logoSize 100, taller than
        // the 1.2 times menuHeight it wraps.
        mWindowParams.height = (int) (logoSize * 1.5 );
        mWindowParams.format = PixelFormat.RGBA_8888;
        mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        // TYPE_PHONE places the menu above other apps; NOT_TOUCH_MODAL lets touches outside it
        // reach the windows behind, and NOT_FOCUSABLE keeps it from taking key focus.
        mWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowManager.addView(pw, mWindowParams);//将pw添加到window中

        // Added hidden so the window exists and can be repositioned; showPop makes it visible.
        pw.setVisibility(View.GONE);
    }

    /**
     * 设置view的参数
     *
     * @param view
     * @param fuctionImageViews
     * @param menuHeight
     * @param parentViewWidth
     * @param childViewHeight
     * @param viewSizes
     * @param bitmap
     * @param flags
     */
    private void initView(View view, final ImageView fuctionImageViews[], int menuHeight, int parentViewWidth, int childViewHeight, final int[] viewSizes, final Bitmap bitmap, boolean[] flags) {
        view.setLayoutParams(new ViewGroup.LayoutParams(parentViewWidth, menuHeight));
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // The item icon is drawn as the background of the middle view (index 1), not as its image.
        fuctionImageViews[1].setBackgroundDrawable(drawable);
        LinearLayout.LayoutParams params = null;
        // flags[1] styles the after-line at index 2 and flags[0] the before-line at index 0; both
        // lines get width viewSizes[1], which is lineWidth, and a white fill.
        if (flags[1]) {
            params = new LinearLayout.LayoutParams(viewSizes[1], childViewHeight);
            // When the flag is set, this divider takes the right-edge margins and clears the flag,
            // so the before-line below falls back to the normal margins.
            if (isRightInformation) {
                params.setMargins(rightaLineMargin[0], rightaLineMargin[1], rightaLineMargin[2], rightaLineMargin[3]);
                isRightInformation = false;
            } else {
                params.setMargins(aLineMargin[0], aLineMargin[1], aLineMargin[2], aLineMargin[3]);
            }
            fuctionImageViews[2].setLayoutParams(params);
            fuctionImageViews[2].setBackgroundColor(Color.WHITE);
        }

        if (flags[0]) {
            params = new LinearLayout.LayoutParams(viewSizes[1], childViewHeight);
            if (isRightInformation) {
                params.setMargins(rightbLineMargin[0], rightbLineMargin[1], rightbLineMargin[2], rightbLineMargin[3]);
                isRightInformation = false;
            } else {
                params.setMargins(bLineMargin[0], bLineMargin[1], bLineMargin[2], bLineMargin[3]);
            }
            fuctionImageViews[0].setLayoutParams(params);
            fuctionImageViews[0].setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 初始化代码
     *
     */
    private void initWidget() {
        pw = new LinearLayout(context);

        // The layout is looked up by name at runtime through getIdentifier.
        view = (LinearLayout) LayoutInflater.from(context).inflate( context.getResources().getIdentifier("efun_platform_en_multi_floating_popdialog", "layout", context.getPackageName()), null);//获取下拉菜单的布局内容

        pw.setBackgroundDrawable(null);

        // Items must be added to view before view goes into pw, because showView fills the layout
        // passed to it.
        showView(view, listener);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, menuHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        // The left offset is logoSize*1.5/5*3, i.e. 0.9 times the logo size: 90 px for logoSize
        // 100. Here it is always on the left; only reCreatePop picks a side.
        params.setMargins((int)(logoSize * 1.5 / 5 * 3),0,0,0);
        pw.addView(view, params);
    }

    /**
     * 设置菜单内容项
     *
     * @param layout    菜单内容
     * @param listener  每个功能的监听
     */
    private void showView(final LinearLayout layout, final EfunPopItemClickListener listener) {
        inflater = LayoutInflater.from(context);//获取LayoutInfalter对象

        // Resource ids are resolved by name on each call and kept in fields for the item loops
        // below.
        itemGroupId = context.getResources().getIdentifier("efun_platform_en_multi_floating_popdialog_item", "layout", context.getPackageName());
        functionId = context.getResources().getIdentifier("efun_platform_en_multi_floating_function_view", "id", context.getPackageName());
        bDivieLineId = context.getResources().getIdentifier("efun_platform_en_multi_floating_iv_line_before", "id", context.getPackageName());
        aDivieLineId = context.getResources().getIdentifier("efun_platform_en_multi_floating_iv_line_after", "id", context.getPackageName());

        Map<Integer, FunctionBean> map = FloatingWindowManager.getInstance().getMap();

        Set<Integer> keys = map.keySet();

        Iterator<Integer> it = keys.iterator();

        //得到该Map中所有Key，放入list并且排序
        List<Integer> values = new ArrayList<Integer>();
        while (it.hasNext()) {
            Integer key = it.next();
            values.add(key);
        }
        // Sorting the keys fixes the item order; map iteration order is not relied on.
        Collections.sort(values);

        // Left half of the screen: pointX 540 with pixelsX 1080 counts as left (integer division
        // gives 540), and items are added in ascending key order.
        if (pointX <= pixelsX / 2) {
            EfunLogUtil.logI(pointX + "left" + pixelsX);
            for (int i = 0; i < values.size(); i++) {
                final FunctionBean bean = map.get(values.get(i));
                View itemView = inflater.inflate(itemGroupId, null);//加载条目布局

                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bean.getRes());

                ImageView functionImage = (ImageView) itemView.findViewById(functionId);

                ImageView bLine = ((ImageView) itemView.findViewById(bDivieLineId));
                ImageView aLine = ((ImageView) itemView.findViewById(aDivieLineId));
                ImageView fuctionImageViews[] = {bLine, functionImage, aLine};

                LinearLayout.LayoutParams params = null;

                int[] viewSizes = {childViewWidth, lineWidth};//子组件宽度与线的宽度

                // Index 0 keeps its before-line's space but hides it and shows its after-line as a
                // divider; index 1 takes the outer-edge margins and shows no visible line.
                switch (i) {
                    case 0:
                        params = new LinearLayout.LayoutParams((int) ((menuHeight * contentHScale) * imageHScale), (int) (menuHeight * contentHScale));
                        initView(itemView, fuctionImageViews, menuHeight, parentFirstWidth, (int) (menuHeight * contentHScale), viewSizes, bitmap, new boolean[]{true, true});
                        bLine.setVisibility(View.INVISIBLE);
                        aLine.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isRightInformation = true;//是靠右侧最外围的功能图标
                        params = new LinearLayout.LayoutParams((int) ((menuHeight * contentHScale) * imageHScale), (int) (menuHeight * contentHScale));
                        initView(itemView, fuctionImageViews, menuHeight, parentSecondWidth, (int) (menuHeight * contentHScale), viewSizes, bitmap, new boolean[]{false, true});
                        bLine.setVisibility(View.GONE);
                        aLine.setVisibility(View.INVISIBLE);
                        break;
                }

                // Icon size uses the 0.5 and 1.0307692 scale factors, e.g. 61 by 60 px for
                // logoSize 100.
                functionImage.setLayoutParams(params);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Lets the floating button be dragged again once a function is chosen.
                        efunImage.allowMove(true);
                        if(pw!= null){
                            // The menu is hidden before the listener runs, so the listener sees it
                            // already dismissed.
                            if(isShowPop()){//隐藏面板
                                popDismiss();
                            }
                        }
                        // A null listener only logs; the click is otherwise ignored.
                        if (listener != null) {
                            listener.itemClicked(bean);
                        }else {
                            EfunLogUtil.logI("监听为空");
                        }
                    }
                });

                layout.addView(itemView);
            }
        } else {
            EfunLogUtil.logI(pointX + "right" + pixelsX);
            //需要注意顺序，从右边看起
            for (int i = values.size() - 1; i >= 0; i--) {
                final FunctionBean bean = map.get(values.get(i));
                View itemView = inflater.inflate(itemGroupId, null);//加载条目布局

                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bean.getRes());

                ImageView functionImage = (ImageView) itemView.findViewById(functionId);

                ImageView aLine = (ImageView) itemView.findViewById(aDivieLineId);
                ImageView bLine = (ImageView) itemView.findViewById(bDivieLineId);
                ImageView fuctionImageViews[] = {bLine, functionImage, aLine};

                LinearLayout.LayoutParams params = null;

                int[] viewSizes = {childViewWidth, lineWidth};//子组件宽度与线的宽度

                switch (i) {
                    case 0:
                        isRightInformation = true;//是靠右侧最外围的功能图标
                        params = new LinearLayout.LayoutParams((int) ((menuHeight * contentHScale) * imageHScale), (int) (menuHeight * contentHScale));
                        initView(itemView, fuctionImageViews, menuHeight, parentSecondWidth, (int) (menuHeight * contentHScale), viewSizes, bitmap, new boolean[]{false, true});
                        bLine.setVisibility(View.GONE);
                        aLine.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        params = new LinearLayout.LayoutParams((int) ((menuHeight * contentHScale) * imageHScale), (int) (menuHeight * contentHScale));
                        initView(itemView, fuctionImageViews, menuHeight, parentFirstWidth, (int) (menuHeight * contentHScale), viewSizes, bitmap, new boolean[]{true, true});
                        bLine.setVisibility(View.INVISIBLE);
                        aLine.setVisibility(View.VISIBLE);
                        break;
                }

                functionImage.setLayoutParams(params);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same click handling as on the left side: unlock dragging, hide the menu,
                        // then forward the bean.
                        efunImage.allowMove(true);
                        if(pw!= null){
                            if(isShowPop()){//隐藏面板
                                popDismiss();
                            }
                        }
                        if (listener != null) {
                            listener.itemClicked(bean);
                        }else {
                            EfunLogUtil.logI("监听为空");
                        }
                    }
                });

                layout.addView(itemView);
            }
        }
    }

    /**
     * 创建菜单布局
     * @param logoSize             图标的大小
     * @param listener              功能监听
     * @param windowManager               窗口类，用以控制浮点按钮
     * @param pointX                按钮的坐标
     * @param pointY                按钮的坐标
     */
    public void createPop(int logoSize, EfunPopItemClickListener listener, WindowManager windowManager, int pointX, int pointY) {
        // For logoSize 100, menuHeight is (int)(100*1.2)=120.
        this.menuHeight = (int)(logoSize * 1.2);
        this.pointX = pointX;
        this.pointY = pointY;

        this.listener = listener;
        this.logoSize = logoSize;
        this.itemGroupWidth = (int) (logoSize * 1.5f * 1.3f);
        // WRAP_CONTENT lets each item size itself around its icon and dividers.
        this.childViewWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.parentFirstWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.parentSecondWidth = LinearLayout.LayoutParams.WRAP_CONTENT;

        // For logoSize 100 these give bLineMargin {120,0,0,0}, rightbLineMargin {15,0,0,0},
        // aLineMargin {90,0,90,0} and rightaLineMargin {0,0,120,0}.
        bLineMargin = new int[]{(int) (logoSize * 1.5f * 0.8), 0, 0, 0};
        rightbLineMargin = new int[]{(int) (logoSize * 1.5f * 0.1), 0, 0, 0};
        aLineMargin = new int[]{(int) (logoSize * 1.5f * 0.6), 0, (int) (logoSize * 1.5f * 0.6), 0};
        rightaLineMargin = new int[]{0, 0, (int) (logoSize * 1.5f * 0.8), 0};


        //初始化控件
        initWidget();
        addWidgetToWindow(windowManager, pointX, pointY);
    }

    public boolean isMustCreate(){
        // True until createPop has built both layouts; callers use it to decide whether to build
        // the menu first.
        return pw == null || view == null;
    }

    public boolean isCreatedAgain(){
        return false;
    }

    /**
     *判断目前pop 是否已经显示
     * */
    public boolean isShowPop(){
        // Visible means shown, and a menu that has not been built counts as not shown.
        return pw != null && pw.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏
     */
    public void popDismiss(){
        // Safe to call before createPop; it then does nothing.
        if(pw != null){
            pw.setVisibility(View.GONE);
        }
    }


    /**
     * 重新绘制list
     */
    public void reCreatePop(int pointX, int pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
        // Without a prior createPop there is no window to refill, so nothing happens.
        if (pw != null) {
            // Clears the old menu from pw without requesting layout; the addView below triggers
            // the new layout.
            pw.removeAllViewsInLayout();
            view = (LinearLayout) LayoutInflater.from(context).inflate( context.getResources().getIdentifier("efun_platform_en_multi_floating_popdialog", "layout", context.getPackageName()), null);//获取下拉菜单的布局内容
            pw.setBackgroundDrawable(null);
            // showView reads the new pointX, so the item order and edge styling follow the
            // button's new side.
            showView(view, listener);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, menuHeight);
            params.gravity = Gravity.CENTER_VERTICAL;
            // The 0.9-times-logo gap goes on the side facing the button: left margin in the left
            // half, right margin in the right half. The window itself is moved only by showPop.
            if (pointX <= pixelsX / 2) {
                params.setMargins((int)(logoSize * 1.5 / 5 * 3),0,0,0);
            } else {
                params.setMargins(0, 0, (int)(logoSize * 1.5 / 5 * 3),0);
            }
            pw.addView(view, params);
        }
    }

    /**
     * 显示功能菜单，一同更新其位置
     *
     * @param efunImage     悬浮按钮
     * @param x             悬浮按钮位置
     * @param y             悬浮按钮位置
     * @param windowManager       窗口类，用以控制浮点按钮
     */
    public void showPop(EfunFloatingBtn efunImage, int x, int y, WindowManager windowManager) {

        this.efunImage = efunImage;

        // Needs createPop first, because pw, view and mWindowParams are all set there.
        pw.setVisibility(View.VISIBLE);
        // The background follows the x passed here, not the stored pointX, using the same
        // half-screen test as showView.
        if (x <= pixelsX / 2) {
            view.setBackgroundResource( context.getResources().getIdentifier("efun_platform_en_multi_floating_function_left_bg", "drawable", context.getPackageName()));
        } else {
            view.setBackgroundResource( context.getResources().getIdentifier("efun_platform_en_multi_floating_function_right_bg", "drawable", context.getPackageName()));
        }

        // Only the position changes; the size and flags stay as set in addWidgetToWindow.
        mWindowParams.x = x;//系统更改x和y的值，复制给参数
        mWindowParams.y = y;//系统更改x和y的值，复制给参数
        windowManager.updateViewLayout(pw, mWindowParams);//根据参数更新控件的位置
    }
}
