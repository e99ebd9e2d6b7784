package org.bukkit;

import org.bukkit.plugin.PluginManager;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public class Server {
	final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
