/*
 * Holds one game role as five Strings, set through the constructor or setters with no checks.
 * level is text, so comparing levels as Strings would put "10" before "9".
 */
package com.talnora.enmulti.game.bean;

public class GameRoleInfoBean {

	private String level;
	private String name;
	private String passport;
	private String roleid;
	private String subgame;
	
	public GameRoleInfoBean() {
		
	}

	/**
	 * The order is roleid, name, subgame, level, passport, not the field order; all are Strings,
	 * so swapped arguments still compile.
	 */
	public GameRoleInfoBean(String roleid, String name, String subgame,
			String level, String passport) {
		this.roleid = roleid;
		this.name = name;
		this.subgame = subgame;
		this.level = level;
		this.passport = passport;
	}

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getPassport() {
		return passport;
	}

	public String getRoleid() {
		return roleid;
	}

	public String getSubgame() {
		return subgame;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public void setSubgame(String subgame) {
		this.subgame = subgame;
	}

}
