/*
 * Loads the wuyou and yycodec native libraries when the class is first initialized and declares
 * the native entry points the app calls into. Its instance methods either drive voice recording
 * and playback or forward to WuyouActivity.getInstance(). The forwarding methods need the
 * activity's onCreate to have finished, since they rely on its static instance and its handler.
 * Only one recorder and one player exist at a time, because each start first stops the previous
 * one.
 */
package com.game.wuyou;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.example.soundproject.AudioPlayer;
import com.example.soundproject.Recorder;

public class WuyouLib {
	static {
		// Both libraries load before any native method here can be bound. If either is missing,
		// class initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("wuyou");
		System.loadLibrary("yycodec");
	}
	
	/**
	 * Shared instance returned by GetInstance; it is created on the first call.
	 */
	static WuyouLib mInstance = null;
	
	static WuyouLib GetInstance() {
		if (mInstance == null)
			mInstance = new WuyouLib();
		return mInstance;
	}
	
	Recorder mRec = null;
	AudioPlayer mPlayer = null;
	
	@SuppressLint("SdCardPath")
	public static String getContentDownloadPath() {
		String fullPath = null;
		// Mounted external storage gives <sdcard>/Android/obb/<package>/. Otherwise the path is
		// /data/data/<package>/dragonball/. Both end in a slash, so file names can be appended
		// directly.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String sdcardDir = Environment.getExternalStorageDirectory().getPath();
			fullPath = sdcardDir + "/Android/obb/" + WuyouActivity.getInstance().getPackageName() + "/";
		} else {			
			String dataDir = "/data/data/" + WuyouActivity.getInstance().getPackageName();
			fullPath = dataDir + "/dragonball/";
		}
		
		return fullPath;
	}
	
	public static native void initView(WuyouLib mainControllerInstance, AssetManager assetManager, int width, int height, long memSize, String applicationDir, String savedDir, String versionName);
	public static native void appTouchDown(int touchPointsCount, float x1, float y1, float x2, float y2);
	public static native void appTouchMove(int touchPointsCount, float x1, float y1, float x2, float y2);
	public static native void appTouchUp(int touchPointsCount, float x1, float y1, float x2, float y2);
	public static native void resizeView(int i, int j);
	public static native void appInputSucceed(String inputText, int len);
	public static native void appLoginSucceed(String userId, String sign);
	public static native void appLoginFailed();
	public static native void appCallBackLogout(boolean bool);
	public static native void appRestart(String p0, String p1);
	public static native void appPause();
	public static native void appResume();
	public static native void step();
	public static native void appPaySucceed(int result, String orderId);
	public static native void appPayFailed(int result, String orderId);

	/**
	* @Descrit:Java语音播放接口：播放 yy文件
	*/
	public void PlayYYSound(String fullPath) {
        Log.w("DragonSound", String.format("PlayYYSound start: %s", fullPath));
        
        // Stopping first releases any player still running, so a new sound replaces the old one
        // instead of overlapping it.
        StopYYSound();
        
        mPlayer = AudioPlayer.startPlaybackLocalFile(fullPath);
    }
	
	/**
	* @Descrit:Java语音播放接口：停止播放yy文件
	*/
    public void StopYYSound() {
        Log.w("DragonSound", String.format("StopYYSound"));
        
        // The null check lets StopYYSound be called repeatedly or before any playback.
        if(mPlayer != null)
        {
            //stop play
            mPlayer.release();
            //reset
            mPlayer = null;
        }
    }
    
    /**
    * @Descrit:Java语音接口：录音接口
    */
    public void StartYYRecord(String fullPath) {
        Log.w("DragonSound", String.format("StartYYRecord start: %s", fullPath));
        
        StopYYRecord();
        
        // If constructing the Recorder throws, the failure is logged and mRec stays null from the
        // StopYYRecord call above, so a later StopYYRecord does nothing.
        try {
            mRec = new Recorder();
        } catch(Exception e) {
            Log.e("DragonSound", "StartYYRecord failed", e);
            return;
        }
        mRec.start(fullPath);
        
        Log.w("DragonSound", String.format("StartYYRecord OK"));
    }
    
    /**
    * @Descrit:Java语音接口：录音接口
    */
    public void StopYYRecord() {
        Log.w("DragonSound", String.format("StopYYRecord"));
        
        // Releasing and nulling the recorder makes repeated stops harmless and lets StartYYRecord
        // begin fresh.
        if(mRec != null)
        {
            mRec.release();
            //make null
            mRec = null;
        }
    }
    
    /**
     * CreateWebView through Friend pass their arguments unchanged to the activity, which only
     * posts a message. None of them waits for the UI work to happen.
     */
    public void CreateWebView(int x, int y, int width, int height, String url) {     
   		WuyouActivity.getInstance().createWebView(x,  y, width, height, url);
   	}

    public void CloseWebView() {
   		WuyouActivity.getInstance().closeWebView();
   	}
    
    public void OpenURL(String url) {
   		WuyouActivity.getInstance().openUrl(url);
   	}
    
    public void OpenCenter() {
   		WuyouActivity.getInstance().openCenter();
   	}
    
    public void OpenInputIME(String defPlayname,int maxLength) {
    	WuyouActivity.getInstance().openInputIme(defPlayname,maxLength);
    }
    
    public void CloseInputIME() {
    	WuyouActivity.getInstance().closeInputIme();
    }
    
    public void Share() {
   		WuyouActivity.getInstance().share();
   	}
    
    public void BindAccount() {
   		WuyouActivity.getInstance().bindAccount();
   	}
    
    public void Friend() {
	    WuyouActivity.getInstance().openFriends();
	}
	
	/**
	 * Writes the session file and starts WuyouService through the activity, on the calling thread.
	 */
	public void SetServerIPandUID(String serverIP, String uid) {
		WuyouActivity.getInstance().saveSessionAndStartService(serverIP, uid);
	}
    
    public String DeviceDescribeName(){
    	return WuyouActivity.getInstance().getDeviceModel();
    }
    
    /**
     * Returns either 100 or 300, as computed by the activity from the DeviceInfo value and its
     * memory figures.
     */
    public double GetRealMemoryAvailable(){
    	return WuyouActivity.getInstance().getRealMemoryAvailable();
    }
    
    public void Logout(){
    	WuyouActivity.getInstance().logout();
    }
    
    public void Login(){
    	WuyouActivity.getInstance().login();
    }
    
    public void QuickLogin(){
    	WuyouActivity.getInstance().quickLogin();
    }
    
    /**
     * Arguments pass by position, not by name: gross goes to price, itemType to productId,
     * singlePrice to payAmount, currencyCode to currency, itemQuantity to diamonds, mercId to
     * userId, attachStr to serverId, chargePoint to roleName, orderId to playerName, feedbackUrl
     * to cpOrderId and feedbackNotice to extraData.
     */
    public void Pay(double gross, String itemType, double singlePrice, String currencyCode, int itemQuantity, String mercId, String attachStr, String chargePoint, String orderId, String feedbackUrl, String feedbackNotice){
    	WuyouActivity.getInstance().startPayment(gross, itemType, singlePrice, currencyCode, itemQuantity, mercId, attachStr, chargePoint, orderId, feedbackUrl, feedbackNotice);
    }
    
    /**
     * Also positional: readableId becomes userId, accountName becomes serverId, localLevel becomes
     * playerLevel, goldVipLevel becomes playerVip, and this method's serverId becomes
     * playerServerId, not the activity's serverId field.
     */
    public void SetPlayerInfo(String playName, String readableId, String accountName, int localLevel, int goldVipLevel, double goldPrestige, double goldGold, int serverId, String groupName){
    	WuyouActivity.getInstance().setPlayerInfo(playName, readableId, accountName, localLevel, goldVipLevel, goldPrestige, goldGold, serverId, groupName);
    }
    
}
