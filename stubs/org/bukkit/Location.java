package org.bukkit;

import org.bukkit.block.Block;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class Location {
	final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The block that holds this point. */
	public Block getBlock() {
		return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
