/*
 * Static helpers around PackageManager. They check whether an app is installed, read its version
 * code or name, launch its main activity, and start the system uninstall flow. Each helper takes
 * the caller's Context, and each lookup reports a failed query by returning a fallback value or
 * showing a toast.
 */
package com.talnora.enmulti.game.utils;

import java.util.List;
import java.util.NoSuchElementException;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

/**
 * 获取应用程序信息工具类
 *
 */
public class AppInfoUtil {
	
	
	/**
	 * 判断GooglePlay是否安装
	 * @param context
	 * @return
	 */
	public static boolean isGooglePlayInstalled(Context context) {
		 boolean installed = false;
		 try {
		 // Looks up the Google Play Store package; getApplicationInfo throws NameNotFoundException
		 // when it is absent, which turns the result to false.
		 context.getPackageManager().getApplicationInfo("com.android.vending", 0);
		 installed = true;
		 } catch (PackageManager.NameNotFoundException e) {
		 installed = false;
		 }
		 return installed;
	 }
	
	/**
	 * 根据包名获取应用程序的VersionCode
	 * @param packageName
	 * @return
	 */
	public static int getAppVersionCodeByPackageName(Context context,String packageName){
		// Stays -1 when any exception occurs, including when the package is not installed.
		int versionCode = -1;
		PackageManager pm;
		PackageInfo pi;
		try {
			pm = context.getPackageManager();
			pi = pm.getPackageInfo(packageName, 0);
			versionCode = pi.versionCode;
		} catch (Exception e) {
			return versionCode;
		}
		return versionCode;
	}

	/**
	 * 根据包名获取应用程序的VersionName
	 * @param packageName
	 * @return
	 */
	public static String getAppVersionNameByPackageName(Context context, String packageName){
		PackageManager pm;
		PackageInfo pi;
		// Stays null when the lookup fails, so callers must handle a null result.
		String versionName = null;
		try {
			pm = context.getPackageManager();
			pi = pm.getPackageInfo(packageName, 0);
			versionName = pi.versionName;
		} catch (Exception e) {
			return versionName;
		}
		return versionName;
	}

	@SuppressLint("NewApi")
	public static void openApp(Context context, String packagename) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packagename, 0);
			// A MAIN-action intent limited to the package makes queryIntentActivities list that
			// package's entry activities.
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.setPackage(pi.packageName);
			List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);

			// Only the first match is launched. With no match, next() throws
			// NoSuchElementException, which the catch below reports with a toast.
			ResolveInfo ri = apps.iterator().next();
			if (ri != null) {
				String packageName = ri.activityInfo.packageName;
				String className = ri.activityInfo.name;
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setComponent(new ComponentName(packageName, className));
				context.startActivity(intent);
			}
		} catch (PackageManager.NameNotFoundException | NoSuchElementException e) {
			// Shown when the package is not installed or has no main activity.
			Toast.makeText(context, "打開應用出錯，請稍后再試！", Toast.LENGTH_LONG).show();
		}
	}

	/** 
	 * @param context
	 * @param packageName 
	 */
	public static void uninstallApk(Context context,String packageName) { 
		// ACTION_DELETE with a "package:" URI opens the system uninstall prompt; the removal
		// itself happens only if the user confirms.
		Uri packageUri = Uri.parse("package:"+packageName);  
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE,packageUri);  
		context.startActivity(uninstallIntent);
	}
}
