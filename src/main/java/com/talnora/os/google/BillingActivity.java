/*
 * Confirmation screen for a single Google Play purchase, built on the BaseBillActivity hooks.
 * initGoogleOrderBean copies the order fields from the intent extras into the shared orderBean and
 * the sku, money and runestone fields. initSku and the buy button both need paramSku to be set.
 * Screen texts are chosen by the assigned language prefix. Cancel closes the screen and buy starts
 * the purchase of paramSku.
 */
package com.talnora.os.google;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.googlepay.BaseBillActivity;
import com.talnora.googlepay.bean.GoogleOrderBean;
import com.talnora.googlepay.bean.WebOrderBean;
import com.talnora.os.R$id;
import com.talnora.os.constant.AppUiConfiguration;
import com.talnora.os.control.Controls;

import java.util.ArrayList;
import java.util.List;

public class BillingActivity extends BaseBillActivity {

	private TextView txtOne, txtTwo, txtThree, txtFour;
	private TextView btncacle, btnenter;
	private TextView moneyTextView,runestoneTextView;
	private LinearLayout cancleLayout,enterLayout;
	private String userId, creditId, serverCode, paramWing, paramMoney,
	efunLevel, efunRole, remark;
	String paramSku;

	private String prefix;//语言
	
	/**
	 * A single bean created with the activity; initGoogleOrderBean fills it and returns it.
	 */
	GoogleOrderBean orderBean = new GoogleOrderBean();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView below, so the window is
		// set up before the layout is inflated.
		super.onCreate(savedInstanceState);
		// 去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 去除通知栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 手机屏幕方向都是竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// 设置layout
		setContentView(EfunResourceUtil.findLayoutIdByName(this,
				"efun_activity_billing"));
		
		// 初始化界面各个控件
		initView();
		
		// Relies on initView having found both layouts.
		cancleLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		enterLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null or empty sku throws a RuntimeException instead of starting a purchase.
				if (TextUtils.isEmpty(paramSku)) {
					throw new RuntimeException(
							"paramSku设置错误,不能为null或\"\"");
				}
				startPurchase(paramSku);
			}
		});
	}

	private void initView() {
		txtOne = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"text_one"));
		txtTwo = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"text_two"));
		txtThree = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"text_three"));
		txtFour = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"text_four"));

		btncacle = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"cancel"));
		btnenter = (TextView) findViewById(EfunResourceUtil.findViewIdByName(this,
				"enter"));
		btncacle.setTextColor(Color.WHITE);
		btnenter.setTextColor(Color.WHITE);
		// The lowercased language forms resource names; for example, prefix "en" looks up
		// "en_text_one" through "en_text_four", "en_cancel" and "en_buy".
		prefix = Controls.instance().getAssignLanguage();
		prefix = prefix.toLowerCase();
		// With an empty prefix the texts keep whatever the layout defines.
		if(!TextUtils.isEmpty(prefix)){
		txtOne.setText(EfunResourceUtil.findStringIdByName(this, prefix
				+ "_text_one"));
		txtTwo.setText(EfunResourceUtil.findStringIdByName(this, prefix
				+ "_text_two"));
		txtThree.setText(EfunResourceUtil.findStringIdByName(this, prefix
				+ "_text_three"));
		txtFour.setText(EfunResourceUtil.findStringIdByName(this, prefix
				+ "_text_four"));
		btncacle.setText(EfunResourceUtil.findStringIdByName(this, prefix
				+ "_cancel"));
		btnenter
				.setText(EfunResourceUtil.findStringIdByName(this, prefix+"_buy"));
		}
		
		// 增加价格与符石
		moneyTextView = (TextView) findViewById(R$id.money_text_view);
		// paramMoney and paramWing are assigned only in initGoogleOrderBean, so these texts show
		// their values as of the moment initView runs.
		moneyTextView.setText(paramMoney);
		
		runestoneTextView = (TextView) findViewById(R$id.runestone_text_view);
		runestoneTextView.setText(paramWing);
		
		cancleLayout = (LinearLayout) findViewById(R$id.cancelLayout);
		enterLayout = (LinearLayout) findViewById(R$id.enterLayout);
	}

	@Override
	protected WebOrderBean initWebOrderBean() {
		return null;
	}

	/**
	 * 设置商品列表
	 */
	@Override
	protected List<String> initSku() {
		// 设置所有商品sku
		List<String> skuList = new ArrayList<String>();
		// The fixed product ids are always part of the query.
		skuList.add("payone");
		skuList.add("paytwo");
		skuList.add("paythree");
		skuList.add("payfour");
		skuList.add("payfive");
		skuList.add("paysix");
		skuList.add("paymonthcard");
		// initSku needs paramSku, which only initGoogleOrderBean assigns.
		if (TextUtils.isEmpty(paramSku)) {
			throw new RuntimeException("paramSku设置错误,不能为null或\"\"");
		}
		// The sku is appended only if it is not already in the list, so there are no duplicates;
		// "payone" leaves seven entries, while an unlisted sku such as "gift" makes eight.
		if (!skuList.contains(paramSku)) {
			skuList.add(paramSku);
		}
		return skuList;
	}

	@Override
	protected GoogleOrderBean initGoogleOrderBean() {
		EfunLogUtil.logI("execute initOrderBean");
		// 从Intent获取订单信息
		Bundle bundle = getIntent().getExtras();
		userId = bundle.getString("userId");
		creditId = bundle.getString("creditId");
		serverCode = bundle.getString("serverCode");
		paramSku = bundle.getString("paramSku");
		paramWing = bundle.getString("paramWing");
		paramMoney = bundle.getString("paramMoney");
		efunLevel = bundle.getString("efunLevel");
		efunRole = bundle.getString("efunRole");
		remark = bundle.getString("remark");
		//判断渠道是否存在，不存在则为“efun”
		String payFrom = "efun";
		boolean channelEnable = AppUiConfiguration
				.getChannelEnable(this);
		// payFrom stays "efun" unless channels are enabled and a non-empty channel value is
		// configured; an enabled channel with an empty value still gives "efun".
		if (channelEnable) {
			payFrom = AppUiConfiguration.getChannelPayFrom(this);
			if (TextUtils.isEmpty(payFrom)) {
				payFrom = "efun";
			}
		}
		
		orderBean.setUserId(userId);
		orderBean.setCreditId(creditId);
		orderBean.setServerCode(serverCode);
		orderBean.setSku(paramSku);
		orderBean.setEfunLevel(efunLevel);
		orderBean.setEfunRole(efunRole);
		orderBean.setRemark(remark);
		// 如果支付类型不存在，就传efun
		orderBean.setPayFrom(payFrom);
		// The language is sent as returned, not lowercased as it is for resource names in
		// initView.
		orderBean.setLanguage(Controls.instance().getAssignLanguage());
		
		EfunLogUtil.logI("userId: "+userId + "  creditId: "+creditId + "  serverCode: "+serverCode +
				"  paramSku:"+paramSku + "  level:"+efunLevel + "  role:"+efunRole +
				"  remark:"+remark + "  language  "+Controls.instance().getAssignLanguage());		
		return orderBean;
	}
}
