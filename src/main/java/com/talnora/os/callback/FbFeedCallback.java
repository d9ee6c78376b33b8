package com.talnora.os.callback;

/**
 * Process-wide holder for one feed listener. Setting a listener replaces the previous one.
 */
public class FbFeedCallback {
    private static FbFeedCallback mInstance;
    private FbFeedCallback$FbFeedListener mFbFeedListener;

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized FbFeedCallback getInstance() {
        if (mInstance == null) {
            mInstance = new FbFeedCallback();
        }
        return mInstance;
    }

    public FbFeedCallback$FbFeedListener getFbFeedListener() {
        return mFbFeedListener;
    }

    public void setFbFeedListener(FbFeedCallback$FbFeedListener mFbFeedListener) {
        this.mFbFeedListener = mFbFeedListener;
    }
}
