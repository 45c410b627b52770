// Stand-in for Bukkit's Location; see README.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
}
