/*
 * Limits an EditText to a length budget in which each character from the CJK, general punctuation
 * and full-width blocks costs two units and any other character costs one. It also drops input
 * that is exactly one of six reserved symbols. ActivityHandler sets the budget with setMaxLength
 * before installing the filter.
 */
package com.game.wuyou;

import android.text.InputFilter;
import android.text.Spanned;

public class CjkLengthFilter implements InputFilter {

	/**
	 * Budget in units, not characters; 10 until setMaxLength is called.
	 */
	int maxLength = 10;

	private static final boolean isCjkChar(char ch) {
		Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(ch);

		return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
		unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
		unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
		unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
		unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
		unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
	}

	int countCjkChars(String str) {
		char[] chars = str.toCharArray();
		int count = 0;
		for (int i=0; i<chars.length; i++) {
			if (true == isCjkChar(chars[i])) {
				count++;
			}
		}

		return count;
	}

	void setMaxLength(int val) {
		maxLength = val;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			android.text.Spanned dest, int dstart, int dend) {
		int len = end - start;
		int cjkCharCount = countCjkChars(source.toString());
		
		int destCjkChanCount = countCjkChars(dest.toString())
				- countCjkChars(dest.subSequence(dstart, dend).toString());
		int destLen = dest.length();
		int destRemain = destLen - (dend - dstart);

		// CJK chars kept in dest count once here and once in destRemain, so two each; replaced
		// chars count nothing.
		int remain = maxLength - destCjkChanCount - destRemain;

		String str = source.toString();
		// Input equal to one of these six symbols is dropped before any length check, even when
		// the budget has room.
		if(str.equalsIgnoreCase("+")||str.equalsIgnoreCase("%")
				||str.equalsIgnoreCase("&")||str.equalsIgnoreCase("=")
				||str.equalsIgnoreCase("?")||str.equalsIgnoreCase("*"))
		{
			return "";
		}

		if (remain <= 0)
			return "";

		// Example: maxLength 10 with dest "ab" (no CJK, nothing replaced) gives remain 8; pasting
		// two CJK characters gives 8 − 2 = 6, not below len 2, so null keeps the paste whole.
		boolean need_filter = (remain - cjkCharCount) < len;
		if (false == need_filter)
			return null;

		// CJK characters take two units of the remaining length
		int iRealRemain = remain;
		int iRealLen = 0;
		char[] chars = source.toString().toCharArray();
		for (int i=0; i<chars.length; i++) {
			if (true == isCjkChar(chars[i]))
				iRealRemain -= 2;
			else
				iRealRemain -= 1;

			if (iRealRemain >= 0) {
				iRealLen += 1;
			}

			if (iRealRemain <= 0)
				break;
		}

		return source.subSequence(start, start + iRealLen);
	}

}
