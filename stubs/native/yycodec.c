/*
 * Stand-in for libyycodec, the voice codec that com.example.soundproject.Encoder and AudioPlayer
 * load and that is not here: a small JNI replacement over Debian's libspeex (libspeex-dev) that
 * does real speex narrowband (8 kHz mono PCM16) encoding and decoding with their natives' contract.
 * Left out: the AMR-WB and AAC+ profiles that AudioProfile also names (the recorder writes speex
 * only; AudioPlayer.prepare answers false for them and decode gives 0), and the echo-cancelling
 * toggles enableaec/enableaec2, which nothing calls.
 *
 * Encoder.prepare(rate, chn, bitwidth, quality) returns the bytes of one encoded 20 ms frame (20 at
 * quality 4), or -1. Encoder.encode(pcm, len) encodes each whole 160-sample frame of pcm into
 * Encoder.result from Encoder.bufIdx on, advancing bufIdx; it returns 0 for a silent buffer (peak
 * below SILENCE_PEAK), else the bytes written. getmaxgain gives the last buffer's peak sample.
 * AudioPlayer.prepare(codec, inputFrameSize, ...) makes a speex decoder for the speex codecs;
 * AudioPlayer.decode(src, len) decodes each whole inputFrameSize-byte frame of src into
 * AudioPlayer.result, hands the PCM on through AudioPlayer.callback(bytes) and returns the bytes,
 * 0 on failure. The Java objects hold their state as an int nativePointer: an index into a table.
 */
// LIBS: -lspeex -lpthread
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <speex/speex.h>

#define SILENCE_PEAK 64
#define MAX_FRAME 640

typedef struct {
    void *st;
    SpeexBits bits;
    int decoder;
    int frameSize;   /* samples per frame */
    int frameBytes;  /* encoded bytes per frame */
    int peak;
} Codec;

static Codec **table;
static int tableSize;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static int put(Codec *c)
{
    int i;
    pthread_mutex_lock(&lock);
    for (i = 0; i < tableSize && table[i]; i++)
        ;
    if (i == tableSize) {
        int n = tableSize ? tableSize * 2 : 16;
        Codec **t = realloc(table, n * sizeof *t);
        if (!t) {
            pthread_mutex_unlock(&lock);
            return 0;
        }
        memset(t + tableSize, 0, (n - tableSize) * sizeof *t);
        table = t;
        tableSize = n;
    }
    table[i] = c;
    pthread_mutex_unlock(&lock);
    return i + 1;
}

static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    return (*env)->GetFieldID(env, cls, name, sig);
}

static void destroy(Codec *c)
{
    if (!c)
        return;
    if (c->decoder)
        speex_decoder_destroy(c->st);
    else
        speex_encoder_destroy(c->st);
    speex_bits_destroy(&c->bits);
    free(c);
}

static Codec *get(JNIEnv *env, jobject obj)
{
    int h = (*env)->GetIntField(env, obj, field(env, obj, "nativePointer", "I"));
    Codec *c = NULL;
    pthread_mutex_lock(&lock);
    if (h > 0 && h <= tableSize)
        c = table[h - 1];
    pthread_mutex_unlock(&lock);
    return c;
}

static void drop(JNIEnv *env, jobject obj)
{
    jfieldID f = field(env, obj, "nativePointer", "I");
    int h = (*env)->GetIntField(env, obj, f);
    Codec *c = NULL;
    pthread_mutex_lock(&lock);
    if (h > 0 && h <= tableSize) {
        c = table[h - 1];
        table[h - 1] = NULL;
    }
    pthread_mutex_unlock(&lock);
    (*env)->SetIntField(env, obj, f, 0);
    destroy(c);
}

static Codec *make(JNIEnv *env, jobject obj, int decoder)
{
    const SpeexMode *mode = speex_lib_get_mode(SPEEX_MODEID_NB);
    Codec *c = calloc(1, sizeof *c);
    int h;
    drop(env, obj);
    if (!c)
        return NULL;
    c->decoder = decoder;
    c->st = decoder ? speex_decoder_init(mode) : speex_encoder_init(mode);
    speex_bits_init(&c->bits);
    if (decoder)
        speex_decoder_ctl(c->st, SPEEX_GET_FRAME_SIZE, &c->frameSize);
    else
        speex_encoder_ctl(c->st, SPEEX_GET_FRAME_SIZE, &c->frameSize);
    h = put(c);
    (*env)->SetIntField(env, obj, field(env, obj, "nativePointer", "I"), h);
    if (!h) {
        destroy(c);
        return NULL;
    }
    return c;
}

/* ---- com.example.soundproject.Encoder ---- */

JNIEXPORT jint JNICALL Java_com_example_soundproject_Encoder_prepare(JNIEnv *env, jobject obj,
        jint rate, jint chn, jint bitwidth, jint quality)
{
    Codec *c;
    int bitrate;
    if (rate != 8000 || chn != 1 || !(c = make(env, obj, 0)))
        return -1;
    speex_encoder_ctl(c->st, SPEEX_SET_QUALITY, &quality);
    speex_encoder_ctl(c->st, SPEEX_GET_BITRATE, &bitrate);
    /* bits per 20 ms frame, rounded up to whole bytes: 8000 bit/s at quality 4 gives 20 */
    c->frameBytes = (bitrate / 50 + 7) / 8;
    return c->frameBytes;
}

JNIEXPORT jint JNICALL Java_com_example_soundproject_Encoder_encode(JNIEnv *env, jobject obj,
        jbyteArray data, jint len)
{
    Codec *c = get(env, obj);
    jfieldID idxField = field(env, obj, "bufIdx", "I");
    jbyteArray out = (*env)->GetObjectField(env, obj, field(env, obj, "result", "[B"));
    int idx = (*env)->GetIntField(env, obj, idxField);
    int outLen, frames, i, j, peak = 0;
    jbyte *pcm;
    if (!c || !data || !out)
        return -1;
    outLen = (*env)->GetArrayLength(env, out);
    if (len > (*env)->GetArrayLength(env, data))
        len = (*env)->GetArrayLength(env, data);
    frames = len / (2 * c->frameSize);
    pcm = (*env)->GetByteArrayElements(env, data, NULL);
    for (i = 0; i < frames * c->frameSize; i++) {
        int s = (short) ((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8));
        if (abs(s) > peak)
            peak = abs(s);
    }
    c->peak = peak;
    if (peak < SILENCE_PEAK) {
        (*env)->ReleaseByteArrayElements(env, data, pcm, JNI_ABORT);
        return 0;
    }
    for (i = 0; i < frames && idx + c->frameBytes <= outLen; i++) {
        spx_int16_t frame[MAX_FRAME];
        char enc[200];
        jbyte *p = pcm + i * 2 * c->frameSize;
        for (j = 0; j < c->frameSize; j++)
            frame[j] = (short) ((p[2 * j] & 0xFF) | (p[2 * j + 1] << 8));
        speex_bits_reset(&c->bits);
        speex_encode_int(c->st, frame, &c->bits);
        memset(enc, 0, sizeof enc);
        speex_bits_write(&c->bits, enc, sizeof enc);
        (*env)->SetByteArrayRegion(env, out, idx, c->frameBytes, (jbyte *) enc);
        idx += c->frameBytes;
    }
    (*env)->ReleaseByteArrayElements(env, data, pcm, JNI_ABORT);
    (*env)->SetIntField(env, obj, idxField, idx);
    return i * c->frameBytes;
}

JNIEXPORT jint JNICALL Java_com_example_soundproject_Encoder_getmaxgain(JNIEnv *env, jobject obj)
{
    Codec *c = get(env, obj);
    return c ? c->peak : 0;
}

JNIEXPORT void JNICALL Java_com_example_soundproject_Encoder_nativeDelete(JNIEnv *env, jobject obj)
{
    drop(env, obj);
}

/* ---- com.example.soundproject.AudioPlayer ---- */

JNIEXPORT jboolean JNICALL Java_com_example_soundproject_AudioPlayer_prepare(JNIEnv *env,
        jobject obj, jint codec, jint inputFrameSize, jint freq, jint channel, jint bitwidth,
        jint profile)
{
    Codec *c;
    /* speex codecs: SPEEX_MODE_8 (0), FILE_SPEEX_LOW (2), SPEEX_MODE_4 (21), SPEEX_MODE_2 (23) */
    if ((codec != 0 && codec != 2 && codec != 21 && codec != 23) || freq != 8000 || channel != 1
            || inputFrameSize <= 0 || !(c = make(env, obj, 1)))
        return JNI_FALSE;
    c->frameBytes = inputFrameSize;
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_example_soundproject_AudioPlayer_decode(JNIEnv *env, jobject obj,
        jbyteArray src, jint len)
{
    Codec *c = get(env, obj);
    jbyteArray out = (*env)->GetObjectField(env, obj, field(env, obj, "result", "[B"));
    int outLen, frames, i, j, n = 0;
    jbyte *in;
    jmethodID cb;
    if (!c || !src || !out)
        return 0;
    outLen = (*env)->GetArrayLength(env, out);
    if (len > (*env)->GetArrayLength(env, src))
        len = (*env)->GetArrayLength(env, src);
    frames = len / c->frameBytes;
    in = (*env)->GetByteArrayElements(env, src, NULL);
    for (i = 0; i < frames && n + 2 * c->frameSize <= outLen; i++) {
        spx_int16_t frame[MAX_FRAME];
        jbyte pcm[2 * MAX_FRAME];
        speex_bits_read_from(&c->bits, (char *) in + i * c->frameBytes, c->frameBytes);
        if (speex_decode_int(c->st, &c->bits, frame) != 0)
            break;
        for (j = 0; j < c->frameSize; j++) {
            pcm[2 * j] = (jbyte) (frame[j] & 0xFF);
            pcm[2 * j + 1] = (jbyte) ((frame[j] >> 8) & 0xFF);
        }
        (*env)->SetByteArrayRegion(env, out, n, 2 * c->frameSize, pcm);
        n += 2 * c->frameSize;
    }
    (*env)->ReleaseByteArrayElements(env, src, in, JNI_ABORT);
    if (n == 0)
        return 0;
    cb = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), "callback", "(I)I");
    if (!cb)
        return 0;
    (*env)->CallIntMethod(env, obj, cb, n);
    return (*env)->ExceptionCheck(env) ? 0 : n;
}

JNIEXPORT void JNICALL Java_com_example_soundproject_AudioPlayer_reset(JNIEnv *env, jobject obj)
{
    Codec *c = get(env, obj);
    if (c)
        speex_decoder_ctl(c->st, SPEEX_RESET_STATE, NULL);
}

JNIEXPORT void JNICALL Java_com_example_soundproject_AudioPlayer_nativeDelete(JNIEnv *env,
        jobject obj)
{
    drop(env, obj);
}
