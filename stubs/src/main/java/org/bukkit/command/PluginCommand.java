// Stand-in for the plug-in API: a plug-in's command, run by its executor (the plug-in until another is set).
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(List<String> aliases, String usage, CommandExecutor owner) {
		super(aliases, usage);
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		// A null executor stays null here, unlike Bukkit, which falls back to the owning plugin.
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
