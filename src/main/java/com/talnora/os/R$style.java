/*
 * Integer identifiers for the app's style resources, kept as constants so that code can name a
 * style by field instead of by number.
 */
package com.talnora.os;

public final class R$style {
	public static final int Theme_Translucent = 2131230725;
	public static final int Transparent = 2131230727;
	public static final int com_facebook_loginview_default_style = 2131230720;
	public static final int com_facebook_loginview_silver_style = 2131230721;
	/**
	 * This field is a blank final that is assigned in the static block below. Unlike the other
	 * fields, it is not a compile-time constant. Reads of it therefore go through this class at
	 * run time and are not inlined into callers.
	 */
	public static final int dialog;
	public static final int efun_platform_en_multi_event_area_head_photo_Transparent = 2131230723;
	public static final int efun_platform_en_multi_platform_announcements_Transparent = 2131230724;
	public static final int option_edittext_style = 2131230733;
	public static final int option_item_margin_style = 2131230732;
	public static final int option_margin_padding_style = 2131230735;
	public static final int option_margin_style = 2131230730;
	public static final int option_required_style = 2131230734;
	public static final int option_textview_style = 2131230731;
	public static final int text_color_is_yellow = 2131230728;
	public static final int textview_0 = 2131230729;
	public static final int tooltip_bubble_text = 2131230722;

	static {
		dialog = 2131230726;
	}
}
