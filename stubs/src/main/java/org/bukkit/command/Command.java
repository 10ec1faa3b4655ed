// Stand-in for the plug-in API: a command as plugin.yml declares it.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final List<String> aliases;
	private final String usage;

	protected Command(List<String> aliases, String usage) {
		this.aliases = aliases;
		this.usage = usage;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public String getUsage() {
		return usage;
	}
}
