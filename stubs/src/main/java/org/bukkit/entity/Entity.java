// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	
	private final UUID uniqueId = UUID.randomUUID();
	private Location location;
	private Entity passenger;
	public Vector velocity;
	public boolean dead;
	
	public Entity(Location location) { this.location = location; }
	
	public UUID getUniqueId() { return uniqueId; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	/**
	 * Always moves the entity and returns nothing; Bukkit's teleport returns a boolean for
	 * success.
	 */
	public void teleport(Location location) { this.location = location; }
	public Entity getPassenger() { return passenger; }
	public void setPassenger(Entity passenger) { this.passenger = passenger; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void remove() { dead = true; passenger = null; }
}
