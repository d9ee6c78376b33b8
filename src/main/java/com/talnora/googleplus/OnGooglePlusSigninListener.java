/*
 * Receives the outcome of a Google+ sign-in: the signed-in person or an error code.
 */
package com.talnora.googleplus;

import com.google.android.gms.plus.model.people.Person;

/**
 * GooglePlus 登录结果的回调。
 */
public interface OnGooglePlusSigninListener {

    void onSigninSuccess(Person person);

    void onSigninFailed(int errorCode);
}
