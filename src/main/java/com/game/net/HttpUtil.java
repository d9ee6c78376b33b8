/*
 * Sends URL-encoded form POSTs and builds MD5 request signatures. A caller puts its parameters in
 * a map and gets a signature from signRequest over the sorted key=value pairs, skipping "sig". It
 * stores the signature back under "sig" and then calls post. post turns the map into form pairs,
 * and postForm returns the UTF-8 body, or null on a non-200 status or a caught I/O failure.
 */
package com.game.net;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpUtil {
	/**
	 * Appends the secret to the text, takes the MD5 of the result and returns its 32 hex
	 * characters in lowercase.
	 */
	public static final String md5Hex(String s, String secrect) {
		return new String(Hex.encodeHex(DigestUtils.md5(s + secrect)))
				.toLowerCase(Locale.ENGLISH);
	}

	public static String postForm(String url, List<NameValuePair> params) {

		String result = null;

		// Each call builds a new client, and the finally block shuts down its connection manager
		// so the call's connections are released.
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost request = new HttpPost(url);

			request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse httpResponse = httpClient.execute(request);

			int resCode = httpResponse.getStatusLine().getStatusCode();

			// Only status 200 yields a body; any other status, and each caught exception, leaves
			// result null.
			if (resCode != HttpStatus.SC_OK) {
				Log.e("httpPost", "resCode=" + resCode);
			} else {
				result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				Log.i("httpPost", "result = " + result);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return result;
	}

	public static String post(String url, Map<String, String> postData) {
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		Iterator<String> it = postData.keySet().iterator();
		while (it.hasNext()) {
			String name = it.next();
			String value = postData.get(name);
			paramsList.add(new BasicNameValuePair(name, value));
		}
		return postForm(url, paramsList);
	}

	/**
	 * Skipping the "sig" key makes a map that already holds a signature hash the same as it did
	 * before the signature was added.
	 */
	public static String signRequest(Map<String, String> params) {
		String plainAnswer = buildSignString(params, "sig");
		return md5Hex(plainAnswer, "YOUR_SIGN_SECRET");
	}

	public static final String buildSignString(Map<String, String> params,
			String exceptFor) {

		Set<String> keys = params.keySet();
		List<String> keylist = new ArrayList<String>(keys);
		// Sorting makes the string independent of map order; for example, {time=5, format=json}
		// gives "format=jsontime=5", with no separator between pairs.
		Collections.sort(keylist);
		StringBuilder sb = new StringBuilder();
		for (String key : keylist) {
			if (key.equals(exceptFor))
				continue;
			sb.append(key).append('=').append(params.get(key));
		}

		return sb.toString();
	}
}
