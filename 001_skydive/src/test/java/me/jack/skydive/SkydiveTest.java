/*
 * Drives the Skydive plug-in through Console.run. Each test passes script lines to run(): "perm"
 * grants a node, "tp" moves a player, and other lines are commands typed by a player or by
 * "console". The test then reads the returned server with assertAt and the printed text with
 * messages(). Players join at 0, 64, 0 in creative with flight allowed, food 10 and no fire, so
 * those values in assertAt mean the plug-in changed nothing.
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
	/**
	 * JUnit makes a new instance for each test, so each test reads only its own run's output.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	// Types the lines into the stand-in console, which loads Skydive from this module's plugin.yml.
	private Server run(String... lines) throws Exception {
		return Console.run(Skydive.class.getClassLoader(), new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	// The messages printed, without colour codes.
	private List<String> messages() {
		// The pattern drops the section sign plus its one code character. Per-player state lines
		// start with two spaces and Error lines with a letter, so the filter keeps only messages
		// sent to players and the console.
		return output.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "").lines().filter(line -> line.startsWith("[")).toList();
	}

	private static void assertAt(Player player, double x, double y, double z, GameMode mode, boolean allowFlight, int food, int fire) {
		assertEquals(List.of(x, y, z, mode, allowFlight, food, fire), List.of(player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ(),
				player.getGameMode(), player.getAllowFlight(), player.getFoodLevel(), player.getFireTicks()));
	}

	@Test
	void enableAndDisableLogNameAndVersionFromPluginYml() throws Exception {
		Logger logger = Logger.getLogger("Minecraft");
		List<String> logged = new ArrayList<>();
		// Returning false keeps each record from being printed. The Minecraft logger is shared
		// across the JVM, so the filter is cleared right after the run.
		logger.setFilter(record -> !logged.add(record.getMessage()));
		run();
		logger.setFilter(null);
		assertEquals(List.of("Skydive Has been Enabled.<<1.7", "Skydive Has been disabled.<<"), logged);
	}

	@Test
	void skydiveAndSdSendThePlayerTo500() throws Exception {
		// Bob never moved, so only y becomes 500 and he stays at x 0, z 0; his food is filled to
		// 20 and his flight removed.
		Server server = run("perm ann skydive.skydive", "perm bob skydive.skydive", "tp ann 12 70 -7", "ann skydive", "bob sd");
		assertAt(server.getPlayer("ann"), 12, 500, -7, GameMode.SURVIVAL, false, 20, 0);
		assertAt(server.getPlayer("bob"), 0, 500, 0, GameMode.SURVIVAL, false, 20, 0);
		assertTrue(messages().containsAll(List.of("[bob] [Skydive] ann Has gone for a skydive.", "[ann] [Skydive] bob Has gone for a skydive.",
				"[ann] [Skydive] **WARNING** - Death may occur!")));
	}

	@Test
	void fireskydiveAndFsdAlsoSetFire() throws Exception {
		Server server = run("perm ann skydive.fireskydive", "perm bob skydive.fireskydive", "tp ann 12 70 -7", "ann fireskydive", "bob fsd");
		assertAt(server.getPlayer("ann"), 12, 500, -7, GameMode.SURVIVAL, false, 20, 10000);
		assertAt(server.getPlayer("bob"), 0, 500, 0, GameMode.SURVIVAL, false, 20, 10000);
		assertTrue(messages().containsAll(List.of("[bob] [Skydive] ann Has gone for a hot skydive.", "[bob] [Skydive] **WARNING** - Death may occur!")));
	}

	@Test
	void informationAndSdinfoPrintTheBlockWithOrWithoutArguments() throws Exception {
		// Extra arguments are ignored, and ann still gets the block although she holds no node;
		// naming her after sdinfo moves nobody.
		Server server = run("perm bob skydive.*", "ann information", "bob sdinfo a b", "bob sdinfo ann");
		assertEquals(21, messages().size());
		assertAt(server.getPlayer("ann"), 0, 64, 0, GameMode.CREATIVE, true, 10, 0);
		assertTrue(messages().containsAll(List.of("[ann] Plugin - [Skydive]", "[ann] Version - v1.7", "[ann] Developer - PluginAuthor",
				"[ann] Website - http://plugins.example/profiles/author", "[bob] Testers - PluginTester", "[bob] =+=+=+=+=+=+=[Skydive Information]=+=+=+=+=+=")));
	}

	@Test
	void oneArgumentSendsTheNamedPlayer() throws Exception {
		// "bo" is not an exact name, so Server.getPlayer falls back to the first name starting
		// with it, which is bob.
		Server server = run("perm ann skydive.*", "tp bob 3 70 4", "ann fsd bo");
		// Fire stays 0 although fsd was typed: with a target, the command sends a plain skydive.
		assertAt(server.getPlayer("bob"), 3, 500, 4, GameMode.SURVIVAL, false, 20, 0);
		assertAt(server.getPlayer("ann"), 0, 64, 0, GameMode.CREATIVE, true, 10, 0);
		assertTrue(messages().containsAll(List.of("[ann] [Skydive] bob Has gone for a skydive.", "[bob] [Skydive] **WARNING** - Death may occur!",
				"[bob] ann Sent you skydiving", "[ann] You sent: bob Skydiving")));
	}

	@Test
	void withoutTheNodesNothingMoves() throws Exception {
		Server server = run("tp bob 3 70 4", "ann sd", "ann fireskydive", "ann skydive bob", "ann skydive nobody");
		assertEquals(List.of("[ann] [Skydive] You do not have permission to use /skydive or /sd.", "[ann] [Skydive] You do not have permission to use /fireskydive or /fsd.",
				"[ann] [Skydive] You do not have permission to make other players Skydive.", "[ann] [Skydive] You do not have permission to make other players Skydive."),
				messages());
		assertAt(server.getPlayer("ann"), 0, 64, 0, GameMode.CREATIVE, true, 10, 0);
		assertAt(server.getPlayer("bob"), 3, 70, 4, GameMode.CREATIVE, true, 10, 0);
	}

	@Test
	void argumentsAndTheConsoleSendNobody() throws Exception {
		// Ann gets only one line, so "skydive bob x" prints nothing, not even the usage that
		// dispatch would send on a false return.
		Server server = run("perm ann skydive.*", "tp bob 3 70 4", "ann skydive nobody", "ann skydive bob x", "console skydive bob");
		assertEquals(List.of("[ann] [Skydive] Could not find Player,nobody", "[console] [Skydive] Only players can use this command."), messages());
		assertAt(server.getPlayer("bob"), 3, 70, 4, GameMode.CREATIVE, true, 10, 0);
	}
}
