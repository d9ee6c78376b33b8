/*
 * Plays decoded audio through an Android AudioTrack, either from packets pushed into a jitter
 * buffer or from a local file with a 20-byte header. The constructor starts a looper thread and
 * blocks until its Handler exists. ReadTask, TimeoutTask and FilePlaybackTask all run on that one
 * thread, so the packet counters, timing fields and alreadyPlaced flag are updated only there.
 * setupPlayer must come before play or putData, because it prepares the native decoder, creates
 * the jitter buffer and opens the track. callback forwards the shared result buffer to
 * Player.writeData, and TimeoutTask tears down the track, the buffer contents and the native
 * decoder.
 */
package com.example.soundproject;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.soundproject.AudioProfile.AmrWB;
import com.example.soundproject.AudioProfile.Eaac;
import com.example.soundproject.AudioProfile.Speex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class AudioPlayer {

	static {
		Log.e("AudioPlayer" , "LoadLibrary");
		System.loadLibrary("yycodec");		
	}
		
	public static final int	MEDIA_TYPE_VOICE_CALL = 100;
	public static final int	MEDIA_TYPE_STREAM_MUSIC = 101;

	/**
	 * Set by setupPlayer; playLocalFile and FilePlaybackTask size their track and read buffer from
	 * it.
	 */
	public int codec=AudioProfile.CODEC_NONE;
	/**
	 * When false, callback drops the output and returns 0.
	 */
	public boolean enable = true;
	public static final int REMOVE_ME = 9;

	//Our vars
	final Player			mPlayer = new Player();
	IJitterBuffer			jb=null;
	Handler					mHandler = null;
	private	int				nativePointer = 0; 
	
	
///////***************	packet info			*******************/////////
	int 					fillTime =0;
	/**
	 * Bytes of silence written for each missing package, one package of PCM: for AMR-WB 4 × 640 =
	 * 2560 bytes, which is 1280 samples or 80 ms at 16 kHz.
	 */
	int						emptyFrameLength=0;
	int 					frameBytes = 0;
	/**start time of the current read cycle*/
	long 					timeTAG = 0;
	private int				totalPackageCount = 0;
	int						missingPackageCount = 0;
	int						normalPackageCount = 0;
///////***************	packet info			*******************/////////

	/**rtt between session*/
	private long			rtt = 0;
	private long			rttwithjb = 0;
	/**audio mode*/
	private int				mediaType = 0;
	//start_stop flag
	public	boolean			running = false;
	/**differerce between remote tag and local tag*/
	private long			timeGap = 0;
	/**timetag start point*/
	private int				remoteTimeTAG = 0;
	/**set while mTimeout is scheduled.*/
	boolean					alreadyPlaced = false;
	/**timeout value*/
	int						timeoutThreshold = 0; 
	
	/**play local file*/
	FileInputStream			fIn = null;
	int						fileLengthInBytes = 0;         //length of file without header.
	int						playedBytes = 0;              //played bytes
	
	//****************************misc************************************
	private WorkingThread			mWorkingThread = null; 
	
	//***************************Tasks************************************
	final ReadTask 			mReadTask = new ReadTask();
	/**
	 * Queued by the inactivity timeout, by stop() and by stopPlaybackLocalFile; alreadyPlaced
	 * records whether ReadTask has it pending, so a later payload can cancel it.
	 */
	final TimeoutTask		mTimeout = new TimeoutTask();
	
	//Misc task
	final FilePlaybackTask	mFilePlaybackTask = new FilePlaybackTask();
	
	//***************************Tasks************************************
	
	
	/**no arg cstr, used to start playing received streaming.*/
	public AudioPlayer() {
		super();
		// by default, player will play received stream 
		this.mediaType = AudioManager.STREAM_MUSIC;
		// Blocks until the worker's Handler exists, so methods that post to mHandler can be called
		// as soon as the constructor returns.
		startWorkingThread();
		this.enable = true;
	}
	
	/**
	 * Hands len bytes of the shared result buffer to the track. It returns writeData's backlog in
	 * ms, -1 on a short write or when there is no track, and 0 when enable is false.
	 */
	private final int callback(int len){
    	if (this.enable)
    		return this.mPlayer.writeData(this.result, len);
    	else return 0;
    }

	final native void nativeDelete();
	private native boolean prepare(int encode , int inputFrameSize , int freq , int channel , int bitwidth , int profile);
	final native void reset();
	
	
	/**
	 * Function used to handle all decoding operations.
	 * @param src buffer of raw data.
	 * @param len data length in byte
	 * @return 0 on failure.
	 */
	final native int decode(byte[] src , int len);
	
	private byte[] result = new byte[10*1024];
	
	
	/**
	 * Passes the codec's frame size, sample rate, channel count, bit width and profile to native
	 * prepare. Any other id, including FILE_SPEEX_LOW, skips prepare.
	 */
	private void prepareDecoder(int codec){
		switch( codec ) {
		case AudioProfile.AMRWB:
			this.prepare(codec, AmrWB.decodeInputFrameSize, AmrWB.decodeSampleFreq, AmrWB.decodeChannels, AmrWB.decodeSampleRate, AmrWB.decodeProfile);
			break;
		case AudioProfile.AACPLUS:
			this.prepare(codec, Eaac.decodeInputFrameSize, Eaac.decodeSampleFreq , Eaac.decodeChannels, Eaac.decodeSampleRate , Eaac.decodeProfile);
			break;
		case AudioProfile.SPEEX_MODE_8:
			this.prepare(codec,Speex.decodeInputFrameSpeexMode8, Speex.decodeSampleFreq, Speex.decodeChannels, Speex.decodeSampleRate, Speex.decodeProfileSpeexMode8);
			break;
		case AudioProfile.SPEEX_MODE_4:
			this.prepare(codec,Speex.decodeInputFrameSpeexMode4, Speex.decodeSampleFreq, Speex.decodeChannels, Speex.decodeSampleRate, Speex.decodeProfileSpeexMode4);
			break;
		case AudioProfile.SPEEX_MODE_2:
			this.prepare(codec,Speex.decodeInputFrameSpeexMode2, Speex.decodeSampleFreq, Speex.decodeChannels, Speex.decodeSampleRate, Speex.decodeProfileSpeexMode2);
			break;
		default:break;
		}
	}
	/**
	 * Sizes the jitter buffer from AudioProfile's capacity and prefetch values, for AMR-WB 6 and
	 * 3. Any other codec leaves jb as it was, which is null on a fresh player.
	 */
	private void prepareJitterBuffer(int codec){
		switch( codec ) {
		case AudioProfile.AMRWB:
			this.jb = new DummyJitterBuffer(AmrWB.jbCapacity,AmrWB.jbPrefetch,"JB" + "_AMRWB");
			break;
		case AudioProfile.AACPLUS:
			this.jb = new DummyJitterBuffer(Eaac.jbCapacity,Eaac.jbPrefetch,"JB" + "_EAAC");
			break;
		case AudioProfile.SPEEX_MODE_8:
			this.jb = new DummyJitterBuffer(Speex.jbCapacityPackage,Speex.jbPrefetchPackage,"JB" + "_SPEEX");
			break;
		case AudioProfile.SPEEX_MODE_4:
			this.jb = new DummyJitterBuffer(Speex.jbCapacityPackage,Speex.jbPrefetchPackage,"JB" + "_SPEEX");
			break;
		case AudioProfile.SPEEX_MODE_2:
			this.jb = new DummyJitterBuffer(Speex.jbCapacityPackage,Speex.jbPrefetchPackage,"JB" + "_SPEEX");
			break;
		default:break;
		}
	}

	
	private void startWorkingThread() {
		// Signal used to control start notice. 
		CountDownLatch start = new CountDownLatch(1);
		// Signal used to indicate work done.
		CountDownLatch done = new CountDownLatch(1);
		
		mWorkingThread = new WorkingThread(start, done);
		mWorkingThread.start();
		start.countDown();
		try{
			// Returns only after the worker has run Looper.prepare and assigned mHandler. An
			// interrupt skips the wait and only checks the asserts.
			done.await();
		}catch(Exception e){
			assert(this.mHandler!=null);
			assert(this.mWorkingThread!=null);
		}
	}

	private void stopWorkingThread() {
		if(mHandler!=null){
			// Quitting through a posted message lets tasks queued before it run first; messages
			// queued after it are dropped.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Looper.myLooper().quit();
				}
			});
		}
	}
	public final int getMissingPackage(){
		return this.missingPackageCount;
	}
	public final int getMissingRate(){
		// Integer percent of counted packages that were missing: 3 missing and 57 normal gives 5.
		// With none counted, 0.0/0 is NaN and the int cast gives 0.
		return (int) (((double)this.missingPackageCount / (missingPackageCount + normalPackageCount)) * 100);
	}
	public final int getTotalPackage(){
		return (missingPackageCount + normalPackageCount);
	}
	/**
	 * Requires setupPlayer first. It starts the ReadTask loop, which reposts itself every fillTime
	 * ms until TimeoutTask removes it.
	 */
	public void play() {
		this.running = true;
		this.mHandler.post(this.mReadTask);
    }
    
	public void playLocalFile(String mrl){
		// The length excludes the 20-byte header, which is read into hd below only to skip it, so
		// playedBytes is compared against payload bytes alone.
		fileLengthInBytes = (int) new File(mrl).length() - 20; //header length.
		byte[] hd = new byte[20];
		try {
			// If the file is missing, fIn stays null and the posted FilePlaybackTask returns
			// without doing anything.
			fIn = new FileInputStream(mrl);
			fIn.read(hd);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {e.printStackTrace();}
		
		// Does nothing if a track already exists, as it does after startPlaybackLocalFile's
		// setupPlayer.
		mPlayer.initAudio(this.codec, this.mediaType);
		
		mFilePlaybackTask.prepare(this.codec);
		mHandler.post(mFilePlaybackTask);
	}
	
	/**
	 * jb is null until setupPlayer has run with a codec that prepareJitterBuffer knows.
	 */
	public void putData(ChatQualityVoiceRes data){
		this.jb.putFrame(data);
	}
	
	/**
	 * Only stops the looper; the track and decoder are released by TimeoutTask, through stop() or
	 * stopPlaybackLocalFile.
	 */
	public void release(){
		stopWorkingThread();
	}
	
	/**
	 * Returns false only when initAudio throws, for example for a codec it has no case for.
	 * Decoder and jitter buffer preparation run first either way.
	 */
	public boolean setupPlayer(int codec) {
		boolean retcode = false;
		
		this.codec = codec;
		this.prepareDecoder(codec);
		this.prepareJitterBuffer(codec);
		try{
			this.mPlayer.initAudio(codec, this.mediaType);
			retcode = true;
		}catch(RuntimeException e){
			e.printStackTrace();
		}
		
		return retcode;
	}

	public void stop() {
		this.running = false;
		this.mHandler.post(this.mTimeout);
	}
	
	public void stopPlaybackLocalFile(){
		// Removing the task here and again inside the posted runnable also catches a
		// FilePlaybackTask that reposts itself between the two.
		this.mHandler.removeCallbacks(mFilePlaybackTask);
		this.mHandler.post(new Runnable() {
			@Override
			public void run() {
				mHandler.removeCallbacks(mFilePlaybackTask);
				try { 
					if(fIn != null) { 
						fIn.close(); 
						fIn = null; 
					} 
				} catch (IOException localIOException) {}
				
				// Runs the teardown synchronously on the worker thread after the stream is closed,
				// so a FilePlaybackTask that still runs sees fIn null and does nothing.
				mTimeout.run();
			}
		});
	}
	
	/**shortcut for playback local file.
	 *   @param	filemrl absoulte, local source
	 *   @return AudioPlayer instance playing the file.
	 * **/
	public static AudioPlayer startPlaybackLocalFile(String filemrl){
		// Constructing starts the worker thread; the caller ends it with release().
		AudioPlayer me = new AudioPlayer();
		int codec = MediaFileUtil.getCodec(filemrl);
		
		// FILE_SPEEX_MID (0) and FILE_VOICE_HIGH (3) already equal SPEEX_MODE_8 and AMRWB, so only
		// the low Speex file code needs mapping to a stream codec.
		if(codec == AudioProfile.FILE_SPEEX_LOW) {
			codec = AudioProfile.SPEEX_MODE_4;
		}
		
		if(me.setupPlayer(codec))
			me.playLocalFile(filemrl);
		return me;
	}

	final class FilePlaybackTask implements Runnable {
		byte[]					inputBuffer = null;
		
		private void writeEmptyData(){
			byte[] d = new byte[emptyFrameLength];
			mPlayer.writeData(d, emptyFrameLength);
		}
		
		public void prepare(int codec){
			switch(codec){
			case AudioProfile.AMRWB:
				// Each tick reads one package: for AMR-WB, 4 frames of 41 bytes, 164 bytes. AAC+
				// gets no buffer, so playback ends on the first run.
				inputBuffer = new byte[AmrWB.framePerPackage * AmrWB.decodeInputFrameSize];
				break;
			case AudioProfile.SPEEX_MODE_8:
				inputBuffer = new byte[Speex.framePerPackage * Speex.decodeInputFrameSpeexMode8];
				break;
			case AudioProfile.SPEEX_MODE_4:
				inputBuffer = new byte[Speex.framePerPackage * Speex.decodeInputFrameSpeexMode4];
				break;
			case AudioProfile.SPEEX_MODE_2:
				inputBuffer = new byte[Speex.framePerPackage * Speex.decodeInputFrameSpeexMode2];
				break;
			default:break;
			}
		}
		
		@Override
		public void run() {
			if(fIn != null){
				int n = 0;
				long remainTime = 0;
				long initTime = System.currentTimeMillis();
				// -1 stands for both end of file and no buffer. An IOException leaves n at 0, so
				// decode runs on an empty read and the task keeps rescheduling.
				try{ n = (inputBuffer == null) ? -1 : fIn.read(inputBuffer);}catch(IOException e){}
				
				if (n != -1){
					if(decode(inputBuffer, n) == 0){
						writeEmptyData();
					}
					playedBytes += n;
					// playback progress in percent
					int progress = (int)(((double)playedBytes/(double)fileLengthInBytes)*100);
					
					// Pacing: a run that took 12 ms waits 58 ms more, so packages start 70 ms
					// apart. A negative elapsed time from a clock step back, or an overrun,
					// reposts at once.
					remainTime = System.currentTimeMillis() - initTime;
					
					// one package every 70 ms
					if(remainTime<0){
						mHandler.post(mFilePlaybackTask);
					}else if(remainTime < 70){
						mHandler.postDelayed(mFilePlaybackTask, 70-remainTime);
					}else{
						mHandler.post(mFilePlaybackTask);
					}
				}else {
					// End of file, or no input buffer, closes the stream and runs the timeout task to release the
					// track and decoder.
					stopPlaybackLocalFile();
				}
			}
		}

	}

	public interface IProgressUpdate {
		public  void ProgressUpdate(int offset , int total , int percentage);
	}

	public interface IStateChange {
		public void stateChange(int oldState,int newState);
		
	}

	/**
	 * Owns the AudioTrack and tracks how many written samples are still queued in it, so writeData
	 * can report the backlog.
	 */
	final class Player {
		
		private YYPlayer			player;

		private int					minSize;
		private int					_bufferedPlaySamples;
		private int					_playPosition;
		private int					_bufferedRecSamples;
		
		Player(){
			minSize = 0;
			_bufferedPlaySamples = 0;
			_bufferedRecSamples = 0;
			_playPosition = 0;
		}
		
		final void releasePlayer(){
			try{
				this.player.flush();
				this.player.stop();
				this.player.release();
			}catch(Exception e){
				e.printStackTrace();
			}
			this.player = null;
		}
		
	    /**在JNI Callback中调用的函数，用于更新播放时间*/
		final int writeData(byte[] src , int len){
			// Adds each full write to a sample backlog, subtracts what the playback head has
			// advanced since the last call, and converts the rest to milliseconds.
			int retcode = -1;
			int temp;
			final int localPlayedPosition;
			// A short write, or no track, returns -1 and leaves the counters unchanged.
			if( this.player == null || (temp=this.player.write(src, 0, len))!=len ){
			}else{
				// A 16-bit sample is 2 bytes, so 2560 bytes written add 1280 samples.
				_bufferedPlaySamples += temp >> 1;  // in 16 bit, played size.
				localPlayedPosition = this.player.getPlaybackHeadPosition();
				// A head position below the last one means the track's count restarted, so the
				// previous position is treated as 0.
				if( localPlayedPosition < this._playPosition) {
					_playPosition = 0;
				}
				// Samples played since the last call come off the backlog, which is clamped at 0
				// when more were played than were counted as queued.
				if( (localPlayedPosition - _playPosition) > _bufferedPlaySamples ) {
					_bufferedPlaySamples = 0;
				}else {
					_bufferedPlaySamples -= localPlayedPosition - _playPosition;
				}
				_playPosition = localPlayedPosition;
				
				// Backlog in ms: 1600 queued samples at 16000 Hz gives 100.
				retcode = (_bufferedPlaySamples * 1000) / this.player.getSampleRate();
			}
			return retcode;
		}
	  
		/**
		 * Does nothing while a track exists, so a codec change needs releasePlayer first.
		 * Otherwise it also sets the shared fields fillTime, timeoutThreshold, emptyFrameLength
		 * and frameBytes.
		 */
		public void initAudio( final int codec , final int mediaType) {
			int channel = 0;
			int sampleRate = 0;
			
				if(player == null){
					this._playPosition = 0;
					this._bufferedRecSamples = 0;
					this._bufferedPlaySamples = 0;
					
					switch(codec){
					case AudioProfile.AMRWB:
						sampleRate =  AmrWB.sampleFrequeney;
						channel = AmrWB.channel;
						fillTime = AmrWB.fillTime;
						timeoutThreshold= AmrWB.THRESHOLD;
						emptyFrameLength = AmrWB.framePerPackage*AmrWB.frameBytes;
						frameBytes = AmrWB.frameBytes;
						break;
					case AudioProfile.AACPLUS:
						sampleRate = Eaac.sampeFrequency;
						channel = Eaac.channel;
						timeoutThreshold = Eaac.THRESHOLD;
						fillTime = Eaac.fillTime;
						emptyFrameLength = Eaac.framePerPackage * Eaac.frameBytes;
						frameBytes = Eaac.frameBytes;
						break;
					case AudioProfile.SPEEX_MODE_8:
					case AudioProfile.FILE_SPEEX_LOW:
					case AudioProfile.SPEEX_MODE_4:
					case AudioProfile.SPEEX_MODE_2:
						sampleRate = Speex.sampleFrequency;
						channel = Speex.channel;
						fillTime = Speex.fillTime;
						emptyFrameLength = Speex.framePerPackage*Speex.frameBytes;
						timeoutThreshold = Speex.THRESHOLD;
						frameBytes = Speex.frameBytes;
						break;
						default:
							// setupPlayer catches this and returns false.
							throw new RuntimeException();
					}
				
					// Twice the platform minimum buffer, in bytes.
					minSize = AudioTrack.getMinBufferSize(	sampleRate,
							channel,
							AudioFormat.ENCODING_PCM_16BIT) * 2;
					
					player = new YYPlayer(	mediaType,
											sampleRate,
											channel,
											AudioFormat.ENCODING_PCM_16BIT,
											minSize,
											AudioTrack.MODE_STREAM);
					// YYPlayer.play fills the buffer with silence before starting.
					player.play();	
				}
		}
	}

	final class ReadTask implements Runnable {
		
		private void writeEmptyData(){
			byte[] d = new byte[emptyFrameLength];
			mPlayer.writeData(d, emptyFrameLength);
		}
		
		
		@Override
		public void run() {
			timeTAG = System.currentTimeMillis();
			// The type picks the branch: 1 carries a payload, 2 means nothing is buffered, 0 marks
			// a lost frame. Any other value writes nothing but still reschedules.
			final IJitterBuffer.Data data = jb.getFrame();
			
			if(data.type == 1){
				// frame with payload
				++normalPackageCount;
				// A failed decode is replaced by one package of silence, keeping the output
				// advancing by one package per tick.
				if(decode(data.value.payload, data.value.payload.length)==0){	
					writeEmptyData();
				}
				// Any payload cancels a pending inactivity timeout.
				if(alreadyPlaced){
					mHandler.removeCallbacks(mTimeout);
				}
				alreadyPlaced = false;
			}else if(data.type == 2){
				// no data available, schedule the timeout once
				writeEmptyData();
				if(!alreadyPlaced){
					// Only the first empty read in a run arms the timeout, so it fires
					// timeoutThreshold ms after data stopped (3000 ms for AMR-WB) instead of being
					// pushed back on every empty read.
					mHandler.postDelayed(mTimeout, timeoutThreshold);
					alreadyPlaced = true;
				}
			}else if(data.type == 0){
				// missing frame
				writeEmptyData();
				reset();
				missingPackageCount++;
			}
			
			// Waits out the rest of fillTime measured from timeTAG, or reposts at once when the
			// elapsed time is negative or already past fillTime.
			long remainTag = (System.currentTimeMillis() - timeTAG);
			
			if(remainTag < 0){
				mHandler.post(mReadTask);
			}else if(remainTag < fillTime){
				mHandler.postDelayed(mReadTask, fillTime-remainTag);
			}else {
				mHandler.post(mReadTask);
			}
		}

	}

	/**
	 * Cancels the read loop, then releases the track, empties the jitter buffer and deletes the
	 * native decoder. Afterwards writeData returns -1 until initAudio builds a new track.
	 */
	final class TimeoutTask implements Runnable {

		@Override
		public void run() {
			mHandler.removeCallbacks(mReadTask);
			
			if(mPlayer !=null){
				mPlayer.releasePlayer();
			}
			
			jb.reset();
			nativeDelete();
		}

	}

	/**
	 * Waits for the start latch, builds a Looper and the shared mHandler, signals done, then loops
	 * until stopWorkingThread quits it.
	 */
	class WorkingThread extends Thread{
		private final CountDownLatch startSignal;
		private final CountDownLatch doneSignal;
		
		WorkingThread(CountDownLatch start, CountDownLatch done){
			super("AudioPlayer Working thread");
			this.startSignal = start;
			this.doneSignal = done;
		}
		
		@Override
		public void run(){
			try {
				this.startSignal.await();
				Looper.prepare();
				mHandler = new Handler();
				this.doneSignal.countDown();
				Looper.loop();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * AudioTrack that fills its buffer with silence on every play(). mFrameSize is bytes per
	 * frame, 2 per channel for 16-bit PCM: 2 for mono, 4 for stereo.
	 */
	final class YYPlayer extends AudioTrack {
		
		private int mFrameSize;
		
		public YYPlayer(int streamType, int sampleRateInHz,
				int channelConfig, int audioFormat, int bufferSizeInBytes,
				int mode){
			super(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, mode);
			if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
				mFrameSize = 2 * getChannelCount();
			}else {
				mFrameSize = getChannelCount();
			}
		}
		
		public void initBuffer(){
			// getNativeFrameCount gives the buffer size in frames, so this writes zeros over the
			// whole buffer.
			final int buf = this.getNativeFrameCount() * mFrameSize;
			byte[] mAudioTrackInitBuffer = new byte[buf];
			this.write(mAudioTrackInitBuffer, 0, mAudioTrackInitBuffer.length);
		}
		
		@Override
		public void play(){
			this.initBuffer();
			super.play();
		}
	}
}
