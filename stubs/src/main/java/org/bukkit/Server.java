// Stand-in Minecraft server, also Bukkit's Server, PluginManager and scheduler; see README.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			JavaPlugin.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			String[] a = line.split("\\s+");
			try {
				switch (a[0]) {
					case "join" -> server.join(a[1]);
					case "kill" -> server.kill(a[1], a.length > 2 ? a[2] : null);
					case "respawn" -> server.respawn(a[1]);
					case "sneak" -> server.sneak(a[1]);
					case "throw" -> server.throwEgg(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
					case "quit" -> server.quit(a[1]);
					case "wait" -> Thread.sleep((long) (Double.parseDouble(a[1]) * 1000));
					default -> System.out.println("Unknown action: " + a[0]);
				}
			} catch (RuntimeException e) {
				System.out.println("Cannot do '" + line + "': " + e.getMessage());
			}
		}
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * The plugin argument is ignored, and handlers run in registration order for every event that
	 * is an instance of their parameter type, whereas Bukkit orders them by EventPriority.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getSimpleName());
							e.getCause().printStackTrace(System.out);
						}
					}
				});
			}
		}
	}

	/**
	 * The task runs on a background thread about ticks × 50 ms later, unlike Bukkit, which runs it
	 * on the main server thread after that many ticks; the plugin argument is ignored.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks) {
		CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task);
	}

	public void fire(Object event) {
		handlers.forEach(handler -> handler.accept(event));
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null || !player.isOnline()) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	public Player join(String name) {
		Player player = players.computeIfAbsent(name, n -> new Player(n, world.getSpawnLocation()));
		player.setOnline(true);
		System.out.println(name + " joined the game");
		fire(new PlayerJoinEvent(player));
		return player;
	}

	public void kill(String victim, String killer) {
		Player player = player(victim);
		player.setKiller(killer == null ? null : player(killer));
		System.out.println(victim + (killer == null ? " died" : " was slain by " + killer));
		fire(new PlayerDeathEvent(player));
	}

	public void respawn(String name) {
		fire(new PlayerRespawnEvent(player(name)));
	}

	public void sneak(String name) {
		player(name).leaveVehicle();
	}

	public void throwEgg(String name, double x, double y, double z) {
		Player player = player(name);
		ItemStack egg = player.getItemInMainHand();
		player.removeItem(egg);
		fire(new PlayerEggThrowEvent(player, new Egg(new Location(world, x, y, z), egg)));
	}

	public void quit(String name) {
		Player player = player(name);
		player.setOnline(false);
		System.out.println(name + " left the game");
		fire(new PlayerQuitEvent(player));
	}
}
