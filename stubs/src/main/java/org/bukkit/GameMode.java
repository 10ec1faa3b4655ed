// Stand-in for the plug-in API: a player's game mode.
package org.bukkit;

public enum GameMode {
	/**
	 * Only two modes exist here, unlike Bukkit, which also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE
}
