/*
 * Captures 8000 Hz 16-bit mono PCM through AudioRecord, encodes it and writes it to a recording
 * file. The constructor sizes the buffers and asks for a notification every 80 ms. start opens a
 * RecordFileWriter and starts capture, with callbacks on a HandlerThread. Each callback reads one
 * block and passes it to onRecordData for encoding and writing. stop ends capture and closes the
 * file so its length is stored, and release frees the AudioRecord.
 */
package com.example.soundproject;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;

public class Recorder {

	public interface IRecordDataHandler {
		
		public void onRecordData(byte[] data);
	}
	
	private static final int INVALID_ID = -1;
	
	public static final int CHANNEL = 1;
	public static final int TIME_INTERVAL = 80;
	public static final int AUDIO_FORMAT = 16;
	private AudioRecord recorder = null;
	byte[] inBuf = null;
	int inBufLength = 0;
	private int framePeriod = 0, bufferSize = 0;
	private boolean isRunning = false;
	boolean isCbStart = false;
	
	private static Encoder encoderSpeexMode4 = new Encoder(4);
	
	private AudioRecorder mRecorder = new AudioRecorder(
			INVALID_ID,
			false,
			encoderSpeexMode4,
			false);	
	
	private RecordFileWriter mFileWriter = null;

	private Handler mHandler = null;
	private HandlerThread mHandlerThread = null;
	private AudioRecord.OnRecordPositionUpdateListener readListener = new AudioRecord.OnRecordPositionUpdateListener() {

		@Override
		public void onMarkerReached(AudioRecord recorder) {
		}

		@Override
		public void onPeriodicNotification(AudioRecord recorder) {
			// The first callback sets isCbStart under the Recorder monitor, which ends the
			// direct-read loop in startReccord.
			if (!isCbStart) {
				synchronized (Recorder.this) {
					if (!isCbStart) {
						isCbStart = true;
					}
				}
			}
			int numOfBytes = recorder.read(inBuf, 0, inBufLength);
			// Short or failed reads are dropped. inBuf is reused for every callback.
			if (numOfBytes == inBufLength) {
				onRecordData(inBuf);
			}

		}
	};

	public Recorder() throws Exception {

		// samples per notification period at 8000 Hz
		framePeriod = 8000 * TIME_INTERVAL / 1000;

		bufferSize = AudioRecord.getMinBufferSize(8000,
				AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
		// 640 samples × 16 bits × 1 channel / 8 = 1280 bytes, one 80 ms block.
		inBuf = new byte[framePeriod * AUDIO_FORMAT * CHANNEL / 8];
		inBufLength = inBuf.length;
		// The buffer holds at least 16 blocks (20480 bytes), even when the platform minimum is
		// smaller.
		if (bufferSize < inBuf.length * 16) {
			bufferSize = inBuf.length * 16;
		}
		recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, 8000,
				AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT,
				bufferSize);

		if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
			// The failed AudioRecord is released before throwing, so its native resources are
			// freed.
			recorder.release();
			throw new Exception("Record initialized failed");
		}
		recorder.setPositionNotificationPeriod(framePeriod);
	}
	
	class AudioRecorder {

		public int id = 0;
		public boolean isBorrowd = false;
		public boolean isStarted = false;
		public Encoder encoder = null;
		private boolean aec = false;

		public AudioRecorder(int id, boolean isBorrowd,
				Encoder encoder, boolean aec) {

			this.id = id;
			this.isBorrowd = isBorrowd;
			this.encoder = encoder;
			this.aec = aec;
		}

	}
	
	final void onRecordData(byte[] data) {

		// Nothing is written while the encoder is not ready or no file is open. Only codes 200 and
		// 201 write a frame, and each write counts as 80 ms in the stored length.
		if (mRecorder.encoder.encoderReady && mFileWriter != null) {

			try {
				int retval = mRecorder.encoder.encodeData(data);
				// 200: silence frame, 201: encoded frame
				if (retval == 200) {
					mFileWriter.writeData(mRecorder.encoder.silence);
				} else if (retval == 201) {
					mFileWriter.writeData(mRecorder.encoder.result);
				}
					
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
	
	private void startHandlerThread() {
		mHandlerThread = new HandlerThread("Recorder Handler Thread");
		mHandlerThread.start();
		mHandler = new Handler(mHandlerThread.getLooper());
	}
	
	private void startReccord() {
		// mHandler is null before the first start and after each stop, so such a start creates a
		// new HandlerThread.
		if (null == mHandler)
			startHandlerThread();
		isCbStart = false;
		recorder.setRecordPositionUpdateListener(readListener, mHandler);
		recorder.startRecording();
		// read directly until the periodic callback takes over
		byte[] discardBuf = new byte[inBufLength];
		// Blocks read here are thrown away without being encoded: at most 8 blocks, or 640 ms.
		for (int i = 0; i < 8; i++) {
			synchronized (this) {
				if (isCbStart)
					break;
			}
			recorder.read(discardBuf, 0, discardBuf.length);
		}
		isRunning = true;
						
	}
	
	private void stopHandlerThread() {
		if (null != mHandlerThread) {
			mHandlerThread.quit();
			mHandler = null;
		}
	}
	
	public boolean isRunning() {
		return this.isRunning;
	}
	
	public void release() {
		stop();
		recorder.release();
		recorder = null;
	}
	
	public void start(String filePath) {
		mRecorder.isStarted = true;
		try {
			// If the file cannot be opened, capture still starts and mFileWriter keeps its earlier
			// value. That value is null before the first start and after each stop, and then
			// onRecordData writes nothing.
			mFileWriter = new RecordFileWriter(filePath, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		startReccord();
	}
	
	public void stop() {
		// The listener is removed and capture stopped before closeFile stores the length.
		stopHandlerThread();
		recorder.setRecordPositionUpdateListener(null);
		recorder.stop();
		isRunning = false;
		try {
			if (mFileWriter != null) mFileWriter.closeFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mFileWriter = null;
	}
}
