/*
 * Connects GLSurfaceView's render thread to WuyouLib: each frame calls step, each size change
 * passes the new width and height, and surface creation collects device and app details and hands
 * them to initView.
 */
package com.game.wuyou;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class GameRenderer implements GLSurfaceView.Renderer {

	public GameView gameView;

	@Override
	public void onDrawFrame(GL10 gl) {
		WuyouLib.step();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		WuyouLib.resizeView(width, height);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		TelephonyManager tm = (TelephonyManager) WuyouActivity.getInstance()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Prefixing with "" turns a null result into the text "null", so the hashCode calls below
		// cannot throw.
		String deviceId = "" + tm.getDeviceId();
		String simSN = "" + tm.getSimSerialNumber();
		String androidID = ""
				+ Secure.getString(WuyouActivity.getInstance()
						.getContentResolver(), Secure.ANDROID_ID);
		int u8DeviceId = deviceId.hashCode();
		int u8SimSn = simSN.hashCode();
		long u8SystemVersion = Build.VERSION.SDK_INT;
		Log.e("SystemVersion", "" + u8SystemVersion);
		String strAppVersion = WuyouActivity.instance.getVersionName();
		String strAppId = WuyouActivity.instance.getAppId();
		// initEgl runs only when gameView has been set on this renderer; initView is called either
		// way.
		if (gameView != null) {
			gameView.initEgl();
		}
		WuyouLib.initView(WuyouLib.GetInstance(), WuyouActivity.assetManager,
				u8DeviceId, u8SimSn, u8SystemVersion, strAppVersion,
				WuyouLib.getContentDownloadPath(), strAppId);
	}
}
