// Stand-in for Bukkit's Egg; see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public record Egg(Location getLocation, ItemStack getItem) {
}
