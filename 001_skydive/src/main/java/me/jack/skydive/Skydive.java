/*
 * Bukkit plugin that sends players high into the air to fall, optionally while burning, and prints
 * an information card. onEnable logs the name and version from the plugin description and then
 * binds the three commands to this class, so each one is routed to onCommand. onCommand turns away
 * non-player senders, then picks a branch from the label typed and the argument count: no
 * arguments moves the sender, one argument moves a named online player, and the information label
 * prints its card. No state is kept between calls.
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
	// Define that there is commands
	
	private void setUpCommands() {
		// Each name must be declared in the plugin description, since getCommand returns null for
		// an unknown name and setExecutor would then throw during enable.
		getCommand("skydive").setExecutor(this); 
		getCommand("fireskydive").setExecutor(this); 
		getCommand("information").setExecutor(this); 
	}
	
	// Enable
	
  	 public void onEnable(){
         PluginDescriptionFile pdfFile=this.getDescription();
         this.logger.info(pdfFile.getName() + " Has been Enabled.<<" + pdfFile.getVersion());
         setUpCommands();
    }

    // Disable
    public void onDisable(){
         PluginDescriptionFile pdfFile = this.getDescription();
         this.logger.info(pdfFile.getName() + " Has been disabled.<<");
    }	
		
    	// Define commands
    	@Override
    	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    
    	// Checked first because the cast below and every branch need a Player; console and other
    	// non-player senders get the notice and the method ends.
    	if (!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]" + ChatColor.RED + " Only players can use this command.");
    		return true;
    	}
    	Player player = (Player) sender;
    	// With no arguments the sender is the one who jumps; the two label checks are separate
    	// ifs, but a label can match at most one of them.
    	if (args.length == 0) {
    			// commandLabel is the name as typed, so both the full name and the short form are
    			// compared, ignoring case.
    			if (commandLabel.equalsIgnoreCase("skydive") || commandLabel.equalsIgnoreCase("sd")) { 
    			if (player.hasPermission("skydive.skydive")){ 
    				// Keeps X and Z and sets Y to 500 in the same world, e.g. a player at (120,
    				// 64, -30) ends up at (120, 500, -30); this Location constructor sets yaw and
    				// pitch to 0, so the view direction is reset.
    				player.teleport(new Location(player.getWorld(), player.getLocation().getX(), 500, player.getLocation().getZ())); 
    				Bukkit.broadcastMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "] " + ChatColor.RED + player.getName() + ChatColor.AQUA + " Has gone for a skydive."); 
    				player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "] " + ChatColor.DARK_RED + "**WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
    				// Survival mode with flight turned off makes the player actually fall and take
    				// damage, even if they were in creative or flying.
    				player.setGameMode(GameMode.SURVIVAL);
    				player.setAllowFlight(false);
    				// 20 is a full hunger bar.
    				player.setFoodLevel(20);
    			} else {
    			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]" + ChatColor.RED + " You do not have permission to use " + ChatColor.AQUA + "/skydive " + ChatColor.RED + "or " + ChatColor.AQUA + "/sd" + ChatColor.RED + ".");
   		      }
    		}
    		if (commandLabel.equalsIgnoreCase("fireskydive") || commandLabel.equalsIgnoreCase("fsd")) { 
    		if (player.hasPermission("skydive.fireskydive")) { 
    			player.teleport(new Location(player.getWorld(), player.getLocation().getX(), 500, player.getLocation().getZ())); 
    			Bukkit.broadcastMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "] " + ChatColor.RED + player.getName() + ChatColor.AQUA + " Has gone for a hot skydive."); 
    			player.setGameMode(GameMode.SURVIVAL);
    			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "] " + ChatColor.DARK_RED + "**WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
    			player.setAllowFlight(false); 
    			// Fire ticks count game ticks; at the normal 20 ticks per second, 10000 keeps the
    			// player burning for about 500 seconds.
    			player.setFireTicks(10000); 
    			player.setFoodLevel(20);
    	} else {
    			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]" + ChatColor.RED + " You do not have permission to use " + ChatColor.AQUA + "/fireskydive " + ChatColor.RED + "or" + ChatColor.AQUA + " /fsd" + ChatColor.RED + ".");
   		      }
    		}
    	}
    	// This check sits outside the argument-count test, so the card is shown whatever arguments
    	// follow; the else-if below belongs to this if, so one argument reaches the targeted jump
    	// only for other labels.
    	if (commandLabel.equalsIgnoreCase("information") || commandLabel.equalsIgnoreCase("sdinfo")){
    			player.sendMessage(ChatColor.GREEN + "=" + ChatColor.AQUA  + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA +  "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "="
    				+ ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.GOLD + "[" 
    				+ ChatColor.DARK_PURPLE + "Skydive Information" + ChatColor.GOLD + "]" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" 
    				+ ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + 
    				ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=");
    			player.sendMessage(ChatColor.DARK_AQUA + "Plugin" + ChatColor.GOLD + " -" + ChatColor.GOLD + " [" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]");
    			// The version shown here is fixed text and does not come from the plugin
    			// description that onEnable logs.
    			player.sendMessage(ChatColor.DARK_AQUA + "Version" + ChatColor.GOLD + " -" + ChatColor.ITALIC + ChatColor.AQUA + " v1.7");
    			player.sendMessage(ChatColor.DARK_AQUA + "Developer" + ChatColor.GOLD + " -" + ChatColor.ITALIC + ChatColor.AQUA + " PluginAuthor");
    			player.sendMessage(ChatColor.DARK_AQUA + "Website" + ChatColor.GOLD  + " -" + ChatColor.ITALIC + ChatColor.AQUA + " http://plugins.example/profiles/author");
    			player.sendMessage(ChatColor.DARK_AQUA + "Testers" + ChatColor.GOLD + " -" + ChatColor.ITALIC + ChatColor.AQUA +" PluginTester");
    			player.sendMessage(ChatColor.GREEN + "=" + ChatColor.AQUA  + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA +  "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + 
    				"+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+"
    					+ ChatColor.GREEN + "=" + ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive Information" + ChatColor.GOLD + "]" + ChatColor.GREEN + "="
    					+ ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + 
    					ChatColor.AQUA + "+" + ChatColor.GREEN + "=" + ChatColor.AQUA + "+" + ChatColor.GREEN + "=");
    			}
    		// Exactly one argument to skydive or fireskydive sends the named player instead of the
    		// sender. Two or more arguments fall through every branch and do nothing.
    		else if (args.length==1) {
    		// Looked up before the permission check; the result is null when no online player
    		// matches the name.
    		Player t = Bukkit.getServer().getPlayer(args[0]); 
    		    // Moving another player requires the skydive.* node; without it the method returns
    		    // before the target is touched.
    		    if (!player.hasPermission("skydive.*")) {
      	       player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]" + ChatColor.RED + " You do not have permission to make other players " + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.RED +  "." );
    		    return true;
    // Check if player is online
    		    } if (t == null)  {
    		player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE +  "Skydive" + ChatColor.GOLD +  "] " + ChatColor.RED + "Could not find Player," + args[0]);
    		        return true;
    		        } else {
    		// Same move as the no-argument case, using the target's own world and X and Z, and no
    		// fire is set for either label.
    		t.teleport(new Location(t.getWorld(), t.getLocation().getX(), 500, t.getLocation().getZ()));
 		    	Bukkit.broadcastMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "] " + ChatColor.RED + t.getName() + ChatColor.AQUA + " Has gone for a skydive.");
 		    	t.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_PURPLE + "Skydive" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + " **WARNING**" + ChatColor.DARK_RED + " - " + ChatColor.GOLD + "Death may occur!");
 		    	t.setGameMode(GameMode.SURVIVAL);
 		    	t.setAllowFlight(false); 
 		    	t.setFoodLevel(20);
     // sender messsage
   	t.sendMessage(ChatColor.GOLD + player.getName() + ChatColor.RED + " Sent you skydiving"); 
    // arg0 messege
   	player.sendMessage(ChatColor.RED + "You sent: " + ChatColor.GOLD + t.getName() + ChatColor.RED + " Skydiving");
   		}
   	}
   	// Returning true tells Bukkit the command was handled, so the usage text from the description
   	// is never shown.
   	return true;
     }
 }
