/*
 * Offers three buttons: shoot, album and cancel. Shoot and album start the camera or the content
 * picker for a result. onActivityResult turns the camera thumbnail, or the album picture decoded
 * at reduced size, into a Bitmap for the caller. A failed pick shows a toast and keeps this screen
 * open; a good one finishes with the picture.
 */
package com.talnora.enmulti.game.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.talnora.enmulti.game.contants.Constants;

import java.io.InputStream;

/**
 * Picks the event picture: shot with the camera or taken from the album. The picture goes back
 * as a Bitmap in the extra "data", with result code PHOTO_REQUEST_CUT.
 */
public class EventAreaChangeHeadPictureActivity extends BaseActivity {
	/**
	 * Request codes that tell onActivityResult which picker answered.
	 */
	private static final int SHOOT = 1;
	private static final int ALBUM = 2;
	/** Longest side of an album picture handed back. */
	private static final int MAX_SIDE = 400;

	@Override
	public void onCreateView() {
		findViewById(getResId("head_photo_shoot")).setOnClickListener(this);
		findViewById(getResId("head_photo_album")).setOnClickListener(this);
		findViewById(getResId("head_photo_cancel")).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == getResId("head_photo_shoot")) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), SHOOT);
		} else if (v.getId() == getResId("head_photo_album")) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, ALBUM);
		} else {
			// Any other clicked view, cancel included, closes the screen without setting a result.
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one returning no Intent, ends quietly with this screen still open.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap photo = null;
		if (requestCode == SHOOT && data.getExtras() != null) {
			// With no output Uri given, the camera app returns a small thumbnail Bitmap in the
			// "data" extra.
			photo = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == ALBUM && data.getData() != null) {
			photo = decode(data.getData());
		}
		// A missing extra, a missing Uri or a decode failure all end here, so the user may try
		// again.
		if (photo == null) {
			toast("en_multi_toast_en_area_event_crop_picture_tips");
			return;
		}
		Intent result = new Intent();
		result.putExtra("data", photo);
		setResult(Constants.ActResult.PHOTO_REQUEST_CUT, result);
		finish();
	}

	/**
	 * Decodes in two passes. The first reads only the picture's size. Then inSampleSize doubles
	 * until the longest side divided by it is at most MAX_SIDE; e.g. 3000x2000 goes through 1, 2,
	 * 4 and 8, since 3000/8 = 375, giving about 375x250. Any exception returns null.
	 */
	private Bitmap decode(Uri uri) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
				options.inSampleSize *= 2;
			}
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void requstFromService(int status) {
	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_event_area_head_photo";
	}
}
