/*
 * Turns the device's current locale into a language_region tag for the platform.
 */
package com.talnora.enmulti.game.utils;

import android.content.Context;

import java.util.Locale;

public class GetSystemConfigUtil {
	//获取当前系统语言
	public static String getPhoneLanguage(Context context){
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		String country = locale.getCountry();
			// Example: zh with CN gives zh_CH, and zh with any other country gives zh_HK. en
			// becomes en_US whatever the country. An unlisted language such as fr with FR falls
			// through to fr_FR, or to fr_ when the country is empty.
			if (language.equals("zh")) {
				if (country.equals("CN")) {
					language = language + "_CH";
				} else {
					language = language + "_HK";
				}
			} else if (language.equals("en")) {
				language = language + "_US";
			}else if (language.equals("vi")) {	
				language = language + "_VN";
			} else if (language.equals("th")) {
				language = language + "_TH";
			} else if (language.equals("ja")) {
				language = language + "_JP";
			} else if (language.equals("pt")) {
				language = language + "_PT";
			} else if (language.equals("ar")) {
				language = language + "_AE";
			} else if (language.equals("ko")) {
				language = language + "_KR";
			} else if (language.equals("es")) {
				language = language + "_ES";
			}else {
				language = language + "_" + country;
			}
			return language;
	}
}
