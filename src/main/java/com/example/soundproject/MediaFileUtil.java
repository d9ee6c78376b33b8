/*
 * Builds, patches and reads the 20-byte header at the start of each recording file, and converts
 * ints to and from little-endian byte arrays for it. Every reader seeks to one of the offset
 * constants with a RandomAccessFile, so changing one width shifts every later field. A recording
 * gets its header from writeHead with a zero length, then its data, then writeLength overwrites
 * the 4 bytes at offset 16. verifyFile and getDispDuration read the fields back later. The readers
 * print the stack trace and return 0 when the file cannot be opened.
 */
package com.example.soundproject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MediaFileUtil 
{
	/*
	文件头格式如下
	字节数 名称                 	   数据
	0~3	UID
	4~7	SEQID
	8~9	校验和
	10	版本号	
	11	几倍加密
	12	编码格式
	13	文件是否扩展
	14~15   每帧大小
	16~19   文件总长度
	*/
	public final static int UID_OFFSET = 0;
	public final static int UID_BYTE = 4;
	/**
	 * Each offset is the previous offset plus its width, giving UID 0, SEQID 4, verify 8, version
	 * 10, encrypt 11, codec 12, extend 13, frame size 14, length 16 and HEAD_LENGTH 20.
	 */
	public final static int SEQID_OFFSET = UID_OFFSET + UID_BYTE;
	public final static int SEQID_BYTE = 4;
	public final static int VERIFY_OFFSET = SEQID_OFFSET + SEQID_BYTE;
	public final static int VERIFY_BYTE = 2;
	public final static int VERSION_OFFSET = VERIFY_OFFSET + VERIFY_BYTE;
	public final static int VERSION_BYTE = 1;
	public final static int ENCRYPT_OFFSET = VERSION_OFFSET + VERSION_BYTE;
	public final static int ENCRYPT_BYTE = 1;
	public final static int CODEC_OFFSET = ENCRYPT_OFFSET + ENCRYPT_BYTE;
	public final static int CODEC_BYTE = 1;
	public final static int EXTEND_OFFSET = CODEC_OFFSET + CODEC_BYTE;
	public final static int EXTEND_BYTE = 1;
	public final static int FRAMESIZE_OFFSET = EXTEND_OFFSET + EXTEND_BYTE;
	public final static int FRAMESIZE_BYTE = 2;
	public final static int LENGTH_OFFSET = FRAMESIZE_OFFSET + FRAMESIZE_BYTE;
	public final static int LENGTH_BYTE = 4;
	public final static int HEAD_LENGTH = LENGTH_OFFSET + LENGTH_BYTE;
	
	public final static int DEFAULT_SEQ_ID = 0;
	
	/**
	 * Marker stored at offset 8. A file whose two bytes there differ is rejected, and so is one
	 * the reader failed to open, because getVerify then returns 0.
	 */
	public final static int VERIFY_VAL = 0xAAAA;
	public final static int VERSION_VAL = 1;
	public final static int ENCRYPT_TYPE_VAL = 0;
	public final static int EXTEND_VAL = 0;
	
	/**
	 * Produces the same leading 16 bytes, in the same order and encoding, as writeHead. A caller
	 * must still add the 4-byte length field to reach HEAD_LENGTH.
	 */
	public final static byte[] MakeFileHeader(int uid, int codec, int framesize)
    {
		//uid
		byte[] uidByte = intTo4Bytes(uid);
		//seqid
		byte[] seqidByte = intTo4Bytes(DEFAULT_SEQ_ID);
		//verify
		byte[] verifyByte = intTo2Bytes(VERIFY_VAL);
		//version
		byte versionByte = intToByte(VERSION_VAL);
		//encrypt
		byte encryptByte = intToByte(ENCRYPT_TYPE_VAL);
		//codec
		byte codecByte = intToByte(codec);
		//extend
		byte exByte = intToByte(EXTEND_VAL);
		//framesize
		byte[] framesizeByte = intTo2Bytes(framesize);
		
		// the header built here leaves out the length field
		byte[] headerByte = new byte
		  [
				  uidByte.length 
				+ seqidByte.length
				+ verifyByte.length
				+ 1	//versionByte
				+ 1	//encryptByte
				+ 1	//codecByte
				+ 1	//exByte
				+ framesizeByte.length 
		  ];
		int position = 0;
		System.arraycopy(uidByte, 0, headerByte, position, uidByte.length);
		position += uidByte.length;
		System.arraycopy(seqidByte, 0, headerByte, position, seqidByte.length);
		position += seqidByte.length;
		System.arraycopy(verifyByte, 0, headerByte, position, verifyByte.length);
		position += verifyByte.length;
		headerByte[position] = versionByte;
		position += 1;
		headerByte[position] = encryptByte;
		position += 1;
		headerByte[position] = codecByte;
		position += 1;
		headerByte[position] = exByte;
		position += 1;
		System.arraycopy(framesizeByte, 0, headerByte, position, framesizeByte.length);
		position += framesizeByte.length;
		return headerByte;
    }
	
	/**
	 * Writes all 20 header bytes in offset order with a zero length, which writeLength replaces
	 * once the data size is known. Only the low byte of codec and the low two bytes of framesize
	 * are kept.
	 */
	public final static void writeHead (FileOutputStream out, int uid, int codec, int framesize) throws IOException
	{
		//uid
		byte[] uidByte = intTo4Bytes(uid);
		//seqid
		byte[] seqidByte = intTo4Bytes(DEFAULT_SEQ_ID);
		//verify
		byte[] verifyByte = intTo2Bytes(VERIFY_VAL);
		//version
		byte versionByte = intToByte(VERSION_VAL);
		//encrypt
		byte encryptByte = intToByte(ENCRYPT_TYPE_VAL);
		//codec
		byte codecByte = intToByte(codec);
		//extend
		byte exByte = intToByte(EXTEND_VAL);
		//framesize
		byte[] framesizeByte = intTo2Bytes(framesize);
		//length
		byte[] lengthByte = intTo4Bytes(0);
		
		out.write(uidByte);
		out.write(seqidByte);
		out.write(verifyByte);
		out.write(versionByte);
		out.write(encryptByte);
		out.write(codecByte);
		out.write(exByte);
		out.write(framesizeByte);
		out.write(lengthByte);
	}
	
	/**
	 * Patches the 4 bytes at offset 16 in place and leaves the rest of the file as it is.
	 * RecordFileWriter calls it after closing its stream. A null path is ignored, and I/O errors
	 * are printed, not thrown.
	 */
	public final static void writeLength (String filepath, int length)
	{
		if (filepath == null) return;
		File file = new File(filepath);
        try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "rw");
        	byte[] lengthByte = intTo4Bytes(length);
        	raf.seek(LENGTH_OFFSET);
        	raf.write(lengthByte);
        	raf.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
	}
	
	public final static int getUid (String filepath)
	{
		File file = new File(filepath);
		byte[] buf = new byte[4];
		int result = 0;
		try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	raf.seek(UID_OFFSET);
        	raf.read(buf);
        	result = byte4ToInt(buf);
        	raf.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * On failure result stays 0, which never equals VERIFY_VAL.
	 */
	public final static int getVerify (String filepath)
	{
		File file = new File(filepath);
		byte[] buf = new byte[2];
		int result = 0;
		try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	raf.seek(VERIFY_OFFSET);
        	raf.read(buf);
        	result = byte2ToInt(buf);
        	raf.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * If the file ends before offset 10, readByte throws EOFException, an IOException, so the
	 * result is 0. The finally closes the file on both paths.
	 */
	public final static int getVersion (String filepath)
	{
		File file = new File(filepath);
		int result = 0;
		try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	try
        	{
        		raf.seek(VERSION_OFFSET);
        		result = byteToInt(raf.readByte());
        	}
        	finally
        	{
        		raf.close();
        	}
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		return result;
	}
	
	public final static int getCodec (String filepath)
	{
		File file = new File(filepath);
		int result = 0;
		try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	try
        	{
        		raf.seek(CODEC_OFFSET);
        		result = byteToInt(raf.readByte());
        	}
        	finally
        	{
        		raf.close();
        	}
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * A file whose writer never reached writeLength still holds the zero written by writeHead.
	 */
	public final static int getLength (String filepath)
	{
		File file = new File(filepath);
		byte[] buf = new byte[4];
		int result = 0;
		try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	raf.seek(LENGTH_OFFSET);
        	raf.read(buf);
        	result = byte4ToInt(buf);
        	raf.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		return result;
	}

	/**
	 * 获取音频时长,以毫秒为单位
	 */
	public final static int getDuration (String filepath)
	{
		// The stored length is already in milliseconds, because RecordFileWriter stores frame
		// count times 80, so it is returned as is. The null check matters because getLength would
		// pass null to new File, which throws.
		if (filepath == null) return 0;
		else
		{
			long len = getLength(filepath);
			return (int) (len);
		}
	}
	
	public final static int getframeSize (String filepath)
	{
		byte[] buf = new byte[2];
		int result = 0;
		File file = new File(filepath);
        try
        {
        	RandomAccessFile raf = new RandomAccessFile(file, "r");
        	raf.seek(FRAMESIZE_OFFSET);
        	raf.read(buf);
        	raf.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
		
		// Decoding happens after the try, so a failed open or a short read decodes the zeros still
		// in buf.
		result = byte2ToInt(buf);
		return result;
	}
	
	/**
	 * 获取音频时长的显示文本 (分:秒)
	 */
	public final static String getDispDuration (String filepath)
	{
		if (filepath ==  null) return "";
		else
		{
			if (getVerify(filepath) != VERIFY_VAL) return "";
			long len = getDuration(filepath);
			// Rounds milliseconds to whole seconds before splitting. For example, 4960 ms gives 5
			// s, and 125000 ms gives 125 s, shown as "  02:05  ".
			int second1 = Math.round((float) len / 1000);
			int m = second1 / 60;
			int s = second1 - m * 60;
			return String.format("  %02d:%02d  ", m, s);
		}
	}
	
	/**
	 * Byte 0 is the low byte of uid ORed with codec shifted left by 4, so only codec's low 4 bits
	 * survive the cast. Byte 1 holds extend, and bytes 2 and 3 stay 0. With uid 0 and codec 1,
	 * byte 0 is 0x10.
	 */
	public final static byte[] toMediaProto (int uid, int codec, int extend)
    {
		byte[] byteProto = new byte[4];
		byteProto[0] |= (byte) (0xFF & uid);
		byteProto[0] |= (byte) (codec<<4);
		byteProto[1] |= (byte) (extend);
		return byteProto;
    }
	/**
	 * 判断文件是否可播放
	 * 
	 * @param filepath
	 *            文件路径
	 */
	public final static boolean verifyFile (String filepath)
	{
		boolean result = false;
		if (filepath != null)
		{
			File file = new File(filepath);
			// Files shorter than the header are rejected before any field is read. After that, the
			// marker must equal 0xAAAA and the version must be at most 1.
			if (file.length() >= HEAD_LENGTH)
			{
				int len = MediaFileUtil.getVerify(filepath);
				if (len == MediaFileUtil.VERIFY_VAL)
				{
					int version = MediaFileUtil.getVersion(filepath);
					if (version <= VERSION_VAL)
					{
						int codec = MediaFileUtil.getCodec(filepath);
						// every codec value is accepted
						result = true;
					}
				}
			}
		}
		return result;
	}
	
	public final static byte intToByte (int res)
	{
		return (byte) (res & 0xFF);
	}
	
	/**
	 * Low byte first: 20 becomes {0x14, 0x00}. Bits above 16 are dropped.
	 */
	public final static byte[] intTo2Bytes (int res)
	{
		byte a = (byte) (res & 0xFF);
		byte b = (byte) ((res >> 8) & 0xFF);
		return new byte[] {a, b};
	}

	/**
	 * Low byte at index 0, matching byte4ToInt. For example, 4000 (0x0FA0) becomes {0xA0, 0x0F, 0,
	 * 0}.
	 */
	public final static byte[] intTo4Bytes (int i)
	{
		byte b[] = new byte[4];
		
		b[0] = (byte) (i & 0xFF);
		b[1] = (byte) ((i >> 8) & 0xFF);
		b[2] = (byte) ((i >> 16) & 0xFF);
		b[3] = (byte) ((i >> 24) & 0xFF);
		return b;
	}
	
	/**
	 * The mask undoes sign extension, so byte 0xAA reads as 170, not -86.
	 */
	public final static int byteToInt (byte res)
	{
		return res & 0xFF;
	}
	
	/**
	 * Each byte is masked after shifting because Java bytes are signed. For example, (byte) 0xAA
	 * << 8 is 0xFFFFAA00, and & 0xFF00 leaves 0xAA00.
	 */
	public final static int byte2ToInt (byte[] res)
	{
		return (res[0] & 0xFF) | (res[1] << 8 & 0xFF00);
	}
	
	/**
	 * The top byte fills bits 24 to 31, so when res[3] is 0x80 or more the result is negative.
	 */
	public final static int byte4ToInt (byte[] res)
	{

		return (res[0] & 0xFF) | 
			   (res[1] << 8 & 0xFF00) |
			   (res[2] << 16 & 0xFF0000) |
			   (res[3] << 24 & 0xFF000000);
	}

}
