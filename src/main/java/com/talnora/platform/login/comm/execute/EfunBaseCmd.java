/*
 * Base of the login commands: the constructor stores the Android context and a dao, the setters
 * and subclass constructors fill the shared ListenerParameters, and execute() passes context and
 * parameters to dao.init before a subclass sends its request. The setters only write into the
 * parameters, so they take effect only when called before execute().
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.platform.login.comm.bean.ListenerParameters;
import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 登录命令的基类：holds the call's parameters, with the language, the login server's URLs and the
 * app fields that callers set, and hands them to the dao before each call.
 */
public abstract class EfunBaseCmd extends EfunCommand {
	private static final long serialVersionUID = 1L;

	protected transient Context mContext;
	protected ListenerParameters listenerParameters = new ListenerParameters();
	/**
	 * Transient like mContext, so after deserialization both are null and must be given again
	 * before execute(); listenerParameters is not transient and goes along.
	 */
	protected transient EfunThirdPlatImpl dao;

	public EfunBaseCmd(Context context, EfunThirdPlatImpl dao) {
		this.mContext = context;
		this.dao = dao;
	}

	@Override
	public void execute() {
		// Subclasses call this first, so the dao already holds the context and every parameter
		// when their request method runs.
		dao.init(mContext, listenerParameters);
	}

	public void setLanguage(String language) {
		listenerParameters.setLanguage(language);
	}

	public void setPreferredUrl(String preferredUrl) {
		listenerParameters.setPreferredUrl(preferredUrl);
	}

	public void setSparedUrl(String sparedUrl) {
		listenerParameters.setSparedUrl(sparedUrl);
	}

	public void setAppPlatform(String appPlatform) {
		listenerParameters.setAppPlatform(appPlatform);
	}

	public void setAppKey(String appKey) {
		listenerParameters.setAppKey(appKey);
	}

	public void setGameCode(String gameCode) {
		listenerParameters.setGameCode(gameCode);
	}

	public void setGameShortName(String gameShortName) {
		listenerParameters.setGameShortName(gameShortName);
	}
}
