/*
 * Abstract base for the platform's fragments. onAttach creates the StatusObserver, takes the host
 * activity as the OnToggleListener, and stores the activity as mContext. Subclasses implement
 * initDatas and requstFromService; requests report back through the observer, which passes the
 * Response status to requstFromService. toast and getResId resolve resource names through
 * mContext.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.response.Response;
import com.talnora.enmulti.game.interfaces.OnIBindListener;
import com.talnora.enmulti.game.interfaces.OnToggleListener;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragment extends Fragment implements OnIBindListener {

    protected Context mContext;

    protected BaseTitleView mBaseTitleView;
    protected View mTitleLeftView;
    protected View mTitleRightView;

    protected OnToggleListener mOnToggleListener;

    protected StatusObserver mObserver;

    /**
     * Casts the Observable to Response, so it must only be registered with Response objects; any
     * other type throws ClassCastException.
     */
    public class StatusObserver implements Observer {

        @Override
        public void update(Observable o, Object data) {
            Response response = (Response) o;
            int status = response.getStatus();
            requstFromService(status);
        }
    }

    public abstract void initDatas();

    public abstract void requstFromService(int status);

    /**
     * 注意：必须在onAttached方法中，将mContext赋值
     * 
     * @param resName
     */
    public void toast(String resName) {
        int res = EfunResourceUtil.findStringIdByName(mContext, resName);
        final Activity activity = getActivity();
        if (activity != null) {
            // The toast is shown only while attached; once getActivity() returns null, the call is
            // silently skipped.
            Toast.makeText(getActivity(), res, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 注意：必须在onAttached方法中，将mContext赋值
     * 
     * @param name
     * @return id = R.id.s;
     */
    public int getResId(String name) {
        // Returns 0 before onAttach has set mContext.
        return mContext == null ? 0 : EfunResourceUtil.findViewIdByName(mContext, name);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        // mObserver is created before the cast, so it exists even if the activity does not
        // implement OnToggleListener; in that case the exception is swallowed and
        // mOnToggleListener stays null.
        try {
            mObserver = new StatusObserver();
            mOnToggleListener = (OnToggleListener) activity;
        } catch (Exception e) {
        }
        super.onAttach(activity);
        // Assigned after super.onAttach, so mContext is the host activity.
        mContext = this.getActivity();
    }

    @Override
    public void updateUI() {

    }
}
