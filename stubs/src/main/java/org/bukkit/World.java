// Stand-in for Bukkit's World; see README.
package org.bukkit;

public record World(String name) {
	/**
	 * Fixed at 0, 64, 0 here; Bukkit gives the world's set spawn.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
