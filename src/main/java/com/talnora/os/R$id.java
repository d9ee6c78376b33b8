package com.talnora.os;

/**
 * View id resources that the os code reads by field. Each value must equal the id that
 * res/values/public.xml pins for it in the packaged resource table.
 */
public final class R$id {
	public static final int cancelLayout = 0x7f0a0000;
	public static final int enterLayout = 0x7f0a0001;
	public static final int exit_webview = 0x7f0a0002;
	public static final int money_text_view = 0x7f0a0003;
	public static final int runestone_text_view = 0x7f0a0004;
}
