package com.unity3d.player;

/**
 * Stand-in for the Unity engine's player: Unity is not here, so each message is printed on one line.
 */
public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		System.out.println("UnitySendMessage " + object + "." + method + " " + message);
	}
}
