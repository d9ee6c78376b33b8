package com.example.soundproject;

/**
 * One received voice packet: its sequence number and the encoded bytes the decoder takes.
 */
public class ChatQualityVoiceRes {
	public int seq;
	public byte[] payload;
}
