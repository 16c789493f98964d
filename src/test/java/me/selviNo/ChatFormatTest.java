/*
 * Loads the ChatFormat plugin through the stub server, sends chat as players holding given
 * permissions and compares the broadcast line. Deleting config.yml before each test makes load
 * copy the bundled default again.
 */
package me.selviNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in target/, where the server's data folder is plugins/ChatFormat. */
class ChatFormatTest {

	private final Server server = new Server();
	private final Path config = Path.of("plugins/ChatFormat/config.yml");

	@BeforeEach
	void removeConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	private String chat(String name, String message, String... permissions) {
		return server.chat(new Player(name, Set.of(permissions)), message);
	}

	@Test
	void enableWritesDefaultConfigAndRegistersListener() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load();
		// The enable message reaches the console sender, which prints to System.out.
		assertTrue(out.toString("UTF-8").contains("§8[ChatFormat] §aDas Plugin wurde aktiviert!"));
		assertTrue(Files.exists(config));
		assertEquals("§7Spieler §8| §7Bob §8» §7hi", chat("Bob", "hi"));
	}

	@Test
	void chatUsesFirstRankHeld() throws Exception {
		server.load();
		// Owner wins over Admin although Set.of keeps no order, so the plugin's rank order
		// decides; the % survives because the message fills %2$s.
		assertEquals("§4Owner §8| §4Steve §8» §7100% sure", chat("Steve", "100% sure", "CF.Admin", "CF.Owner"));
		assertEquals("§6Premium §8| §6Alex §8» §7hi", chat("Alex", "hi", "CF.ExtraRang1", "CF.Premium"));
		assertEquals("§7Spieler §8| §7Bob §8» §7hi", chat("Bob", "hi", "other.permission"));
	}

	@Test
	void editedConfigIsKeptAndUsed() throws Exception {
		server.load();
		// Only the default rank's prefix changes, so the result shows the edited file was kept and
		// &a became §a.
		Files.writeString(config, Files.readString(config).replace("&7Spieler", "&aGast"));
		Server restarted = new Server();
		restarted.load();
		assertEquals("§aGast §8| §7Bob §8» §7hi", restarted.chat(new Player("Bob", Set.of()), "hi"));
	}
}
