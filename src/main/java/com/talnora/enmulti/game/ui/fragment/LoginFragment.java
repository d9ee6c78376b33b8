/*
 * Runs the account login screen and the routes to related account activities. The login button
 * checks that account and password are not empty. It then places a ReqLoginBean into the shared
 * mRequest and runs a new IPlatController with the loading view. requstFromService reads that
 * controller's response. On success it saves uid and user name to LoginInfoSaveUtil, starts a
 * member reward task, and broadcasts "efun.game.platform.toggle". onActivityResult handles two
 * returns: request 1111 with result 1002 stores the returned login and broadcasts the same action;
 * request 5555 with result 6666 fills the inputs from a new registration and logs in straight
 * away.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqLoginBean;
import com.talnora.enmulti.game.http.response.bean.RespLoginBean;
import com.talnora.enmulti.game.http.task.IPlatMemberRewardTask;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.activity.AccountRegisterActivity;
import com.talnora.enmulti.game.ui.activity.ChangePasswordActivity;
import com.talnora.enmulti.game.ui.activity.FacebookActivity;
import com.talnora.enmulti.game.ui.activity.ForgetToFindPasswordActivity;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseDoubleUnLineTextView;
import com.talnora.enmulti.game.ui.widget.base.BaseInputView;
import com.talnora.enmulti.game.ui.widget.base.BaseSingleUnLineTextView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

public class LoginFragment extends BaseFragment {
	/**
	 * The root view is kept as a field because requstFromService needs its window token to hide
	 * the soft keyboard after a successful login.
	 */
	private View v;
	BaseInputView mInputView;

	private TextView changePwTV;
	private TextView registerAccountTV;
	private TextView findPwTV;

	private BaseButtonView mEfunLoginButton;
	private BaseButtonView mFacebookLoginButton;
	private BaseSingleUnLineTextView registerAccount;

	private BaseDoubleUnLineTextView findPassword;

	CustomLoadingView mLoadingView;

	/**
	 * mRequest is created once per view with type REQUEST_LOGIN_EFUN, and only its bean changes
	 * between attempts. controller is replaced on every attempt, and requstFromService reads the
	 * latest one.
	 */
	Request mRequest;
	IPlatController controller;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {// 用fragment加载布局文件
		v = inflater.inflate(
				EfunResourceUtil.findLayoutIdByName(mContext,
						"efun_platform_en_multi_login"), container, false);
		v.setOnTouchListener(new IPlatOnTouchListener());

		mLoadingView = (CustomLoadingView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "loadingView"));

		mBaseTitleView = (BaseTitleView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}

		mInputView = (BaseInputView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "login_input"));

		// 账号登录Button
		mEfunLoginButton = (BaseButtonView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "login_by_efun_button"));
		// Facebook登录Button
		mFacebookLoginButton = (BaseButtonView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "login_by_facebook_button"));

		// The Facebook button is hidden here. Its click listener is still attached below but
		// cannot fire while the view is GONE.
		mFacebookLoginButton.setVisibility(View.GONE);

		// 注册账号
		registerAccount = (BaseSingleUnLineTextView) v
				.findViewById(EfunResourceUtil.findViewIdByName(mContext,
						"login_registration_account"));

		registerAccountTV = registerAccount.getRightItem();

		// 更改密码与忘记密码
		findPassword = (BaseDoubleUnLineTextView) v
				.findViewById(EfunResourceUtil.findViewIdByName(mContext,
						"login_find_password"));

		changePwTV = findPassword.getLeftItem();
		findPwTV = findPassword.getRightItem();

		mRequest = new Request(mContext);
		mRequest.setRequestType(Request.REQUEST_LOGIN_EFUN);

		mEfunLoginButton.getButton().setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Index 0 of the input values is the account and index 1 is the password. The
				// account is checked first, so when both are empty only the account toast appears.
				String[] contentValues = mInputView.getContentValues();
				if (TextUtils.isEmpty(contentValues[0])) {
					toast("en_multi_toast_empty_account_register_account");
				} else if (TextUtils.isEmpty(contentValues[1])) {
					toast("en_multi_toast_empty_account_register_password");

				} else {
					ReqLoginBean requestBean = new ReqLoginBean(
							1,
							contentValues[0], contentValues[1]);
					mRequest.setRequestBean(requestBean);
					controller = new IPlatController(mRequest, mObserver);
					controller.execute(mLoadingView);
				}

			}
		});

		// Button设置事件
		mFacebookLoginButton.getButton().setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(),
								FacebookActivity.class);
						// Request code 1111 is matched in onActivityResult together with result
						// code 1002.
						startActivityForResult(intent,
								1111);

					}
				});

		changePwTV.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ChangePasswordActivity.class);
				startActivity(intent);
			}
		});

		registerAccountTV.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						AccountRegisterActivity.class);
				// Request code 5555 is matched in onActivityResult together with result code 6666.
				startActivityForResult(intent,
						5555);

			}
		});

		findPwTV.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ForgetToFindPasswordActivity.class);
				startActivity(intent);

			}
		});

		initDatas();
		return v;
	}

	@Override
	public void initDatas() {
		// Both inputs are cleared every time the view is created, so earlier text does not survive
		// a rebuild.
		String[] ss = { "", "" };
		mInputView.setContentValues(ss);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and the result code must match, so any other result from
		// FacebookActivity, such as a cancel, is ignored. The uid comes from the extra "data" and
		// the name from "uname".
		if (requestCode == 1111
				&& resultCode == 1002) {
			// Facebook登录成功
			EfunLogUtil.logI("efun", "data" + data.toString());
			String uid = data.getStringExtra("data");
			String userName = data.getStringExtra("uname");
			EfunLogUtil.logI("efun", "LoginFragmentFacebook--->uid------>"
					+ uid + "-------userName-->" + userName);
			LoginInfoSaveUtil.getInstanse().setUid(uid);
			LoginInfoSaveUtil.getInstanse().setUserName(userName);

			// This sends the same broadcast as a successful password login, so both routes lead to
			// the same switch.
			Intent intent = new Intent(
					"efun.game.platform.toggle");
			getActivity().sendBroadcast(intent);

		}
		if (requestCode == 5555
				&& resultCode == 6666) {

			EfunLogUtil.logI("efun", "register_data" + data.toString());
			String uid = data
					.getStringExtra("uid");
			String uname = data
					.getStringExtra("userName");
			String pwd = data
					.getStringExtra("passWord");
			// The registered name and password are written into the inputs and read back. The
			// login request then uses exactly what the user sees. There is no empty check on this
			// path, unlike the button path.
			String[] ss = { uname, pwd };
			mInputView.setContentValues(ss);
			String[] contentValues = mInputView.getContentValues();
			ReqLoginBean requestBean = new ReqLoginBean(
					1, contentValues[0],
					contentValues[1]);
			mRequest.setRequestBean(requestBean);
			controller = new IPlatController(mRequest, mObserver);
			controller.execute(mLoadingView);
		}

	}

	@Override
	public void requstFromService(int reqType) {
		// This depends on controller having been set by an earlier execute. The response bean is
		// cast to RespLoginBean.
		RespLoginBean bean = (RespLoginBean) controller.getResponse()
				.getBaseResponseBean();
		if (bean != null && !bean.equals(null) && !bean.equals("")) {

			EfunLogUtil.logI("efun", "bean.getRespCode()" + bean.getRespCode());
			// Each response code is tested in its own if. Codes 1010, 1009 and 1003 all show the
			// same generic error toast. A code not listed here shows no toast.
			if (bean.getRespCode().equals(RespLoginBean.RESQ_LOGIN_SUCCESS)) {
				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				String[] contentValues = mInputView.getContentValues();
				LoginInfoSaveUtil.getInstanse().setUid(bean.getUid());
				// The uid saved is the one from the server response, but the user name saved is
				// the typed account from the input, not a value from the response.
				LoginInfoSaveUtil.getInstanse().setUserName(contentValues[0]);
				EfunLogUtil.logI("efun", "Uid----->" + bean.getUid());
				EfunLogUtil.logI("efun", "UserName----->" + contentValues[0]);
				// 发送切换广播
				Intent intent = new Intent(
						"efun.game.platform.toggle");
				// 领取会员奖励
				if (!TextUtils.isEmpty(bean.getUid())) {
					new IPlatMemberRewardTask(bean.getUid(), mContext)
							.execute();
				}
				getActivity().sendBroadcast(intent);
				toast("efun_platform_en_multi_login_success");
			}

			if (bean.getRespCode().equals("1010")) {
				toast("en_multi_toast_system_other_error");
			}

			if (bean.getRespCode().equals("1009")) {
				toast("en_multi_toast_system_other_error");
			}

			if (bean.getRespCode().equals("1003")) {
				toast("en_multi_toast_system_other_error");
			}
			if (bean.getRespCode().equals("1001")) {
				toast("en_multi_toast_account_change_pwd_no_account");
			}

			if (bean.getRespCode().equals("1002")) {
				toast("en_multi_toast_account_system_error");
			}

			if (bean.getRespCode().equals("1004")) {
				toast("en_multi_toast_login_password_error");
			}

		} else {
			// A null bean means no usable response, so only the failure toast is shown.
			toast("efun_platform_en_multi_login_failure");

		}

	}
}
