package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
