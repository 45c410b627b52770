/*
 * Keeps a list of captive player IDs, with an optional default player set through the constructor
 * or setPlayer. Timed captures also record an expiry in CoolDowns. The per-ID check drops a
 * captive whose expiry has passed or was never set.
 */
package me.x3MK.Captured;

import java.util.ArrayList;
import java.util.UUID;

public class Captured {

	private ArrayList<UUID> captives = new ArrayList<UUID>();
	
	private UUID player;
	
	public Captured() {}
	
	public Captured(UUID playerIn){
		player = playerIn;
	}

	public void setPlayer(UUID playerIn) {
		player = playerIn;
	}
	
	public ArrayList<UUID> getCaptives(){
		return captives;
	}
	
	public void setCaptured(UUID playerIn) {
		captives.add(playerIn);
	}
	
	public void setCapturedWithDuration(int secondsIn, UUID playerIn) {
		if(!isCaptured()) {
			this.captives.add(playerIn);
			CoolDowns.setCoolDown(playerIn, secondsIn);
		}
	}
	
	public void setCaptured() {
		captives.add(player);
	}
	
	public void unCapture(UUID playerIn) {
		captives.remove(playerIn);
	}
	
	public void unCapture() {
		captives.remove(player);
	}

	/**
	 * A captive with no cooldown entry counts as expired, so an ID added by setCaptured without a
	 * duration is dropped here.
	 */
	public boolean isCaptured(UUID playerIn) {
		if(!CoolDowns.checkCooldown(playerIn)) {
			this.captives.remove(playerIn);
		}
		return captives.contains(playerIn);
	}
	
	public boolean isCaptured() {
		return captives.contains(player);
	}
	
	public void clearCaptives() {
		if(!captives.isEmpty()) {
			captives.clear();
		}
	}
	
	public boolean isEmpty() {
		return captives.isEmpty();
	}
	
	
	
	
}
