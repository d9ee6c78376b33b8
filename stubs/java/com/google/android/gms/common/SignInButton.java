/*
 * Stand-in for Google Play services (not served as a jar; Google+ sign-in is retired): the
 * Google sign-in button, as a plain button with a word on it.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.widget.Button;

public class SignInButton extends Button {

    public static final int SIZE_ICON_ONLY = 2;

    public SignInButton(Context context) {
        super(context);
        setText("Sign in with Google");
    }

    public void setSize(int buttonSize) {
        setText(buttonSize == SIZE_ICON_ONLY ? "G+" : "Sign in with Google");
    }
}
