package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class PlayerEvent {
	final Player player;

	PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
