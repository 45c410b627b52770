// Stand-in for Spigot's EntityDismountEvent; see README.
package org.spigotmc.event.entity;

import org.bukkit.entity.Player;

public class EntityDismountEvent {
	private final Player rider, dismounted;
	private boolean cancelled;

	public EntityDismountEvent(Player rider, Player dismounted) {
		this.rider = rider;
		this.dismounted = dismounted;
	}

	public Player getEntity() {
		return rider;
	}

	public Player getDismounted() {
		return dismounted;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
