// Stand-in for Bukkit's PlayerEggThrowEvent; see README.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;

/**
 * It has no hatching fields, unlike Bukkit's.
 */
public class PlayerEggThrowEvent extends PlayerEvent {
	private final Egg egg;

	public PlayerEggThrowEvent(Player player, Egg egg) {
		super(player);
		this.egg = egg;
	}

	public Egg getEgg() {
		return egg;
	}
}
