/*
 * Backs a grid of installed apps from a cursor whose rows carry a package name, showing each app's
 * icon above its label. The constructor reads the screen size once and derives a margin. newView
 * uses that margin to size each tile, building a vertical LinearLayout with the icon as child 0
 * and the name as child 1. bindView relies on that child order when it fills a tile. Icon and
 * label come from the PackageManager, with a launcher icon and placeholder text when the package
 * is not installed.
 */
package com.talnora.enmulti.game.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;

/**
 * 已下载的游戏List的adapter
 */
public class AppInstalledAdapter extends CursorAdapter {
	
	protected EfunScreenUtil mScreen;
	
	protected int mWidth;
	protected int mHeight;
	protected boolean isPhone;
	protected boolean isPortrait;
	/**
	 * Gap unit in pixels: a twentieth of the screen width in portrait and a fiftieth in landscape.
	 */
	protected int marginSize;
	
	/**
	 * Cursor column indexes read by bindView; every one is logged, and packageColumn also drives
	 * the icon and label lookups.
	 */
	private int idColumn;
	private int titleColumn;
	private int descriptionColumn;
	private int uriColumn;
	private int mediaTypeColumn;
	private int totalSizeColumn;
	private int localUriColumn;
	private int statusColumn;
	private int reasonColumn;
	private int bytesSoFarColumn;
	private int lastModifiedTimestampColumn;
	
	private int packageColumn;//包名
	//包的图标
	private Drawable drawable;
	//游戏应用的包管理器
	private PackageManager packageManager;
	
	private ImageView itemImageView;
	private TextView appName;
	
	public AppInstalledAdapter(Context context, Cursor cursor) {
		super(context, cursor);
		packageManager = context.getPackageManager();
		// Casts the context to Activity, so constructing the adapter with any other Context type
		// throws ClassCastException.
		mScreen = EfunScreenUtil.getInStance((Activity)context);
		mWidth = mScreen.getPxWidth();
		mHeight = mScreen.getPxHeight();
		isPhone = mScreen.isPhone(context);
		isPortrait = mScreen.isPortrait((Activity)context);
		if(isPortrait){
			// For example, a 1080 px portrait width gives 54, and a 1920 px landscape width gives
			// 1920/50 = 38 after integer division.
			marginSize = mWidth/20;
		}else{
			marginSize = mWidth/50;
		}
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// 使用当前绑定的item中的控件，而不是最后创建的
		itemImageView = (ImageView) ((LinearLayout) view).getChildAt(0);
		appName = (TextView) ((LinearLayout) view).getChildAt(1);
		EfunLogUtil.logI("efun", "mIdColumnId:"+cursor.getLong(idColumn));
		EfunLogUtil.logI("efun", "title:"+ cursor.getString(titleColumn));
		EfunLogUtil.logI("efun", "description:"+cursor.getString(descriptionColumn));
		EfunLogUtil.logI("efun", "uri:"+cursor.getString(uriColumn));
		EfunLogUtil.logI("efun", "media_type:"+ cursor.getString(mediaTypeColumn));
		EfunLogUtil.logI("efun", "total_size:"+ cursor.getString(totalSizeColumn));
		EfunLogUtil.logI("efun", "local_uri:"+ cursor.getString(localUriColumn));
		EfunLogUtil.logI("efun", "status:"+cursor.getString(statusColumn));
		EfunLogUtil.logI("efun", "reason:"+cursor.getString(reasonColumn));
		EfunLogUtil.logI("efun", "bytes_so_far:"+ cursor.getString(bytesSoFarColumn));
		EfunLogUtil.logI("efun", "last_modified_timestamp:"+ cursor.getString(lastModifiedTimestampColumn));
		EfunLogUtil.logI("efun", "mPackage:"+ cursor.getString(packageColumn));
		try {
			// Throws NameNotFoundException when the row's package is not installed, which sends
			// both the icon and the name to the fallback below. The label lookup then fetches the
			// ApplicationInfo a second time, with GET_META_DATA.
			drawable = packageManager.getApplicationInfo(cursor.getString(packageColumn), 0).loadIcon(packageManager);
			itemImageView.setBackgroundDrawable(drawable);
			
			//获得对应应用程序的名字
			appName.setText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(cursor.getString(packageColumn), PackageManager.GET_META_DATA)).toString());
		} catch (PackageManager.NameNotFoundException e) {
			EfunLogUtil.logI("efun", "找不到对应应用的图标");
			// The fallback icon is resolved by resource name, so a drawable named ic_launcher must
			// exist in the app's resources.
			itemImageView.setBackgroundDrawable(mContext.getResources().getDrawable(EfunResourceUtil.findDrawableIdByName(mContext, "ic_launcher")));
			appName.setText("not find");
		}
		
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		AbsListView.LayoutParams layoutParams = null;
		LinearLayout ll = new LinearLayout(mContext);
		if(isPhone){
			// Leaves room for four margins and splits the rest into three columns; at 1080 px with
			// a 54 px margin that is (1080 - 216) / 3 = 288 px.
			layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/3,
	        			AbsListView.LayoutParams.WRAP_CONTENT);
		}else{
			layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/3,
	        			AbsListView.LayoutParams.WRAP_CONTENT);
		}
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);
		ll.setLayoutParams(layoutParams);
		itemImageView = new ImageView(mContext);
		if(isPhone){
			 // Square icon a quarter of the same remaining width, 864 / 4 = 216 px in the example
			 // above, so it fits inside the 288 px tile.
			 layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/4,
	        			(mWidth-marginSize*4)/4);
		}else{
			 layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/4,
	        			(mWidth-marginSize*4)/4);
		}
		itemImageView.setLayoutParams(layoutParams);
		ll.addView(itemImageView);
		appName = new TextView(mContext);
		appName.setTextColor(Color.WHITE);
		if(isPhone){
			layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/3,
	        			AbsListView.LayoutParams.WRAP_CONTENT);
		}else{
			layoutParams = new AbsListView.LayoutParams((mWidth-marginSize*4)/3,
					AbsListView.LayoutParams.WRAP_CONTENT);
		}
		appName.setLayoutParams(layoutParams);
		// Long names stay on one line and end with an ellipsis, so each tile keeps a single text
		// row.
		appName.setEllipsize(TextUtils.TruncateAt.END);
		appName.setSingleLine();
		appName.setGravity(Gravity.CENTER_HORIZONTAL);
		ll.addView(appName);
		return ll;
	}

}
