// Stand-in for the plug-in API: the chat colours and formats that the plug-ins use.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
