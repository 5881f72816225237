// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	
	public boolean bounce = true;
	
	public Projectile(Location location) { super(location); }
	
	public void setBounce(boolean bounce) { this.bounce = bounce; }
}
