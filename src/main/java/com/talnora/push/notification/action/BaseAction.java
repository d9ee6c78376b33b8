/*
 * Base for push actions that post form parameters over HTTP. It tries the preferred base URL first
 * and the spare one only when the first gives an empty response. Subclasses build a parameter map
 * in action() and pass it to httpRequest. The endpoint is the base URL plus DomianSuffix, so the
 * suffix must be set before the request runs.
 */
package com.talnora.push.notification.action;

import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * 功能 描述 : Action抽象类
 */
public abstract class BaseAction implements Action {
	/**有效的url地址*/
	protected String prefUrl;
	/**备用url地址*/
	protected String spareUrl;

	protected String DomianSuffix = "";


	public BaseAction() {
		super();
	}

	/**
	 * @return the domianSuffix
	 */
	public String getDomianSuffix() {
		return DomianSuffix;
	}

	public String getPrefUrl() {
		return prefUrl;
	}

	public String getSpareUrl() {
		return spareUrl;
	}

	/**
	 * <p>
	 * Title: httpRequest
	 * <p>
	 * Description:http请求
	 * 
	 * @param _Map
	 * @return
	 */
	protected String httpRequest(
		Map<String, String> _Map) {
		// A null or empty map skips both requests and returns null.
		if (_Map == null || _Map.isEmpty()) {
			return null;
		}

		Log.d("efun", "map:" + _Map.toString());
		String tempRespond = "";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (Entry<String, String> entry : _Map.entrySet()) {
			// Entries with a null or empty key are dropped, while entries with null values are
			// kept.
			if (TextUtils.isEmpty(entry.getKey())) {
				continue;
			}
			params.add(new BasicNameValuePair(entry.getKey(), entry
					.getValue()));
		}
		EfunLogUtil.logD("prefUrl:" + prefUrl);
		EfunLogUtil.logD("spareUrl:" + spareUrl);
		if (!TextUtils.isEmpty(prefUrl)) {
			if (!prefUrl.endsWith("/")) {
				prefUrl += "/";
			}
			tempRespond = EfunHttpUtil.efunExecutePostRequest(prefUrl
					+ DomianSuffix, params);
		}
		// The spare URL is tried only when the preferred request was skipped or returned an empty
		// result. A non-empty body from the preferred URL is returned as is, whatever it contains.
		if (TextUtils.isEmpty(tempRespond) && !TextUtils.isEmpty(spareUrl)) {
			if (!spareUrl.endsWith("/")) {
				spareUrl += "/";
			}
			tempRespond = EfunHttpUtil.efunExecutePostRequest(spareUrl
					+ DomianSuffix, params);
		}
		Log.d("efun", "push result:" + tempRespond);
		return tempRespond;
	}

	/**
	 * @param _domianSuffix
	 *            the domianSuffix to set
	 */
	public void setDomianSuffix(String _domianSuffix) {
		DomianSuffix = _domianSuffix;
	}


	public void setPrefUrl(String prefUrl) {
		this.prefUrl = prefUrl;
	}

	public void setSpareUrl(String spareUrl) {
		this.spareUrl = spareUrl;
	}

}
