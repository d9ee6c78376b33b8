/*
 * STAND-IN for libwuyou, the game engine (native code, not part of this project): the natives of
 * com.game.wuyou.WuyouLib. It keeps the WuyouLib object and the sizes that initView gives (then
 * resizeView's), counts the frames that step draws on that view, and prints each call it gets on
 * System.out as one line "wuyou: <call> <arguments> frame=<frames>", so a run shows them and a test
 * can read them. It draws nothing and starts nothing: the game's scenes are not here.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static jobject game;          /* the WuyouLib object that initView got (global reference) */
static jint width, height;    /* initView's sizes, then resizeView's */
static long long frames;      /* frames drawn by step */

static void say(JNIEnv *env, const char *format, ...) {
    char line[2048];
    int n = snprintf(line, sizeof line, "wuyou: ");
    va_list args;
    va_start(args, format);
    n += vsnprintf(line + n, sizeof line - n, format, args);
    va_end(args);
    if (n < (int) sizeof line) {
        snprintf(line + n, sizeof line - n, " frame=%lld", frames);
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system,
            (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println",
            "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

/* The string's modified UTF-8 in buf ("null" for null). */
static const char *text(JNIEnv *env, jstring s, char *buf, size_t size) {
    if (s == NULL) {
        return "null";
    }
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return buf;
}

#define FN(name) JNICALL Java_com_game_wuyou_WuyouLib_##name

JNIEXPORT void FN(initView)(JNIEnv *env, jclass cls, jobject lib, jobject assets, jint w, jint h,
        jlong memSize, jstring applicationDir, jstring savedDir, jstring versionName) {
    char a[512], b[512], c[128];
    if (game != NULL) {
        (*env)->DeleteGlobalRef(env, game);
    }
    game = lib == NULL ? NULL : (*env)->NewGlobalRef(env, lib);
    width = w;
    height = h;
    frames = 0;
    say(env, "initView game=%s width=%d height=%d memSize=%lld applicationDir=%s savedDir=%s versionName=%s",
            game == NULL ? "null" : "kept", w, h, (long long) memSize, text(env, applicationDir, a, sizeof a),
            text(env, savedDir, b, sizeof b), text(env, versionName, c, sizeof c));
}

JNIEXPORT void FN(resizeView)(JNIEnv *env, jclass cls, jint w, jint h) {
    width = w;
    height = h;
    say(env, "resizeView %dx%d", w, h);
}

JNIEXPORT void FN(step)(JNIEnv *env, jclass cls) {
    if (++frames == 1 || frames % 100 == 0) {
        say(env, "step %dx%d", width, height);
    }
}

static void touch(JNIEnv *env, const char *name, jint count, jfloat x1, jfloat y1, jfloat x2, jfloat y2) {
    say(env, "%s %d %.1f,%.1f %.1f,%.1f", name, count, x1, y1, x2, y2);
}

JNIEXPORT void FN(appTouchDown)(JNIEnv *env, jclass cls, jint n, jfloat x1, jfloat y1, jfloat x2, jfloat y2) {
    touch(env, "appTouchDown", n, x1, y1, x2, y2);
}

JNIEXPORT void FN(appTouchMove)(JNIEnv *env, jclass cls, jint n, jfloat x1, jfloat y1, jfloat x2, jfloat y2) {
    touch(env, "appTouchMove", n, x1, y1, x2, y2);
}

JNIEXPORT void FN(appTouchUp)(JNIEnv *env, jclass cls, jint n, jfloat x1, jfloat y1, jfloat x2, jfloat y2) {
    touch(env, "appTouchUp", n, x1, y1, x2, y2);
}

JNIEXPORT void FN(appInputSucceed)(JNIEnv *env, jclass cls, jstring input, jint len) {
    char a[1024];
    say(env, "appInputSucceed %s %d", text(env, input, a, sizeof a), len);
}

JNIEXPORT void FN(appLoginSucceed)(JNIEnv *env, jclass cls, jstring userId, jstring sign) {
    char a[128], b[1024];
    say(env, "appLoginSucceed %s %s", text(env, userId, a, sizeof a), text(env, sign, b, sizeof b));
}

JNIEXPORT void FN(appLoginFailed)(JNIEnv *env, jclass cls) {
    say(env, "appLoginFailed");
}

JNIEXPORT void FN(appCallBackLogout)(JNIEnv *env, jclass cls, jboolean done) {
    say(env, "appCallBackLogout %s", done ? "true" : "false");
}

JNIEXPORT void FN(appRestart)(JNIEnv *env, jclass cls, jstring p0, jstring p1) {
    char a[512], b[512];
    say(env, "appRestart %s %s", text(env, p0, a, sizeof a), text(env, p1, b, sizeof b));
}

JNIEXPORT void FN(appPause)(JNIEnv *env, jclass cls) {
    say(env, "appPause");
}

JNIEXPORT void FN(appResume)(JNIEnv *env, jclass cls) {
    say(env, "appResume");
}

JNIEXPORT void FN(appPaySucceed)(JNIEnv *env, jclass cls, jint result, jstring orderId) {
    char a[512];
    say(env, "appPaySucceed %d %s", result, text(env, orderId, a, sizeof a));
}

JNIEXPORT void FN(appPayFailed)(JNIEnv *env, jclass cls, jint result, jstring orderId) {
    char a[512];
    say(env, "appPayFailed %d %s", result, text(env, orderId, a, sizeof a));
}
