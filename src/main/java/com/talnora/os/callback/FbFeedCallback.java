/*
 * Shares a single lazily created instance that holds one FbFeedListener. One caller registers the
 * handlers and another fetches them later. Each set replaces the previous listener.
 */
package com.talnora.os.callback;

public class FbFeedCallback {
    public interface FbFeedListener {
        void onSuccess();

        void onFail();
    }

    private static FbFeedCallback mInstance;
    private FbFeedListener mFbFeedListener;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized FbFeedCallback getInstance() {
        if (mInstance == null) {
            mInstance = new FbFeedCallback();
        }
        return mInstance;
    }

    public FbFeedListener getFbFeedListener() {
        return mFbFeedListener;
    }

    public void setFbFeedListener(FbFeedListener mFbFeedListener) {
        this.mFbFeedListener = mFbFeedListener;
    }
}
