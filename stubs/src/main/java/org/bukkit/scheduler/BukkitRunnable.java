// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	
	private boolean cancelled;
	
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, () -> {
			run();
			if(!cancelled) runTaskTimer(plugin, period, period);
		}, delay);
	}
	
	/**
	 * Only stops later repeats; unlike Bukkit, a run that is already pending still fires.
	 */
	public void cancel() { cancelled = true; }
}
