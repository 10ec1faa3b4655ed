/*
 * Teleports the player who runs the command straight up to height 300 above their current spot,
 * announces it to the server, and forces them to fall; enable and disable only log the plugin's
 * name.
 */
package me.jack.skydive;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Skydive extends JavaPlugin {
	
	public final Logger logger = Logger.getLogger("Minecraft"); 
	public static Skydive plugin;
	
	
	@Override
    public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName()+" Has been Enabled."+pdfFile.getVersion());
    }
 
    @Override
    public void onDisable() {
    	PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName()+" Has been disabled");
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders get false, so Bukkit shows the command's usage message.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		if (args.length == 0) {
		if (commandLabel.equalsIgnoreCase("skydive")) {	
		 	// Keeps the current X and Z and sets Y to 300; this constructor resets yaw and pitch
		 	// to zero.
		 	player.teleport(new Location(player.getWorld(), player.getLocation().getX(), 300.0 , player.getLocation().getZ()));
		    Bukkit.broadcastMessage(player.getName() + ChatColor.DARK_PURPLE + " Has gone Skydiving");	
		    player.sendMessage(ChatColor.WHITE + "You have gone" + ChatColor.DARK_PURPLE + " Skydiving" + ChatColor.WHITE + " - Look Down!!!");
		    player.sendMessage(ChatColor.DARK_RED + "**WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
		    player.sendMessage(ChatColor.DARK_AQUA + "Developer:" + ChatColor.AQUA + " ExampleDev");
		    // Survival mode with flight off makes the player fall and take fall damage.
		    player.setGameMode(GameMode.SURVIVAL);
		    player.setAllowFlight(false);
		    player.setFlying(false);
		    
		} 
		} else {
			// Reached whenever one or more arguments are given.
			player.sendMessage(ChatColor.RED + "Too many arguments");
		}
		return true;
		
		
    }
    
    
    
    
}
