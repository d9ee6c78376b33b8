/*
 * Base activity that runs Google Plus sign-in by passing its onCreate, onStart, onStop and
 * activity results to a GooglePlusLifeCircleHelper. The helper reports back through the listener
 * methods, which set the activity result and finish this activity.
 */
package com.talnora.googleplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.plus.model.people.Person;

/**
 * 使用GooglePlus登录的Activity要继承这个类。
 * 在登录成功或失败后，调用finish()结束当前界面。
 */
public class BaseGooglePluseSignInActivity extends FragmentActivity implements
        OnGooglePlusSigninListener {

    protected GooglePlusLifeCircleHelper mLifeCircleHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLifeCircleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The finish() in onSigninFailed sends the activity straight to destruction, so onStart
        // and onStop, which use the never-created helper, are not reached.
        if (!GooglePlusUtils.checkGoogleServiceSupport(this)) {
            onSigninFailed(GooglePlusUtils.ERROR_GOOGLESERVICE_UNAVAILABLE);
            return;
        }

        mLifeCircleHelper = new GooglePlusLifeCircleHelper(this, this);
        mLifeCircleHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onSigninSuccess(Person person) {
        Intent intent = new Intent();
        // The caller gets only the person id, under the key "id".
        intent.putExtra("id", person.getId());
        setResult(GooglePlusUtils.MESSAGE_GOOGLEPLUSE_SUCCESSED, intent);
        finish();
    }

    @Override
    public void onSigninFailed(int errorCode) {
        // The failure code itself becomes the result code, with no data intent.
        setResult(errorCode);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifeCircleHelper.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifeCircleHelper.onStop();
    }

}
