package com.talnora.checknet.ping;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 执行ping命令
 */
public class ShellUtil {

	/**
	 * Runs "command host" (e.g. "ping -c 3" and a domain) and returns its console output with the
	 * lines joined without separators, as RequestPingResultToServer reads it; "" when there is no
	 * command or it cannot run.
	 */
	public static String ping(String command, String host) {
		if (command == null || command.trim().length() == 0) {
			return "";
		}
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(command.trim() + " " + host);
			StringBuilder result = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				result.append(line);
			}
			process.waitFor();
			return result.toString();
		} catch (Exception e) {
			Log.i("efun", "ping failed: " + e);
			return "";
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
	}
}
