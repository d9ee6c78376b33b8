/*
 * Common base for these screens. onCreate creates the status observer, sets the phone flag and
 * mContext, lets subclasses adjust the theme, inflates the layout named by xml(), and then calls
 * onCreateView. Subclasses pass mObserver to their request controllers, so each finished request
 * reaches requstFromService with the response status. toast shows a short toast for a string
 * resource name.
 */
package com.talnora.enmulti.game.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.enmulti.game.http.response.Response;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
	protected Context mContext;
	protected boolean isPhone;
	protected View mTitleLeftView;
	protected View mTitleRightView;
	protected BaseTitleView mBaseTitleView;
	protected StatusObserver mObserver;

	public abstract void onCreateView();

	public abstract void requstFromService(int status);

	public abstract String xml();

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The observer is created before onCreateView, so subclasses can hand it to controllers
		// they set up there.
		mObserver = new StatusObserver();
		if (EfunScreenUtil.getInStance(this).isPhone(this))
			isPhone = true;
		mContext = this;
		// setMyTheme runs before setContentView, so a theme applied by a subclass affects the
		// inflated layout.
		setMyTheme();
		setContentView(EfunResourceUtil.findLayoutIdByName(mContext, xml()));
		onCreateView();
	}

	protected void setMyTheme() {
	}

	public int getResId(String name) {
		// Returns 0 when called before onCreate has set mContext.
		return mContext == null ? 0 : EfunResourceUtil.findViewIdByName(mContext, name);
	}

	public void toast(String ToastStr) {
		Toast.makeText(this, EfunResourceUtil.findStringIdByName(this, ToastStr),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Forwards the status of a finished request to {@link #requstFromService(int)}.
	 */
	public class StatusObserver implements Observer {

		@Override
		public void update(Observable observable, Object data) {
			int status = ((Response) observable).getStatus();
			requstFromService(status);
		}
	}
}
