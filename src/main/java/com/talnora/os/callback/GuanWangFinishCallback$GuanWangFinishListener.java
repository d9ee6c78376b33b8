package com.talnora.os.callback;

/**
 * Finish callback, registered one at a time through GuanWangFinishCallback.
 */
public interface GuanWangFinishCallback$GuanWangFinishListener {
    void onFinish();
}
