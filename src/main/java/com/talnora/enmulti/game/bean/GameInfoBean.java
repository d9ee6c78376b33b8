package com.talnora.enmulti.game.bean;

/**
 * A game of the platform: its code and name.
 */
public class GameInfoBean {

	private String gameCode;
	private String gameName;

	public GameInfoBean(String gameCode, String gameName) {
		this.gameCode = gameCode;
		this.gameName = gameName;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getGameName() {
		return gameName;
	}
}
