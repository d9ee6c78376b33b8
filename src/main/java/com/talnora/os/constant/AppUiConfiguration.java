/*
 * Reads per-app configuration from string resources, each looked up by name at run time through
 * EfunResourceUtil.findStringIdByName. Each build can therefore supply its own values in resources
 * instead of code. Channel partner and pay-from fall back to "efun" when their resource is empty.
 * Channel enable is derived from whether its string is empty. The other getters return the raw
 * string.
 */
package com.talnora.os.constant;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.tools.EfunResourceUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 获取app的UI代码配置信息
 *
 */
public class AppUiConfiguration {

    /**
     * 获取ChannelEnable值
     */
    public static boolean getChannelEnable(Context context) {
        boolean result = false;
        // Any non-empty text yields true, even "false" or "0". Only a null or empty string yields
        // false.
        String channelEnable = context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "efunChannelEnable"));
        if(StringUtils.isEmpty(channelEnable)){
        	result = false;
        }else{
        	result = true;
        }
        return result;
    }
    
    /**
     * 获取TwtterId
     */
    public static String getTwitterId(Context context) {
        return context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "twitterId"));
    }
    
    /**
     * 获取TwitterSecret
     */
    public static String getTwitterSecret(Context context) {
    	return context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "twitterSecret"));
    }
    
    /**
     * 获取EFUNPrefixName
     */
    public static String getPrefixName(Context context) {
    	return context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "efunPrefixName"));
    }
    
    /**
     * 获取ChannelPartner
     */
    public static String getChannelPartner(Context context) {
    	String partner = context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "efunChannelPartner"));
    	// TextUtils.isEmpty treats null and "" the same way, so either one becomes "efun".
    	if(TextUtils.isEmpty(partner)){
    		partner = "efun";
    	}
    	return partner;
    }
    
    /**
     * 获取ChannelPayFrom
     */
    public static String getChannelPayFrom(Context context) {
        // The resource name looked up is efunChannelPayForm, spelled with "Form", so the resource
        // must use that spelling.
        String payFrom = context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "efunChannelPayForm"));
        if(TextUtils.isEmpty(payFrom)){
        	payFrom = "efun";
        }
        return payFrom;
    }
    
    /**
     * 获取ChannelAdvertiser
     */
    public static String getChannelAdvertiser(Context context) {
    	// No fallback is applied here, so callers may receive an empty string.
    	return context.getResources().getString(EfunResourceUtil.findStringIdByName(context, "efunChannelAdvertiser"));
    }
    
}
