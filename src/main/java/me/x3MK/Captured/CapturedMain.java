/*
 * Plugin entry point: on enable it seeds the config defaults, registers the event listener and
 * creates the cooldown map.
 */
package me.x3MK.Captured;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class CapturedMain extends JavaPlugin implements Listener{
	
	FileConfiguration config = getConfig();

	@Override
    public void onEnable() {
		
		config.addDefault("Capture-Chance", 20);
		config.addDefault("Capture-Time", 150);
		// copyDefaults writes the two defaults into the saved file where they are absent and keeps
		// values already set.
		config.options().copyDefaults(true);
		saveConfig();

		// Register our event
		getServer().getPluginManager().registerEvents(new MyListener(), this);
		
		CoolDowns.setupCoolDown();
		
	}
	
	@Override
	public void onDisable() {
		
	}


	

	}
