/*
 * Container that hosts the account screens in its own child fragment manager. On creation it reads
 * the optional "from" argument and picks a logo fragment by platform login type. It adds that
 * fragment under tag "LOGO" into a ChildContent view, whose layout id is the container.
 * onCreateView returns that same view, and goBack pops the child stack while keeping mStackLevel
 * at 1 or more.
 */
package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.control.Controls;
import com.talnora.os.ui.fragment.logo.GoogleLogoFragment;
import com.talnora.os.ui.fragment.logo.NormalLogoFragment;
import com.talnora.os.ui.fragment.logo.TwitterLogoFragment;
import com.talnora.enmulti.game.ui.widget.ChildContent;

public class StackFragment extends Fragment {

	int mStackLevel = 1;
	ChildContent child_fragment;
	String from = "";
	String tag = "";

	public StackFragment() {
	}

	public ChildContent getChildFragment() {
		return child_fragment;
	}

	public void goBack() {
		getChildFragmentManager().popBackStack();
		if (mStackLevel > 1)
			mStackLevel--;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.getArguments() != null) {
			from = this.getArguments().getString("from");
		}
		// Bundle.getString returns null for an absent key, so from is reset to "".
		if (from == null) {
			from = "";
		}

		BaseFragment logoFragment = null;
		int type = Controls.instance().getPlatformLoginType();
		// 1: Google, 2: Twitter, otherwise the normal logo page
		if (1 == type) {
			logoFragment = new GoogleLogoFragment();
			Log.i("efun", "PlatformLoginType=PLATFORM_GOOGLE");
		} else if (2 == type) {
			logoFragment = new TwitterLogoFragment();
			Log.i("efun", "PlatformLoginType=TwitterLogoFragment");
		} else {
			logoFragment = new NormalLogoFragment();

			Log.i("efun", "PlatformLoginType=NormalLogoFragment");
		}

		FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
		child_fragment = new ChildContent(this.getActivity(), 789457);
		// On recreation the child manager restores its own fragments, so adding again would stack
		// a second logo page. commitAllowingStateLoss lets the add go through even after state has
		// been saved.
		if (savedInstanceState == null) {
			fragmentTransaction.add(child_fragment.getLayoutId(), logoFragment, "LOGO").commitAllowingStateLoss();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return child_fragment;
	}
}
