/*
 * Holds the result codes shared by the sign-in activity and the helper, plus a check for Google
 * Play services. The codes 10000 to 10003 go to setResult, and none of them equals
 * Activity.RESULT_OK (-1) or RESULT_CANCELED (0).
 */
package com.talnora.googleplus;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * 应用GooglePlus用到的一些常量定义，和使用GooglePlus时需要的一些方法。
 */
public class GooglePlusUtils {

    // GooglePlus登录成功时的返回值。
    public static int MESSAGE_GOOGLEPLUSE_SUCCESSED = 10000;
    // App使用GooglePlus的环境不可用时的错误值。
    public static int ERROR_GOOGLESERVICE_UNAVAILABLE = 10001;
    // GooglePlus登录失败时的错误值。
    public static int ERROR_GOOGLEPLUSE_SIGNIN_FAILED = 10002;
    // GooglePlus登录时未获得授权。
    public static int ERROR_GOOGLEPLUSE_UNAUTHORIZED = 10003;

    /**
     * 检查是否有可用的GooglePlay环境。
     */
    public static boolean checkGoogleServiceSupport(Activity activity) {
        // Any status other than SUCCESS counts as unsupported, including one the user could fix by
        // installing or updating.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

}
