package com.talnora.core.cipher;

import android.util.Base64;

import com.talnora.core.tools.EfunLogUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存的账号密码的加解密：DES，或AES（Data）；密文为Base64。Decrypting what no pair made gives "".
 */
public class EfunCipher {
	private static final byte[] DES_KEY = "wy#ht5@k".getBytes();
	private static final byte[] DATA_KEY = "wy#ht5@data#key!".getBytes();

	private static String crypt(String algorithm, byte[] key, int mode, String text) {
		try {
			Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(key, algorithm));
			if (mode == Cipher.ENCRYPT_MODE) {
				return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
			}
			return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			EfunLogUtil.logE(algorithm + " cipher: " + e);
			return "";
		}
	}

	public static String encryptEfunDES(String text) {
		return crypt("DES", DES_KEY, Cipher.ENCRYPT_MODE, text);
	}

	public static String decryptEfunDES(String text) {
		return crypt("DES", DES_KEY, Cipher.DECRYPT_MODE, text);
	}

	public static String encryptEfunData(String text) {
		return crypt("AES", DATA_KEY, Cipher.ENCRYPT_MODE, text);
	}

	public static String decryptEfunData(String text) {
		return crypt("AES", DATA_KEY, Cipher.DECRYPT_MODE, text);
	}
}
