/*
 * Integer key codes that MoveView adds to and removes from FireEnginePlayer.
 */
package com.telvavex.mobile.spidermanBike;

public class KeyCode {

	public static final int UP = 11;
	public static final int DOWN = 12;
	public static final int LEFT = 13;
	public static final int RIGHT = 14;
	public static final int PAUSE = 15;
	
}
