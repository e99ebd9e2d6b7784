/*
 * Unlike Bukkit, where Server is an interface, this is a concrete class whose main turns console
 * lines into player events.
 */
package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for a Bukkit server and its API: it loads the plug-in named by plugin.yml and plays console
// lines (see the README) to it as players' events. It is not a game server.
public class Server {
	final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		String main = null;
		InputStream yml = ClassLoader.getSystemResourceAsStream("plugin.yml");
		for(Scanner s = new Scanner(yml, "UTF-8"); s.hasNextLine();) {
			String line = s.nextLine();
			// Only the main: line of plugin.yml is read, not the full YAML that Bukkit parses.
			if(line.startsWith("main:")) {
				main = line.substring(5).trim();
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] w = line.trim().split(" +");
			Player p = players.get(w[0]);
			try {
				if(w[0].equals("block")) {
					new Block(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).setType(Material.valueOf(w[4]));
				} else if(w[0].equals("join")) {
					players.put(w[1], new Player(w[1], GameMode.valueOf(w[2]), Arrays.asList(w).subList(3, w.length)));
				} else if(p != null && w[1].startsWith("/")) {
					server.pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, line.substring(line.indexOf('/'))));
				} else if(p != null && w[1].equals("move")) {
					p.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					server.pluginManager.callEvent(new PlayerMoveEvent(p));
				} else if(p != null && w[1].equals("quit")) {
					server.pluginManager.callEvent(new PlayerQuitEvent(p));
					players.remove(w[0]);
				} else {
					throw new IllegalArgumentException();
				}
			} catch(IllegalArgumentException | IndexOutOfBoundsException ex) {
				System.out.println("cannot read: " + line);
			}
		}
	}
}
