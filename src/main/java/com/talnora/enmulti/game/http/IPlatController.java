/*
 * Runs a Request asynchronously. When its command calls back, it stores the command's Response,
 * attaches one status observer to it, and then sets the request type as the new status. The
 * observer comes from whichever constructor was used, and the fragment observer is checked before
 * the activity observer. Both execute variants share the same callback steps; the second also
 * shows a progress view until the callback runs. getResponse returns something only after that
 * callback has run.
 */
package com.talnora.enmulti.game.http;

import android.view.View;

import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.response.Response;
import com.talnora.enmulti.game.http.task.IPlatCallBack;
import com.talnora.enmulti.game.http.task.IPlatCmd;
import com.talnora.enmulti.game.ui.activity.BaseActivity;
import com.talnora.enmulti.game.ui.fragment.BaseFragment;

public class IPlatController {

	/**
	 * Set only by the two-argument constructors; the no-argument constructor leaves it null.
	 */
	Request mRequest;
	Response mResponse;
	BaseActivity.StatusObserver mActObserver;
	BaseFragment.StatusObserver mObserver;
	public IPlatController() {
		super();
	}

	public IPlatController(Request request,
			BaseActivity.StatusObserver statusObserver) {
		super();
		this.mRequest = request;
		this.mActObserver = statusObserver;
	}
	public IPlatController(Request request,
			BaseFragment.StatusObserver statusObserver) {
		super();
		this.mRequest = request;
		this.mObserver = statusObserver;
	}
	public void execute() {
		// 执行请求
		mRequest.execute(new IPlatCallBack() {

			@Override
			public void cmdCallBack(IPlatCmd cmd) {
				// 设置缓存
				mResponse = cmd.getResponse();
				//将Response设置成未初始化的状态然后加入观察者
				mResponse.setStatus(-1);
				// One observer at most is attached per callback. If neither observer was supplied,
				// the status still changes but nothing is registered here.
				if(mObserver != null){
					mResponse.addObserver(mObserver);
				}else if(mActObserver != null){
					mResponse.addObserver(mActObserver);
				}
				//执行完毕后通知观察者更新
				mResponse.setStatus(mRequest.getRequestType());
			}

		});
	}
	/**
	 * 带进度动画的请求
	 * @param view	进度动画view
	 */
	public void execute(final View view) {
		// 执行请求
		view.setVisibility(View.VISIBLE);
		// The view is made visible before the asynchronous call starts and is hidden only inside
		// the callback, so it stays visible if the callback never fires.
		mRequest.execute(new IPlatCallBack() {

			@Override
			public void cmdCallBack(IPlatCmd cmd) {
				// 设置缓存
				mResponse = cmd.getResponse();
				//将Response设置成未初始化的状态然后加入观察者
				mResponse.setStatus(-1);
				if(mObserver != null){
					mResponse.addObserver(mObserver);
				}else if(mActObserver != null){
					mResponse.addObserver(mActObserver);
				}
				//执行完毕后通知观察者更新
				mResponse.setStatus(mRequest.getRequestType());
				view.setVisibility(View.GONE);
			}

		});
	}

	public Request getRequest() {
		return mRequest;
	}

	/**
	 * Null until the first callback has assigned it.
	 */
	public Response getResponse() {
		return mResponse;
	}

}
