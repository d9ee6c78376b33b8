/*
 * Pings each domain saved by GetCommandFromSever, using the server-supplied command. It turns each
 * ping output into one comma-separated summary and joins the summaries into an array-shaped
 * string. That string, the timing and the device fields from CheckNetWorkBean are then posted to
 * the check URL. All the work runs from the constructor. It reads the count and domains from
 * "Efun.db" and writes the latest result and command to "Efun.ping.log". The parse fields are
 * shared by getRestlt and its helper methods and are overwritten for each domain.
 */
package com.talnora.checknet.check;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talnora.checknet.bean.CheckNetWorkBean;
import com.talnora.checknet.bean.ServerInfoBean;
import com.talnora.checknet.data.DataInfo;
import com.talnora.checknet.ping.ShellUtil;
import com.talnora.checknet.utils.HelperPingUtil;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传ping得结果给查包服务器
 *
 */
public class RequestPingResultToServer {

	private Context context;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/**
	 * These hold the values parsed from the most recent ping only; getRestlt overwrites them for
	 * each domain.
	 */
	private String packLossRate;
	private String ip_info;
	private String packNumber;
	private String min_time;
	private String avg_time;
	private String max_time;

	public RequestPingResultToServer(Context ctx) {
		super();
		context = ctx;
		preferences = ctx.getSharedPreferences("Efun.db",
				Activity.MODE_PRIVATE);
		editor = ctx.getSharedPreferences("Efun.ping.log", Activity.MODE_PRIVATE)
				.edit();
		
		DataInfo.initBean(ctx);
		
		requestForPingResultToServer();
	}

	/**
	 * 获取IP地址
	 * @param sb 从控制台输出的信息
	 * @param input 从控制台输出的信息
	 * @return
	 */
	private String getIpInfo(StringBuffer sb, String input) {
		// Positions come from input but the substring is taken from sb; both hold the same text.
		// The result is the text inside the first parentheses with spaces removed. If there is no
		// "(" or ")", indexOf gives -1 and substring throws.
		String ip = sb.substring(input.indexOf("(") + 1, input.indexOf(")"))
				.toString().trim().replace(" ", "");
		return ip;
	}

	/**
	 * 获取丢包信息
	 * @param sb
	 * @param input
	 * @return
	 */
	private String getPackLossRate(StringBuffer sb, String input) {
		// Takes the three characters before the first "%" plus the "%" itself, then drops spaces
		// and commas: ", 0%" becomes "0%", and "100%" stays "100%".
		return sb.substring(input.indexOf("%") - 3, input.indexOf("%") + 1).replace(" ", "").replace(",", "").trim();
	}

	/**
	 * 获取发包数
	 * @param sb
	 * @param input
	 * @return
	 */
	private String getPackNumber(StringBuffer sb, String input) {
		// Returns only the single character that follows the last "-" in the output, with spaces
		// removed.
		return sb.substring(input.lastIndexOf("-") + 1, input.lastIndexOf("-") + 2).toString().replace(" ", "").trim();
	}

	/**
	 * 获取三个时间
	 * @param sb
	 * @param input
	 * @return
	 */
	private String[] getPingTime(StringBuffer sb, String input) {
		// Splits the text after the last "=" on "/": "10.1/12.3/15.0/1.2 ms" gives four parts, and
		// getRestlt reads the first three as min, avg and max.
		String string = sb.substring(input.lastIndexOf("=") + 1).toString().trim().replace(" ", "");
		return string.split("/");
	}

	/**
	 * Logs code "1000" as success and "1003" as a missing parameter; any other code is ignored. An
	 * empty reply is only logged.
	 */
	private void onPostExcute(String content) {
		//错误代码
		if(!EfunStringUtil.isEmpty(content)){
			try {
				JSONObject json = new JSONObject(content);
				if (json.getString("code").equals("1000")) {
					Log.i("efunLog", "发送Ping数据成功！");
				} else if (json.getString("code").equals("1003")) {
					// 存在其他的错误代码
					Log.i("efunLog", "the required param is empty!!!");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			Log.i("efun", "请求Command的域名结果为空，导致上报的result为null，无法上报！");
		}
		
	}

	private void requestForPingResultToServer() {
		// GetCommandFromSever writes this value. When it is null, empty or "0", no ping and no
		// upload take place.
		String length = preferences.getString("CommandLength", null);
		//不为空则取出其中的域名
		if (!EfunStringUtil.isEmpty(length) && !length.equals("0")) {
			int k = Integer.parseInt(length);
			// 开始ping时记录时间并保存
			Long startTime = System.currentTimeMillis();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// The start time is formatted as local time "yyyy-MM-dd HH:mm:ss".
			String str = formatter.format(startTime);
			CheckNetWorkBean.getInstence().setStartTime(str);
			
			String resultUrl = "";
			for (int i = 0; i < k; i++) {
				// A missing key yields null, which is still pinged and appears as "null" in the
				// string.
				String getUrl = preferences.getString(String.valueOf(i), null);
				
				// 例如：[{"0.0.url0":"结果1"},{"0.0.url1":"结果2"}]
				if (i == 0) {
					// With k = 2, the first pass gives [{"d0":"r0"}, and the second pass appends
					// {"d1":"r1"}]. When k = 1, the first pass closes the array itself.
					resultUrl = new StringBuilder().append("[")
							.append("{").append("\"").append(getUrl)
							.append("\"").append(":").append("\"").append(getRestlt(getUrl))
							.append("\"").append(k == 1 ? "}]" : "},").toString();
					
				} else {
					if (i + 1 < k) {//最后一个不要加","
						resultUrl = new StringBuilder().append(resultUrl).append("{")
								.append("\"").append(getUrl).append("\"").append(":")
								.append("\"").append(getRestlt(getUrl)).append("\"")
								.append("},").toString();
					} else {
						resultUrl = new StringBuilder().append(resultUrl).append("{")
								.append("\"").append(getUrl).append("\"").append(":")
								.append("\"").append(getRestlt(getUrl)).append("\"")
								.append("}]").toString();
					}

				}
				// The bean and the log file are updated after every domain. Until the last pass,
				// the stored string is an unclosed array.
				CheckNetWorkBean.getInstence().setResults(resultUrl);
				//将最后测试的结果保存到文件中
				editor.putString("pingresult", resultUrl);
				editor.putString("pingcommand", ServerInfoBean.getInstence().getCommand());
				editor.commit();
			}
			//结束ping时记录时间并保存
			Long endTime = System.currentTimeMillis();
			SimpleDateFormat formatter2 = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String str2 = formatter2.format(endTime);
			Log.i("efun", "结束ping的最后当地时间：" + str2);
			//保存结束时间
			CheckNetWorkBean.getInstence().setEndTime(str2);

			//保存总的花费时间
			double totalTime = (double) (endTime - startTime) / (double) 1000;

			CheckNetWorkBean.getInstence().setTimes(String.valueOf(totalTime));
			Log.i("efun", "Ping所需的时间总共为:" + String.valueOf(totalTime)+"秒");
			EfunLogUtil.logI("efunLog", "resultUrl: "+ resultUrl);
			//向服务器发送ping的结果
			List<NameValuePair> params = getPingResultAndPhoneStateInfo(ServerInfoBean.getInstence()
						.getCommand(),CheckNetWorkBean.getInstence());
				//不为空则发起请求
			if(params != null){
				// This post runs only when params is non-null, that is, when the command is not ""
				// and the bean exists.
				String response = EfunHttpUtil.efunPostRequest(HelperPingUtil.getCheckUrl(context), params);
				Log.i("efunLog", "resultCheckNet: "+ response);
				onPostExcute(response);
			}else{
				Log.i("efunLog", "请求Command失败.Message");
			}
			
			
		} else {
			Log.i("efun", "CommandLength为空！");
		}
	}

	/**
	 * 获得经过Ping命令后所产生的返回结构
	 * @param command
	 * @param bean
	 * @return
	 */
	public List<NameValuePair> getPingResultAndPhoneStateInfo(String command,
			CheckNetWorkBean bean) {
		List<NameValuePair> params = null;
		// A null command fails the "".equals test, so it still produces a list and posts "command"
		// as null.
		if(!"".equals(command) && bean != null){
			params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("region", bean.getRegion()));
			params.add(new BasicNameValuePair("gameCode", bean.getGameCode()));
			params.add(new BasicNameValuePair("platForm", bean.getPlatform()));
			params.add(new BasicNameValuePair("startTime", String.valueOf(bean.getStartTime())));
			params.add(new BasicNameValuePair("endTime", String.valueOf(bean.getEndTime())));
			params.add(new BasicNameValuePair("times", String.valueOf(bean.getTimes())));
			params.add(new BasicNameValuePair("command", command));
			params.add(new BasicNameValuePair("results", bean.getResults()));
			params.add(new BasicNameValuePair("serverCode", bean.getServerCode()));
			params.add(new BasicNameValuePair("userid", bean.getUserId()));
			params.add(new BasicNameValuePair("roleid", bean.getRoleId()));
			params.add(new BasicNameValuePair("mac", bean.getMac()));
			params.add(new BasicNameValuePair("imei", bean.getImei()));
			params.add(new BasicNameValuePair("androidid", bean.getAndroidId()));
			params.add(new BasicNameValuePair("osVersion", bean.getOsVersion()));
			params.add(new BasicNameValuePair("phoneModel", bean.getPhoneModel()));
			params.add(new BasicNameValuePair("ip", bean.getIp()));
			params.add(new BasicNameValuePair("remark", bean.getRemark()));
			params.add(new BasicNameValuePair("simOperator", bean.getSimOperator()));
			params.add(new BasicNameValuePair("netWorkType", bean.getNetWorkType()));
			params.add(new BasicNameValuePair("packageName", bean.getPackageName()));
			
			Log.i("efun", "PackageName: "+bean.getPackageName());
			Log.i("efun", "网络运营商代码："+ bean.getSimOperator() );
			Log.i("efun", "网络类型："+ bean.getNetWorkType());
		}
		return params;
	}
	/**
	 * 获取测试结果
	 * @param strUrl 要测试的域名
	 * @return
	 */
	public String getRestlt(String strUrl) {
		// Every domain is pinged with the same server command taken from ServerInfoBean.
		String ipCommand = ServerInfoBean.getInstence().getCommand();

		String result = ShellUtil.ping(ipCommand, strUrl);
		// A null or empty ping output is returned unchanged and becomes that domain's result.
		if(!EfunStringUtil.isEmpty(result)){
			StringBuffer sb = new StringBuffer(result);
			packLossRate = getPackLossRate(sb, result);
			Log.i("efun", "丢包率：" + packLossRate);
			// A normal result has the form "ip,max,avg,min,count,loss". Total loss skips the times
			// and gives "ip,,,,count,100%".
			if (!packLossRate.equals("100%")) {

				ip_info = getIpInfo(sb, result);
				// The time text must split into at least three parts, or the indexing below
				// throws.
				String[] st = getPingTime(sb, result);
				min_time = st[0];
				avg_time = st[1];
				max_time = st[2];
				packNumber = getPackNumber(sb, result);
				Log.i("efun", "IP是：" + ip_info + "时间:" + min_time + "_"
						+ avg_time + "_" + max_time + "丢包率:" + packLossRate
						+ "——发包数量：" + packNumber);
				result = new StringBuilder().append(ip_info).append(",")
						.append(max_time).append(",").append(avg_time)
						.append(",").append(min_time).append(",")
						.append(packNumber).append(",").append(packLossRate)
						.toString();
			} else {
				ip_info = getIpInfo(sb, result);
				// 当出现100%丢包时，不获取时间
				packNumber = getPackNumber(sb, result);
				result = new StringBuilder().append(ip_info).append(",").append(",").append(",").append(",").append(packNumber).append(",").append("100%").toString();
				Log.i("efun", "IP是：" + ip_info  + "丢包率:" + packLossRate + "——发包数量：" + packNumber);
			}
		}else{
			Log.i("efun", "Ping 结果为空");
		}
		return result;
	}
}
