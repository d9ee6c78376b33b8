package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

/**
 * Base of the request beans that a Request carries.
 */
public class BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
