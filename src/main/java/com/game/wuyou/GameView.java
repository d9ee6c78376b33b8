/*
 * A GLSurfaceView that sets up its renderer and EGL settings, then moves every call into WuyouLib
 * onto the render thread through queueEvent. Touch input, pause and resume, login, payment and
 * text-input results each become a small Runnable task. Because those tasks run on the same thread
 * as GameRenderer's frame calls, WuyouLib gets them between frames. initEgl builds a separate
 * display, config, context and window surface and makes them current on the calling thread.
 */
package com.game.wuyou;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class GameView extends GLSurfaceView {
  static String TAG = "DragonView";

  public GameView(Context context) {
    super(context);

    // Opaque surface with no depth or stencil buffer, so the 5-6-5 colour branch below is the one
    // taken.
    setupRenderer(false, 0, 0);
  }

  @SuppressWarnings("deprecation")
  private void setupRenderer(boolean translucent, int depth, int stencil) {
    Log.w(TAG, "DragonView init");

    if (translucent) {
      getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    // Will call onSurfaceCreated, init gl view.

    GameRenderer renderer = new GameRenderer();
    setEGLContextFactory(new EglContextFactory());

    if (translucent) {
      setEGLConfigChooser(new ConfigChooser(8, 8, 8, 8, depth, stencil));
    } else {
      setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, depth, stencil));
    }
    setRenderer(renderer);
  }

  /**
   * Logs each pending EGL error in hex until EGL_SUCCESS comes back, so one call reports every
   * error raised since the last check.
   */
  static void checkEglError(String prompt, EGL10 egl) {
    int error;
    while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
      Log.e(GameView.TAG, String.format("%s: EGL error: 0x%x", prompt, error));
    }
  }

  EGL10 egl;

  EGLDisplay eglDisplay;

  EGLConfig eglConfig;

  EGLContext eglContext;

  EGLSurface eglSurface;

  public void initEgl() {
    egl = (EGL10)EGLContext.getEGL();
    eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

    int[] version = new int[3];
    egl.eglInitialize(eglDisplay, version);

    int[] configSpec = {
        EGL10.EGL_SURFACE_TYPE,
        4,
        EGL10.EGL_RED_SIZE,
        4,
        EGL10.EGL_GREEN_SIZE,
        4,
        EGL10.EGL_BLUE_SIZE,
        4,
        EGL10.EGL_NONE };

    int[] num_config = new int[1];
    // The first pass, with a null array, only counts matching configs; the second fills an array
    // of exactly that size.
    egl.eglChooseConfig(eglDisplay, configSpec, null, 0, num_config);

    int numConfigs = num_config[0];

    EGLConfig[] configs = new EGLConfig[numConfigs];
    egl.eglChooseConfig(eglDisplay, configSpec, configs, numConfigs, num_config);

    eglConfig = new ConfigChooser(5, 6, 5, 0, 0, 0).chooseConfig(egl, eglDisplay,
        configs);

    eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, null);
    eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, getHolder(), null);
    egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
  }

  public void queuePaySucceed(int orderCode, String sign) {
    queueEvent(new PaySucceedTask(this, orderCode, sign));
  }

  public void queueStringIntEvent(String str, int val) {
    queueEvent(new InputSucceedTask(this, str, val));
  }

  public void queueLoginSucceed(String nid, String sign) {
    queueEvent(new LoginSucceedTask(this, nid, sign));
  }

  /**
   * Replaces GLSurfaceView's onPause without calling it, so the render thread keeps running and
   * only WuyouLib.appPause is queued.
   */
  public void onPause() {
    queueEvent(new PauseTask(this));
  }

  public void onResume() {
    queueEvent(new ResumeTask(this));
  }

  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(MotionEvent event) {
    int pointer_count = event.getPointerCount();
    // Coordinates go into fresh arrays because the MotionEvent may be reused after this method
    // returns, while the task reads them later on the render thread.
    int[] pointerids = new int[pointer_count];
    float[] x = new float[pointer_count];
    float[] y = new float[pointer_count];

    for (int i = 0; i < pointer_count; i++) {
      pointerids[i] = event.getPointerId(i);
      x[i] = event.getX(i);
      y[i] = event.getY(i);
    }

    final int action = event.getAction();

    // The mask strips the pointer index bits, so any extra finger's down or up matches
    // POINTER_DOWN or POINTER_UP; other actions are consumed but not forwarded.
    switch (action & MotionEvent.ACTION_MASK) {
    case MotionEvent.ACTION_DOWN:
      queueEvent(new TouchDownTask(this, pointer_count, x, y));
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      queueEvent(new TouchUpTask(this, pointer_count, x, y));
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      queueEvent(new PointerDownTask(this, pointer_count, x, y));
      break;
    case MotionEvent.ACTION_POINTER_UP:
      queueEvent(new PointerUpTask(this, pointer_count, x, y));
      break;
    case MotionEvent.ACTION_MOVE:
      queueEvent(new TouchMoveTask(this, pointer_count, x, y));
      break;
    }
    return true;
  }
}
