package com.example.soundproject;

import android.util.Log;

/**
 * Adaptive jitter buffer. It counts the frames moved between switches of put and get, derives an
 * effective level from that count, lets prefetch follow the level once initPrefetch is nonzero,
 * and thins out frames during detected silence.
 */
public class JitterBuffer implements IJitterBuffer
{
	static int PJMEDIA_JB_DISCARDED_FRAME                   = 1024;
    private static int JB_STATUS_INITIALIZING = 0;
    private static int JB_STATUS_PROCESSING   = 1;
    private static int JB_STATUS_PREFETCHING  = 2;
    private static int JB_OP_INIT = -1;
    private static int JB_OP_PUT = 1;
    private static int JB_OP_GET = 2;

    /* State management */
    private int jbStatus;
    private int initCycleCnt; /* # of intervals during (re)initialization */
    private int stableHist;   /* # of consecutive intervals with level below the effective level */
    private int lastOp;
    private int maxHistLevel; /* max history level, used for recalculating */

    /* Prefetch management */
    private int initPrefetch;
    private int prefetch;
    private int minPrefetch;
    private int maxPrefetch;

    /* Burst management */
    private int maxBurst; /* Max number of past frames to calculate max burst */

    /* Stabilization control */
    private int lastDiscardSeq;

    private FrameList framelist;
	private int maxCount;
	
	private int effLevel;
	private int level;
	
	String TAG;
	/* Statistics */
    private int discard;
    private int lost;
    private int empty;
	public JitterBuffer(int capacity, int ptime, String tag)
	{
		framelist = new FrameList(capacity);
		TAG = tag;
		/* Default prefetch value is the default init delay, capped at 4/5 max count */
		prefetch = Math.min(IJitterBuffer.PJMEDIA_JB_DEFAULT_INIT_DELAY, 
				(capacity * 4)/5);
		/* Min/max prefetch are just 1 and 4/5 max count */
		minPrefetch = 1;
		// Example: capacity 50 gives prefetch 15 and maxPrefetch 40.
		maxPrefetch = (capacity * 4)/5;
		/* Set max burst, including initial level should be enough for now */
		maxCount = capacity;
        // ptime must be nonzero. Example: ptime 20 and capacity 50 give max(100, 37) = 100 frames.
        maxBurst = Math.max(IJitterBuffer.MAX_BURST_MSEC / ptime,
                (capacity * 3)/4);
        /* Init silence detection */
        lastDiscardSeq = 0;

        /* Reset */
        reset();
	}
	
	/**
	 * Called from update at the end of a get burst. A level below effLevel for more than
	 * INIT_CYCLE bursts in a row lowers effLevel by a third of its distance to maxHistLevel, and
	 * by at least 1: effLevel 12 with maxHistLevel 6 gives 10. A level above effLevel raises it at
	 * once to maxHistLevel, capped at 4/5 of capacity.
	 */
	private void calculateJitter()
	{
        /* Calculate new jitter level */
        int size = framelist.getEffSize();
        int new_level;

        maxHistLevel = Math.max(maxHistLevel, this.level);

        if (this.level < this.effLevel)
        {
            stableHist++;
            if (stableHist > IJitterBuffer.INIT_CYCLE)
            {
                new_level = (this.effLevel - maxHistLevel) / 3;
                if (new_level < 1)
                	new_level = 1;
                this.effLevel -= new_level;

                if (this.initPrefetch != 0)
                {
                    // Prefetch tracks effLevel only once initPrefetch is nonzero.
                    this.prefetch = this.effLevel;
                    if (this.prefetch < this.minPrefetch)
                    	this.prefetch = this.minPrefetch;
                }
                
                // Start a new observation window after lowering.
                maxHistLevel = 0;
                stableHist = 0;

                Log.d(TAG, "JBuffer updated(1): effective level:" +
                                 this.effLevel +
                                 " prefetch:" + this.prefetch +
                                 " Current size:" + size);
            }
        }
        else if (this.level > this.effLevel)
        {
        	this.effLevel = Math.min(maxHistLevel, (maxCount * 4)/5);

            if (this.initPrefetch != 0)
            {
            	this.prefetch = this.effLevel;
                if (this.prefetch > this.maxPrefetch)
                	this.prefetch = this.maxPrefetch;
            }
            stableHist = 0;

            Log.d(this.TAG, "JBuffer updated(2): effective level:" +
                             this.effLevel + " prefetch:" +
				             this.prefetch + " Current size:" + size);

        }
        else
        {
            stableHist = 0;
        }
	}
	@Override
	public synchronized Data getFrame()
	{
		Data newData = new Data();
        if (this.jbStatus == JB_STATUS_PREFETCHING)
        {
	        /* Still buffering */
            newData.setType(PJMEDIA_JB_ZERO_PREFETCH_FRAME);
            this.empty++;
        }
        else
        {
            boolean result;
            result = this.framelist.get(newData);

	    	if (result == true) {
	            /* Got a frame from buffer */

	            /* Only "good" frames are counted */
                if (newData.type == IJitterBuffer.PJMEDIA_JB_MISSING_FRAME)
                	this.lost++;

	    	} else {

	    	    /* Buffer empty, change state to prefetching */
	            if (this.prefetch != 0)
	            {
	                // With prefetch 0 the buffer never returns to prefetching and keeps serving
	                // empty frames.
	                this.jbStatus = JB_STATUS_PREFETCHING;
	            }

	            newData.setType(PJMEDIA_JB_ZERO_EMPTY_FRAME);

	            this.empty++;
	    	}
	    	
	    	/* Update jitter calculation */
        	this.level++;
        	// level has just counted this get. update acts only on the first get after a put, so a
        	// run of gets accumulates.
        	update(JB_OP_GET);
        }
        
		return newData;
	}

	@Override
	public synchronized void putFrame(ChatQualityVoiceRes rtpPkt)
	{
		int prevCount, newCount;
		int jb_discard = 0, silence_period = 0;
		int result;

		prevCount = this.framelist.getEffSize();
		if (this.jbStatus == JB_STATUS_PROCESSING)
		{
		    /* See if silence period has been detected */
			newCount = Math.max(this.effLevel, this.level);
		    // Silence is assumed when the buffer holds at least three times the expected level, or
		    // when that level exceeds 5. The ratio picks how often to discard, and a ratio of 0
		    // discards nothing. A level of 0 detects nothing.
		    if (newCount > 0 && ((prevCount / newCount) >= 3 || newCount > 5))
		    {
		        /* Silence period has been detected */
		        silence_period = prevCount / newCount;
		    }

		}
		// Halving maps seq values 2n and 2n+1 to the same slot, so while that slot is held the
		// second one is rejected with PJ_EEXISTS.
		int seq = rtpPkt.seq/2;
		switch (silence_period) {
        case 0 : break;
        case 1 : jb_discard = 7; break;
        case 2 : jb_discard = 5; break;
        default: jb_discard = 4; break;
	    }

	    if (jb_discard != 0)
	    {
	    	int count = seq - this.lastDiscardSeq;
	    	// One frame is marked discarded every jb_discard sequence numbers: 1 in 7 for ratio 1,
	    	// 1 in 5 for ratio 2, 1 in 4 above that.
	    	if (count >= jb_discard) // discard one frame every jb_discard packets
	    	{
	    		// Discarded frames are stored but left out of the effective size and skipped by
	    		// get, so the buffer shrinks without leaving a gap in sequence numbers.
	    		silence_period = PJMEDIA_JB_DISCARDED_FRAME;
	    	    this.lastDiscardSeq = seq;
	    	    Log.d(this.TAG, "discarding frame:" + seq +
			          " curSize:" + this.framelist.getEffSize() + 
			          " disc:" + (this.framelist.getSize()-this.framelist.getEffSize()) + 
			          " orig:" + this.framelist.getOrigin() + 
			          " seqDelta:" + count);
			}
			else
			{
				silence_period = PJMEDIA_JB_NORMAL_FRAME;
			}	
	    }
	    else
	    {
	    	silence_period = PJMEDIA_JB_NORMAL_FRAME;
	    }
	   	    
	    // A packet older than origin is never stored as a normal frame.
	    if (seq < this.framelist.getOrigin())
	    {
	    	silence_period = PJMEDIA_JB_DISCARDED_FRAME;
	    }

		result = this.framelist.put_at(seq, rtpPkt, silence_period);
		
        /* Handle "too many frames" case */
        while (result == PJ_ETOOMANY) 
        {
        	
    	    // this frame is too new
        	int count_of_room_needed = (seq-this.framelist.getOrigin() - maxCount+1); // we need to make sure there is room for at least 1 item
        	assert count_of_room_needed > 0;
        	// Example: origin 100, maxCount 50, seq 160 frees 11 slots. If fewer frames are held,
        	// the list empties and put_at re-anchors on seq, ending the loop.
        	int removed_cnt = this.framelist.removeHead(count_of_room_needed);
        	
    		result = this.framelist.put_at(seq, rtpPkt, silence_period);
    		
			this.discard += removed_cnt;
        	
        }

    	newCount = this.framelist.getEffSize();
    	
	    if (result == PJ_SUCCESS)
	    {
	        if (this.jbStatus == JB_STATUS_PREFETCHING) 
	        {
	            Log.d(this.TAG, "PUT prefetch_cnt:" + newCount + "/" + this.prefetch);

	            if (newCount >= this.prefetch) 
	            {
	                this.jbStatus = JB_STATUS_PROCESSING;
	            }
	        }

	        /* Update jitter calculation */
	        this.level += newCount > prevCount ?
	                  newCount - prevCount : 1;

	        this.update(JB_OP_PUT);

	    } 
	    else
	    {
	    	/* Frame is not inserted */
	        this.discard++;
	    }
	}

	@Override
	public void reset()
	{
		/* Reset all states and statistics */
		this.level = 0;
		// JB_OP_INIT differs from both operations, so the first put or get always counts as a
		// switch.
		this.lastOp = JB_OP_INIT;
		this.stableHist = 0;
		this.jbStatus = JB_STATUS_INITIALIZING;
		this.initCycleCnt = 0;

		this.maxHistLevel = 0;
		
		this.framelist.reset();
	}

	/**
	 * minPrefetch is the starting prefetch here. downLimit floors it as effLevel falls, and
	 * upLimit caps it as effLevel rises.
	 */
	public void setAdaptive(int minPrefetch, int downLimit, int upLimit)
	{
		this.prefetch = minPrefetch;
		this.initPrefetch = minPrefetch;
		this.minPrefetch = downLimit;
		this.maxPrefetch = upLimit;
	}

	public void setFixed(int prefetch)
	{
		this.minPrefetch = prefetch;
		this.maxPrefetch = prefetch;
		this.prefetch = prefetch;
		this.initPrefetch = prefetch;
	}

	/**
	 * Runs once per switch between put and get. level holds the frames moved in the burst that
	 * just ended and is cleared afterwards. During initialization the first INIT_CYCLE switches
	 * only clear level, and the first get burst after that is capped at maxBurst and switches the
	 * buffer to processing.
	 */
	public void update(int op)
	{

	    /* Do calculation and maintenance stuffs here:
	     * - maintain level and effective level
	     * - perform prefetch adjustment
	     */

	    if (this.lastOp == op)
	    {
	        return;
	    }

	    /* State change, reset values */
	    this.lastOp = op;

	    if (this.jbStatus == JB_STATUS_INITIALIZING)
	    {
	        this.initCycleCnt++;

	        if (this.initCycleCnt < IJitterBuffer.INIT_CYCLE || op != JB_OP_GET)
	        {
	            this.level = 0;
	            return;
	        }

	        /* Apply maximum burst on the initial level */
	        this.level = Math.min(this.level, this.maxBurst);
	        this.jbStatus = JB_STATUS_PROCESSING;
	    }

	    // Bursts longer than maxBurst are not fed into the jitter estimate.
	    if (op == JB_OP_GET && level <= maxBurst)
	    {
	        /* Update jitter stats every time we are serving GET
	         * operation, and the number of frames being retrieved
	         * is not more than max burst.
	         * Update is done based on stable jitter algorithm, i.e.
	         * only update max history level (i.e. the 'effective' 
	         * jitter level) if the actual jitter level is stable for
	         * a certain time. Calculate also the prefetch value, reduce
	         * or increase it along with the decrease or increase of
	         * jitter level.
	         */
	        calculateJitter();
	    }

	    this.level = 0;
	    
	}

    private class FrameList
    {
    	private ChatQualityVoiceRes contents[] = null;
    	private int frameType[] = null;
    	private int head; // head pos
    	private int size; // frame counter
    	private int origin = IJitterBuffer.INVALID_OFFSET; // sequence number of the frame at head pos
    	private int maxCount = 0;
    	private int discardedNum;
    	public FrameList(int cnt)
    	{
    		maxCount = cnt;
    		contents = new ChatQualityVoiceRes[maxCount];
    		frameType = new int[maxCount];
    		reset();
    	}
    	public boolean get(Data rcv)
    	{	
    		if (this.size == 0)
    		{
    			return false;
    		}
    		// Discarded frames are dropped here, not returned. If only discarded frames were held,
    		// the list ends up empty and get returns false.
    		while(frameType[head]==PJMEDIA_JB_DISCARDED_FRAME) // the head is discarded, remove it
    		{
    			removeHead(1);
    		}
    		if (this.size == 0)
    		{
    			return false;
    		}
    		
    		rcv.setType(frameType[head]);
    		rcv.setValue(contents[head]);
    		//clean up
    		frameType[head]=0;
    		origin++;
    		head=(head+1)%maxCount;
    		size--;
            return true;
    	}
    	public int getEffSize()
    	{
    		return size-discardedNum;
    	}
    	public int getOrigin()
    	{
    		return origin;
    	}
    	public int getSize()
    	{
    		return size;
    	}
    	
    	/**
    	 * Returns PJ_ETOOSMALL for packets up to 99 behind origin. A larger backward jump
    	 * re-anchors origin so the packet lands right after the current tail: origin 500, size 3,
    	 * index 10 gives origin 7 and offset 3.
    	 */
    	public synchronized int put_at(int index, ChatQualityVoiceRes val, int type)
    	{
    		// ignore slightly late packets, re-anchor the origin on a large backward jump
    		if(index < origin)
    		{
    			if(origin - index < 100)
    			{
    				// ignore packet
    				return PJ_ETOOSMALL;
    			}
    			origin = index - size;
    		}
    		if (size==0)
    		{
    			assert discardedNum == 0;
    			origin = index;
    		}
    		int guessIdx = index - origin;
    		
    		// handling for index too big
    		if (guessIdx>=maxCount)
    		{
    			if (guessIdx>3000) // far jump, workaround
    			{
    				Log.d(TAG,"far jump, reset the buffer");
    				reset();
    				origin = index;
    				guessIdx = 0;
    			}
    			else
    			{
    				return PJ_ETOOMANY;
    			}
    		}

    		//inserting
    		int pos = (head + guessIdx)%maxCount;
    		// current frame is duplicated
    		if (frameType[pos]!=0)
    		{
    			return PJ_EEXISTS;
    		}
    		frameType[pos]=type;
    		contents[pos]= val;
    		/* Adjust size if this packet is located at the tail */
            if (origin + size <= index)
            {
                size = guessIdx + 1;
            }
            if (type == PJMEDIA_JB_NORMAL_FRAME) {
                return PJ_SUCCESS;
            } else {
            	// Each stored discarded frame is counted here and uncounted in removeHead, keeping
            	// getEffSize equal to size minus the discarded frames.
            	discardedNum++;
            	return PJ_EIGNORED;
            }
    	}
    	public int removeHead(int cnt)
    	{
    		if (cnt > size)
    		{
    			//cnt must be < size ..
    			Log.d(TAG,"count > size, so actually we should remove all in buffer");
    			cnt = size;
    		}
    		if (cnt == 0)
    		{
    			return cnt;
    		}
    		
    		int normalCount = cnt;
    		int remainCount = 0;
			// Wrap example: maxCount 10, head 8, cnt 4 clears slots 8-9, then 0-1.
			if (head + cnt > maxCount) // exceed the buffer length
    		{
				normalCount = maxCount - head; // normal part
				remainCount = cnt - normalCount; // the wrap part
    		}
    		// update the normal part
    		for (int i=head;i<head+normalCount;i++)
    		{
				if (frameType[i]==PJMEDIA_JB_DISCARDED_FRAME)
				{
					assert discardedNum > 0;
					discardedNum--;
				}
    			frameType[i]=0;
    		}
    		// update the remain part
    		if (remainCount != 0)
    		{
    			for (int i=0;i<remainCount;i++)
    			{
    				if (frameType[i]==PJMEDIA_JB_DISCARDED_FRAME)
    				{
    					assert discardedNum > 0;
    					discardedNum--;
    				}
    				frameType[i]=0;
    			}
    		}
    		
    		origin+=cnt;
    		head=(head+cnt)%maxCount;
    		size-=cnt;
    		return cnt;
    	}
    	public void reset()
    	{
    		head = 0;
    		origin = IJitterBuffer.INVALID_OFFSET;
    		size = 0;
    		discardedNum = 0;
    		for (int i=0;i<maxCount;i++)
    		{
    			frameType[i]=0;
    		}
    	}
    }
}
