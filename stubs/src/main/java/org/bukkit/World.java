// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {
	
	private final Map<List<Long>, Material> blocks = new HashMap<>();
	public List<Effect> effects = new ArrayList<>();
	
	private static List<Long> cell(Location l) {
		return List.of((long) Math.floor(l.getX()), (long) Math.floor(l.getY()), (long) Math.floor(l.getZ()));
	}
	
	public Block getBlockAt(Location location) {
		return new Block(blocks.getOrDefault(cell(location), Material.AIR));
	}
	
	public void setType(Location location, Material type) {
		blocks.put(cell(location), type);
	}
	
	/**
	 * Only records the effect; Bukkit shows it to players near the location.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		effects.add(effect);
	}
}
