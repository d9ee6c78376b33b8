package com.talnora.os;

/**
 * Layout resources that the os code reads by field. Each value must equal the id that
 * res/values/public.xml pins for it in the packaged resource table.
 */
public final class R$layout {
	public static final int efun_exit_web = 0x7f030000;
}
