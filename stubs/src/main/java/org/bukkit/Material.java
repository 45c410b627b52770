// Stand-in for Bukkit's Material; see README.
package org.bukkit;

public enum Material {
	AIR, EGG
}
