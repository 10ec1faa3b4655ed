// Stand-in for the server program: loads one plug-in jar, then runs the lines typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A real server loads every plug-in jar in its plugins folder; this one loads only the plug-in
 * that the given loader's plugin.yml names, and it calls onEnable with no onLoad step first.
 */
public final class Console {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader());
		run(loader, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	// Enables the plug-in that the loader's plugin.yml names, runs each line, disables it at the end of input.
	public static Server run(ClassLoader loader, BufferedReader in, PrintStream out) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		Server server = new Server(plugin, out);
		Bukkit.setServer(server);
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("perm")) {
					server.join(words[1]).addPermission(words[2]);
				} else if (words[0].equals("tp")) {
					Player player = server.join(words[1]);
					player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
				} else if (words.length > 1) {
					server.dispatch(words[0].equals("console") ? server.getConsoleSender() : server.join(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
				} else {
					out.println("Not a line: perm <player> <node>, tp <player> <x> <y> <z>, <player>|console <label> [args...]");
				}
			} catch (Exception e) {
				out.println("Error: " + e);
			}
			for (Player player : server.getOnlinePlayers()) {
				Location at = player.getLocation();
				out.println("  " + player.getName() + " " + at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ() + " " + player.getGameMode()
						+ " allowFlight=" + player.getAllowFlight() + " flying=" + player.isFlying() + " food=" + player.getFoodLevel() + " fire=" + player.getFireTicks());
			}
		}
		plugin.onDisable();
		return server;
	}
}
