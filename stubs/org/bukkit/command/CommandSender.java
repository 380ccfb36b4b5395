// Stand-in for Bukkit's command sender
package org.bukkit.command;

public class CommandSender {
	private final boolean operator;

	public CommandSender(boolean operator) { this.operator = operator; }
	/**
	 * Ignores the permission name and returns the operator flag for every permission.
	 */
	public boolean hasPermission(String name) { return operator; }
	public void sendMessage(String message) { System.out.println(message); }
}
