/*
 * Maps a player region code to per-region settings read from Android string resources by name,
 * plus a region prefix for user names. Each method tests the area against the same seven codes
 * (REG_TH, REG_VN, REG_ZD, REG_JP, REG_EN, REG_SEA, REG_RU) with separate if statements. It stores
 * the looked-up value in a static field and then returns that field. Because a field is written
 * only on a match, an unknown area returns whatever the last matching call stored, or null if none
 * has run. REG_ZD reads the resources whose names end in eu.
 */
package com.talnora.enmulti.game.utils;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

public class EfunPlayAreasChoiceUtils {
	/**
	 * These three are always written together by getBaseOrLoginUrl. Each static field in this
	 * class keeps the last value its method resolved and is shared by every caller of the class.
	 */
	private static String baseUrl;
	private static String preferredUrl;
	private static String sparedUrl;
	/**
	 * Written only by getPlatform.
	 */
	private static String platform;
	private static String rechargeUrl;
	private static String webViewUrl;
	private static String userNameValue;
	/**
	 * These three are written together by getPlatformCodeOrLanguage and returned as one array, so
	 * all three come from the same region.
	 */
	private static String appkey;
	private static String platformCode;
	private static String language;
	private static String floatingButtonUrl;
	private static String fbBaseUrl;
	//获取URL地址
	public static String[] getBaseOrLoginUrl(Context context,String area) {
		// Returns a new three-element array ordered base URL, preferred login URL, spare login
		// URL; FaceBookThirdLoginUtils reads index 1 and index 2. The area must not be null, since
		// equals is called on it. Example: REG_VN yields efun_platform_en_multi_url_base_vn and
		// the two vn login resources.
		if(area.equals("REG_TH")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_th");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_th_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_th_spareUrl");
		}
		if(area.equals("REG_VN")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_vn");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_vn_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_vn_spareUrl");
		}
		// REG_ZD takes the eu resource set; there is no zd set.
		if(area.equals("REG_ZD")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_eu");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_eu_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_eu_spareUrl");
		}
		if(area.equals("REG_JP")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_jp");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_jp_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_jp_spareUrl");
		}
		if(area.equals("REG_EN")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_en");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_en_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_en_spareUrl");
		}
		if(area.equals("REG_SEA")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_sea");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_sea_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_sea_spareUrl");
		}
		if(area.equals("REG_RU")){
			baseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_base_ru");
			preferredUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_ru_preferredUrl");
			sparedUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_login_ru_spareUrl");
		}
		// The array is built from the static fields, so if no branch matched it repeats the three
		// values of the previous call.
		return new String[]{baseUrl,preferredUrl,sparedUrl};
	}
	//WebView动态获取的Url地址
		public static String getWebViewUrl(Context context,String area) {
			// Same lookup pattern, for the address the WebView loads. Only one condition can be
			// true, so at most one resource lookup runs per call.
			if(area.equals("REG_TH")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_th");
			}
			if(area.equals("REG_VN")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_vn");
			}
			if(area.equals("REG_ZD")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_eu");
			}
			if(area.equals("REG_JP")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_jp");
			}
			if(area.equals("REG_EN")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_en");
			}
			if(area.equals("REG_SEA")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_sea");
			}
			if(area.equals("REG_RU")){
				webViewUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_webViewUrl_ru");
			}
			// For an unknown area this is the previous call's URL, or null on the first call.
			return webViewUrl;
		}
	//获取平台充值URL地址
	public static String getRechargeUrl(Context context,String area) {
		// Resolves the platform top-up address for the region, with the same pattern as the
		// lookups above.
		if(area.equals("REG_TH")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_th");
		}
		if(area.equals("REG_VN")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_vn");
		}
		if(area.equals("REG_ZD")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_eu");
		}
		if(area.equals("REG_JP")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_jp");
		}
		if(area.equals("REG_EN")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_en");
		}
		if(area.equals("REG_SEA")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_sea");
		}
		if(area.equals("REG_RU")){
			rechargeUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_recharge_ru");
		}
		// For an unknown area this is the last URL resolved by this method, or null on the first
		// call.
		return rechargeUrl;
		
	}
	//根据地区给用户名添加平台前缀
	public static String getUserName(Context context,String userNames,String area) {
		// Builds the name by concatenation only; context is not read. Example: userNames abc with
		// REG_TH gives YHTHabc, with REG_ZD gives YHENabc, and with REG_EN, REG_SEA or REG_RU
		// gives abc unchanged. A null userNames is appended as the text null.
		if(area.equals("REG_TH")){
			userNameValue="YHTH"+userNames;
		}
		if(area.equals("REG_VN")){
			userNameValue="YHVN"+userNames;
		}
		// REG_ZD gets the YHEN prefix, while REG_EN itself gets none.
		if(area.equals("REG_ZD")){
			userNameValue="YHEN"+userNames;
		}
		if(area.equals("REG_JP")){
			userNameValue="YHJP"+userNames;
		}
		if(area.equals("REG_EN")){
			userNameValue=""+userNames;
		}
		if(area.equals("REG_SEA")){
			userNameValue=""+userNames;
		}
		if(area.equals("REG_RU")){
			userNameValue=""+userNames;
		}
		// For an unknown area this returns the name built for the previous caller's user.
		return userNameValue;
	}
	    
	/**
	 * 获取 appkey	<br>
	 *  platformCode	<br>
	 * language 
	 */
	public static String[] getPlatformCodeOrLanguage(Context context,String area) {
		// Returns a new array ordered appkey, platformCode, language. FaceBookThirdLoginUtils uses
		// index 1 both as game code and as game short name.
		if(area.equals("REG_TH")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_th_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_th_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_th_language");
		}
		if(area.equals("REG_VN")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_vn_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_vn_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_vn_language");
		}
		if(area.equals("REG_ZD")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_eu_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_eu_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_eu_language");
		}
		if(area.equals("REG_JP")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_jp_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_jp_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_jp_language");
		}
		if(area.equals("REG_EN")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_en_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_en_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_en_language");
		}
		if(area.equals("REG_SEA")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_sea_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_sea_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_sea_language");
		}
		if(area.equals("REG_RU")){
			appkey=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_ru_appkey");
			platformCode=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_ru_platformCode");
			language=EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_ru_language");
		}
		// An unknown area returns the three values from the last matching call.
		return new String[]{appkey,platformCode,language};
	}
	//根据渠道获取Platform
	public static String getPlatform(Context context,String area) {
		// Resolves the platform parameter value for the region, with the same pattern as the other
		// lookups.
		if(area.equals("REG_TH")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_th");
		}
		if(area.equals("REG_VN")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_vn");
		}
		if(area.equals("REG_ZD")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_eu");
		}
		if(area.equals("REG_JP")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_jp");
		}
		if(area.equals("REG_EN")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_en");
		}
		if(area.equals("REG_SEA")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_sea");
		}
		if(area.equals("REG_RU")){
			platform = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_params_platform_ru");
		}
		return platform;
	}
	//获取悬浮按钮URL地址
		public static String getButtonUrl(Context context,String area) {
			// Resolves the address for the floating button, one resource per region.
			if(area.equals("REG_TH")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_th");
			}	
			if(area.equals("REG_VN")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_vn");
			}		
			if(area.equals("REG_ZD")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_eu");
			}		
			if(area.equals("REG_JP")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_jp");
			}		
			if(area.equals("REG_EN")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_en");
			}		
			if(area.equals("REG_SEA")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_sea");
			}		
			if(area.equals("REG_RU")){
				floatingButtonUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_buttonUrl_ru");
			}		
			// For an unknown area this is the last floating-button URL resolved, or null.
			return floatingButtonUrl;

		}
		//获取FaceBook相关的基础URL
		public static String getFbBaseUrl(Context context,String area) {
			// Resolves the base URL for Facebook-related requests in the region.
			if(area.equals("REG_TH")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_th");
			}
			if(area.equals("REG_VN")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_vn");
			}
			if(area.equals("REG_ZD")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_eu");
			}
			if(area.equals("REG_JP")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_jp");
			}
			if(area.equals("REG_EN")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_en");
			}
			if(area.equals("REG_SEA")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_sea");
			}
			if(area.equals("REG_RU")){
				fbBaseUrl = EfunResourceUtil.findStringByName(context, "efun_platform_en_multi_url_fb_base_ru");
			}
			// For an unknown area this returns the value kept from the previous match.
			return fbBaseUrl;
		}
}
