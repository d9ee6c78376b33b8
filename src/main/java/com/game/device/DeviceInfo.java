package com.game.device;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Device statistics for the game: the memory figures of /proc/meminfo (in kB) and the device's
 * build details. getMemoryValue answers from the figures that collectStats read last.
 */
public class DeviceInfo {
	static final String TAG = "DeviceInfo";
	private static final Map<String, String> memory = new HashMap<String, String>();

	/** Reads /proc/meminfo ("MemTotal:  24683060 kB") into the memory figures, by name. */
	public static Map<String, String> collectStats() {
		synchronized (memory) {
			memory.clear();
			try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"))) {
				String line;
				while ((line = in.readLine()) != null) {
					String[] parts = line.split("[:\\s]+");
					if (parts.length >= 2) {
						memory.put(parts[0], parts[1]);
					}
				}
			} catch (IOException e) {
				Log.e(TAG, "meminfo", e);
			}
			return new HashMap<String, String>(memory);
		}
	}

	/** The total memory in kB, "0" when unknown. */
	public static String getMemoryValue() {
		synchronized (memory) {
			String total = memory.get("MemTotal");
			return total == null ? "0" : total;
		}
	}

	/** The device's maker, model and Android version. */
	public static String collectDetails() {
		String details = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
		Log.i(TAG, details);
		return details;
	}

	/** The processor's ABIs and its number of cores. */
	public static String collectExtras() {
		String extras = Arrays.toString(Build.SUPPORTED_ABIS) + " cores "
				+ Runtime.getRuntime().availableProcessors();
		Log.i(TAG, extras);
		return extras;
	}
}
