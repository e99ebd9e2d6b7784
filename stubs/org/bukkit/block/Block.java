package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
/** A place in the one world; two Block objects for the same place are equal. */
public class Block {
	/**
	 * Unlike Bukkit, no World: one static map that outlives each run.
	 */
	private static final Map<Block, Material> WORLD = new HashMap<>();
	final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return WORLD.getOrDefault(this, Material.AIR);
	}

	public void setType(Material type) {
		WORLD.put(this, type);
	}

	public Block getRelative(BlockFace face) {
		return new Block(x, y + face.modY, z);
	}

	public Location getLocation() {
		return new Location(x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Block && ((Block) o).x == x && ((Block) o).y == y && ((Block) o).z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
