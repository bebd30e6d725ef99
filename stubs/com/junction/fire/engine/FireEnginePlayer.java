package com.junction.fire.engine;

import java.util.ArrayList;

/**
 * A plain stand-in for the Fire Engine player, the outside game engine, which is not rebuilt here.
 * It holds only the key codes held down that the on-screen buttons put in for the engine to read.
 */
public class FireEnginePlayer {

	private static final ArrayList<Integer> keys = new ArrayList<Integer>();

	public static void add(int code){
		keys.add(code);
	}

	public static boolean contains(int code){
		return keys.contains(code);
	}

	public static void removeInt(int code){
		keys.remove(Integer.valueOf(code));
	}
}
