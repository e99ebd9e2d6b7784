/*
 * Gives players a rainbow wool trail under their feet that only they can see while they walk. A
 * command listener toggles a player's name in _woolTrail. The move listener acts only for names in
 * that list: it sends a randomly coloured wool block change for the block below the player and
 * records that block in _woolTrailBlock so it is not sent again. The quit listener drops the name,
 * so every session starts with the trail off. All three listeners share the two lists and are
 * registered when the plugin is enabled.
 */
package LorvoLio;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LorvoLio_2 extends JavaPlugin implements Listener {

	/**
	 * Names of players who have the trail switched on; being in this list is the on/off state, and
	 * names are matched as exact strings.
	 */
	List<String> _woolTrail = new ArrayList<>();
	/**
	 * Blocks already sent as wool, shared by all players; nothing in this class removes entries,
	 * so a block one player coloured is skipped for every later walker, other players included.
	 */
	List<Block> _woolTrailBlock = new ArrayList<>();

	@Override
	public void onEnable() {
		// Registers this same instance as the listener, so the handlers work on the lists held by
		// the plugin object.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void trail(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		double minColor = 0;
		double maxColor = 15;
		// Math.random() lies in [0,1), so colorIs lies in [0,15); the byte cast truncates, e.g.
		// 14.9 becomes 14, so data values 0 to 14 can come out. It is computed on every move,
		// before any check.
		double colorIs = minColor + (Math.random() * (maxColor - minColor));
		// Creative players get no trail. Beyond the block-type exclusions, the condition below
		// also requires the player's name in _woolTrail and the block below not yet recorded in
		// _woolTrailBlock.
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) {
			// Only solid, full blocks below the player get the trail
			if(p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.AIR
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WATER
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.LAVA
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.FENCE
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.FENCE_GATE
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.STATIONARY_LAVA
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.STATIONARY_WATER
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.ACACIA_STAIRS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.COBBLE_WALL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.MELON_STEM
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.ANVIL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.BREWING_STAND
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.BED_BLOCK
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.BEACON
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.BIRCH_WOOD_STAIRS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WOOD_DOUBLE_STEP
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WOOD_BUTTON
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WOOD_DOOR
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.DOUBLE_PLANT
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WOOD_STAIRS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WOOD_STEP
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.ACTIVATOR_RAIL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.RAILS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.POWERED_RAIL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.CAKE_BLOCK
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.STEP
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.SAPLING
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.ENDER_PORTAL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.NETHER_FENCE
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.NETHER_BRICK_STAIRS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.NETHER_STALK
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.FLOWER_POT
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.THIN_GLASS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.TORCH
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.CARPET
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.CHEST
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WALL_SIGN
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.SIGN
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.SIGN_POST
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.DIODE_BLOCK_OFF
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.DIODE_BLOCK_ON
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.REDSTONE_WIRE
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.REDSTONE_TORCH_ON
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.REDSTONE_TORCH_OFF
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.REDSTONE_COMPARATOR_OFF
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.REDSTONE_COMPARATOR_ON
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.TRIPWIRE_HOOK
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.TRIPWIRE
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.DETECTOR_RAIL
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.LONG_GRASS
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.DAYLIGHT_DETECTOR
					&& p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.ENDER_CHEST
					&& _woolTrail.contains(p.getName())
					&& !_woolTrailBlock.contains(p.getLocation().getBlock().getRelative(BlockFace.DOWN))) {
				// 35 is the wool block id; the data value picks the colour
				p.sendBlockChange(p.getLocation().getBlock().getRelative(BlockFace.DOWN).getLocation(), 35, (byte) colorIs);
				// sendBlockChange alters only what this player's client shows, while the world
				// keeps the real block; recording the block stops repeated change packets as the
				// player keeps moving over the same spot.
				_woolTrailBlock.add(p.getLocation().getBlock().getRelative(BlockFace.DOWN));
			}
			if(_woolTrailBlock.contains(p.getLocation().getBlock().getRelative(BlockFace.DOWN))) {
				return;
			}
		}
	}



	

	@EventHandler
	public void lorvoLioToggle(PlayerCommandPreprocessEvent e) {
		// Compares the whole message ignoring case, so "/rt" and "/LorvoLio" toggle but "/rt on"
		// does not. The event is not cancelled, so the server still processes the command after
		// this.
		if(e.getMessage().equalsIgnoreCase("/lorvolio") || e.getMessage().equalsIgnoreCase("/rt")) {
			// Without the rt.use permission the command is ignored here with no message.
			if(e.getPlayer().hasPermission("rt.use")) {
				// Each use flips the state: an absent name is added and a present name is removed,
				// so the list never holds a name twice.
				if(!_woolTrail.contains(e.getPlayer().getName())) {
					_woolTrail.add(e.getPlayer().getName());
					e.getPlayer().sendMessage("§aYou enabled §6Rainbow Trail§a!");
				} else {
					_woolTrail.remove(e.getPlayer().getName());
					e.getPlayer().sendMessage("§cYou disabled §6Rainbow Trail§c!");
				}
			}
		}
	}

	@EventHandler
	public void playerDisconnect(PlayerQuitEvent e) {
		// Removing the name on quit means a rejoining player starts with the trail off; blocks
		// already in _woolTrailBlock stay recorded.
		if(_woolTrail.contains(e.getPlayer().getName())) {
			_woolTrail.remove(e.getPlayer().getName());
		}
	}
}
