/*
 * Wraps the native yycodec encoder, which is loaded when the class initializes. The constructor
 * prepares it for 8000 Hz mono audio with 16 ms frames; a return of -1 leaves encoderReady false
 * and the buffers null. encodeData turns the native result into ENCODE_SILENCE, ENCODE_SUCCESS or
 * ENCODE_FAIL and refreshes maxGain.
 */
package com.example.soundproject;

import android.util.Log;

public class Encoder
{
    static
    {
    	Log.e("Encoder","LoadLibrary");
        System.loadLibrary("yycodec");
    }
    public static final int ENCODE_SILENCE = 200;
    public static final int ENCODE_SUCCESS = 201;
    public static final int ENCODE_FAIL = 202;
    public byte[] silence = null;
    public int maxGain = 0;
    private int bufIdx = 0;
    public byte[] result = null;
    private int nativePointer=0;
    public boolean encoderReady = false;
    private int mQuality=0;

	private native int prepare(int rate, int chn, int frameMs, int quality);
	private native int encode(byte[] data, int len);
    private native int enableaec(boolean enable);
    private static native int enableaec2(boolean enable);
    /**
     * 开启或关闭回声消除功能(aec2)
     * 
     * @param enable
     */
    public static void enableAEC2(boolean enable){
    	enableaec2(enable);
    }

    /**
     * 开启或关闭回声消除功能
     * 
     * @param enable
     */
    public void enableAEC(boolean enable){
	enableaec(enable);
    }

    private native int getmaxgain();
    private native void nativeDelete();

	public Encoder(int quality)
	{
		int frameTime = prepare(8000, 1, 16, quality);
		mQuality = quality;
		if(frameTime == -1)
		{
		    encoderReady = false;
		    return;
		}
		// Both buffers hold four bytes per unit returned by prepare.
		result = new byte[frameTime*4];
		silence = new byte[frameTime*4];
		encoderReady = true;
	}
	
	/**
	 * A native result of 0 means silence. Success needs bufIdx to equal result.length, and only
	 * then is maxGain read natively. Every path resets bufIdx.
	 */
	public int encodeData(byte[] data)
	{
	    int ec = encode(data, data.length);
	    if(ec == 0)  // silence
	    {
	        bufIdx = 0;
	        maxGain = 0;
	        return ENCODE_SILENCE;
	    }
	    else if(bufIdx == result.length) // ok
	    {
	        bufIdx = 0;
	        maxGain = getmaxgain();
	        return ENCODE_SUCCESS;
	    }
	    else   // fail
	    {
	        bufIdx = 0;
	        maxGain = 0;
	        return ENCODE_FAIL;
	    }
	}

	public void release() {
	    nativeDelete();
	}
}
