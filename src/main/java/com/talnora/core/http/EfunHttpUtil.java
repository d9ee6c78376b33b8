package com.talnora.core.http;

import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.platform.login.comm.bean.LoginParameters;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 表单POST请求（UTF-8，连接与读取各5秒超时）。The client takes the system's proxy settings
 * (http.proxyHost/http.proxyPort), as the device's network does.
 */
public class EfunHttpUtil {
	private static final String ENCODING = "UTF-8";

	/**
	 * Posts the form and returns the body; "" when the request fails or the status is not 200.
	 */
	@SuppressWarnings("deprecation")
	public static String efunExecutePostRequest(String url, List<NameValuePair> params) {
		HttpPost request = null;
		try {
			request = new HttpPost(url);
			request.setEntity(new UrlEncodedFormEntity(params == null ? new ArrayList<NameValuePair>() : params, ENCODING));
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);
			DefaultHttpClient client = new DefaultHttpClient(httpParameters);
			client.setRoutePlanner(new ProxySelectorRoutePlanner(
					client.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
			HttpResponse httpResponse = client.execute(request);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			if (statusCode != HttpStatus.SC_OK) {
				EfunLogUtil.logW(url + " status " + statusCode);
				return "";
			}
			return EntityUtils.toString(httpResponse.getEntity(), ENCODING);
		} catch (Exception e) {
			EfunLogUtil.logW(url + " failed: " + e);
			return "";
		} finally {
			if (request != null) {
				request.abort();
			}
		}
	}

	/**
	 * Like efunExecutePostRequest, but never null or empty: a failed request gives
	 * EfunJSONUtil.efunTransformToJSONStr(null), which callers compare against to try the spare URL.
	 */
	public static String efunPostRequest(String url, List<NameValuePair> params) {
		String result = efunExecutePostRequest(url, params);
		return result.length() == 0 ? EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null) : result;
	}
}
