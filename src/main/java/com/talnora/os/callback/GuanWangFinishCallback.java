/*
 * A lazily created shared holder for a single GuanWangFinishListener, so that code finishing a
 * flow can reach the handler registered elsewhere.
 */
package com.talnora.os.callback;

public class GuanWangFinishCallback {
    public interface GuanWangFinishListener {
        void onFinish();
    }

    private static GuanWangFinishCallback mInstance;
    private GuanWangFinishListener mGuanWangFinishListener;

    public static GuanWangFinishCallback getInstance() {
        if (mInstance == null) {
            mInstance = new GuanWangFinishCallback();
        }

        return mInstance;
    }

    /**
     * This returns null until a listener has been set, so callers must check it before calling
     * onFinish.
     */
    public GuanWangFinishListener getGuanWangFinishListener() {
        return mGuanWangFinishListener;
    }

    /**
     * Passing null clears the registration. A later set replaces the earlier listener.
     */
    public void setGuanWangFinishListener(GuanWangFinishListener mGuanWangFinishListener) {
        this.mGuanWangFinishListener = mGuanWangFinishListener;
    }
}
