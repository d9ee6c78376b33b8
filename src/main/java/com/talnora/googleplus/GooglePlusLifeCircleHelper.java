/*
 * Owns the GoogleApiClient for Plus sign-in and turns its callbacks into listener calls. onCreate
 * must run before onStart, onStop or onActivityResult, because they all use the client built
 * there. onStart connects. A failed connection that has a resolution launches that resolution for
 * a result, and onActivityResult reconnects on RESULT_OK or reports failure otherwise. A
 * successful connection reads the current person and reports success, or reports unauthorized when
 * no person is returned. mIntentInProgress stops repeated connection failures from launching a
 * second resolution while one is pending.
 */
package com.talnora.googleplus;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

/**
 * GooglePlus的生命周期助手。由这个类实现OnConnectionFailedListener和ConnectionCallbacks，而不是让宿主Activity实现，
 * 可以不干涉到Activity对这两个接口的使用。
 */
public class GooglePlusLifeCircleHelper implements ConnectionCallbacks,
        OnConnectionFailedListener {

    // onActivityResult的requestCode，标识登录请求。
    private static final int REQUEST_CODE_SIGN_IN = 1;
    // onActivityResult的requestCode，标识获取Google Play Service请求。
    private static final int REQUEST_CODE_GET_GOOGLE_PLAY_SERVICES = 2;

    private static String TAG = GooglePlusLifeCircleHelper.class.getSimpleName();

    private Activity mContext;

    private OnGooglePlusSigninListener mListener;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set while a resolution activity is showing, and cleared when its result arrives or when it
     * cannot be sent.
     */
    private boolean mIntentInProgress = false;

    /**
     * The last failure from onConnectionFailed. resolveSignInError reads it, so a failure must
     * have arrived before that method is called.
     */
    private ConnectionResult mConnectionResult;

    /**
     * Leaves the listener null until setOnGooglePlusSigninListener is called. While it is null,
     * onConnected and resolveSignInError do not report.
     */
    public GooglePlusLifeCircleHelper(Activity context) {
        mContext = context;
    }

    public GooglePlusLifeCircleHelper(Activity context,
            OnGooglePlusSigninListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 获取OnGooglePlusSigninListener。
     */
    public OnGooglePlusSigninListener getOnGooglePlusSigninListener() {
        return mListener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");

        // 接收登录或者获取Google Plus Service的的请求结果，根据情况作处理。
        if (requestCode == REQUEST_CODE_SIGN_IN
                || requestCode == REQUEST_CODE_GET_GOOGLE_PLAY_SERVICES) {
            // Both request codes are handled alike, though the resolution is always started with
            // REQUEST_CODE_SIGN_IN.
            mIntentInProgress = false;
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK means the problem was resolved, so a fresh connect retries sign-in.
                // The guard avoids starting a second connect while one is already running.
                if (!mGoogleApiClient.isConnected()
                        && !mGoogleApiClient.isConnecting()) {
                    mGoogleApiClient.connect();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mListener
                        .onSigninFailed(GooglePlusUtils.ERROR_GOOGLEPLUSE_SIGNIN_FAILED);
                Toast.makeText(mContext, "signed out", Toast.LENGTH_LONG)
                        .show();
            } else {
                mListener
                        .onSigninFailed(GooglePlusUtils.ERROR_GOOGLEPLUSE_SIGNIN_FAILED);
                Toast.makeText(mContext, "error", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected: ");

        // 获取登录后的用户信息，通过回调交给监听者处理。
        Person currentPerson = Plus.PeopleApi
                .getCurrentPerson(mGoogleApiClient);
        if (mListener != null) {
            // A connection without a current person counts as unauthorized rather than success.
            if (currentPerson != null) {
                mListener.onSigninSuccess(currentPerson);
            } else {
                mListener
                        .onSigninFailed(GooglePlusUtils.ERROR_GOOGLEPLUSE_UNAUTHORIZED);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d(TAG, "onConnectionFailed: ");

        // Resolve the error.
        if (!mIntentInProgress) {
            // Store the ConnectionResult for later usage.
            mConnectionResult = result;

            // Resolution runs only when no resolution intent is pending; failures that arrive
            // meanwhile are dropped and do not overwrite mConnectionResult.
            resolveSignInError();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "onConnectionSuspended: ");

        // 连接挂起后自动重连。
        mGoogleApiClient.connect();
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        // Requests both the profile and login scopes, and routes connection success and failure
        // back to this helper.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_PROFILE)
                .addScope(Plus.SCOPE_PLUS_LOGIN).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
    }

    public void onStart() {
        Log.d(TAG, "onStart");

        // 未连接时开始连接，启动登录流程。
        if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    public void onStop() {
        Log.d(TAG, "onStop");

        // 停止时断开GooglePlus服务器连接。
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    // 辅助方法，决定下一步操作。
    public void resolveSignInError() {
        Log.d(TAG, "resolveSignInError");
        Log.d(TAG,
                "mConnectionResult hasResolution: "
                        + mConnectionResult.hasResolution());
        // Without a resolution the listener is told that sign-in failed.
        if (mConnectionResult.hasResolution()) {
            try {
                Log.d(TAG, "startResolutionForResult: ");
                // Set before launching, so that a failure callback arriving in the meantime does
                // not start another resolution.
                mIntentInProgress = true;

                // 启动系统的登录或获取服务，启动结果在onActivityResult接收。
                mConnectionResult.startResolutionForResult(mContext,
                        REQUEST_CODE_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                // The intent was canceled before it was sent. Return to the
                // default state and attempt to connect to get an updated
                // ConnectionResult.
                mIntentInProgress = false;
                // Reconnecting yields a new ConnectionResult through onConnectionFailed if the
                // problem persists, and that restarts this method.
                mGoogleApiClient.connect();
                Log.w(TAG,
                        "Error sending the resolution Intent, connect() again.");
            }
        } else if (mListener != null) {
            mListener
                    .onSigninFailed(GooglePlusUtils.ERROR_GOOGLEPLUSE_SIGNIN_FAILED);
        }
    }

    public void setOnGooglePlusSigninListener(OnGooglePlusSigninListener listener) {
        mListener = listener;
    }

}
