/*
 * Screen listing installed apps. It fills the content view's grid with an AppInstalledAdapter
 * built on the activity's cursor field, and any item tap shows a download-starting toast. The
 * title's left view closes the screen. RunApp looks up a package through the package manager and
 * starts the first ACTION_MAIN activity it declares by explicit component. No request handling
 * happens here, so requstFromService and onClick are empty.
 */
package com.talnora.enmulti.game.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.adapter.AppInstalledAdapter;
import com.talnora.enmulti.game.ui.widget.base.BaseAppManagerInstalledContentView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;

import java.util.List;
import java.util.NoSuchElementException;

public class AppManagerInstalledActivity extends BaseActivity {
	private BaseAppManagerInstalledContentView InstalledView;
	private GridView ContentGridView;
	private AppInstalledAdapter mInstalledAdapter;
	private Cursor mCursor;
	
	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreateView() {
		mBaseTitleView = (BaseTitleView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		if (mTitleLeftView != null)
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
		InstalledView = (BaseAppManagerInstalledContentView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "contentView"));
		ContentGridView=InstalledView.getContentGridView();
		mInstalledAdapter=new AppInstalledAdapter(mContext, mCursor);
		ContentGridView.setAdapter(mInstalledAdapter);
		ContentGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped position and view are ignored; every item shows the same long toast.
				Toast.makeText(mContext, EfunResourceUtil.findStringByName(mContext, "en_multi_toast_download_starting"),
	    				Toast.LENGTH_LONG).show();
			}
			
		});
			
	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_app_manager_download_installed_listview";
	}

	@Override
	public void requstFromService(int status) {
		
	}
	/**
	 * 启动指定包名应用的主界面
	 * @param packageName 
	 */
	private void RunApp(String packageName){
		try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. The
            // catch prints it and the method returns without starting anything.
            PackageInfo pi=getPackageManager().getPackageInfo(packageName, 0);
            // The query uses ACTION_MAIN without a category, limited to this package, so the first
            // activity in that package declaring ACTION_MAIN is the one launched.
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.setPackage(pi.packageName);
            PackageManager pManager = getPackageManager();
            List apps = pManager.queryIntentActivities(resolveIntent, 0);
            // With no matching activity, next() throws NoSuchElementException, which the catch
            // below prints too.
            ResolveInfo ri = (ResolveInfo) apps.iterator().next();
            if (ri != null ) {
                // Despite the variable name, this holds the package name; together with name, the
                // activity class, it forms the explicit component.
                String className = ri.activityInfo.packageName;
                String name=ri.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cn=new ComponentName(className, name);
                intent.setComponent(cn);
                startActivity(intent);
            }	        
	    } catch (PackageManager.NameNotFoundException | NoSuchElementException e) {
	        e.printStackTrace();
	    }
	}

}
