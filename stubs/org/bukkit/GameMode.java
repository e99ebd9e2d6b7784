package org.bukkit;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public enum GameMode {
	/**
	 * Bukkit also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE
}
