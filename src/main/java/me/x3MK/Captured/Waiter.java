/*
 * Schedules a task to run once on the server thread after a fixed delay.
 */
package me.x3MK.Captured;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Waiter {
	
	static Plugin pl = JavaPlugin.getPlugin(CapturedMain.class);

		public static void onEnable() {
			int seconds = 5;
			
			// The delay is in ticks, 20 per second, so 5 seconds becomes 100 ticks.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
				
				@Override
				public void run() {
					
				}
			}, (seconds)*20);
			
		}
	}
