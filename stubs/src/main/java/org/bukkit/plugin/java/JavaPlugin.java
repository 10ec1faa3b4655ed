// Stand-in for the plug-in API: the base of a plug-in, described by the plugin.yml that its own class loader sees.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		description.getCommands().forEach((name, entry) -> commands.put(name,
				new PluginCommand((List<String>) entry.getOrDefault("aliases", List.of()), (String) entry.get("usage"), this)));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	// Null for a name that plugin.yml does not declare.
	public PluginCommand getCommand(String name) {
		// Only the exact declared name works here, while in Bukkit an alias also finds the
		// command.
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
