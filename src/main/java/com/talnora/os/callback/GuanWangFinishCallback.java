package com.talnora.os.callback;

public class GuanWangFinishCallback {
    private static GuanWangFinishCallback mInstance;
    private GuanWangFinishCallback$GuanWangFinishListener mGuanWangFinishListener;

    /**
     * Created lazily without locking, so the first call should come from one thread.
     */
    public static GuanWangFinishCallback getInstance() {
        if (mInstance == null) {
            mInstance = new GuanWangFinishCallback();
        }

        return mInstance;
    }

    /**
     * Returns null until a listener is set. A later set replaces the earlier listener.
     */
    public GuanWangFinishCallback$GuanWangFinishListener getGuanWangFinishListener() {
        return mGuanWangFinishListener;
    }

    public void setGuanWangFinishListener(GuanWangFinishCallback$GuanWangFinishListener mGuanWangFinishListener) {
        this.mGuanWangFinishListener = mGuanWangFinishListener;
    }
}
