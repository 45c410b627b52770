// Stand-in for Bukkit's ChatColor; see README.
package org.bukkit;

public enum ChatColor {
	/**
	 * Eight colors only; Bukkit has more.
	 */
	DARK_PURPLE('5'), GRAY('7'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
