package com.talnora.os.ui.view;

/**
 * Receives the SKU string of the clicked button, exactly as it appears in the list.
 */
public interface BillingView$OnSkuItemClickListener {
		public void onItemClick(String sku);
	}
