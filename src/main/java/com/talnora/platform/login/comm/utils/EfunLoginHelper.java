package com.talnora.platform.login.comm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.db.EfunDatabase;

public class EfunLoginHelper {

	/**
	 * Whether the account name has the form the area asks for; with no area, that of HK_TW.
	 */
	public static boolean verifyAccount(String userName, Area area) {
		return userName != null && userName.matches((area == null ? Area.HK_TW : area).accountPattern);
	}

	/**
	 * The install referrer kept in Efun.db, or defValue when none is kept.
	 */
	public static String takeReferrer(Context context, String defValue) {
		String referrer = EfunDatabase.getSimpleString(context, "Efun.db", "REFERRER");
		return TextUtils.isEmpty(referrer) ? defValue : referrer;
	}
}
