package com.talnora.os.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 选填语言：the UI texts by resource key, used in place of the string resources when set.
 */
public class LanguageBean {

	private Map<String, String> valueMaps = new HashMap<String, String>();

	public Map<String, String> getValueMaps() {
		return valueMaps;
	}
}
