// Stand-in for Bukkit's Enchantment; see README.
package org.bukkit.enchantments;

public enum Enchantment {
	VANISHING_CURSE
}
