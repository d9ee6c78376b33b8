package com.talnora.os.callback;

/**
 * Feed result callbacks, registered one at a time through FbFeedCallback.
 */
public interface FbFeedCallback$FbFeedListener {
    void onSuccess();

    void onFail();
}
