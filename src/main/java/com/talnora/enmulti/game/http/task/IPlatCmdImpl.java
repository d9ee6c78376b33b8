/*
 * Runs one platform request: the constructor stores the Request, execute passes it to a new
 * IPlatformDao and keeps the returned Response, and getResponse returns that response, or null
 * until execute has run.
 */
package com.talnora.enmulti.game.http.task;

import com.talnora.enmulti.game.http.dao.IPlatformDao;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.response.Response;

public class IPlatCmdImpl extends IPlatCmd {
	private static final long serialVersionUID = 1L;
	private Request mRequest;
	private Response mResponse;

	public IPlatCmdImpl(Request request) {
		mRequest = request;
	}

	@Override
	public void execute() {
		// Each call creates a fresh dao and replaces any earlier response.
		mResponse = new IPlatformDao().request(mRequest);
	}

	@Override
	public Response getResponse() {
		return mResponse;
	}

}
