/*
 * Keeps a list of capturer player IDs, with an optional default player. Timed entries also store
 * an expiry in CoolDowns. Checking a given ID removes it once that expiry passes, or if it has
 * none.
 */
package me.x3MK.Captured;

import java.util.ArrayList;
import java.util.UUID;

public class CapturerList {

	private ArrayList<UUID> capturers = new ArrayList<UUID>();
	
	private UUID player;
	
	public CapturerList() {}
	
	public CapturerList(UUID playerIn){
		player = playerIn;
	}

	public void setPlayer(UUID playerIn) {
		player = playerIn;
	}
	
	public ArrayList<UUID> getCapturers(){
		return capturers;
	}
	
	public void setCapturer(UUID playerIn) {
		capturers.add(playerIn);
	}
	
	public void setCapturerWithDuration(int secondsIn, UUID playerIn) {
		if(!isCapturer()) {
			this.capturers.add(playerIn);
			CoolDowns.setCoolDown(playerIn, secondsIn);
		}
	}
	
	public void setCapturer() {
		capturers.add(player);
	}
	
	public void unCapturer(UUID playerIn) {
		capturers.remove(playerIn);
	}
	
	public void unCapturer() {
		capturers.remove(player);
	}

	public boolean isCapturer(UUID playerIn) {
		if(!CoolDowns.checkCooldown(playerIn)) {
			this.capturers.remove(playerIn);
		}
		// ArrayList.remove drops only the first copy, so an ID added twice is still found after
		// one expired check.
		return capturers.contains(playerIn);
	}
	
	public boolean isCapturer() {
		return capturers.contains(player);
	}
	
	public void clearCapturers() {
		if(!capturers.isEmpty()) {
			capturers.clear();
		}
	}
	
	public boolean isEmpty() {
		return capturers.isEmpty();
	}
	
	
	
	
}
