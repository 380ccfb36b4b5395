/*
 * Runs the plugin named in plugin.yml through the stub server's console loop with a scripted
 * stream of player joins, quits, a force-load and hibernate commands, then checks the log messages
 * and that the force-loaded chunk kept its flag. Separately, it checks that a sender without
 * permission is refused.
 */
package com.evdelor.hibernate;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public class MainTest {
	static final Logger log = Logger.getLogger(Main.class.getName());

	public void testJobsThroughTheConsole() throws Exception {
		List<String> messages = new ArrayList<>();
		// The filter records each message and returns the result of add, which is true for an
		// ArrayList, so every record is still published. The plugin's logger shares this logger's
		// name.
		log.setFilter(record -> messages.add(record.getMessage()));
		System.setIn(new ByteArrayInputStream("forceload 1 2\njoin Alex\nhibernate\nquit Alex\nhibernate\n".getBytes()));
		Bukkit.main(null);
		assert messages.equals(List.of("Hibernation enabled", "Hibernation started", "Successfully requested the unload of 1 chunks",
				"Hibernation stopped", "Hibernation cancelled", "Hibernation started", "Successfully requested the unload of 1 chunks",
				"Hibernation disabled")) : messages;
		assert Bukkit.getWorlds().get(0).getChunkAt(1, 2).isForceLoaded();
	}

	public void testOnlyOperatorsToggle() {
		// The stub sender without operator status fails every permission check, so the command is
		// expected to return false.
		assert ! new Main().onCommand(new CommandSender(false), new Command("hibernate"), "hibernate", null);
	}
}
