/*
 * Shows one draggable floating button and its pop-up menu. Both are added through a single
 * WindowManager taken from the application context. initFloatingView must run first: it fills the
 * item map, measures the screen, sizes the button, wires the listeners, builds the layout params
 * and adds the button. Clicks toggle the menu and swap the button image. Drags write into the
 * shared mWindowParams, whose x and y also anchor the menu. windowManagerStop hides the button and
 * records whether the menu was open, so that windowManagerRestart can reopen it;
 * windowManagerFinish removes the button and clears the singleton.
 */
package com.talnora.enmulti.floate.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.enmulti.floate.window.bean.FunctionBean;
import com.talnora.enmulti.floate.window.listener.EfunPopItemClickListener;
import com.talnora.enmulti.floate.window.listener.EfunViewMoveListener;
import com.talnora.enmulti.floate.window.view.EfunFloatingBtn;
import com.talnora.enmulti.floate.window.view.EfunFuctionViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 对悬浮窗的管理工具，悬浮窗和悬浮菜单，都共用唯一的一个Windowmanager，所以任何对Windowmanager的修改都需要经过这个工具类。
 */
public class FloatingWindowManager {
	/***
	 * 悬浮菜单项，以编号为键，封装到FunctionBean类中
	 * *
	 */
	Map<Integer, FunctionBean> map = new HashMap<Integer, FunctionBean>();
	/**
	 * Built on the first getInstance call; windowManagerFinish sets it back to null, so the next
	 * getInstance returns a fresh manager.
	 */
	private static FloatingWindowManager wm; // 悬浮窗管理器对象，设计为单例
	private EfunFloatingBtn floatBtn; // 悬浮窗按钮对象
	public Context context; // 上下文对象
	EfunFuctionViewGroup popWindow; // 悬浮窗口显示层对象
	WindowManager mWindowManager = null; // 悬浮主窗口管理器
	/**
	 * Drag handling changes x and y here in place, and the menu reads the same x and y as its
	 * anchor, so the two stay in step.
	 */
	WindowManager.LayoutParams mWindowParams = null; // 窗口布局参数对象
	int logoSize; // 悬浮菜单按钮的大小
	int screenWidth = 0; // 窗口可视宽度
	int screenHeight = 0; // 窗口可视高度
	EfunPopItemClickListener listener; // 注册一个监听器，用于对窗口点击事件监听
	private boolean isPopShowAgain = false;//当停止-->重新启动后，此标记判断悬浮菜单是否需要重新显示

	private FloatingWindowManager() {
	}

	/**
	 * 悬浮窗口的布局参数
	 */
	private LayoutParams getCricleButtonParams(int x, int y) {
		LayoutParams btnParams = new LayoutParams();
		btnParams.x = x;
		btnParams.y = y;
		// The window is square at 1.5 times logoSize; for example, a logoSize of 96 gives a
		// 144-pixel window.
		btnParams.width = (int) (logoSize * 1.5);
		btnParams.height = (int) (logoSize * 1.5);
		btnParams.format = PixelFormat.RGBA_8888; // 设置图片格式，效果为背景透明
		btnParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
		btnParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
		btnParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
				| LayoutParams.FLAG_NOT_TOUCH_MODAL;
		return btnParams;
	}

	/**
	 * 得到悬浮窗对象
	 */
	public static FloatingWindowManager getInstance() {
		if (wm == null) {
			wm = new FloatingWindowManager();
		}
		return wm;
	}

	/**
	 * 初始化悬浮菜单
	 * 
	 * @param context
	 * @param logoSize
	 */
	private void popWindowInit(Context context, int logoSize) {
		// With no menu items there is nothing to build, so the menu view group is never created.
		if (map == null || map.size() <= 0)
			return;
		if (popWindow == null) {
			popWindow = new EfunFuctionViewGroup(context, screenWidth,
					screenHeight);
		}
		// The menu is built only when the view group reports that it must be created or
		// re-created, anchored at the button's current position.
		if (popWindow.isMustCreate() || popWindow.isCreatedAgain()) {
			popWindow.createPop(logoSize, listener, mWindowManager,
					mWindowParams.x, mWindowParams.y);
		}
	}

	/**
	 * 显示悬浮菜单 根据悬浮按键的位置，显示悬浮菜单，针对菜单四周都能显示的问题。
	 * 
	 * @param context
	 * @param logoSize
	 */
	final void popWindowShow(Context context, int logoSize) {
		if (map == null || map.size() <= 0)
			return;
		
		if (popWindow == null) {
			popWindow = new EfunFuctionViewGroup(context, screenWidth,
					screenHeight);
		}
		if (popWindow.isMustCreate() || popWindow.isCreatedAgain()) {
			popWindow.createPop(logoSize, listener, mWindowManager,
					mWindowParams.x, mWindowParams.y);
		}
		// After any creation, the menu is repositioned to the button's current x and y so it
		// follows earlier drags, then shown relative to floatBtn.
		popWindow.reCreatePop(mWindowParams.x,mWindowParams.y);
		popWindow.showPop(floatBtn, mWindowParams.x, mWindowParams.y,
				mWindowManager);
		
	}

	/**
	 * 设置悬浮菜单项
	 * 
	 * @param activity
	 */
	private void setItem(Activity activity) {
		// Keys 1001 and 1002 match the only type codes that FunctionBean resolves to drawables.
		FunctionBean bean1 = new FunctionBean(activity, "1001");
		map.put(1001, bean1);
		FunctionBean bean2 = new FunctionBean(activity, "1002");
		map.put(1002, bean2);
	}

	/***
	 * 设置窗口的点击监听和拖动监听
	 **/
	private void setListener() {
		floatBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EfunFloatingBtn tiv = (EfunFloatingBtn) v;
				// The toast only warns; the click is still handled below.
				if (listener == null) {
					Toast.makeText(context,
							"please call setPopItemClickListener method first!",
							Toast.LENGTH_SHORT).show();
				}
				if (map == null || map.size() <= 0)
					return;
				// 点击后显示菜单，再次点击消失
				if (popWindow != null && popWindow.isShowPop()) {
					if (popWindow != null) {
						popWindow.popDismiss();
					}
					tiv.allowMove(true);
					Bitmap logo0 = BitmapFactory.decodeResource(
							context.getResources(), context
									.getResources()

									.getIdentifier(
											"efun_platform_en_multi_floating_function_logo_icon_click",
											"drawable",
											context.getPackageName()));
					BitmapDrawable bitmapDrawable0 = new BitmapDrawable(logo0);
					bitmapDrawable0.setAlpha(175);
					tiv.setBackgroundDrawable(bitmapDrawable0);// 设置背景图片
				} else {
					popWindowShow(context, logoSize);
					tiv.allowMove(false);
					Bitmap logo = BitmapFactory.decodeResource(
							context.getResources(), context
									.getResources()
									.getIdentifier(
											"efun_platform_en_multi_floating_function_logo_icon",
											"drawable",
											context.getPackageName()));
					BitmapDrawable bitmapDrawable = new BitmapDrawable(logo);
					bitmapDrawable.setAlpha(225);
					tiv.setBackgroundDrawable(bitmapDrawable);// 设置背景图片
				}
			}
		});

		floatBtn.setOnEfunMoveListener(new EfunViewMoveListener() {
			public void move(EfunFloatingBtn view, int xOff, int yOff,
					boolean isAsbsolutePosition) {

				// Absolute mode replaces x outright, while relative mode adds the offset; for
				// example, x 100 with xOff -20 gives 80. The y offset is always added.
				if (isAsbsolutePosition) {
					/**
					 * 横竖屏时候的要注意x值的设置
					 * */
					mWindowParams.x = xOff;
				} else {
					mWindowParams.x += xOff;
				}

				mWindowParams.y += yOff;
				mWindowManager.updateViewLayout(view, mWindowParams);
			}
		});
	}

	public Map<Integer, FunctionBean> getMap() {
		// The lock is held only while the reference is returned; callers get the live map, not a
		// copy.
		synchronized (map) {
			return map;
		}
	}

	public void initFloatingView(Activity activity, int x, int y,
			EfunPopItemClickListener listener) {
		// The context is refreshed on every call, but setup runs only while mWindowManager is
		// null, so repeated calls neither add a second button nor replace the listener.
		context = activity.getApplicationContext();
		if (mWindowManager == null) {
			this.listener = listener;
			setItem(activity);
			screenWidth = EfunScreenUtil.getInStance(activity).getPxWidth();
			screenHeight = EfunScreenUtil.getInStance(activity).getPxHeight();
			mWindowManager = (WindowManager) context.getApplicationContext()
					.getSystemService(Context.WINDOW_SERVICE);
			floatBtn = new EfunFloatingBtn(context.getApplicationContext());
			floatBtn.setAlpha(225);
			floatBtn.setClickable(true);
			// 根据横竖屏确定悬浮按钮的大小
			if (EfunScreenUtil.getInStance(activity).isPortrait(activity)) {
				// logoSize is 5% of screen height in portrait and 10% in landscape; for example,
				// 1920 gives 96 and 1080 gives 108.
				logoSize = (int) (screenHeight * 0.05);
			} else {
				logoSize = (int) (screenHeight * 0.1);
			}
			setListener();
			Bitmap logo = BitmapFactory.decodeResource(context.getResources(),
					context.getResources().getIdentifier(
							"efun_platform_en_multi_floating_function_logo_icon",
							"drawable", context.getPackageName()));
			BitmapDrawable bitmapDrawable = new BitmapDrawable(logo);
			bitmapDrawable.setAlpha(225);
			floatBtn.setBackgroundDrawable(bitmapDrawable);// 设置背景图片
			// The params must exist before popWindowInit, which reads mWindowParams.x and y.
			mWindowParams = getCricleButtonParams(x, y);
			popWindowInit(context, logoSize);
			mWindowManager.addView(floatBtn, mWindowParams); // 悬浮窗口绑定windowManager
		}
	}
	/**
	 * 设置悬浮菜单项的点击监听器
	 * 
	 * @param listener
	 */
	public void setPopItemClickListener(EfunPopItemClickListener listener) {
		this.listener = listener;
	}

	public void windowManagerFinish() {
		
		try {
			// Clearing mWindowManager and wm means a later getInstance and initFloatingView
			// rebuild everything; any exception is swallowed by the catch.
			if (mWindowManager != null && floatBtn != null) {
				mWindowManager.removeView(floatBtn);
			}
			mWindowManager = null;
			floatBtn = null;
			
			if (wm != null) {
				wm = null;
			}
		} catch (Exception e) {
		}
	}

	public void windowManagerRestart(Context context) {
		// Acts only on a button hidden by windowManagerStop, and reopens the menu only if it was
		// open at stop time and items exist.
		if (floatBtn != null && floatBtn.getVisibility() == View.GONE){
			floatBtn.setVisibility(View.VISIBLE);
			if(isPopShowAgain){
				if(map != null && map.size()>0){
					popWindowShow(context, logoSize);
				}
			}
		}
	}

	public void windowManagerStop() {
		if (floatBtn != null){
			
			
			if(popWindow!=null){
				try {
					// A failing isShowPop is treated as a closed menu.
					isPopShowAgain = popWindow.isShowPop();
				} catch (Exception e) {
					isPopShowAgain = false;
				}
			}else{
				isPopShowAgain = false;
			}
			floatBtn.setVisibility(View.GONE);
			// The menu is dismissed only when it was open, leaving isPopShowAgain set so that
			// windowManagerRestart can show it again.
			if(isPopShowAgain){
				popWindow.popDismiss();
			}
		}
	}

}
