// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long now;
	
	/**
	 * Returns no task id; Bukkit's version returns one for cancelTask.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(Map.entry(now + delay, task));
	}
	
	// One server tick.
	public void tick() {
		now++;
		for(Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
			if(task.getKey() <= now && tasks.remove(task)) task.getValue().run();
		}
	}
}
