/*
 * Password change screen with two routes. The confirm button checks four input fields and sends a
 * change-password request through IPlatController with the shared status observer.
 * requstFromService then maps that controller's response code to a toast and closes the screen on
 * success. efunResetPassword instead runs an EfunChangePasswordCmd through EfunCommandExecute,
 * parses its response into LoginParameters and toasts the returned message, closing when the code
 * is "1000". Parse failures and empty results on that route fall back to the timeout toast from
 * showToastSysError.
 */
package com.talnora.enmulti.game.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.LoginParameters;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqChangePwdBean;
import com.talnora.enmulti.game.http.response.bean.RespChangePwdBean;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseInputView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.EfunHelper;
import com.talnora.platform.login.comm.execute.EfunChangePasswordCmd;

/**
 * 修改密码界面
 */
public class ChangePasswordActivity extends BaseActivity {

	private BaseButtonView mEfunConfirmation;

	/**
	 * Field order from getContentValues as used here: index 0 must be non-empty and is sent first,
	 * 1 must be non-empty and is sent second, 2 must be non-empty and equal 3, and 3 is sent
	 * third.
	 */
	BaseInputView mInputView;
	/**
	 * A new controller is created on each submit, and requstFromService reads the response from
	 * the latest one.
	 */
	IPlatController controller;
	Request mRequest;
	CustomLoadingView mLoadingView;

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
		mInputView = (BaseInputView) findViewById(EfunResourceUtil.findViewIdByName(mContext,
				"change_password_input"));
		mEfunConfirmation = (BaseButtonView) findViewById(EfunResourceUtil.findViewIdByName(mContext,
				"confirmation_change_button"));
		mRequest = new Request(mContext);

		mEfunConfirmation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] contentValues = mInputView.getContentValues();

				EfunLogUtil.logI("efun", "values0=" + contentValues[0]);
				if (TextUtils.isEmpty(contentValues[0])) {
					toast("en_multi_toast_empty_account_register_account");
				} else if (TextUtils.isEmpty(contentValues[1])) {
					toast("en_multi_toast_empty_account_register_password");
				} else if (TextUtils.isEmpty(contentValues[2])) {
					toast("en_multi_toast_empty_account_register_new_password");
				} else if (!contentValues[2].equals(contentValues[3])) {
					toast("en_multi_toast_account_register_re_new_password");
				} else {
						// Indexes 2 and 3 are equal at this point, so sending index 3 sends the
						// same value as index 2.
						ReqChangePwdBean bean = new ReqChangePwdBean(9, contentValues[0], contentValues[1],
								contentValues[3]);
						mRequest.setRequestType(Request.REQUEST_CHANGE_PWD);
						mRequest.setRequestBean(bean);
						controller = new IPlatController(mRequest, mObserver);
						controller.execute(mLoadingView);
				}
			}
		});
	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_account_change_password";
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void requstFromService(int status) {
		// The cast relies on the controller having run a change-password request. A null bean
		// shows the failure toast and returns.
		RespChangePwdBean baseResponseBean = (RespChangePwdBean) controller.getResponse().getBaseResponseBean();
		if (baseResponseBean == null || baseResponseBean.equals(null) || baseResponseBean.equals("")) {
			toast("en_multi_toast_account_change_pwd_failure");
			return;
		}

			// Separate ifs compare against distinct codes, and a code outside them shows no toast.
			// Codes 1010 and 1003 share the generic error message.
			if (baseResponseBean.getRespCode().equals(RespChangePwdBean.RESQ_CHANGE_PWD_SUCCESS)) {
				EfunLogUtil.logI("efun", baseResponseBean.toString());
				finish();
				// finish() only requests the close, so this toast call still runs afterwards.
				toast("en_multi_toast_account_change_pwd_success");
			}
			if (baseResponseBean.getRespCode().equals("1010")) {
				toast("en_multi_toast_system_other_error");
			}
			if (baseResponseBean.getRespCode().equals("1003")) {
				toast("en_multi_toast_system_other_error");
			}
			if (baseResponseBean.getRespCode().equals("1001")) {
				toast("en_multi_toast_account_change_pwd_no_account");
			}
			if (baseResponseBean.getRespCode().equals("1004")) {
				toast("en_multi_toast_account_change_pwd_old_pwderror");
			}
			if (baseResponseBean.getRespCode().equals("1002")) {
				toast("en_multi_toast_account_system_error");
			}

	}

	/*
	 * 显示超时提示
	 */
	static void showToastSysError(Context context) {

		// The method is static, so it takes the context explicitly; the command callback passes
		// mContext.
		Toast toast = Toast.makeText(context, EfunResourceUtil.findStringByName(context, "en_multi_toast_timeout"), Toast.LENGTH_SHORT);
		toast.show();
	}
	/**
	 * 修改密码
	 */
	public void efunResetPassword(String oldpwd, String newpwd, String QQ) {
		// The arguments go to the command without any checks here. The progress message is read
		// from a string resource before execution.
		EfunChangePasswordCmd cmd = new EfunChangePasswordCmd(mContext, oldpwd, newpwd, QQ);
		cmd.setCommandMsg(mContext.getString(EfunResourceUtil.findStringIdByName(mContext,
				"efun_platform_en_multi_progress_msg")));
		cmd.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try {
					LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
					// A null result or an empty code counts as a failure and shows the timeout
					// toast.
					if (loginParameters != null && !"".equals(loginParameters.getCode())) {
						String strCode = loginParameters.getCode();
						String strMsg = loginParameters.getMessage();
						// Only code "1000" closes the screen, but the server message is toasted
						// for every non-empty code, including "1000".
						if ("1000".equals(strCode)) {
							 finish();
						}
						Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					// Parse errors are printed and the timeout toast is shown.
					e.printStackTrace();
					showToastSysError(mContext);
				}
			}
		});

		// The cast to Activity holds because BaseActivity.onCreate sets mContext to this activity.
		// The callback above handles the command's outcome.
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext, cmd);
	}
}
