/*
 * Writes one recording file: the constructor writes the header, and writeData appends each frame
 * and counts it. closeFile then stores count × 80 as the length in milliseconds, so 50 frames give
 * 4000.
 */
package com.example.soundproject;

import java.io.FileOutputStream;
import java.io.IOException;

public class RecordFileWriter
{
	private FileOutputStream fOut = null;
	private String uri = null;
	private int recordLength = 0;
	public RecordFileWriter(String filepath, int uid) throws IOException
	{
		uri = filepath;
		fOut = new FileOutputStream(filepath);
		if (fOut != null)
		{
			// codec 21, frame size 20
			MediaFileUtil.writeHead(fOut, uid, 21, 20);
			recordLength = 0;
		}
	}
	
	public void closeFile() throws IOException
    {
    	if (fOut != null)
    	{
    		synchronized(this)
			{
	    		fOut.close();
	    		fOut = null;
			}
    	}
    	// each written frame covers 80 ms
    	recordLength *= 80;
    	MediaFileUtil.writeLength(uri, recordLength);
    }
	
	public void writeData(byte[] buffer) throws IOException
    {
    	if (fOut != null && buffer != null)
    	{
			synchronized(this)
			{
	    		// Checked again under the lock, so a frame that arrives after closeFile has
	    		// cleared the stream is dropped.
	    		if (fOut == null) return;
	    		fOut.write(buffer);
	    		fOut.flush();
	    		recordLength ++;
			}
		}
    }
}
