// Stand-in for Bukkit's Player and its inventory, printing what is done to it; see README.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.spigotmc.event.entity.EntityDismountEvent;

public class Player {
	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private final List<String> messages = new ArrayList<>();
	private final List<ItemStack> items = new ArrayList<>();
	private final Set<Player> hidden = new HashSet<>();
	private Location location;
	private Player killer, vehicle;
	private boolean online, canPickupItems = true;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public List<String> getMessages() {
		return messages;
	}

	public void sendMessage(String message) {
		messages.add(message);
		say("is told: " + message);
	}

	public Player getInventory() {
		return this;
	}

	public void addItem(ItemStack item) {
		items.add(item);
		say("gets " + item);
	}

	/**
	 * This removes that exact stack object, since ItemStack here keeps identity equals; Bukkit
	 * removes by item similarity and amount.
	 */
	public void removeItem(ItemStack item) {
		items.remove(item);
	}

	/**
	 * The first stack still in the list counts as the main hand, and an empty list gives a fresh
	 * AIR stack; Bukkit reads the selected hotbar slot.
	 */
	public ItemStack getItemInMainHand() {
		return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0);
	}

	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
		say("can pick up items: " + pickup);
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

	public void hidePlayer(Plugin plugin, Player other) {
		hidden.add(other);
		say("no longer sees " + other.name);
	}

	public void showPlayer(Plugin plugin, Player other) {
		hidden.remove(other);
		say("sees " + other.name);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		say("hears " + sound);
	}

	public Location getLocation() {
		return vehicle == null ? location : vehicle.getLocation();
	}

	public World getWorld() {
		return getLocation().world();
	}

	/**
	 * This is always null, as if no bed were set.
	 */
	public Location getBedSpawnLocation() {
		return null;
	}

	public void teleport(Location to) {
		if (leaveVehicle()) {
			location = to;
			say("is teleported to " + to);
		}
	}

	public Player getVehicle() {
		return vehicle;
	}

	public void addPassenger(Player rider) {
		rider.vehicle = this;
		say("carries " + rider.name);
	}

	/** Gets off what this player rides, unless a listener cancels it; true when it rides nothing after. */
	public boolean leaveVehicle() {
		if (vehicle == null) {
			return true;
		}
		EntityDismountEvent event = new EntityDismountEvent(this, vehicle);
		Bukkit.getServer().fire(event);
		say((event.isCancelled() ? "is refused getting off " : "gets off ") + vehicle.name);
		if (!event.isCancelled()) {
			location = vehicle.getLocation();
			vehicle = null;
		}
		return vehicle == null;
	}

	private void say(String what) {
		System.out.println(name + " " + what);
	}
}
