/*
 * Bukkit plugin that, on a skydive command, lifts the calling player to height 300 straight above
 * their current spot, announces it server-wide and forces survival mode with flight off so they
 * fall. A second command does the same and also sets the player on fire. The enable and disable
 * hooks only log the plugin's name from its description file.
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
	// Name and version come from the plugin's description file and are written to the shared
	// "Minecraft" logger.
	PluginDescriptionFile pdfFile = this.getDescription();
	this.logger.info(pdfFile.getName() + " Has been Enabled." + pdfFile.getVersion());
         
    }
 
    @Override
    public void onDisable() {
	PluginDescriptionFile pdfFile = this.getDescription();
    this.logger.info( pdfFile.getName() + " Has been disabled");
    }
 
   
    /**
     * Both command pairs share this handler and tell them apart by the label the player typed.
     */
    @Override
     public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
                    // Only players can be teleported up for a skydive
                    if(!(sender instanceof Player)){
                    	// Returning false makes Bukkit show the command's usage text to the
                    	// console or other non-player sender.
                    	return false;
                    }
                    Player p = (Player) sender;
                   
                    // Any argument at all is rejected, and a label matching neither pair does
                    // nothing but still returns true.
                    if(args.length ==0){
                    	if(commandLabel.equalsIgnoreCase("skydive") || commandLabel.equalsIgnoreCase("sd")){
                    	// X and Z are kept and Y is fixed at 300, so a player at (10, 64, -5)
                    	// lands at (10, 300, -5).
                    	p.teleport(new Location(p.getWorld(), p.getLocation().getX(), 300, p.getLocation().getZ())); 
                    	Bukkit.broadcastMessage(p.getName() + ChatColor.DARK_PURPLE + " Has gone Skydiving");
                    	p.sendMessage(ChatColor.WHITE + "You have gone" + ChatColor.DARK_PURPLE + " Skydiving" + ChatColor.WHITE + " - Look Down!!!");
                    	p.sendMessage(ChatColor.DARK_RED + "**WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
                        p.sendMessage(ChatColor.DARK_AQUA + "Developer:" + ChatColor.AQUA + " PlumeRider");
                        // Survival with flight disabled makes sure the player actually falls and
                        // takes damage.
                        p.setGameMode(GameMode.SURVIVAL);
                        p.setAllowFlight(false);
                        p.setFlying(false);
                    	}
                    	if(commandLabel.equalsIgnoreCase("fireskydive") || commandLabel.equalsIgnoreCase("fsd")){
                    	p.teleport(new Location(p.getWorld(), p.getLocation().getX(), 300, p.getLocation().getZ())); 
                    	p.setGameMode(GameMode.SURVIVAL);
                    	Bukkit.broadcastMessage(p.getName() + ChatColor.DARK_PURPLE + " Has gone for a hot Skydive");
                    	p.sendMessage(ChatColor.WHITE + "You have gone" + ChatColor.DARK_PURPLE + " Skydiving" + ChatColor.WHITE + " - Look Down!!!");
                    	p.sendMessage(ChatColor.DARK_RED + "**WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
                        p.sendMessage(ChatColor.DARK_AQUA + "Developer:" + ChatColor.AQUA + " PlumeRider");
                        p.setFlying(false);
                        p.setAllowFlight(false);
                        // At 20 ticks per second, 10000 fire ticks means burning for 500 seconds.
                        p.setFireTicks(10000);
                    	}
                    }else{
                    	p.sendMessage(ChatColor.RED + "Too many arguments");
                    }
                   
		
                 
                return true;
   
         
	}
   
 
}
