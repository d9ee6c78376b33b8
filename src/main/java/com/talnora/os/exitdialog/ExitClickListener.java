/*
 * Callbacks for the exit dialog's left button, right button and back key.
 */
package com.talnora.os.exitdialog;

public interface ExitClickListener {
	/*
	 * 左侧按钮监听器
	 */
	public void OnLeftBtn();

	/*
	 * 右侧按钮监听器
	 */
	public void OnRightBtn();
	
	public void OnKeyBack();

}
