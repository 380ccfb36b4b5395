// Stand-in for Bukkit's plugin class
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	/**
	 * Unlike Bukkit's plugin logger, this returns the JDK logger named after the class.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
