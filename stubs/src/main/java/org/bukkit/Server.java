// Stand-in for the server: its online players, broadcasts, and the dispatch of typed commands to the one plug-in.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World("world");
	private final JavaPlugin plugin;
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		public String getName() {
			return "console";
		}
	};

	public Server(JavaPlugin plugin, PrintStream out) {
		this.plugin = plugin;
		this.out = out;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// The exact name ignoring case, else the first online player whose name starts with the text.
	public Player getPlayer(String name) {
		String text = name.toLowerCase();
		Player exact = players.get(text);
		if (exact != null) {
			return exact;
		}
		// The first prefix match in join order wins, where the real server prefers the match
		// closest in length to the text.
		return players.values().stream().filter(player -> player.getName().toLowerCase().startsWith(text)).findFirst().orElse(null);
	}

	// The player so named, joining now when first named.
	public Player join(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, new Location(world, 0, 64, 0), out));
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	// Runs the command whose name or alias is the label; a false from the plug-in sends the command's usage.
	public void dispatch(CommandSender sender, String label, String[] args) {
		for (String name : plugin.getDescription().getCommands().keySet()) {
			PluginCommand command = plugin.getCommand(name);
			if (name.equalsIgnoreCase(label) || command.getAliases().stream().anyMatch(label::equalsIgnoreCase)) {
				if (!command.execute(sender, label, args)) {
					sender.sendMessage(command.getUsage());
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: " + label);
	}
}
