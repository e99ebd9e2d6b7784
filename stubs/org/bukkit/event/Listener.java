package org.bukkit.event;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
public interface Listener {
}
