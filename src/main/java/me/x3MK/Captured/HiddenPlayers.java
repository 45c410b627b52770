/*
 * Pairs hidden players with the players they are hidden from, using two parallel lists where the
 * same index in each forms one pair. addHidden makes the hider stop seeing the hidden player. The
 * removal methods that take players show each player to the other again and drop the pair.
 */
package me.x3MK.Captured;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class HiddenPlayers {
	
	static Plugin pl = JavaPlugin.getPlugin(CapturedMain.class);
	//hidden players list
	private ArrayList<Player> hidding = new ArrayList<Player>();
	private ArrayList<Player> hider = new ArrayList<Player>();
	
	//metods
	public void addHidden(Player hiddingIn, Player hiderIn) {
		hidding.add(hiddingIn);
		hider.add(hiderIn);
		hiderIn.hidePlayer(pl, hiddingIn);
	}
	
	/**
	 * Inserts the pair without changing visibility and shifts later pairs up by one index.
	 */
	public void addHiddingsAtIndex(int indexIn, Player hiddingIn, Player hiderIn) {
		hidding.add(indexIn, hiddingIn);
		hider.add(indexIn, hiderIn);
	}
	
	public Player getHiddingAtIndex(int indexIn) {
		return hidding.get(indexIn);
	}
	
	public Player getHiderAtIndex(int indexIn) {
		return hider.get(indexIn);
	}
	
	public void clearAll() {
		hidding.clear();
		hider.clear();
	}
	
	public int getHiddingIndex(Player playerIn) {
		return hidding.indexOf(playerIn);
	}
	
	public int getHiderIndex(Player playerIn) {
		return hider.indexOf(playerIn);
	}
	
	/**
	 * An unknown player gives index -1, so get throws IndexOutOfBoundsException.
	 */
	public Player getHiddingByhider(Player hiderIn) {
		return hidding.get(hider.indexOf(hiderIn));
	}
	
	public Player getHiderByhidding(Player hiddingIn) {
		return hider.get(hidding.indexOf(hiddingIn));
	}
	
	/**
	 * Removing shifts every later pair down by one, so stored indices no longer match afterward.
	 */
	public void removeHiddens(int indexIn) {
		hidding.remove(indexIn);
		hider.remove(indexIn);
	}
	
	public void removeHiddens(Player hiddingIn, Player hiderIn) {
		hidding.remove(hidding.indexOf(hiddingIn));
		hider.remove(hider.indexOf(hiderIn));
		hiderIn.showPlayer(pl, hiddingIn);
		hiddingIn.showPlayer(pl, hiderIn);
	}
	
	public void removeHiddensByHidding(Player hiddingIn) {
		hider.get(hidding.indexOf(hiddingIn)).showPlayer(pl, hiddingIn);
		hiddingIn.showPlayer(pl, hider.get(hidding.indexOf(hiddingIn)));
		// The hider is removed first because its index is read from the hidding list, which must
		// still hold the player.
		hider.remove(hidding.indexOf(hiddingIn));
		hidding.remove(hidding.indexOf(hiddingIn));
	}
	
	/**
	 * Computes the index once, then shows both players to each other before removing the pair at
	 * that index.
	 */
	public void removeHiddensByHider(Player hiderIn) {
		int index = hider.indexOf(hiderIn);
		hiderIn.showPlayer(pl, hidding.get(index));
		hidding.get(index).showPlayer(pl, hiderIn);
		hidding.remove(index);
		hider.remove(index);
	}
	
	public boolean hasHidding(Player playerIn) {
		return hidding.contains(playerIn);
	}
	
	public boolean hasHider(Player playerIn) {
		return hider.contains(playerIn);
	}
	
	public boolean isHiddingEmpty() {
		return hidding.isEmpty();
	}
	
	public boolean isHiderEmpty() {
		return hider.isEmpty();
	}
	
	public boolean isHider(Player playerIn) {
		return hider.contains(playerIn);
	}

}
