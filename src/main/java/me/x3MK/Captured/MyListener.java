package me.x3MK.Captured;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.event.entity.EntityDismountEvent;

/**
 * One instance is registered, so cap and hp hold all capture and hiding state for the server, in
 * memory only.
 */
public class MyListener implements Listener{
	
	//class variables
	static UUID killerID;
	Captured cap = new Captured();
	HiddenPlayers hp = new HiddenPlayers();
	static Plugin pl = JavaPlugin.getPlugin(CapturedMain.class);
	
	//class metods
		//Capture player
		//If player is already captive, free player, Else use config values to Capture Player.
		@EventHandler 
		public void playerKilled(PlayerDeathEvent event) {
			Player player = event.getEntity().getPlayer();
			Player killer = player.getKiller();
			// A death while still captive frees the player instead of capturing them again.
			if(cap.isCaptured(player.getUniqueId())) {
				//free captured player
				cap.unCapture(player.getUniqueId());
			}else if(killer instanceof Player){
				//Get % chance to capture
				int chanceIn = pl.getConfig().getInt("Capture-Chance");
				//Get Capture Chance (%) Calculated
				Random rand = new Random();
				// r runs from 0 to 99, so a chance of 20 captures on 20 of the 100 values.
				int r = rand.nextInt(100);
				if(r < chanceIn) {
				//Get seconds of capture
				int secondsOfCap = pl.getConfig().getInt("Capture-Time");
				//Capture Player for the configured seconds
				cap.setCapturedWithDuration(secondsOfCap, player.getUniqueId());
				//notify killed player
				player.sendMessage(ChatColor.DARK_PURPLE + "You have Been Captured for " + ChatColor.RED + secondsOfCap + 
						ChatColor.DARK_PURPLE + " Seconds.");
				player.sendMessage(ChatColor.LIGHT_PURPLE + "You Will Be able to Sneak Out of Captivity after " + ChatColor.RED + 
						secondsOfCap + ChatColor.LIGHT_PURPLE + " Seconds.");
				//Announce Captured
				Bukkit.broadcastMessage(ChatColor.RED+ player.getName() + ChatColor.BLUE + " Was Captured by " + ChatColor.YELLOW + killer.getName() + 
						ChatColor.YELLOW + ".");
				//Give Killer CaptiveEgg
				ArrayList<String> lore = new ArrayList<String>();
				lore.add(ChatColor.GRAY + "Throw this Egg to Summon Your Captive.");
				lore.add(ChatColor.RED + "Only Works within " + ChatColor.WHITE + secondsOfCap + 
						ChatColor.RED + " seconds" + ChatColor.RED + " of Capturing a Player.");
				ItemStack capEgg = new ItemStack(Material.EGG);
				ItemMeta im = capEgg.getItemMeta();
				im.setDisplayName(ChatColor.GREEN + "Summon " + ChatColor.RED + player.getName());
				im.setLore(lore);
				im.setLocalizedName("captiveEgg");
				capEgg.setItemMeta(im);
				// This enchantment is what marks a capture egg, since isEggCapEgg checks only for
				// it.
				capEgg.addUnsafeEnchantment(Enchantment.VANISHING_CURSE, 1);
				killer.getInventory().addItem(capEgg);
            	}
			}
	}
			//respawn event for captured player
			//Mount captured player on the killer, hidden from the killer, and stop item pickup
			@EventHandler
			public void playerRespawn(PlayerRespawnEvent event) {
				//create player variable to save us from opening a player 1k times.
				Player player = event.getPlayer();
				// A captive respawns riding on the killer, hidden from the killer's view, and
				// cannot pick up items until freed.
				if(!cap.isEmpty()) {
					if(cap.getCaptives().contains(player.getUniqueId()) 
							&& player.getKiller().isOnline()) {
						//Set Killer variable to the player who killed the captured.
						killerID = player.getKiller().getUniqueId();
						player.getKiller().addPassenger(player);
						hp.addHidden(player, player.getKiller());
						player.setCanPickupItems(false);
				}else if(event.getPlayer().getKiller() instanceof Player){
					cap.unCapture(player.getUniqueId());
					if(hp.hasHidding(player))
						hp.removeHiddensByHidding(player);
					if(player.getBedSpawnLocation() != null) {
						player.teleport(player.getBedSpawnLocation());
					}else {
					player.teleport(player.getWorld().getSpawnLocation());//set this to regular spawn if bed doesnt exist.
					}
				}
				}
			}
			//player sneaks to dismount check (cancelled while still captured)
			@SuppressWarnings("null")
			@EventHandler
			public void playerDismount(EntityDismountEvent event) {
				// Only a player dismounting a player is handled. While the capture time runs the
				// dismount is cancelled; afterwards the rider is freed and unhidden.
				if(event.getEntity() instanceof Player && event.getDismounted() instanceof Player) {
				if((cap.isCaptured(event.getEntity().getUniqueId()))) {
					event.setCancelled(true);
					return;
				}else {
				Player player = (Player) event.getEntity();    
				
					player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_USE, 100, 2);
					player.sendMessage(ChatColor.GREEN + "You Are Now Free!");
					player.setCanPickupItems(true);
					hp.removeHiddensByHidding(player);
				}	
			}	
		}
			
			@EventHandler 
			public void onPlayerQuit(PlayerQuitEvent event) {
			    // A captive's hidden pair is dropped on quit, which restores visibility both ways.
			    if(cap.isCaptured(event.getPlayer().getUniqueId())) {
			    	hp.removeHiddensByHidding(event.getPlayer());
			    	
			        }
			}
			
			@EventHandler 
			public void onPlayerJoin(PlayerJoinEvent event) {
			    // Clears any pair the joining player is still part of, checking the hidden side
			    // first.
			    if(hp.hasHidding(event.getPlayer())) {
			    	hp.removeHiddensByHidding(event.getPlayer());
			    }else if(hp.hasHider(event.getPlayer())){
			    	hp.removeHiddensByHider(event.getPlayer());
			    }		
			}
			
		
		@EventHandler
		public void onEggHatch(PlayerEggThrowEvent event) {
			// A hider throwing a capture egg frees their captive and moves it to the egg's
			// location.
			if(hp.isHider(event.getPlayer())
					&& isEggCapEgg(event.getEgg().getItem())) {
				cap.unCapture(hp.getHiddingByhider(event.getPlayer()).getUniqueId());
				hp.getHiddingByhider(event.getPlayer()).teleport(event.getEgg().getLocation());
			}
					
		}
		
		public boolean isEggCapEgg(ItemStack eggIn) {
			if(eggIn.getItemMeta().hasEnchant(Enchantment.VANISHING_CURSE)) {
				return true;
			}
			return false;
		}
	
}
