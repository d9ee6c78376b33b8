package com.talnora.enmulti.game.interfaces;

import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.response.Response;

/**
 * Sends a Request to the platform server and returns its Response.
 */
public interface IPlatformInterface {
	Response request(Request request);
}
