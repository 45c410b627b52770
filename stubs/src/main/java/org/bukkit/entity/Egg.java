// Stand-in for Bukkit's Egg; see README.
package org.bukkit.entity;

import org.bukkit.Location;

public record Egg(Location getLocation) {
}
