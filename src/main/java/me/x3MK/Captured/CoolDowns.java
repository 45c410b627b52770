/*
 * Stores each player's expiry time, in epoch milliseconds, in a static map. setupCoolDown must run
 * before the other methods, since the map starts null.
 */
package me.x3MK.Captured;

import java.util.HashMap;
import java.util.UUID;

public class CoolDowns {
	
	public static HashMap<UUID,Double> cooldowns = null;
	
	public static void setupCoolDown() {
		cooldowns = new HashMap<>();
	}

	public static void setCoolDown(UUID player, int seconds){
	    double delay = System.currentTimeMillis() + (seconds * 1000);

	    cooldowns.put(player, delay);
	}
	
	// remaining cooldown in seconds
	public static int getCoolDown(UUID player) {
		// Rounds the remaining milliseconds to the nearest second, e.g. 2500 ms left gives 3. An
		// expired entry gives zero or a negative count.
		return Math.toIntExact(Math.round((cooldowns.get(player) - System.currentTimeMillis()) / 1000));
	}
	
	public static boolean checkCooldown(UUID player)
	  {
	    if (cooldowns.containsKey(player))
	    {
	      if (cooldowns.get(player) <= System.currentTimeMillis())
	      {
	        return false;
	      }else
	      {
	        return true;
	      }
	    }else
	    {
	      return false;
	    }
	  }
	
}
