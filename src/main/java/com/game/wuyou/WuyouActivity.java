/*
 * Hosts the game. onCreate builds a full-screen portrait window around a GameView, overlays a
 * zero-sized WebView and a transparent EditText, reads memory figures and creates the message
 * handler last. Requests from WuyouLib for login, payment, web view, URL and input method mostly
 * copy their arguments into fields and then post a numbered Message to handler, so the fields are
 * set before the message can be handled. Payment and player-info calls write shared fields that
 * purchaseGooglePlay and purchaseGuanWang pass to EfunPlatform. Lifecycle callbacks keep
 * EfunPlatform's float view and the game view in step with the activity, and onDestroy ends the
 * whole process.
 */
package com.game.wuyou;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.talnora.os.entrance.EfunPlatform;
import com.game.device.DeviceInfo;
import com.game.net.WuyouService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

public class WuyouActivity extends Activity {

    /**
     * Set in onCreate before anything uses it. WuyouLib reaches the activity only through
     * getInstance, so it is null until the first onCreate runs.
     */
    protected static WuyouActivity instance;

    public static WuyouActivity getInstance() {
        return instance;
    }

    /**
     * Game view created in onCreate and used as the content view. onPause, onResume and
     * purchaseGooglePlay call into it.
     */
    GameView renderer = null;
    /**
     * Static so other classes can read it; it is assigned from getAssets in onCreate.
     */
    public static AssetManager assetManager = null;
    /**
     * Default text and length limit stored by openInputIme before it posts code 100.
     */
    String inputText;
    int inputMaxLength;
    EditText inputField;
    /**
     * Placeholders until onCreate overwrites them with the display's pixel size from
     * DisplayMetrics.
     */
    float screenWidth = 1024;
    float screenHeight = 768;
    /**
     * Null until the last step of onCreate, so no message-posting method here may be called before
     * onCreate returns.
     */
    Handler handler = null;
    /**
     * Both hold megabytes once readFreeMemory and readTotalMemory have run. totalMemory keeps 1024
     * if /proc/meminfo cannot be read.
     */
    long freeMemory = 1024;
    long totalMemory = 1024;

	//web
	WebView webView;
	/**
	 * Rectangle stored by createWebView before it posts code 2.
	 */
	int webX = 0, webY = 0, webWidth = 0, webHeight = 0;
	String webUrl = null;

	Context appContext;
	/**
	 * Address stored by openUrl before it posts code 9999.
	 */
	String pendingUrl = "";
	
    /// pay
	double payPrice = 0.0;
	/**
	 * Filled by startPayment and read by purchaseGooglePlay. playerName, userId and serverId are
	 * also written by setPlayerInfo, so whichever of the two ran last supplies them.
	 */
	String productId = null;
	double payAmount = 0.0;
	String currency = null;
	int diamonds = 0;
	String userId = null;
	String serverId = null;
	String roleName = null;
	String playerName = null;
	String cpOrderId = null;
	String extraData = null;
	
	/// user info
	int playerLevel = 0;
	/**
	 * Written only by setPlayerInfo. playerLevel and playerServerId are turned into strings for
	 * both purchase methods.
	 */
	int playerVip = 0;
	int playerServerId = 0;
	String playerRole = null;
	/**
	 * Cleared by the first setPlayerInfo call, so FloatViewRunnable is posted once per activity
	 * instance.
	 */
	boolean firstPlayerInfo = true;
	
	/// exit
	long lastExitTapTime = 0;

	/**
	 * Share page address, image address and display name used by shareOnFacebook. gameName also
	 * titles the local exit dialog.
	 */
	String facebookUrl = "https://fanpage.example/game";
	String facebookImageUrl = "http://images.example/share_image.png";
	String gameName = "Saiyan Legend";

	/**
	 * Returns the version name
	 * @return Version Name or "" if error
	 */
	public String getVersionName(){
		// Starts as the empty string, so a null or empty versionName or any exception returns "".
		// The result also goes into the versionName key written by saveSessionAndStartService.
		String ret = "";
		try{
			PackageManager manager = appContext.getPackageManager();
			PackageInfo info = manager.getPackageInfo(appContext.getPackageName(), 0);
			ret = info.versionName;
			if(ret == null || ret.length() <= 0)
			{
				ret = "";
			}
		}catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
        }
        return ret;
    }
	public String getDeviceModel()
	{
		Log.e("DeviceDescribeName", android.os.Build.MODEL);
		return android.os.Build.MODEL;
	}
	public double getRealMemoryAvailable()
    {
    	// DeviceInfo is asked to collect stats before its memory value is read. The value must
    	// parse as an int, or Integer.valueOf throws NumberFormatException.
    	DeviceInfo.collectStats();
    	String ret = DeviceInfo.getMemoryValue();
        DeviceInfo.collectDetails();
        DeviceInfo.collectExtras();
        
        // Two divisions by 1024. For example, 2097152 gives 2, and anything below 1048576 gives 0,
        // which forces the result to 100.
        int mem = (Integer.valueOf(ret)/1024)/1024;
        
        boolean isCanUseGL2GAME = false;
        if(mem >= 1)
        {
            // Uses the megabyte figures read in onCreate. With totalMemory 900 and freeMemory 120
            // both tests hold and the result is 100. With totalMemory 2000 the result is 300
            // whatever freeMemory is.
            if(totalMemory < 1024 && freeMemory < 150)
            {
                isCanUseGL2GAME = false;
            }
            else
            {
                isCanUseGL2GAME = true;
            }
        }
        else
        {
            isCanUseGL2GAME = false;

        }
        
        // Only two results are possible: 100 or 300.
        if(!isCanUseGL2GAME)
        {
        	return 100;
        }
        return 300;
    }

	/**
	 * login, quickLogin, logout, openCenter, bindAccount, share and openFriends each post a
	 * distinct what code to handler and return at once. The work happens only when handler
	 * processes the message.
	 */
	public void login() {
		Message message = new Message();
		message.what = 1000;
		handler.sendMessage(message);
	}

	public void quickLogin() {
		Message message = new Message();
		message.what = 1100;
		handler.sendMessage(message);
	}

	public void logout() {
		Message message = new Message();
		message.what = 2000;
		handler.sendMessage(message);
	}

	public void openCenter() {
		Message message = new Message();
		message.what = 4000;
		handler.sendMessage(message);
	}

	public void bindAccount() {
		Message message = new Message();
		message.what = 5000;
		handler.sendMessage(message);
	}

	public void share() {
		Message message = new Message();
		message.what = 6000;
		handler.sendMessage(message);
	}

	public void openFriends() {
		Message message = new Message();
		message.what = 7000;
		handler.sendMessage(message);
	}


	/**
	 * All eleven arguments are copied into fields before code 3000 is posted, because the Message
	 * carries no data of its own.
	 */
	public void startPayment(double price, String productId,
							 double payAmount, String currency, int diamonds,
							 String userId, String serverId, String roleName,
							 String playerName, String cpOrderId, String extraData) {
		this.payPrice = price;
		this.productId = productId;
		this.payAmount = payAmount;
		this.currency = currency;
		this.diamonds = diamonds;
		this.userId = userId;
		this.serverId = serverId;
		this.roleName = roleName;
		this.playerName = playerName;
		this.cpOrderId = cpOrderId;
		this.extraData = extraData;

		Message message = new Message();
		message.what = 3000;
		handler.sendMessage(message);
	}

	/**
	 * Overwrites the playerName, userId and serverId that startPayment may have set, and also
	 * records level, VIP, server number and role.
	 */
	public void setPlayerInfo(String playerName, String userId, String serverId,
							  int playerLevel, int playerVip, double goldPrestige, double goldGold,
							  int playerServerId, String playerRole) {
		this.playerName = playerName;
		this.userId = userId;
		this.serverId = serverId;
		this.playerLevel = playerLevel;
		this.playerVip = playerVip;
		this.playerServerId = playerServerId;
		this.playerRole = playerRole;
		// only the first player info update triggers the UI task
		if (firstPlayerInfo) {
			firstPlayerInfo = false;
			runOnUiThread(new FloatViewRunnable(this));
		}
	}

	/**
	 * Needs startPayment (currency, diamonds, payAmount, productId, serverId) and setPlayerInfo
	 * (playerLevel, playerServerId) to have run first. Numbers are turned into strings: diamonds
	 * 60 becomes "60Diamonds" and payAmount 0.99 becomes "0.99".
	 */
	public void purchaseGooglePlay() {
		EfunPlatform.getInstance().efunGooglePlay(
				instance,
				playerName,
				userId,
				Integer.toString(playerServerId),
				currency,
				Integer.toString(diamonds) + "Diamonds",
				Double.toString(payAmount),
				Integer.toString(playerLevel),
				serverId,
				productId
				);
		// Queues result 1 for productId on the renderer as soon as efunGooglePlay returns; nothing
		// here waits for a purchase outcome.
		renderer.queuePaySucceed(1, productId);
	}

	/**
	 * Passes the player fields and the fixed tag "platform". Unlike purchaseGooglePlay, it queues
	 * nothing on the renderer.
	 */
	public void purchaseGuanWang() {
		EfunPlatform.getInstance().efunGuanWang(
				instance,
				playerName,
				userId,
				Integer.toString(playerServerId),
				Integer.toString(playerLevel),
				serverId,
				"platform"
				);
	}

	
	/**
	 * The rectangle and address go into fields before code 2 is posted. closeWebView posts code 1
	 * with no data.
	 */
	public void createWebView(int x, int y, int width, int height, String url) {		
		webX = x;
		webY = y;
		webWidth = width;
		webHeight = height;
		webUrl = url;
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	public void closeWebView() {
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}

	/**
	 * The ad call runs only when isNetworkAvailable returns true. When it returns false, that
	 * method has already shown the offline dialog.
	 */
	public void initAds(Bundle savedInstanceState) {
		if (isNetworkAvailable()) {
			EfunPlatform.getInstance().efunAds(instance);
		}
	}

	public void reservedPlatformHook() {
	}
	public void reservedLoginHook() {
	}
	public void reservedPayHook() {
	}
	public void reservedShareHook() {
	}

	
	public void openUrl(String url) {
		
		pendingUrl = url;
		Message openUrlMessage = new Message();
		openUrlMessage.what = 9999;
		handler.sendMessage(openUrlMessage);
	}
	
	/**
	 * Set to true by startEfunLogin and read by onKeyDown to choose between EfunPlatform's exit
	 * dialog and the local one.
	 */
	boolean loginPending = false;


    @SuppressLint("SdCardPath")
        public void saveSessionAndStartService(String serverIP, String uid) {
            // The local File named Message hides android.os.Message inside this method. FileWriter
            // without append truncates the file on every call, so only the latest session is kept.
            File Message = new File("/data/data/" + WuyouActivity.getInstance().getPackageName() + "/Message.txt");
            
    		try {
    			if(!Message.exists()){
    				Message.createNewFile();
    			}
    			// Writes versionName, serverIP and the uid under sessionKey as one JSON object,
    			// followed by a newline.
    			JSONObject msg = new JSONObject();
    			msg.put("versionName", WuyouActivity.getInstance().getVersionName());
				msg.put("serverIP", serverIP);
				msg.put("sessionKey", uid);
				BufferedWriter writer = new BufferedWriter(new FileWriter(Message));
				writer.write(msg.toString());
				writer.newLine();
				writer.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		// Placed outside the try, so WuyouService is started even when writing the file
    		// failed.
    		startService(new Intent(this, WuyouService.class));
        }

       
        @Override
        protected void onStart() {
                super.onStart();
            }
        @Override
        protected void onStop() {
                super.onStop();

            }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // The float view is removed and the splash closed before System.exit, because
                // nothing after that call runs.
                EfunPlatform.getInstance().efunRemoveFloatView(this);
                finishSplash();
                // Ends the whole process, native library state included, so the next launch starts
                // from scratch.
                System.exit(0);                 
            }
        @Override
        protected void onPause() {
                super.onPause();
                // Hides the float view before pausing the game view. onResume resumes the game
                // view first and then shows the float view.
                EfunPlatform.getInstance().efunHiddenFloatView(this);
                renderer.onPause();
            }
        @Override
        protected void onResume() {
                super.onResume();

                renderer.onResume();
            EfunPlatform.getInstance().efunVisibilityFloatView(this);
            }
        protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            // Every activity result goes to EfunPlatform's share-result handler, whatever
            // requestCode it carries.
            EfunPlatform.getInstance().efunFbShareResult(requestCode, resultCode, intent);
        }
    
        @Override
        @SuppressLint({ "SetJavaScriptEnabled", "HandlerLeak" })
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must be set before getInstance() is used below for the window, and before
                // initAds passes instance to EfunPlatform.
                instance = this;
                // Memory figures are read first so getRealMemoryAvailable can rely on them later.
                readTotalMemory();
                readFreeMemory();
    
                appContext = getApplicationContext();
                webView = new WebView(this);

                renderer = new GameView(getApplication());
                // requestWindowFeature must come before setContentView, or Android throws when the
                // feature is requested.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setContentView(renderer);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            assetManager = getAssets();
    
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
    
                renderer.setKeepScreenOn(true);

                // Size 0 by 0, centered horizontally. The web view and the input field both start
                // with no visible area and share this one params object.
                FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                        0, 0, Gravity.CENTER_HORIZONTAL);
                lp2.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(lp2);
                webView.getSettings().setJavaScriptEnabled(true);
                getInstance().getWindow().addContentView(webView, lp2);
                // Added after the web view and then brought to the front, so it sits above both
                // the game view and the web view.
                inputField = new EditText(instance);
                inputField.setLayoutParams(lp2);
                getInstance().getWindow().addContentView(inputField, lp2);
    
                inputField.bringToFront();
                // fully transparent white, the input field stays invisible
                inputField.setBackgroundColor(0x00FFFFFF);
                inputField.setTextColor(0x00FFFFFF);
                inputField.setPadding(0,0,0,0);

            initAds(savedInstanceState);
                // Created last; every message-posting method depends on this field.
                handler = new ActivityHandler(this);
            }
        /**
        * 按返回键时
        */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {

            // Only the back key triggers any action, and the method returns false for every key,
            // back included.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (loginPending) {
                    // Records the tap time and shows the toast before opening EfunPlatform's exit
                    // dialog. ExitDialogCallback handles the choice made there.
                    lastExitTapTime = System.currentTimeMillis();
                    Toast.makeText(instance, "Tap again to exit.", Toast.LENGTH_SHORT).show();
                    EfunPlatform.getInstance().efunExitDialog(instance, new ExitDialogCallback(this));
                } else {
					AlertDialog.Builder localBuilder = new AlertDialog.Builder(instance);
					localBuilder.setTitle(this.gameName);
					// Not cancelable, so only confirm (FinishClickListener) or cancel
					// (DismissClickListener) closes it.
					localBuilder.setCancelable(false);
					localBuilder.setMessage("Are you sure you want to exit the game?");
					localBuilder.setPositiveButton("confirm", new FinishClickListener(this))
							.setNeutralButton("cancel",
									new DismissClickListener(this));
					localBuilder.create().show();
				}

                }
                return false;
            }
    
    
        /**
         * loginPending is set before the SDK call, so from then on the back key uses
         * EfunPlatform's exit dialog. LoginListener receives the login outcome.
         */
        public void startEfunLogin() {
            loginPending = true;
            EfunPlatform.getInstance().efunLogin(
                    instance,
                    new LoginListener(this)
                    );
        }
    
        
        /**
         * Stores the default text and maximum length before posting code 100. closeInputIme posts
         * code 101 with no data.
         */
        public void openInputIme(String defInputStr, int maxInputLen) {
                inputText = defInputStr;
                inputMaxLength = maxInputLen;
                Message msg = new Message();
                msg.what = 100;
                handler.sendMessage(msg);
            }
        public void closeInputIme() {
                Message msg = new Message();
                msg.what = 101;
                handler.sendMessage(msg);
            }
        public void readFreeMemory() {
               ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
               ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
               activityManager.getMemoryInfo(info);
               // availMem is in bytes, and two divisions give megabytes: 157286400 becomes 150.
               freeMemory = (( info.availMem) / 1024 / 1024 );
               Log.d("GetFreeMem",""+freeMemory);
           }
        public void readTotalMemory() {
             // On IOException the catch does nothing, and totalMemory keeps its previous value
             // (1024 on the first run).
             try {    
                 FileReader fr = new FileReader("/proc/meminfo");    
                 BufferedReader br = new BufferedReader(fr, 8192);    
                 String str = br.readLine();
                 String[] arrayOfString = str.split("\\s+");    
                 for (String num : arrayOfString) {    
                     Log.i(str, num + "/t");    
                 }    
                 // The first line, for example "MemTotal:  2048000 kB", splits into "MemTotal:",
                 // "2048000" and "kB". Index 1 is kilobytes, and 2048000 / 1024 = 2000 MB.
                 totalMemory = Integer.valueOf(arrayOfString[1]) / 1024;    
                   
                 br.close();    
             } catch (IOException e) {    
                   
             }    
         }
    
        public boolean isNetworkAvailable() {

                // NetworkUtils decides connectivity. When it reports none, a non-cancelable dialog
                // offers Set up (SettingsClickListener) or quit (QuitClickListener). show does not
                // block, so false is returned without waiting for the choice.
                boolean bl = NetworkUtils.isNetworkConnected(this);
                if (!bl) {
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
                    localBuilder.setMessage("The network is not connected, please set the network first");
                    localBuilder.setCancelable(false);
                localBuilder.setPositiveButton("Set up", new SettingsClickListener(this));
                    localBuilder.setNegativeButton("quit", new QuitClickListener(this));
                    localBuilder.show();
                } 
                return bl;
            }
        public String getAppId()
        {
            return "YOUR_APP_ID"; 
        }
        /**
         * Finishes the splash screen through its static instance, if one exists; onDestroy calls
         * this.
         */
        public void finishSplash(){
            if(SplashActivity.getInstance()!=null){
                        SplashActivity.getInstance().finish();
                    }
        }
        /**
         * The same message text, built from gameName and facebookUrl, is passed twice.
         * FeedShareListener receives the share result.
         */
        public void shareOnFacebook() {
            EfunPlatform.getInstance().efunFbShareFeed(
                    instance,
                    facebookUrl,
                    facebookImageUrl,
                    "Guys, I'm playing " + gameName + "! The game is so amazing I'm totally addicted! Join me at " + facebookUrl,
                    gameName,
                    "Guys, I'm playing " + gameName + "! The game is so amazing I'm totally addicted! Join me at " + facebookUrl,
                    new FeedShareListener(this)
                    );
        }
        // 重写方法，防止转屏
        public void onConfigurationChanged(Configuration Configuration) {
            super.onConfigurationChanged(Configuration);
            // The LANDSCAPE case and default share one branch, so every configuration change
            // resets the requested orientation to portrait.
            switch (getRequestedOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            }
        }
}
