package com.evdelor.hibernate;

import java.util.ArrayList;
import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
	
	
	// State variables
	private boolean virtually_enabled = true;
	private final ArrayList<Chunk> forceLoaded = new ArrayList<>();
	
	// Command "hibernate"
	// This plugin can be enabled or disabled dynamically
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for other commands or a missing permission lets Bukkit show the usage
		// message.
		if (cmd.getName().equalsIgnoreCase("hibernate") && sender.hasPermission("hibernate.toggle")) {
			this.virtually_enabled = ! this.virtually_enabled;
			sender.sendMessage("Hibernate is now " + (this.virtually_enabled ? "enabled" : "disabled"));
			if (! this.virtually_enabled) { getLogger().info("Hibernation cancelled"); }
			return true;
		}
		return false;
	}
	
	public void onEnable() {
		
		// Print out a few infos
		getLogger().info("Hibernation enabled");
		
		// Main loop
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			// keep track of the 1st run of a suspended sleep
			// that way we don't spam the console with enable/disable
			boolean firstRun = true;
			
			// The task is synchronous, so the sleep below blocks the server thread itself. While
			// the server is empty and hibernation is on, each tick lasts about one second instead
			// of 50 ms.
			@Override
			// Runnable.run is executed every tick (20 ticks/s)
			public void run() {

				// If the server is empty and the hibernation is enabled
				if(Bukkit.getOnlinePlayers().size() == 0 && virtually_enabled) {
					
					// Hibernation BEGINS here
					if(firstRun) {
						getLogger().info("Hibernation started");
						firstRun = false;
						
						int nb_unload = 0;
						
						// Requests unloading for all loaded chunks
						for(World w : Bukkit.getWorlds()) {
							for(Chunk c : w.getLoadedChunks()) {
								if(c.isLoaded()){
									if(c.isForceLoaded()) {
										// A force-loaded chunk stays loaded, so the flag is
										// cleared before requesting its unload.
										forceLoaded.add(c);
										c.setForceLoaded(false);
									}
									// Only accepted requests are counted, so the logged total can
									// be lower than the number of loaded chunks.
									if(w.unloadChunkRequest(c.getX(), c.getZ())) { nb_unload++; }
								}
							}
						}
						getLogger().info("Successfully requested the unload of " + nb_unload + " chunks");
						
						// Request garbage collection
						System.gc();
						
					}
					
					// Suspended sleep during hibernation
					try { Thread.sleep(1000); }
					catch(Exception e) {}
					
				} else {
					// Hibernation ENDS here (someone logs in or hibernation is disabled)
					
					if(! firstRun) {
						getLogger().info("Hibernation stopped");
					}
					firstRun = true;
					for(Chunk c : forceLoaded) { c.setForceLoaded(true); }
					forceLoaded.clear();
				}
				
			}
		}, // Runnable
		0, 1); // Schedule params : delay before 1st run && delay between runs
	
	}
	
	public void onDisable() {
		getLogger().info("Hibernation disabled");
		for(Chunk c : forceLoaded) { c.setForceLoaded(true); }
		try { Bukkit.getScheduler().cancelTasks(this); }
		catch(Exception e) {}
	}
}
