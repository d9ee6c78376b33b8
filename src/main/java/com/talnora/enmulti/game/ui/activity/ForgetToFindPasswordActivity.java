/*
 * Password-recovery page for an account name plus email. onCreateView wires the title back button
 * and the find-password button. A click checks both input fields and sends a
 * REQUEST_FIND_PWD_EMAIL request through IPlatController, showing the loading view.
 * requstFromService then reads that controller's response, maps its code to a toast and closes the
 * page on success. efunReceivePassword takes a separate route: it runs EfunForgetPasswordCmd
 * asynchronously and handles the parsed response in its callback.
 */
package com.talnora.enmulti.game.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.LoginParameters;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqForgetToFindPwdBean;
import com.talnora.enmulti.game.http.response.bean.RespForgetToFindPwdBean;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseInputView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.EfunHelper;
import com.talnora.platform.login.comm.execute.EfunForgetPasswordCmd;

/**
 * 忘记密码
 *
 */
public class ForgetToFindPasswordActivity extends BaseActivity{
	
	CustomLoadingView mLoadingView;
	private BaseButtonView mEfunFindPassword;
	/**
	 * A new controller replaces this field on every valid click, and requstFromService reads the
	 * response from the latest one.
	 */
	IPlatController controller;
	BaseInputView mInputView;
	Request mRequest;

	/**
	 * Shows the timeout message; the command callback uses it when the response cannot be parsed
	 * or has an empty code.
	 */
	static void showToastSysError(Context context){
		Toast.makeText(context,
				EfunResourceUtil.findStringByName(context, "en_multi_toast_timeout"), Toast.LENGTH_SHORT).show();
	}

	/**
	 * 点击找回密码
	 */
	public void efunReceivePassword(final String accName,String email){
		EfunForgetPasswordCmd command=new EfunForgetPasswordCmd(mContext,
				accName,
				email);
		command.setCommandMsg(mContext.getString((EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_progress_msg"))));
		command.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand agent) {
				try{
					LoginParameters para=EfunHelper.StrToLoginParameters(agent.getResponse());
					// A null parse or an empty code gives the timeout toast. Any other code shows
					// the server message, and code "1000" also closes the page before that toast
					// appears.
					if(para==null||"".equals(para.getCode())){
						showToastSysError(mContext);
					}else{
						String code = para.getCode();
						String message = para.getMessage();
						if("1000".equals(code)){
							finish();
						}
						Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		// The cast requires mContext to be an Activity, or a ClassCastException is thrown here.
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext, command);
	}

	@Override
	public void onCreateView() {
		mLoadingView=(CustomLoadingView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));
		mBaseTitleView = (BaseTitleView) findViewById(EfunResourceUtil.findViewIdByName(this, "title"));
		mTitleLeftView=mBaseTitleView.getLeftView();
		mRequest = new Request(mContext);
		if(mTitleLeftView!=null){
			mTitleLeftView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		mInputView=(BaseInputView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "forget_to_find_password_input"));
		mEfunFindPassword = (BaseButtonView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "find_password_button"));
		mEfunFindPassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// datas[0] is the account and datas[1] the email; only the first empty field is
				// reported, so both empty gives the account toast.
				String[] datas=mInputView.getContentValues();
				if(TextUtils.isEmpty(datas[0])){
					toast("en_multi_toast_empty_account_register_account");
				}else if(TextUtils.isEmpty(datas[1])){
					toast("en_multi_toast_empty_account_register_email");
				}else{
					ReqForgetToFindPwdBean bean = new ReqForgetToFindPwdBean(8, datas[0], datas[1]);
					mRequest.setRequestType(Request.REQUEST_FIND_PWD_EMAIL);
					mRequest.setRequestBean(bean);
					controller = new IPlatController(mRequest, mObserver);
					controller.execute(mLoadingView);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void requstFromService(int type) {
		// The cast assumes the last request was the find-password one, and controller must already
		// be set by a click.
		RespForgetToFindPwdBean response=(RespForgetToFindPwdBean)controller.getResponse().getBaseResponseBean();
		if(response==null||response.equals(null)||response.equals("")){
			toast("en_multi_toast_account_forget_to_find_pwd_error");
		}else{
			// Codes are checked by separate ifs. Success closes the page and then toasts; "1003"
			// and "1010" share one message; a code that is not listed shows nothing. For example,
			// "1005" gives the email input error toast and the page stays open.
			if(response.getRespCode().equals(RespForgetToFindPwdBean.RESQ_FORGET_TO_FIND_PWD_SUCCESS)) {
				EfunLogUtil.logI("efun",response.toString());
				finish();
				toast("en_multi_hint_account_forgettofind_success");
			}
			if(response.getRespCode().equals("1010")){
				toast("en_multi_toast_system_other_error");
			}
			if(response.getRespCode().equals("1003")){
				toast("en_multi_toast_system_other_error");
			}
			if(response.getRespCode().equals("1001")){
				toast("en_multi_toast_account_change_pwd_no_account");
			}
			if(response.getRespCode().equals("1005")){
				toast("en_multi_toast_account_forget_to_find_pwd_email_input_error");
			}
			if(response.getRespCode().equals("1002")){
				toast("en_multi_toast_account_system_error");
			}
		}
		
	}

	@Override
	public String xml() {
		return "efun_platform_en_multi_forget_to_find_password";
	}
}
