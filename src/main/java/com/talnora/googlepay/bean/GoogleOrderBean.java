package com.talnora.googlepay.bean;

/**
 * The order of a Google Play purchase: the player's order plus the product and the channel that
 * sells it. It goes to the pay server with the purchase for checking.
 */
public class GoogleOrderBean extends WebOrderBean {

	private static final long serialVersionUID = 1L;

	private String sku, payFrom;

	public String getSku() { return sku; }
	public void setSku(String sku) { this.sku = sku; }
	public String getPayFrom() { return payFrom; }
	public void setPayFrom(String payFrom) { this.payFrom = payFrom; }
}
