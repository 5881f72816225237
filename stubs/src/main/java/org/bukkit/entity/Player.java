// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	
	public List<String> messages = new ArrayList<>();
	public GameMode gameMode = GameMode.SURVIVAL;
	
	public Player(Location location) { super(location); }
	
	public void sendMessage(String message) { messages.add(message); }
	public GameMode getGameMode() { return gameMode; }
	
	public Location getEyeLocation() {
		// The new location drops yaw and pitch, which Bukkit's eye location keeps.
		return new Location(getWorld(), getLocation().getX(), getLocation().getY() + 1.62, getLocation().getZ());
	}
}
