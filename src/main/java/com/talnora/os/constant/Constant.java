package com.talnora.os.constant;

/**
 * 界面常量。The callers name the size and colour tables both as {@code Constant.ViewSize} and as
 * the top-level {@code Constant$ViewSize} / {@code Constant$ViewColor}; the tables stand in those
 * top-level classes, and these fields let {@code Constant.ViewSize.X} reach the same static members.
 */
public class Constant {

	public static final Constant$ViewSize ViewSize = null;

	public static final Constant$ViewColor ViewColor = null;
}
