/*
 * Holds codec ids and per-codec tuning read by AudioPlayer: decoder setup, jitter buffer size,
 * track format, package size and pacing. File codes share values with stream codecs:
 * FILE_SPEEX_MID equals SPEEX_MODE_8 and FILE_VOICE_HIGH equals AMRWB, so a switch on either picks
 * the same case.
 */
package com.example.soundproject;

import android.media.AudioFormat;

public class AudioProfile {
	
	public static final long TIMETAGSTARTPOINT = 1308000000000L;
	/**
	 * Audio encoding type, see code below.
	 */
	public static final int AACPLUS = 1;
	public static final int AMRWB = 3;
	public static final int CODEC_NONE = -1;
	
	/**
	 * Audio encoding profile, see code below.
	 */
	public static final int SPEEX_MODE_8 = 0;
	public static final int SPEEX_MODE_4 = 21;
	public static final int SPEEX_MODE_2 = 23;
	public static final int FILE_SPEEX_MID = 0;
	public static final int FILE_SPEEX_LOW = 2;

	public static final int FILE_VOICE_HIGH = 3;
	
	
	/**
	 * Integer division halves the time tag, so 7 gives 3.
	 */
	static int getSeq(int timetag)
	{
		return timetag / 2;
	}

	/**
	 * This used to hold config value for AMR-WB Codec..
	 *  */
	class AmrWB {

		final static int encoding = AudioFormat.ENCODING_PCM_16BIT;
		final static int framePerPackage = 4;
		/**
		 * 640 bytes of 16-bit mono is 320 samples, 20 ms at 16 kHz; four frames make an 80 ms
		 * package.
		 */
		final static int frameBytes =640;
		final static int jbPrefetch = 3;
		final static int jbCapacity =6;
		final static int sampleFrequeney = 16000;
		final static int channel = AudioFormat.CHANNEL_OUT_MONO;
		/**
		 * fillTime is the ReadTask period in ms. THRESHOLD is how long empty reads go on before
		 * TimeoutTask runs.
		 */
		final static int fillTime = 70;
		final static int THRESHOLD = 3000;

		final static int decodeSampleRate = 16;
		final static int decodeProfile = 0;
		final static int decodeChannels =1; 
		final static int decodeInputFrameSize = 41;
		final static int decodeSampleFreq = 16000; 
	}

	class Eaac {
		
		final static int encode = AudioFormat.ENCODING_PCM_16BIT;
		final static int framePerPackage = 2;
		/**
		 * 8192 bytes of 16-bit stereo is 2048 frames, about 46 ms at 44.1 kHz.
		 */
		final static int frameBytes =8192;
		final static int jbPrefetch =12;
		final static int jbCapacity =24;
		final static int sampeFrequency =44100;
		final static int channel = AudioFormat.CHANNEL_OUT_STEREO;
		final static int fillTime =70;
		final static int THRESHOLD = 3000;


		final static int decodeSampleRate = 16;
		final static int decodeProfile = 5;
		final static int decodeChannels =1;
		final static int decodeInputFrameSize = 0;
		final static int decodeSampleFreq = 22050; 

	}

	class Speex {
		final static int encoding               = AudioFormat.ENCODING_PCM_16BIT;
		final static int framePerPackage = 4;
		/**
		 * 320 bytes of 16-bit mono is 160 samples, 20 ms at 8 kHz.
		 */
		final static int frameBytes =320;
		/**
		 * Jitter buffer sizes are counted in packages, with prefetch at half the capacity, as for
		 * the other codecs.
		 */
		final static int jbPrefetchPackage =6;
		final static int jbCapacityPackage =12;
		final static int sampleFrequency =8000;
		final static int channel = AudioFormat.CHANNEL_OUT_MONO;

		final static int decodeSampleRate = 16;
		final static int decodeProfileSpeexMode8 = 8;
		final static int decodeProfileSpeexMode4 = 4;
		final static int decodeProfileSpeexMode2 = 2;
		final static int decodeChannels =1;
		final static int decodeInputFrameSpeexMode8 = 38;
		final static int decodeInputFrameSpeexMode4 = 20;
		final static int decodeInputFrameSpeexMode2 = 15;
		final static int decodeSampleFreq = 8000;
		
		final static int timeInterval = 80;
		final static int fillTime =70;
		/**
		 * 40000 ms of empty reads before TimeoutTask, against 3000 ms for the other codecs.
		 */
		final static int THRESHOLD = 40000;
		
	}
	
}
