/*
 * Registration screen. The register button checks the four input fields in a fixed order, builds a
 * register request and runs it through IPlatController with the shared status observer from
 * BaseActivity. When the request finishes, the observer calls requstFromService. That method reads
 * the response bean from the same controller instance and maps its response code to a toast. On
 * success it starts a member reward task for the new uid, returns uid, user name and password to
 * the caller as result data, and closes. The clause text opens ClauseActivity.
 */
package com.talnora.enmulti.game.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqRegisterBean;
import com.talnora.enmulti.game.http.response.bean.RespRegisterBean;
import com.talnora.enmulti.game.http.task.IPlatMemberRewardTask;
import com.talnora.enmulti.game.ui.widget.CustomCheckBox;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountRegisterCheckProvisions;
import com.talnora.enmulti.game.ui.widget.base.BaseButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseInputView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;

/**
 * 帐号注册界面
 */
public class AccountRegisterActivity extends BaseActivity {
	private BaseButtonView mEfunRegister;
	private BaseAccountRegisterCheckProvisions registerCheckProvisions;
	private TextView clauseTV;
	/**
	 * Field order from getContentValues as used below: index 0 becomes the user name, 1 the
	 * password, 2 must equal 1, and 3 must pass the email check.
	 */
	BaseInputView mInputView;
	CustomCheckBox checkBox;
	/**
	 * A new controller is created on every submit, and requstFromService reads the response of
	 * whichever one was created last.
	 */
	IPlatController controller;
	Request mRequest;
	CustomLoadingView mLoadingView;
	/**
	 * User name and password are captured just before the request is sent, so the success branch
	 * can return them to the caller.
	 */
	String userName;
	String passWord;

	@Override
	public void onCreateView() {
		mBaseTitleView = (BaseTitleView) findViewById(EfunResourceUtil.findViewIdByName(this, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		if (mTitleLeftView != null)
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		mLoadingView = (CustomLoadingView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));
		mInputView = (BaseInputView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "register_account_input"));
		mEfunRegister = (BaseButtonView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "register_button"));
		registerCheckProvisions = (BaseAccountRegisterCheckProvisions) findViewById(EfunResourceUtil.findViewIdByName(
				mContext, "checkbox_register_provisions"));
		checkBox = registerCheckProvisions.getCustomCheckBox();
		clauseTV = registerCheckProvisions.getClauseTV();
		mRequest = new Request(mContext);
		mEfunRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] contentValues = mInputView.getContentValues();
				EfunLogUtil.logI("efun", "values0=" + contentValues[0] + ",values3=" + contentValues[3]);
				// The checks run in order and only the first failing one shows a toast. For
				// example, an unticked clause box with all fields empty reports only the clause.
				if (!checkBox.getSelected()) {
					toast("en_multi_toast_empty_account_register_clause");
				} else if (TextUtils.isEmpty(contentValues[0])) {
					toast("en_multi_toast_empty_account_register_account");
				} else if (TextUtils.isEmpty(contentValues[1])) {
					toast("en_multi_toast_empty_account_register_password");
				} else if (!contentValues[1].equals(contentValues[2])) {
					toast("en_multi_toast_account_register_repassword");
				} else if (TextUtils.isEmpty(contentValues[3])) {
					toast("en_multi_toast_empty_account_register_email");
				} else {
					// Account names containing a double quote, an ampersand or an exclamation mark
					// are rejected before the leading-space and email checks.
					if (contentValues[0].contains("\"") || contentValues[0].contains("&") || contentValues[0].contains("!")) {
						toast("en_multi_toast_account_register_account_error_format");
					} else {
						// Only the first character is tested for a space, so "a b" passes while "
						// ab" is rejected. Index 0 is reached only after the emptiness check
						// above, so charAt(0) always has a character to read.
						StringBuilder stringBuild = new StringBuilder(String.valueOf(contentValues[0].charAt(0)));
						if (stringBuild.toString().equals(" ")) {
							toast("en_multi_toast_account_register_account_firstly_none");
						} else if (!EfunStringUtil.email(contentValues[3])) {
								toast("en_multi_toast_account_register_email_type");
							} else {
							userName = contentValues[0];
							passWord = contentValues[1];
							// The bean receives account, password and email; the repeated password
							// at index 2 is not sent.
							ReqRegisterBean bean = new ReqRegisterBean(7, contentValues[0], contentValues[1],
									contentValues[3]);
							mRequest.setRequestType(Request.REQUEST_ACCOUNT_REGISTER);
							mRequest.setRequestBean(bean);
							controller = new IPlatController(mRequest, mObserver);
							// The outcome reaches requstFromService through mObserver, which this
							// controller was given above.
							controller.execute(mLoadingView);
						}
					}
				}
			}
		});
		clauseTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AccountRegisterActivity.this, ClauseActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_account_register";
	}

	@Override
	public void onClick(View arg0) {

	}

	@Override
	public void requstFromService(int status) {
		// The cast relies on the controller having been built for a register request in the click
		// handler. A null bean shows the generic failure toast and stops.
		RespRegisterBean baseResponseBean = (RespRegisterBean) controller.getResponse().getBaseResponseBean();
		if (baseResponseBean == null || baseResponseBean.equals(null) || baseResponseBean.equals("")) {
			toast("en_multi_toast_account_register_failure");
			return;
		}
			// The response codes are checked with separate ifs against distinct values, so at most
			// one of the literal codes matches. A code outside all of these checks shows no toast.
			if (baseResponseBean.getRespCode().equals(RespRegisterBean.RESQ_REGISTER_SUCCESS)) {
				EfunLogUtil.logI("efun", baseResponseBean.toString());
				// The uid is turned into a string by concatenation before it is passed to the
				// reward task.
				new IPlatMemberRewardTask(baseResponseBean.getUid()+"", mContext).execute();
				Intent intent = new Intent();
        		intent.putExtra("uid", baseResponseBean.getUid());
        		intent.putExtra("userName", userName);
        		intent.putExtra("passWord", passWord);
        		// Result code 6666 carries uid, user name and password back to the activity that
        		// started this one for a result.
        		setResult(6666, intent);
				finish();
				// finish() only requests the close, so this toast call after it still runs.
				toast("en_multi_hint_account_register_success");
			}
			// Codes 1010, 1013 and 1003 share the generic error toast; 1006 and 1002 each have
			// their own message.
			if (baseResponseBean.getRespCode().equals("1010")) {
				toast("en_multi_toast_system_other_error");
			}
			if (baseResponseBean.getRespCode().equals("1013")) {
				toast("en_multi_toast_system_other_error");
			}
			if (baseResponseBean.getRespCode().equals("1003")) {
				toast("en_multi_toast_system_other_error");
			}
			if (baseResponseBean.getRespCode().equals("1006")) {
				toast("en_multi_toast_account_register_account_already_create");
			}
			if (baseResponseBean.getRespCode().equals("1002")) {
				toast("en_multi_toast_account_system_error");
			}
		
	}

}
