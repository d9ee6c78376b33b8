/*
 * Sends a form-encoded HTTP POST with the Apache HttpClient and returns the response body as one
 * string. Each call builds its own client with 5-second connect and read timeouts, so calls share
 * no state. Any failure is logged and turned into an empty string. The request is aborted in every
 * case to release the connection.
 */
package com.talnora.pushnotification.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 访问网络的高层抽象
 * 
 */
public class EfunBaseHttpClient {
	//log的tag标识
	private static final String TAG = "EfunBaseHttpClient";
	//网络访问的编码格式
	private static final String encoding = "UTF-8";
	/**
	 * 执行网络访问，纯文本
	 */
	@SuppressWarnings("finally")
	public static String doHttpPost(String url,
			Map<String, String> map) {
		// The log shows the map's toString, e.g. url?{a=1}, not the encoded body.
		Log.i(TAG,url+"?"+String.valueOf(map));
		/**打开网络连接，创建POST请求实体类**/
		HttpPost request = null;
		try{
			/**设置请求**/
			request = new HttpPost(url);
			/**设置请求参数**/
			List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
			// A null or empty map sends an empty form body instead of failing.
			if (map != null && map.size() > 0) {
				 for (Map.Entry<String, String> entry : map.entrySet()) { 
					 paramsList.add(new BasicNameValuePair(entry.getKey(), entry.getValue())); 
				 }
			}
			request.setEntity(new UrlEncodedFormEntity(paramsList, encoding));
			
			//设置超时时间  
			HttpParams httpParameters = new BasicHttpParams(); 
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000); 
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);
			/**发送请求**/
			HttpClient client = new DefaultHttpClient(httpParameters);
			HttpResponse httpResponse = client.execute(request);
			/**读取返回数据**/
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// A non-200 status is only logged, and the body is still read and returned, so callers
			// get an error page's text as if it were a success.
			if(statusCode != HttpStatus.SC_OK) {
				Log.i(TAG,"返回状态码为： " + statusCode);
			}
			InputStream inputStream = httpResponse.getEntity().getContent();
			StringBuilder result = new StringBuilder();
			BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream, encoding));
			// readLine drops line breaks, so a body of "a\nb" comes back as "ab".
			for (String line = bReader.readLine(); line != null; line = bReader.readLine())
			{
				result.append(line);
			}
			// The finally block still runs after this return, before the caller gets the text.
			return result.toString();
		} catch (Exception e) {
			Log.i(TAG,"网络发生异常");
			e.printStackTrace();		
		} finally{
			Log.i(TAG,"释放网络连接");
			if (request != null) {
				request.abort();
			}
		}
		// Reached only after an exception, because the try block otherwise always returns.
		return "";
	}

}
