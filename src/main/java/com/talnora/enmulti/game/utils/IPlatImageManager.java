package com.talnora.enmulti.game.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads pictures from the network into ImageViews, showing a default picture meanwhile.
 */
public class IPlatImageManager {
	private static IPlatImageManager instance;
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32);
	private final Handler handler = new Handler(Looper.getMainLooper());

	private IPlatImageManager() {
	}

	public static synchronized IPlatImageManager from(Context context) {
		if (instance == null) {
			instance = new IPlatImageManager();
		}
		return instance;
	}

	/**
	 * Shows defaultResId (none when it is not positive), then the picture at url once it has
	 * loaded; with cache the picture is kept for the next call with the same url.
	 */
	public void displayImage(final ImageView view, final String url, int defaultResId, final boolean cache) {
		view.setTag(url);
		if (defaultResId > 0) {
			view.setImageResource(defaultResId);
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Bitmap cached = this.cache.get(url);
		if (cache && cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url);
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (cache) {
							IPlatImageManager.this.cache.put(url, bitmap);
						}
						// A recycled row may show another url by now.
						if (url.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap load(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			InputStream in = connection.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.e("efun", "image not loaded: " + url);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * The bitmap as a PNG, Base64-encoded.
	 */
	public static String bitmap2Base64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}
}
