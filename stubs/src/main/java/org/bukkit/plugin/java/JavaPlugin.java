// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	
	public Server getServer() { return Bukkit.getServer(); }
	
	public PluginDescriptionFile getDescription() {
		// Parses plugin.yml on every call; Bukkit keeps one loaded copy.
		return new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	}
	
	public void onEnable() {}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
