/*
 * Drives capture scenarios on the in-process Server by player name, then checks what the plugin's
 * listeners leave on the Player objects, which record messages, items, riding and hidden players.
 * The plugin is enabled once for the whole class. All tests therefore share one Server and one
 * config, and each test uses its own player names to keep their state apart.
 */
package me.x3MK.Captured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

// Loads the plugin once on the stand-in server, as from plugins/, with a config.yml an admin wrote.
public class CapturedTest {
	/**
	 * This path is relative to the working directory. JavaPlugin.load reads the same
	 * plugins/<name>/config.yml, so the two files are the same only when plugin.yml names the
	 * plugin Captured.
	 */
	static final Path CONFIG = Path.of("plugins/Captured/config.yml");
	static Server server;

	@BeforeClass
	public static void load() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "Capture-Chance: 100\n");
		// This must come before loading, because the constructor sets Bukkit.server, which the
		// plugin's getServer and Player.leaveVehicle read.
		server = new Server();
		JavaPlugin.load(CapturedTest.class.getClassLoader());
	}

	// killer and victim, the victim captured and respawned
	private Player[] capture(String killer, String victim) {
		Player[] pair = {server.join(killer), server.join(victim)};
		// The victim comes first, then the killer; the riding shows only after the respawn that
		// follows.
		server.kill(victim, killer);
		server.respawn(victim);
		return pair;
	}

	private void assertFree(Player killer, Player captive) {
		assertNull(captive.getVehicle());
		assertTrue(captive.getMessages().contains(ChatColor.GREEN + "You Are Now Free!"));
		assertTrue(captive.getCanPickupItems());
		assertTrue(killer.canSee(captive) && captive.canSee(killer));
	}

	@Test
	public void enableKeepsAdminValuesAndAddsDefaults() throws Exception {
		// The admin's line stays first and the default Capture-Time is appended when the config is
		// saved, because values keep insertion order and only missing defaults are added.
		assertEquals("Capture-Chance: 100\nCapture-Time: 150\n", Files.readString(CONFIG));
	}

	@Test
	public void killByPlayerCapturesAndGivesKillerTheEgg() {
		Player alice = server.join("Alice"), bob = server.join("Bob");
		server.kill("Bob", "Alice");
		assertEquals(2, bob.getMessages().size());
		assertTrue(bob.getMessages().get(0).contains("150"));
		ItemMeta egg = alice.getInventory().getItemInMainHand().getItemMeta();
		assertEquals(ChatColor.GREEN + "Summon " + ChatColor.RED + "Bob", egg.getDisplayName());
		assertEquals(2, egg.getLore().size());
		assertEquals("captiveEgg", egg.getLocalizedName());
		assertTrue(egg.hasEnchant(Enchantment.VANISHING_CURSE));
	}

	@Test
	public void deathWithoutKillingPlayerCapturesNobody() {
		Player dave = server.join("Dave");
		server.kill("Dave", null);
		server.respawn("Dave");
		assertTrue(dave.getMessages().isEmpty());
		assertNull(dave.getVehicle());
	}

	@Test
	public void captiveRespawnsRidingItsKillerUnseen() {
		Player[] p = capture("Erin", "Finn");
		assertSame(p[0], p[1].getVehicle());
		assertFalse(p[0].canSee(p[1]));
		assertFalse(p[1].getCanPickupItems());
	}

	@Test
	public void captiveKilledAgainIsFreedAndRespawnsAtSpawn() {
		Player sam = server.join("Sam");
		server.join("Rita");
		server.join("Tess");
		server.kill("Tess", "Rita");
		server.kill("Sam", "Rita");
		server.kill("Sam", "Rita");
		// This moves Sam off spawn, so the check below proves the respawn sent him back to the
		// world spawn (0, 64, 0).
		sam.teleport(new Location(sam.getWorld(), 9, 64, 9));
		server.respawn("Sam");
		assertNull(sam.getVehicle());
		assertEquals(sam.getWorld().getSpawnLocation(), sam.getLocation());
	}

	@Test
	public void captiveSneaksOffOnlyWhenTimeIsUp() {
		Player[] p = capture("Gail", "Hank");
		server.sneak("Hank");
		assertSame(p[0], p[1].getVehicle());
		// With the cool-down at zero the dismount is no longer cancelled, while the first sneak
		// shows that it is cancelled while time remains.
		CoolDowns.setCoolDown(p[1].getUniqueId(), 0);
		server.sneak("Hank");
		assertFree(p[0], p[1]);
	}

	@Test
	public void captiveEggBringsTheCaptiveWhereItLands() {
		Player[] p = capture("Ivan", "Jill");
		server.join("Kurt");
		// Kurt holds nothing, so his throw carries an AIR stack with null meta, and Jill must stay
		// riding Ivan.
		server.throwEgg("Kurt", 5, 70, 5);
		assertSame(p[0], p[1].getVehicle());
		server.throwEgg("Ivan", 5, 70, 5); // its only egg: the hand is empty when it lands
		assertFree(p[0], p[1]);
		assertEquals(new Location(p[1].getWorld(), 5, 70, 5), p[1].getLocation());
	}

	@Test
	public void quitAndJoinShowHiddenPlayersAgain() {
		Player[] p = capture("Lena", "Mona");
		server.quit("Mona");
		assertTrue(p[0].canSee(p[1]));
		Player[] q = capture("Nick", "Olga");
		// Nick rejoins as the same Player object, because join reuses the map entry.
		server.quit("Nick");
		server.join("Nick");
		assertTrue(q[0].canSee(q[1]));
	}
}
