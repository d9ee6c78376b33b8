/*
 * Builds an image carousel: a ViewPager whose height is a fixed fraction of mWidth, with a row of
 * three indicator dots at its bottom right. setViewPager creates the page ImageViews in mList and
 * has to come before refreshPagerImgs and setOnVPagerItemClickListener, which only touch pages
 * already in mList. startTask schedules a ViewPagerTask that every seven seconds sends a message
 * to handler, which moves mIndex to the next page. Swipes and dot clicks write the same mIndex,
 * and initPointBgs repaints the dots from it; showdownTask stops the schedule.
 */
package com.talnora.enmulti.game.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.adapter.VPagerAdapter;
import com.talnora.enmulti.game.http.response.bean.RespVPagerBean;
import com.talnora.enmulti.game.ui.widget.base.BaseLinearLayout;
import com.talnora.enmulti.game.ui.widget.base.BaseRelativeLayout;
import com.talnora.enmulti.game.utils.IPlatImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CustomViewPager extends BaseRelativeLayout {
	ViewPager mViewPager;
	private VPagerAdapter mAdapter;
	/**
	 * Dot views keyed by position, filled by PiontLayout; its size is the dot count, not the page
	 * count.
	 */
	HashMap<Integer, ImageView> pointList = new HashMap<Integer, ImageView>();
	/**
	 * Page shown now; written by swipes, dot clicks and the handler, and read to compute the next
	 * automatic page.
	 */
	int mIndex;
	ArrayList<ImageView> mList;
	ArrayList<RespVPagerBean> RespVPagerBeanList;
	public CustomViewPager(Context context) {
		super(context);
		init(null);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CustomViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		RelativeLayout layout = new RelativeLayout(mContext);
		mViewPager = new ViewPager(mContext);
		mList = new ArrayList<ImageView>();
		mAdapter = new VPagerAdapter();
		// Fixed aspect: with mWidth 1000 the pager area is 419 pixels high.
		int height = (int) (mWidth * 0.4192708333333333);
		RelativeLayout rl = new RelativeLayout(mContext);
		LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		layout.addView(rl, rlp);
		addView(layout);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		rl.addView(mViewPager);
		LayoutParams plp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		plp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The dot count is fixed at 3 here, whatever number of pages setViewPager later adds.
		PiontLayout pointLayout = new PiontLayout(this,3, mContext);
		rl.addView(pointLayout, plp);
	}
	
	/**
	 * Paints the dot at index blue and all others white; an index with no dot leaves every dot
	 * white.
	 */
	final void initPointBgs(int index){
		for (int i = 0; i < pointList.size(); i++) {
			int bgid;
			if(i == index){
				bgid = EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_small_circle_blue");
			} else {
				bgid = EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_small_circle_white");
			}
			pointList.get(i).setBackgroundResource(bgid);
		}
	}

	/**
	 * Loads each page's picture from the bean at the same position; pages past the end of the list
	 * get an empty URL and the default drawable, so three pages with two beans leave the third on
	 * the default, which EfunPlatformMainActivity.getTortStatue() selects.
	 */
	public void refreshPagerImgs(ArrayList<RespVPagerBean> list) {
		RespVPagerBeanList = list;
		int defalutImgid;
		if(EfunPlatformMainActivity.getTortStatue()){
			defalutImgid = EfunResourceUtil.findDrawableIdByName(mContext,
					"efun_platform_en_multi_vpager_default_untort");
		} else {
			defalutImgid = EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_vpager_default");
		}
		for (int i = 0; i < mList.size(); i++) {
			if (list.size() < (i + 1)) {
				IPlatImageManager.from(mContext).displayImage(mList.get(i), "", defalutImgid, false);
			} else {
				IPlatImageManager.from(mContext).displayImage(mList.get(i), list.get(i).getPicSrc(), defalutImgid, false);
			}
		}

	}
	
	/**
	 * Listeners go only on pages present now; the bean list is read at click time, so a later
	 * refreshPagerImgs still supplies the URL, and a page with no bean at its position ignores
	 * clicks.
	 */
	public void setOnVPagerItemClickListener(final OnVPagerItemClickListener listener) {
		for (int i = 0; i < mList.size(); i++) {
			final int index = i;
			mList.get(i).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null && RespVPagerBeanList != null 
							&& RespVPagerBeanList.size() >= (index+1)) {
						listener.onItemClick(RespVPagerBeanList.get(index).getUrl());
					}
				}
			});
		}
	}
	/**
	 * 设置viewpager
	 * 
	 * @param resIds
	 *            viewpager对应的图片id
	 */
	public void setViewPager(int[] resIds) {
		len = resIds.length;
		// Pages are appended to mList, so calling this again adds to the existing pages rather
		// than replacing them.
		for (int i : resIds) {
			ImageView imageView = new ImageView(mContext);
			imageView.setAdjustViewBounds(true);
			imageView.setBackgroundResource(i);
			mList.add(imageView);
		}

		mAdapter.setList(mList);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps mIndex on the page the user swiped to, so the next automatic step starts
				// from there.
				mIndex = position;
				initPointBgs(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	private int len;
	/**
	 * Built without a Looper argument, so it is bound to the Looper of the thread that constructs
	 * this view.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Wraps past the last page, so with three pages 2 becomes 0. An empty mList leaves
			// the page as it is.
			if (!mList.isEmpty()) {
				mIndex = (mIndex + 1) % mList.size();
				mViewPager.setCurrentItem(mIndex);
			}
		};
	};

	private ScheduledExecutorService mScheduledExecutorService;
	/**
	 * Period in seconds for the automatic page change.
	 */
	private int DELAY = 7;

	/**
	 * 停止viewpager滚动
	 */
	public void showdownTask() {

		// The null check covers a call before startTask has ever run.
		if (mScheduledExecutorService != null) {
			mScheduledExecutorService.shutdown();
		}
	}

	/**
	 * 开始滚动
	 */
	public void startTask() {
		// Each call builds a new executor and keeps only the latest in the field, so showdownTask
		// stops only that one; the first change comes after one full period.
		mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		mScheduledExecutorService.scheduleAtFixedRate(new ViewPagerTask(this), DELAY, DELAY,
				TimeUnit.SECONDS);
	}

	static class ViewPagerTask implements Runnable {
		final CustomViewPager pager;
		ViewPagerTask (CustomViewPager pager) {
			this.pager = pager;
		}

		@Override
		public void run() {
			// The index advances in the handler, on the same thread as the user's page changes.
			pager.handler.obtainMessage().sendToTarget();
		}

	}
	
	/**
	 * Row of count dot views that registers each dot in the pager's pointList by position and
	 * starts with dot 0 highlighted; clicking a dot jumps the pager to that page.
	 */
	static class PiontLayout extends BaseLinearLayout {
		final CustomViewPager pager;

		public PiontLayout(CustomViewPager pager, int count, Context context) {
			super(context);
			this.pager = pager;
			init(count);
		}

		private void init(int count) {
			setOrientation(LinearLayout.HORIZONTAL);

			for (int i = 0; i < count; i++) {
				ImageView imageView = new ImageView(mContext);
				pager.pointList.put(i, imageView);
				int imageId;
				if(i == 0){
					imageId = EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_small_circle_blue");
				} else {
					imageId = EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_small_circle_white");
				}

				imageView.setBackgroundResource(imageId);
				// Dots are marginSize / 2 square with marginSize / 6 on every side, so marginSize
				// 30 gives 15-pixel dots with 5-pixel margins.
				LayoutParams lp = new LayoutParams(marginSize / 2, marginSize / 2);
				lp.setMargins(marginSize / 6, marginSize / 6, marginSize / 6, marginSize / 6);
				addView(imageView, lp);
				final int index = i;
				imageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// A click on the current dot does nothing; otherwise mIndex is set first
						// so the handler's next step continues from the chosen page.
						if (index != pager.mIndex) {
							pager.mIndex = index;
							pager.mViewPager.setCurrentItem(index);
							pager.initPointBgs(pager.mIndex);
						}
					}
				});

			}

		}
	}

	public interface OnVPagerItemClickListener {
		void onItemClick(String url);
	}
}
