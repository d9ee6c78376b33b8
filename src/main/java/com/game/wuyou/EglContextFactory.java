/*
 * Creates and destroys the EGL rendering context for a GLSurfaceView, checking for EGL errors just
 * before and after creation and logging both creation and destruction. The most recently created
 * context is also kept in eglContext.
 */
package com.game.wuyou;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

class EglContextFactory implements GLSurfaceView.EGLContextFactory {    
     EGLContext eglContext = null;
@Override
public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
    Log.w(GameView.TAG, "creating OpenGL ES 1.1 context");
    GameView.checkEglError("Before eglCreateContext", egl);
    // No share context and a null attribute list, so EGL uses its default client version 1, which
    // matches the ES 1.1 log line.
    eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, null);
    GameView.checkEglError("After eglCreateContext", egl);
    return eglContext;
}

@Override
public void destroyContext(EGL10 egl, EGLDisplay display,EGLContext context) {
	egl.eglDestroyContext(display, context);
        Log.w(GameView.TAG, "eglDestroyContext");
    }
}
