/*
 * Pages through a caller-supplied list of ImageViews in a ViewPager, one image per page.
 * instantiateItem adds the image to the pager, destroyItem removes it, and the image itself is the
 * page key. setList must supply the list before getCount is called.
 */
package com.talnora.enmulti.game.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class VPagerAdapter extends PagerAdapter {

	public List<ImageView> mListViews;

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(mListViews.get(position));
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(mListViews.get(position), 0);
		return mListViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page matches only the exact ImageView instance that instantiateItem returned.
		return view == (object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// No page state is saved, so nothing carries over when the pager is recreated.
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	/**
	 * Swaps in new images and notifies the pager so it reads the count again.
	 */
	public void setList(List<ImageView> list) {
		this.mListViews = list;
		this.notifyDataSetChanged();
	}

}
