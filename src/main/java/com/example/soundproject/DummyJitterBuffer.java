/*
 * Fixed-prefetch jitter buffer. putFrame places each packet in a ring slot chosen by its sequence
 * number minus the origin, which is the sequence at the head slot. getFrame pops frames from the
 * head. The buffer starts out prefetching, and getFrame returns placeholder frames until the
 * effective size reaches prefetch. When the list runs dry it goes back to prefetching. The
 * discard, lost and empty fields count dropped packets, gap frames and placeholder frames.
 */
package com.example.soundproject;

import android.util.Log;

public class DummyJitterBuffer implements IJitterBuffer
{
	/**
	 * Slot type that get() skips and removeHead() accounts for in discardedNum; kept apart from
	 * the interface frame types 0 to 3.
	 */
	static int PJMEDIA_JB_DISCARDED_FRAME = 1024;
	private static int JB_STATUS_PROCESSING = 1;
	private static int JB_STATUS_PREFETCHING = 2;
	private FrameList framelist;
	private int jbStatus;
	/**
	 * Effective frame count needed to leave prefetching; 0 lets the first stored frame do it.
	 */
	private int prefetch;
	private int maxCount;
	private String TAG;
	private int discard;
	private int lost;
	private int empty;

	final void mylog(String st)
    {
    	Log.d(TAG, st);
    }
	public DummyJitterBuffer(int capacity, int jb_adap_prefetch, String tag)
	{
		framelist = new FrameList(capacity);
		TAG = tag;
		prefetch = jb_adap_prefetch;
		maxCount = capacity;
		reset();
	}
	
	/**
	 * Ring of maxCount slots where frameType 0 means empty. size spans from origin to the highest
	 * stored sequence plus one, gaps included.
	 */
	private class FrameList
	{
		private ChatQualityVoiceRes contents[] = null;
		private int frameType[] = null;
		private int head; // head pos
		private int size; // frame counter
		private int origin = IJitterBuffer.INVALID_OFFSET; // sequence number of the frame at head pos
		private int maxCount = 0;
		private int discardedNum = 0;
		public FrameList(int cnt)
		{
			maxCount = cnt;
			contents = new ChatQualityVoiceRes[maxCount];
			frameType = new int[maxCount];
			reset();
		}
		/**
		 * Returns false when empty. Only the type is cleared, so the slot's contents reference
		 * stays until overwritten.
		 */
		public boolean get(Data rcv)
		{	
			if (this.size == 0)
			{
				return false;
			}
			while(frameType[head]==PJMEDIA_JB_DISCARDED_FRAME) // the head is discarded, remove it
			{
				mylog("Too Many, remove head: "+head);
				removeHead(1);
			}
			if (this.size == 0)
			{
				return false;
			}
			mylog("Get Frame, size:"+size+" head pos:"+head);
			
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
		/**
		 * With maxCount 10, origin 100 and head 3, index 105 goes to slot 8. Index 110 gives
		 * guessIdx 10 and PJ_ETOOMANY. Index 3200 resets the list and is stored at slot 0.
		 */
		public int put_at(int index, ChatQualityVoiceRes val, int type)
		{
			if (size==0)
			{
				mylog("reset Origin ="+index);
				assert discardedNum == 0;
				origin = index;
			}
			int guessIdx = index - origin;
			
			// handling for index too big
			if (guessIdx>=maxCount)
			{
				if (guessIdx>3000) // far jump, workaround
				{
					mylog("far jump, reset the buffer");
					reset();
					origin = index;
					guessIdx = 0;
				}
				else
				{
					mylog("Too many");
					return PJ_ETOOMANY;
				}
			}
			
			//inserting
			int pos = (head + guessIdx)%maxCount;
			//Sanity check
			if (pos > frameType.length)
			{
				return PJ_EIGNORED;
			}
			// current frame is duplicated
			if (frameType[pos]!=0)
			{
				// Slot already holds a frame, so the duplicate is rejected.
				return PJ_EEXISTS;
			}
			frameType[pos]=type;
			contents[pos]= val;
			/* Adjust size if this packet is located at the tail */
            if (origin + size <= index)
            {
                // With origin 100, size 2 and index 105, size becomes 6. Slots for 102 to 104 stay
                // type 0, so get returns them as PJMEDIA_JB_MISSING_FRAME.
                size = guessIdx + 1;
            }
            if (type == PJMEDIA_JB_NORMAL_FRAME) {
            	mylog("Put Frame, size "+size+" head pos:"+head);
                return PJ_SUCCESS;
            } else {
                return PJ_EIGNORED;
            }
		}
		/**
		 * Frees up to cnt slots, split at the array end. For example, maxCount 10, head 8 and cnt
		 * 4 clears slots 8, 9, 0 and 1, and head becomes 2.
		 */
		public int removeHead(int cnt)
		{
			if (cnt > size)
			{
				//cnt must be < size ..
				cnt = size;
			}
			if (cnt == 0)
			{
				return cnt;
			}
			int normalCount = cnt;
			int remainCount = 0;
			if (head + cnt > maxCount) // exceed the buffer length
			{
				normalCount = maxCount - head;
				remainCount = cnt - normalCount;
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
		/**
		 * With origin invalid and size 0, the next put_at re-anchors the origin to its index.
		 */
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
	
	/**
	 * Missing-type frames count as lost. An empty list sends the buffer back to prefetching.
	 */
	@Override
	public synchronized Data getFrame()
	{
		Data newData = new Data();
		
		if (jbStatus == JB_STATUS_PREFETCHING) 
		{
			/* Still buffering */
			newData.setType(PJMEDIA_JB_ZERO_PREFETCH_FRAME);
			empty++;
		} 
		else 
		{
			boolean result;
			synchronized (framelist)
			{
				result = framelist.get(newData);
			}
			if (result == true) 
			{
				/* Got a frame from buffer */
				/* Only "good" frames are counted */
				if (newData.type == PJMEDIA_JB_MISSING_FRAME) 
				{
					lost++;
				}
			} 
			else 
			{	
				if (prefetch != 0) 
				{
					mylog("PREFETCHING...");
				}
				jbStatus = JB_STATUS_PREFETCHING;
				newData.setType(PJMEDIA_JB_ZERO_EMPTY_FRAME);
				empty++;
			}
			
		}
		return newData;
	}

	@Override
	public synchronized void putFrame(ChatQualityVoiceRes rtpPkt) 
	{
		int sequence = AudioProfile.getSeq(rtpPkt.seq);
		
		int result;
		
		// Packets older than the head are dropped. Before the first put, origin is INVALID_OFFSET,
		// so any sequence passes.
		if (framelist.getOrigin()>sequence)
		{				
			discard++;
			return;
		}
		result = framelist.put_at(sequence,rtpPkt,PJMEDIA_JB_NORMAL_FRAME);
		
		
		/* Handle "too many frames" case */
		int eff_size;
		// Evicts just enough head frames for the sequence to land in the last slot. For example,
		// origin 100, maxCount 10 and sequence 112 removes 3, leaving origin 103 and guessIdx 9.
		// The loop ends once put_at accepts the frame.
		while (result == PJ_ETOOMANY) 
		{
			
			// this frame is too new
			int count_of_room_needed = (sequence-framelist.getOrigin() - maxCount+1); // we need to make sure there is room for at least 1 item
			assert count_of_room_needed > 0;
			int check_cnt = framelist.removeHead(count_of_room_needed);
			
			result = framelist.put_at(sequence,rtpPkt,PJMEDIA_JB_NORMAL_FRAME);
			
			discard += check_cnt;
		}
		eff_size = framelist.getEffSize();
		
		// Any failed insert, such as a duplicate, counts as a discard.
		if (result == PJ_SUCCESS) 
		{
			if (jbStatus == JB_STATUS_PREFETCHING) 
			{
				mylog("PUT prefetch_cnt:"+eff_size+"/"+prefetch);
				if (eff_size >= prefetch) 
				{
					jbStatus = JB_STATUS_PROCESSING;
				}
			}
		} 
		else 
		{
			discard++;
		}
	}

	/**
	 * The statistics counters are left as they are.
	 */
	@Override
	public void reset() 
	{
		jbStatus = JB_STATUS_PREFETCHING;
		framelist.reset();
	}

}
