/*
 * Scrollable list of purchase buttons, one per SKU string passed in, placed in the base frame's
 * container under a title bar that shows its set button. Each button's background drawable is
 * named after its SKU, and a click reports that SKU to the single registered
 * OnSkuItemClickListener. Each row's title text view is kept by position so callers can change its
 * label later.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseTitleView;

import java.util.HashMap;
import java.util.List;

public class BillingView extends BaseFrameLayout {

	public interface OnSkuItemClickListener {
		public void onItemClick(String sku);
	}

	private List<String> skus;
	private HashMap<Integer, TextView> viewMaps;
	/**
	 * Read at click time, so it may be set after construction; while it is null, clicks do
	 * nothing.
	 */
	OnSkuItemClickListener mOnSkuItemClickListener = null;

	public BillingView(Context context, List<String> SKUS) {
		super(context);
		this.skus = SKUS;
		// SKUS must be non-null; the map is sized to one entry per row.
		viewMaps = new HashMap<Integer, TextView>(skus.size());
		init();
	}

	private void init() {
		int oneViewHeight;
		if (isPortrait) {
			oneViewHeight = (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		} else {
			// Landscape rows are 80% of portrait height; for example, mHeight 720 at ratio 0.1
			// gives 72 in portrait and (int) 57.6 = 57 in landscape.
			oneViewHeight = (int) (mHeight
					* Constant.ViewSize.INPUT_ITEM_HEIGHT[index] * 0.80);
			// Halving the inherited marginSize also shrinks the row margins and the scroll view's
			// bottom margin set below.
			marginSize = marginSize / 2;
		}
		// This one LayoutParams object is shared by every row.
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				oneViewHeight);
		params.setMargins(marginSize, marginSize, marginSize, 0);

		ScrollView mScrollView = new ScrollView(mContext);
		mScrollView.setVerticalScrollBarEnabled(false);

		LinearLayout mItemLayout = new LinearLayout(mContext);
		mItemLayout.setOrientation(LinearLayout.VERTICAL);

		ViewGroup.LayoutParams scrollparam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams containtLp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		containtLp.bottomMargin = marginSize;
		mContainerLayout.addView(mScrollView, containtLp);
		mScrollView.addView(mItemLayout, scrollparam);
		for (int i = 0; i < skus.size(); i++) {
			// This final copy is captured by the click listener, so each button reports its own
			// SKU.
			final String sku = skus.get(i);
			BaseButtonView billingButton = new BaseButtonView(mContext);
			billingButton.setBtnType(3);
			billingButton.setContentName(sku);
			int resourceId = createDrawable("efun_" + sku + "_selecter");
			billingButton.setBackgroundResource(resourceId);
			billingButton.invalidateView();
			billingButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mOnSkuItemClickListener != null) {
						mOnSkuItemClickListener.onItemClick(sku);
					}
				}
			});
			TextView button = billingButton.getButtonTitleView();
			viewMaps.put(i, button);
			mItemLayout.addView(billingButton, params);
		}
	}

	public TextView getItemTextView(int position) {
		// Positions outside 0 to size-1 return null.
		return viewMaps.get(position);
	}

	@Override
	public BaseTitleView getTitleView() {
		return new BaseTitleView(mContext) {

			@Override
			public boolean hasSetButton() {
				return true;
			}

			@Override
			public int[] getBackSize() {
				int mHeight = (int) (this.mHeight * Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				height = mHeight;
				width = mHeight;
				return new int[] { width, height };
			}

			@Override
			public String titleName() {
				return "title_google";
			}

			int width = 0, height = 0;

		};
	}

	public void setOnSkuItemClickListener(OnSkuItemClickListener listener) {
		mOnSkuItemClickListener = listener;
	}
}
