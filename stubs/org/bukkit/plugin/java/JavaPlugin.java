package org.bukkit.plugin.java;

import org.bukkit.Server;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class JavaPlugin {
	public Server server;

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
