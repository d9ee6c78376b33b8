/*
 * Static helpers that start EfunFBFunctionActivity for a result, packing an action code and its
 * arguments into intent extras. Each helper also passes its action flag as the request code, so
 * the calling activity's onActivityResult can tell which action returned. For the invite and share
 * dialogs, it can then compare resultCode with EXTRA_SUCCESS or EXTRA_FAIL.
 */
package com.talnora.facebook.share.activity;

import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_ACTION;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_CAPTION;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_DESCRIPTION;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_LINK;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_MESSAGE;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_NAME;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_PICTURE;
import static com.talnora.facebook.share.activity.EfunFBFunctionActivity.EXTRA_SHAPE_PHOTOS_SOURCE;

import android.app.Activity;
import android.content.Intent;

public class EfunFacebookCommonUtil {
    /**
     * invite friends
     */
    public static void efunCommonInvite(Activity activity, String message) {
        Intent intent = new Intent(activity, EfunFBFunctionActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        // The message becomes the text of the invite dialog; the activity reads this flag to
        // choose the invite flow.
        intent.putExtra(EXTRA_ACTION, EfunFBFunctionActivity.EXTRA_INVITE_FLAG);
        activity.startActivityForResult(intent, EfunFBFunctionActivity.EXTRA_INVITE_FLAG);
    }
    
    /**
     * share to facebook
     */
    public static void efunFacebookShare(Activity activity, String link, String picture, String name, String caption, String description) {
        Intent intent = new Intent(activity, EfunFBFunctionActivity.class);
        // The five fields go unchanged into the feed dialog builder; a missing extra is read back
        // as null.
        intent.putExtra(EXTRA_ACTION, EfunFBFunctionActivity.EXTRA_SHARE_DIALOG_FLAG);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_PICTURE, picture);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CAPTION, caption);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        activity.startActivityForResult(intent, EfunFBFunctionActivity.EXTRA_SHARE_DIALOG_FLAG);
    }
    
    /**
     * share to facebook
     * 
     * @param Photos_path  local pictures path
     * @param message      message posted with the picture
     */
    public static void efunFacebookShareWithLocalPicture(Activity activity, String Photos_path, String message) {
        Intent intent = new Intent(activity, EfunFBFunctionActivity.class);
        // The path must name a readable local file: a null or missing file makes the activity
        // finish without posting. The photo flow never calls setResult, so the caller gets the
        // activity's default result code.
        intent.putExtra(EXTRA_SHAPE_PHOTOS_SOURCE, Photos_path);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_ACTION, EfunFBFunctionActivity.EXTRA_SHARE_PHOTO_FLAG);
        activity.startActivityForResult(intent, EfunFBFunctionActivity.EXTRA_SHARE_PHOTO_FLAG);
    }
}
