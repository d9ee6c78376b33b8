package com.game.wuyou;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the first EGL window config with exactly the given red, green, blue and alpha sizes and at
 * least the given depth and stencil sizes; null when none has them.
 */
class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
	private static final int[] CONFIG_SPEC = { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4,
			EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_NONE };

	private final int red, green, blue, alpha, depth, stencil;

	ConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		this.depth = depth;
		this.stencil = stencil;
	}

	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		int[] count = new int[1];
		egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, count);
		EGLConfig[] configs = new EGLConfig[count[0]];
		egl.eglChooseConfig(display, CONFIG_SPEC, configs, count[0], count);
		return chooseConfig(egl, display, configs);
	}

	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
		for (EGLConfig config : configs) {
			if (size(egl, display, config, EGL10.EGL_DEPTH_SIZE) >= depth
					&& size(egl, display, config, EGL10.EGL_STENCIL_SIZE) >= stencil
					&& size(egl, display, config, EGL10.EGL_RED_SIZE) == red
					&& size(egl, display, config, EGL10.EGL_GREEN_SIZE) == green
					&& size(egl, display, config, EGL10.EGL_BLUE_SIZE) == blue
					&& size(egl, display, config, EGL10.EGL_ALPHA_SIZE) == alpha) {
				return config;
			}
		}
		return null;
	}

	private static int size(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
		int[] value = new int[1];
		return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
	}
}
