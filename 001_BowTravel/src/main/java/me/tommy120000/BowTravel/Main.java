/*
 * Lets a player who has switched travel on ride each arrow they shoot and steer it by looking
 * around. The command toggles the player in players. shoot tracks every bow projectile's id in
 * UUID and starts a per-tick steering task; for enabled players it also mounts the shooter on the
 * arrow and adds them to godmode. damage cancels projectile damage to godmode players. projhit
 * drops the id and removes the projectile, then after 15 ticks lifts the rider out of solid blocks
 * and clears godmode.
 */
package me.tommy120000.BowTravel;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	
	//global variables
	public ArrayList<Player> players = new ArrayList<Player>();
	/**
	 * Players spared from projectile damage from the moment they mount an arrow until the delayed
	 * task in projhit clears them.
	 */
	public ArrayList<Player> godmode = new ArrayList<Player>();
	
	//on enable, register events and print plugin info
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[BowTravel] Version: " + getDescription().getVersion() + "; Author/Developer: steelfinch42; Have fun using it!");
	}
	
	//command
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("bowtravel")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(players.contains(p)) {
					players.remove(p);
					p.sendMessage("§8[§6BowTravel§8] §eTraveling by bow is now §cdisabled");
				}else {
					players.add(p);
					p.sendMessage("§8[§6BowTravel§8] §eTraveling by bow is now §aenabled");
				}
			}else {
				cs.sendMessage("§cOnly players can execute this command!");
			}
		}
		// Returning true for every command keeps Bukkit from printing the usage text.
		return true;
	}
	
	//global variables
	public ArrayList<String> UUID = new ArrayList<String>();
	
	//listeners
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void shoot(EntityShootBowEvent e) {
		// Starts one tick later and repeats every tick; it keeps steering only while the id is in
		// UUID and the projectile has a passenger, and cancels itself once either stops holding.
		new BukkitRunnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				if(UUID.contains(e.getProjectile().getUniqueId().toString()) && e.getProjectile().getPassenger() != null) {
					e.getProjectile().getWorld().playEffect(e.getProjectile().getLocation(), Effect.SMOKE, 0);
					// Points the arrow along the rider's look direction; multiply(1) keeps the
					// unit length, so the speed is 1 block per tick.
					e.getProjectile().setVelocity(e.getProjectile().getPassenger().getLocation().getDirection().multiply(1));
				}else {
					cancel();
				}
			}
		}.runTaskTimer(this, 1L, 1L);
		// Every bow projectile is tracked, including those from mobs or disabled players; their
		// tasks cancel on the first run because no one rides them.
		UUID.add(e.getProjectile().getUniqueId().toString());
		if(!(e.getEntity() instanceof Player)) return;
		if(!players.contains(e.getEntity())) return;
		e.getProjectile().setPassenger(e.getEntity());
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if(!godmode.contains(p)) {
				godmode.add(p);
			}
		}
	}
	
	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		if(!(e.getDamager() instanceof Projectile)) return;
		Projectile proj = (Projectile) e.getDamager();
		// Turns off bounce so the arrow does not rebound off the entity it struck.
		proj.setBounce(false);
		if(e.getEntity() instanceof Player && godmode.contains(e.getEntity())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void projhit(ProjectileHitEvent e) {
		final Projectile proj = e.getEntity();
		final Entity entity = proj.getPassenger();
		// Dropping the id makes the steering task cancel itself on its next run.
		if(UUID.contains(proj.getUniqueId().toString())) {
			UUID.remove(proj.getUniqueId().toString());
			proj.remove();
		}
		// Runs 15 ticks after impact; if there was no passenger or it was not a Player, the
		// exception is caught and nothing changes.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				try {
					// Moves the rider up one block at a time while the block at their feet is
					// anything but air, water or lava.
					while(entity.getWorld().getBlockAt(((Player)entity).getLocation()).getType() != Material.AIR && 
							entity.getWorld().getBlockAt(((Player)entity).getLocation()).getType() != Material.WATER&& 
							entity.getWorld().getBlockAt(((Player)entity).getLocation()).getType() != Material.LAVA) {
						Location loc = new Location(entity.getWorld(), entity.getLocation().getX(), entity.getLocation().getY() + 1, entity.getLocation().getZ());
						loc.setPitch(entity.getLocation().getPitch());
						loc.setYaw(entity.getLocation().getYaw());
						loc.setDirection(entity.getLocation().getDirection());
						entity.teleport(loc);
					}
					// Then moves them up two blocks at a time while the block at eye level is
					// still solid, so both feet and head end up free.
					while(entity.getWorld().getBlockAt(((Player)entity).getEyeLocation()).getType() != Material.AIR && 
							entity.getWorld().getBlockAt(((Player)entity).getEyeLocation()).getType() != Material.WATER && 
							entity.getWorld().getBlockAt(((Player)entity).getEyeLocation()).getType() != Material.LAVA) {
						Location loc = new Location(entity.getWorld(), entity.getLocation().getX(), entity.getLocation().getY() + 2, entity.getLocation().getZ());
						loc.setPitch(entity.getLocation().getPitch());
						loc.setYaw(entity.getLocation().getYaw());
						loc.setDirection(entity.getLocation().getDirection());
						entity.teleport(loc);
					}
					// godmode is cleared only here, so the rider stays immune to projectile damage
					// until this delayed task runs.
					if(entity instanceof Player) {
						Player p = (Player) entity;
						if(godmode.contains(p)) {
							godmode.remove(p);
						}
					}
				}catch(Exception e) {}
			}
		}, 15);
	}
}
