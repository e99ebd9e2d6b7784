package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
