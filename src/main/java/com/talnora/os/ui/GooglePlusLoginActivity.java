package com.talnora.os.ui;

import com.talnora.googleplus.BaseGooglePluseSignInActivity;

/**
 * Google+ 登录：the sign-in of BaseGooglePluseSignInActivity, returning the person's id.
 */
public class GooglePlusLoginActivity extends BaseGooglePluseSignInActivity {
}
