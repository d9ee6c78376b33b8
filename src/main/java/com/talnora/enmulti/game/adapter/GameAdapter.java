/*
 * Shows a list of games, one RespGameBean per row, each drawn by a CustomListItemView inflated
 * from a layout looked up by name. getView fills the row and attaches two click handlers, each of
 * which records an Analytics event. The first opens a Facebook share with the game's page, icon,
 * name and description. The second opens Google Play for store links. page appends a batch and
 * refresh replaces the whole list, and both redraw it.
 */
package com.talnora.enmulti.game.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.response.bean.RespGameBean;
import com.talnora.enmulti.game.ui.widget.CustomListItemView;
import com.talnora.enmulti.game.utils.DownloadUtil;
import com.talnora.facebook.share.activity.EfunFacebookCommonUtil;

import java.util.ArrayList;

/**
 * 游戏展示adapter
 */
public class GameAdapter extends BaseAdapter {
	ArrayList<RespGameBean> mList;
	Context mContext;

	public GameAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		mList = new ArrayList<RespGameBean>();
	}

	@Override
	public int getCount() {
		return this.mList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot, not the game, across a
		// refresh.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when no recycled view is supplied. Its CustomListItemView is
		// kept in a tag holder, so reused rows skip the findViewById lookup.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_game_list_item"),null);
			holder.mListItemView = (CustomListItemView) convertView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "game_item_layout"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EfunLogUtil.logI("efun", "position"+position);
		holder.mListItemView.setGameInfo(mList.get(position));
		//facebook分享监听
		holder.mListItemView.setFbShareListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EfunGoogleAnalytics.trackEvent("Button", "Clicked", "FB按鈕");
				//公式粉专页
				String fbPage = mList.get(position).getFbPage();
				//游戏名称
				String gameName = mList.get(position).getGameName();
				String gameDesc = mList.get(position).getGameDesc();
				String smallIcon = mList.get(position).getSmallIcon();
				try {
					EfunFacebookCommonUtil.efunFacebookShare((Activity)mContext, fbPage, smallIcon, gameName, gameName, gameDesc);
				} catch (Exception e) {
					Log.e("efun", "fbSDK版本并非2.0以上的");
				}
			}
		});
		//下载监听
		holder.mListItemView.setDownloadListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EfunGoogleAnalytics.trackEvent("Button", "Clicked", "下載按鈕");
				String downloadPage = mList.get(position).getAndroidDownload();
				EfunLogUtil.logI("efun", "get  :"+downloadPage);
				if (!TextUtils.isEmpty(downloadPage)) {
					String subS = "https://play.google.com/store/apps/details";
					if (downloadPage.contains(subS) || downloadPage.contains("market://details")) {
						DownloadUtil.comeDownloadPageInGooglePlay(mContext, downloadPage);
					} else {
						EfunLogUtil.logI("efun","doanloadformPatform:"+downloadPage);
					}
				}
			}
		});
		return convertView;
	}

	public void page(ArrayList<RespGameBean> list) {
		this.mList.addAll(list);
		this.notifyDataSetChanged();
	}

	public void refresh(ArrayList<RespGameBean> list) {
		// Clears the list and then reuses page, so the adapter notifies once and holds only the
		// new batch.
		this.mList.clear();
		page(list);
	}

	/**
	 * Holds the row's custom view so getView can reach it through the view tag.
	 */
	static class ViewHolder {
		public CustomListItemView mListItemView;
	}
}
