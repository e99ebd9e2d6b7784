package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class Player {
	final String name;
	final GameMode mode;
	final Collection<String> permissions;
	/**
	 * Null until a move line, unlike a Bukkit player.
	 */
	public Location location;

	public Player(String name, GameMode mode, Collection<String> permissions) {
		this.name = name;
		this.mode = mode;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + " " + message);
	}

	/** What this player's screen now shows at that place. */
	public void sendBlockChange(Location loc, int id, byte data) {
		System.out.println(name + " sees " + loc.getBlock() + " as " + id + ":" + data);
	}
}
