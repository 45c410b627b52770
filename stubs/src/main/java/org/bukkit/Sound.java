// Stand-in for Bukkit's Sound; see README.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_USE
}
