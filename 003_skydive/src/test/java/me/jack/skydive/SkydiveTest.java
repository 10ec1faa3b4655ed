/*
 * Drives the Skydive plug-in through Console.run to check both commands and their aliases, sd and
 * fsd, with no permission nodes granted. Each test places players with "tp", types commands as
 * them or as the console, and then checks position, flight and fire.
 */
package me.jack.skydive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import standin.Console;

class SkydiveTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	// Types the lines into the stand-in console, which loads Skydive from this module's plugin.yml.
	private Server run(String... lines) throws Exception {
		return Console.run(Skydive.class.getClassLoader(), new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	// The messages printed, without colour codes.
	private List<String> messages() {
		return output.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "").lines().filter(line -> line.startsWith("[")).toList();
	}

	private static void assertAt(Player player, double x, double y, double z, GameMode mode, boolean allowFlight, boolean flying, int fire) {
		assertEquals(List.of(x, y, z, mode, allowFlight, flying, fire), List.of(player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ(),
				player.getGameMode(), player.getAllowFlight(), player.isFlying(), player.getFireTicks()));
	}

	@Test
	void enableAndDisableLogNameAndVersionFromPluginYml() throws Exception {
		Logger logger = Logger.getLogger("Minecraft");
		List<String> logged = new ArrayList<>();
		// The false return suppresses printing. Clearing the filter afterwards matters because the
		// named logger is shared across the JVM.
		logger.setFilter(record -> !logged.add(record.getMessage()));
		run();
		logger.setFilter(null);
		assertEquals(List.of("Skydive Has been Enabled.1.0", "Skydive Has been disabled"), logged);
	}

	@Test
	void skydiveAndSdSendThePlayerTo300() throws Exception {
		Server server = run("tp bob 3 70 4", "tp ann 12 70 -7", "ann skydive", "bob sd");
		assertAt(server.getPlayer("ann"), 12, 300, -7, GameMode.SURVIVAL, false, false, 0);
		// The alias sd gives the same result: bob keeps x 3 and z 4, and only y becomes 300.
		assertAt(server.getPlayer("bob"), 3, 300, 4, GameMode.SURVIVAL, false, false, 0);
		// Ann sees bob's broadcast as well, since both are online; containsAll leaves order and
		// extra lines unchecked.
		assertTrue(messages().containsAll(List.of("[bob] ann Has gone Skydiving", "[ann] You have gone Skydiving - Look Down!!!", "[ann] **WARNING** - Death may occur!",
				"[ann] Developer: PlumeRider", "[ann] bob Has gone Skydiving", "[bob] Developer: PlumeRider")));
	}

	@Test
	void fireskydiveAndFsdAlsoSetFire() throws Exception {
		Server server = run("tp bob 3 70 4", "tp ann 12 70 -7", "ann fireskydive", "bob fsd");
		// Fire ticks of 10000 are the only difference from a plain skydive in the player's state.
		assertAt(server.getPlayer("ann"), 12, 300, -7, GameMode.SURVIVAL, false, false, 10000);
		assertAt(server.getPlayer("bob"), 3, 300, 4, GameMode.SURVIVAL, false, false, 10000);
		// The broadcast says hot Skydive, while the lines sent to the diver match those of
		// skydive.
		assertTrue(messages().containsAll(List.of("[bob] ann Has gone for a hot Skydive", "[ann] You have gone Skydiving - Look Down!!!", "[ann] **WARNING** - Death may occur!",
				"[ann] Developer: PlumeRider")));
	}

	@Test
	void argumentsAndTheConsoleSendNobody() throws Exception {
		// "console fsd" runs before anyone has joined, so only the console gets a line, and that
		// line names /fireskydive although the alias was typed.
		Server server = run("console fsd", "tp ann 12 70 -7", "ann sd x", "ann fireskydive x");
		assertEquals(List.of("[console] /fireskydive", "[ann] Too many arguments", "[ann] Too many arguments"), messages());
		// Creative mode, allowed flight and flying are the join defaults, so neither command with
		// an argument touched ann.
		assertAt(server.getPlayer("ann"), 12, 70, -7, GameMode.CREATIVE, true, true, 0);
	}
}
