/*
 * Contract for jitter buffers: putFrame stores packets and getFrame returns Data. Its type marks a
 * real frame (1), a gap (0), or a placeholder while prefetching (2) or when empty (3).
 */
package com.example.soundproject;

public interface IJitterBuffer
{
	static int PJ_SUCCESS                     = 4;
	static int PJ_ETOOSMALL    			  = 1;
	static int PJ_ETOOMANY           = 2;
	static int PJ_EEXISTS     = 3;
	static int PJ_EIGNORED                    = 5;
	
	static int PJMEDIA_JB_MISSING_FRAME       = 0;
	static int PJMEDIA_JB_NORMAL_FRAME        = 1;
	static int PJMEDIA_JB_ZERO_PREFETCH_FRAME = 2;
	static int PJMEDIA_JB_ZERO_EMPTY_FRAME    = 3;
	static int PJMEDIA_JB_DEFAULT_INIT_DELAY  = 15;
	static int INVALID_OFFSET                 = -9999;
	
	static int INIT_CYCLE = 10;
	static int MAX_BURST_MSEC = 2000;
	/**
	 * Starts as type 1 with a new empty value; buffers overwrite both.
	 */
	class Data
	{
		int type = 0;
		ChatQualityVoiceRes value = null;
		public Data()
		{
			type = 1;
			value = new ChatQualityVoiceRes();
		}
		public void setType(int t)
		{
			type = t;
		}
		public void setValue(ChatQualityVoiceRes v)
		{
			value = v;
		}
	}
	Data getFrame();
	void putFrame(ChatQualityVoiceRes byteArray);
	void reset();
}
