/*
 * Hosts one fragment tagged "STACK" and swaps SDK pages into that fragment's child fragment
 * manager. It also holds the SdkManager and AdsEventListener that it builds by reflection from
 * string resources. onCreate sets a ChildContent view and creates both listeners; it finishes at
 * once if no SdkManager exists, and otherwise commits the StackFragment. addFragment replaces the
 * child page and records a back-stack entry. onBackPressed steps back until the "LOGO" page is
 * visible. onActivityResult hands results to the "LOGO" or "BIND" page by result code, and
 * saveInputsByEfunDES stores encrypted credentials, choosing the cipher with isIC.
 */
package com.talnora.os.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.googleplus.GooglePlusUtils;
import com.talnora.os.control.AdsEventListener;
import com.talnora.os.control.SdkManager;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.control.SdkManager.Response;
import com.talnora.os.ui.fragment.StackFragment;
import com.talnora.enmulti.game.ui.widget.ChildContent;

/**
 * Container activity hosting the SDK's stack of fragments.
 */
public class PageContainer extends FragmentActivity{
	
    /**
     * Assigned only in onCreate after the SdkManager check, so addFragment,
     * getCurrentStackFragment and onBackPressed see null if it returned early.
     */
    private FragmentManager manager;   
    /**
     * The same StackFragment committed under "STACK"; addFragment reads its child layout id
     * through this field while finding the container by tag.
     */
    private StackFragment stack;
	protected SdkManager mManager;
	protected AdsEventListener mEvent;
    /**
     * Create SDK management object, with a RequestObserver
     * 创建SDK管理对象，同时创建观察者响应处理响应结果
     */
    private void initSdkListner() throws ClassNotFoundException, IllegalAccessException, InstantiationException{
		
    	// A listener already set, for example through setSdkManager, is kept. Otherwise the class
    	// name must come from a resource and start with "com.", or the field stays null; a loaded
    	// class that is not an SdkManager throws ClassCastException, which onCreate does not
    	// catch.
    	if(mManager==null){
    		String loginListenerName = EfunResourceUtil.findStringByName(this, "efunLoginListenerName");
			if (!TextUtils.isEmpty(loginListenerName) && loginListenerName.startsWith("com.")) {
				Class<?> clazz = Class.forName(loginListenerName);
				if(clazz!=null){
					mManager =  (SdkManager) clazz.newInstance();
					// The Response starts at status 0 with a StatusObserver bound to this
					// activity, whose update runs when the Response notifies its observers.
					Response response = new Response();
					response.setStatus(0, null);
					response.addObserver(new StatusObserver(PageContainer.this));
				}
			}
    	}
		
		// Same loading rule as above; mEvent may stay null, which StatusObserver checks before
		// firing events.
		if(mEvent==null){
			String eventListenerName = EfunResourceUtil.findStringByName(this, "efunEventListenerName");
			if (!TextUtils.isEmpty(eventListenerName) && eventListenerName.startsWith("com.")) {
				Class<?> clazz = Class.forName(eventListenerName);
				if(clazz!=null){
					mEvent =  (AdsEventListener) clazz.newInstance();
				}
			}
		}
    }
	
	
	/**
	 * after login and register process need cache user name and password
	 * 当注册/登录成功时，需要存储用户名和密码
	 * @param inputs
	 */
	final void saveInputsByEfunDES(String[] inputs) {
		
		saveInputsByEfunDES(inputs, false);
	}

	/**
	 * Index 0 is the username, index 1 the password, and index 2 the new password used only when
	 * useNewPassword is true, so the array needs two or three elements. A null array saves
	 * nothing.
	 */
	final void saveInputsByEfunDES(String[] inputs, boolean useNewPassword) {
		
		if(inputs!=null){
			String username=null,password=null;
			
			//通过个性化渠道编码判断是否需要DES加密
			if(isIC()){
				username = EfunCipher.encryptEfunDES(inputs[0]);
				password = useNewPassword?EfunCipher.encryptEfunDES(inputs[2]):EfunCipher.encryptEfunDES(inputs[1]);
			}else{
				username = EfunCipher.encryptEfunData(inputs[0]);
				password = useNewPassword?EfunCipher.encryptEfunData(inputs[2]):EfunCipher.encryptEfunData(inputs[1]);
			}
			
			// Both values use fixed keys in "Efun.db", so each save overwrites the previous
			// credentials.
			EfunDatabase.saveSimpleInfo(this, "Efun.db", "LOGIN_USERNAME", username);
			EfunDatabase.saveSimpleInfo(this, "Efun.db", "LOGIN_PASSWORD", password);
		}
	}
	
	/**
	 * Create a new fragment on the top of the current fragment, note that the new fragment will cover the original fragment
	 * 在当前Fragment上方新建一个Fragment，需要注意的是，新Fragment会覆盖在原Fragment上面
	 * @param f 
	 * @param tag
	 */
    public void addFragment(Fragment f, String tag){
    	StackFragment sf = (StackFragment) manager.findFragmentByTag("STACK");
    	// This local shadows the field, so the transaction runs in the StackFragment's child
    	// manager, where onBackPressed looks for the LOGO page.
    	FragmentManager manager = sf.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The first two animations play when moving forward, and the last two when the back stack
        // pops.
        transaction.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this, "fragment_enter_go"),
        		EfunResourceUtil.findAnimIdByName(this, "fragment_exit_go"),
        		EfunResourceUtil.findAnimIdByName(this, "fragment_enter_back"), 
        		EfunResourceUtil.findAnimIdByName(this, "fragment_exit_back"));
        // Each call adds one back-stack entry, so popping it restores the replaced page.
        transaction.addToBackStack(null);
        transaction.replace(stack.getChildFragment().getLayoutId(), f,tag);
        // Allows the change after the activity state is saved, such as from a result callback, but
        // the change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
    
    /**
     * send fragment and its data
     */
    public void addFragment(Fragment f, String tag, String data){
        StackFragment sf = (StackFragment) manager.findFragmentByTag("STACK");
        FragmentManager manager = sf.getChildFragmentManager();
        Bundle args = new Bundle();
        args.putString("data", data);
        // Any arguments already on f are replaced, and this must happen before f is attached.
        f.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this, "fragment_enter_go"),
        		EfunResourceUtil.findAnimIdByName(this, "fragment_exit_go"),
        		EfunResourceUtil.findAnimIdByName(this, "fragment_enter_back"), 
        		EfunResourceUtil.findAnimIdByName(this, "fragment_exit_back"));
        transaction.addToBackStack(null);
        transaction.replace(stack.getChildFragment().getLayoutId(), f,tag);
        transaction.commitAllowingStateLoss();
    }
    
    /**
     * finish current 
     */
    public void finishActivity(){
    	finish();
    }
    /**
     * 获取栈容器Fragment
     * @return
     */
    public StackFragment getCurrentStackFragment(){
        // Returns null until the transaction committed in onCreate has executed.
        return (StackFragment) manager.findFragmentByTag("STACK");
    }
    
    
    public AdsEventListener getEvent() {
		return mEvent;
	}

	public SdkManager getSdkManager() {
		return mManager;
	}

	/**
     * 确认是否为个性化接入
     * @return
     */
    public boolean isIC() {
    	
    	 String code = EfunResourceUtil.findStringByName(this, "efunGameCode");
    	 if(TextUtils.isEmpty(code)) throw new NullPointerException("efunGameCode is null");
    	 
		// Compared ignoring case, so "IC" and "ic" both count.
		return code.equalsIgnoreCase("ic");
	}

	/* 
     * Get the returned data of the third-party login interface; it is handed to the page here alone
     * (the support library's own dispatch would hand it to the requesting page a second time)
     * (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Routing uses resultCode, not requestCode. Any other code is dropped without calling
		// super, and a missing tagged page throws NullPointerException.
		if(resultCode == 1002
				|| resultCode==1005){
			
			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("LOGO")
					.onActivityResult(requestCode, resultCode, data);
		}else if(resultCode == 1003){
			
			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("BIND")
					.onActivityResult(requestCode, resultCode, data);
		}else if(
				resultCode==GooglePlusUtils.MESSAGE_GOOGLEPLUSE_SUCCESSED
				|| resultCode==GooglePlusUtils.ERROR_GOOGLEPLUSE_SIGNIN_FAILED
				|| resultCode==GooglePlusUtils.ERROR_GOOGLESERVICE_UNAVAILABLE
				|| resultCode==GooglePlusUtils.ERROR_GOOGLEPLUSE_UNAUTHORIZED){

			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("LOGO")
					.onActivityResult(requestCode, resultCode, data);
		}
    }
    
    /* 
     * Page rollback
     * (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
    	// Needs the LOGO page in the child manager. For example, with LOGO plus two pages above
    	// it, two presses step back and a third reaches the else branch.
    	boolean logoVisible = ((StackFragment) manager.findFragmentByTag("STACK")).getChildFragmentManager().findFragmentByTag("LOGO").isVisible();
		if (!logoVisible) {
			getCurrentStackFragment().goBack();
		}else{
			Request r = new Request();
	    	r.setRequestType(Request.REQUEST_BACK);
	    	// The request is sent before finish(), while the activity is still running.
	    	mManager.sdkRequest(PageContainer.this, r);
	    	finish();
		}
    }
    /*
     * set up main view, init console sdk
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ChildContent pcv = new ChildContent(this, 789456);
        setContentView(pcv);
        // Initialize channel object
        try {
			// Reflection failures are only printed; a still-null mManager is caught just below.
			initSdkListner();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
        // Every page sends its requests through the manager, so without one there is nothing to show.
        if (mManager == null) {
        	finish();
        	return;
        }
        
		stack = new StackFragment();
        manager = getSupportFragmentManager();  
        FragmentTransaction transaction = manager.beginTransaction();
        // Tag "STACK" is the one every lookup in this class uses; commit runs asynchronously.
        transaction.replace(pcv.getLayoutId(), stack, "STACK");
        transaction.commit();
       
    }
    
    @Override
	protected void onDestroy() {
    	
		super.onDestroy();
		
	}

	/**
	 * Replaces the listener read by StatusObserver and getEvent.
	 */
	public void setEvent(AdsEventListener event) {
		this.mEvent = event;
	}

	public void setSdkManager(SdkManager manager) {
		this.mManager = manager;
	}


	
}
