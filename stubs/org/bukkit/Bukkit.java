// Stand-in for the Bukkit server and its console
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final Set<String> onlinePlayers = new HashSet<>();
	private static final World world = new World();
	private static final Scheduler scheduler = new Scheduler();

	public static Set<String> getOnlinePlayers() { return onlinePlayers; }
	public static List<World> getWorlds() { return List.of(world); }
	public static Scheduler getScheduler() { return scheduler; }

	public static final class Scheduler {
		private final Map<Runnable, JavaPlugin> tasks = new LinkedHashMap<>();

		/**
		 * Delay and period are ignored, and no task id is returned, unlike Bukkit. main runs every
		 * task once after each console line instead.
		 */
		public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, plugin); }
		public void cancelTasks(JavaPlugin plugin) { tasks.values().removeIf(plugin::equals); }
	}

	public static void main(String[] args) throws Exception {
		Properties pluginYml = new Properties();
		pluginYml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (Scanner console = new Scanner(System.in); console.hasNextLine(); List.copyOf(scheduler.tasks.keySet()).forEach(Runnable::run)) {
			String[] words = console.nextLine().split(" ");
			switch (words[0]) {
				case "join" -> onlinePlayers.add(words[1]);
				case "quit" -> onlinePlayers.remove(words[1]);
				case "forceload" -> world.getChunkAt(Integer.parseInt(words[1]), Integer.parseInt(words[2])).setForceLoaded(true);
				default -> plugin.onCommand(new CommandSender(true), new Command(words[0]), words[0], null);
			}
		}
		plugin.onDisable();
	}
}
