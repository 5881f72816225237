// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	
	private final World world;
	private final double x, y, z;
	private float yaw, pitch;
	
	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	
	// Yaw 0 faces +z, yaw 90 faces -x; pitch -90 faces up.
	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	
	public void setDirection(Vector direction) {
		// Yaw comes out in (-180, 180] here, while Bukkit normalises it to [0, 360).
		yaw = (float) Math.toDegrees(Math.atan2(-direction.x(), direction.z()));
		pitch = (float) Math.toDegrees(Math.atan2(-direction.y(), Math.hypot(direction.x(), direction.z())));
	}
}
