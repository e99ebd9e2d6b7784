package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for the Bukkit server API: only what the plug-in and the stand-in server call.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
