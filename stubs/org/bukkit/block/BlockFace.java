package org.bukkit.block;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public enum BlockFace {
	DOWN(-1);

	final int modY;

	BlockFace(int modY) {
		this.modY = modY;
	}
}
