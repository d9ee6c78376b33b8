/*
 * Drives the voice-message code under Robolectric. A microphone source yields a continuous 400 Hz
 * sine, and record() waits until the .yy file holds a 20-byte header plus one 80-byte package per
 * 80 ms period. A listener installed before each test collects what AudioPlayer writes to any
 * AudioTrack. The tests check header fields, the dominant frequency and level of the decoded
 * sound, a cut-short last package, a text file, and a codec that cannot be read from a file.
 */
package com.example.soundproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wuyou.game.ht5.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/** Voice messages: the recorder writes a 400 Hz tone into a .yy file, the player plays it back. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    private static final int RATE = 8000;
    private static final int PACKAGE_PCM = 1280; // 80 ms of 8 kHz mono PCM16

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final AppHost host = new AppHost();
    private final ByteArrayOutputStream track = new ByteArrayOutputStream();

    @Before
    public void listenToTracks() {
        // Collects every buffer written to an AudioTrack during the test; it is synchronized
        // because playback writes from another thread while the test reads the size.
        ShadowAudioTrack.addAudioDataListener((t, data, format) -> {
            synchronized (track) {
                track.write(data, 0, data.length);
            }
        });
    }

    private int trackBytes() {
        synchronized (track) {
            return track.size();
        }
    }

    /** Records periods x 80 ms of the tone as StartYYRecord and StopYYRecord do. */
    private File record(int periods) throws Exception {
        host.microphone(new ShadowAudioRecord.AudioRecordSource() {
            // The sample index is kept across reads, so the sine continues without a phase jump
            // from one buffer to the next.
            int t;

            @Override
            public int readInByteArray(byte[] buf, int off, int len, boolean blocking) {
                for (int i = 0; i < len / 2; i++, t++) {
                    // A 400 Hz sine at amplitude 8000 of 32767; for t = 5 the angle is
                    // 2π·400·5/8000 = π/2, so s = 8000. The sample is stored little-endian, low
                    // byte first.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 400 * t / RATE));
                    buf[off + 2 * i] = (byte) s;
                    buf[off + 2 * i + 1] = (byte) (s >> 8);
                }
                return len;
            }
        });
        File file = tmp.newFile("voice.yy");
        Recorder rec = new Recorder();
        rec.start(file.getPath());
        host.micPeriods(periods);
        // Each period adds one 80-byte package after the 20-byte header, so 12 periods give 980
        // bytes; waiting for the exact length shows that every period was encoded.
        assertTrue(host.waitFor(() -> file.length() == 20 + periods * 80, 5000));
        rec.release();
        return file;
    }

    @Test
    public void recordingWritesTheHeaderAndOneEncodedPackagePerPeriod() throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(record(12).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(20 + 12 * 80, b.capacity());
        assertEquals(0xAAAA, b.getShort(8) & 0xFFFF);
        assertEquals(21, b.get(12));
        assertEquals(20, b.getShort(14));
        // The int at offset 16 equals the payload size, here 12 · 80 = 960 bytes.
        assertEquals(12 * 80, b.getInt(16));
    }

    @Test
    public void playbackWritesTheDecodedToneToTheAudioTrack() throws Exception {
        AudioPlayer player = AudioPlayer.startPlaybackLocalFile(record(12).getPath());
        // Each 80-byte package decodes to 1280 PCM bytes, so 12 packages must give at least 15360
        // bytes.
        assertTrue(host.waitWithClock(() -> trackBytes() >= 12 * PACKAGE_PCM, 5000));
        player.release();
        ByteBuffer b = ByteBuffer.wrap(track.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        short[] s = new short[b.capacity() / 2];
        b.asShortBuffer().get(s);
        int best = 0;
        double bestPower = 0;
        double energy = 0;
        for (short v : s) {
            energy += (double) v * v;
        }
        // Correlates the output with a sine and a cosine at each frequency from 100 to 3990 Hz in
        // 10 Hz steps; the power re² + im² peaks at the tone's frequency.
        for (int f = 100; f < 4000; f += 10) {
            double re = 0, im = 0;
            for (int i = 0; i < s.length; i++) {
                re += s[i] * Math.cos(2 * Math.PI * f * i / RATE);
                im += s[i] * Math.sin(2 * Math.PI * f * i / RATE);
            }
            if (re * re + im * im > bestPower) {
                bestPower = re * re + im * im;
                best = f;
            }
        }
        assertEquals(400, best);
        // A clean sine of amplitude 8000 has an RMS of about 5657, so a floor of 2000 allows for
        // codec loss but fails on near-silence.
        assertTrue("rms " + Math.sqrt(energy / s.length), Math.sqrt(energy / s.length) > 2000);
    }

    @Test
    public void aShortLastPackageDecodesOnlyTheBytesRead() throws Exception {
        File file = record(5);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Cuts away half of the last 80-byte package: 20 + 5·80 = 420 bytes become 380.
            raf.setLength(raf.length() - 40);
        }
        AudioPlayer player = AudioPlayer.startPlaybackLocalFile(file.getPath());
        // The condition never holds, so this only lets the player run for 700 ms.
        host.waitWithClock(() -> false, 700);
        player.release();
        // Four whole packages give 4·1280 = 5120 bytes and the half package gives 640, so 5760 in
        // all.
        assertEquals(4 * PACKAGE_PCM + PACKAGE_PCM / 2, trackBytes());
    }

    @Test
    public void aFileWithABadHeaderPlaysNothing() throws Exception {
        File file = tmp.newFile("bad.yy");
        Files.write(file.toPath(), "this is not a voice message, only text".getBytes("UTF-8"));
        AudioPlayer player = AudioPlayer.startPlaybackLocalFile(file.getPath());
        host.waitWithClock(() -> false, 300);
        player.release();
        // Text cannot pass as a voice header, so not one byte may reach the track.
        assertEquals(0, trackBytes());
    }

    @Test
    public void aFileInACodecWithoutFileReadingEndsWithoutCrashingThePlayer() throws Exception {
        File file = tmp.newFile("aac.yy");
        try (FileOutputStream out = new FileOutputStream(file)) {
            MediaFileUtil.writeHead(out, 0, AudioProfile.AACPLUS, 20);
            out.write(new byte[200]);
        }
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Catches exceptions thrown on any thread, since the player fails on its own thread where
        // the test would not see them; the finally block restores the old handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            AudioPlayer player = AudioPlayer.startPlaybackLocalFile(file.getPath());
            host.waitWithClock(() -> false, 300);
            player.release();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
    }
}
