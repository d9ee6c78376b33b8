/*
 * Shows a full-screen, portrait splash layout and starts a Timer that runs SplashTimerTask at once
 * and then every intervalMs milliseconds. The static instance lets WuyouActivity.finishSplash
 * close this screen later. Pressing back cancels the timer, so no further ticks are scheduled, and
 * then finishes the activity.
 */
package com.game.wuyou;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.wuyou.game.ht5.R;

import java.util.Timer;

@SuppressLint("HandlerLeak")
public class SplashActivity extends Activity{
    ImageView splashImage = null;
    private int intervalMs = 1000;
    Timer timer = null;
    int counter = 0;
    boolean started = false;
    Handler handler = new SplashHandler(this);

    protected static SplashActivity instance;

    public static SplashActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     
        splashImage = (ImageView)findViewById(R.id.show1);
        timer = new Timer();
        // Timer runs the task on its own background thread, not on the UI thread.
        timer.scheduleAtFixedRate(new SplashTimerTask(this),0,intervalMs);
        
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
    	// A repeat count of 0 reacts only to the first press, not to auto-repeat. False is
    	// returned for every key.
    	if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    		timer.cancel();
    		finish();
    	}

    	return false;
    }

}
