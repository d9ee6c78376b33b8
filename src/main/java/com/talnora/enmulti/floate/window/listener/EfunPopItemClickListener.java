/*
 * Callback run when a floating menu item is tapped, given that item's FunctionBean.
 */
package com.talnora.enmulti.floate.window.listener;

import com.talnora.enmulti.floate.window.bean.FunctionBean;

/**
 * 悬浮菜单项的点击监听
 */
public interface EfunPopItemClickListener {
	void itemClicked(FunctionBean bean);
}
