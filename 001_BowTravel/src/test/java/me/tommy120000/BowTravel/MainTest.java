/*
 * Runs Main through the stub server. Main is enabled once for the whole class, and each test sends
 * the bowtravel command and fires bow, damage and hit events through the plugin manager. The tests
 * advance the scheduler by hand, then check the shooter, the arrow and the world. JUnit builds a
 * new instance for each test, so p, its world and the arrow are fresh each time, while the static
 * main and its listeners are shared by all tests.
 */
package me.tommy120000.BowTravel;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class MainTest {
	
	static Main main = new Main();
	Player p = new Player(new Location(new World(), 0, 64, 0));
	Projectile arrow = new Projectile(p.getLocation());
	
	@BeforeClass
	public static void enable() {
		main.onEnable();
	}
	
	static void call(Object event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}
	
	void command(CommandSender sender) {
		main.onCommand(sender, new Command("bowtravel"), "", null);
	}
	
	/**
	 * Fires a damage event in which the arrow hits target, and returns whether a listener
	 * cancelled it.
	 */
	boolean shielded(Player target) {
		EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(arrow, target);
		call(damage);
		return damage.cancelled;
	}
	
	@Test
	public void commandToggles() {
		// The player toggles twice and then a lambda sender toggles once; that sender is not a
		// Player, so the last message is the red refusal the regex expects.
		command(p);
		command(p);
		command(p.messages::add);
		call(new EntityShootBowEvent(p, arrow));
		// After two toggles the feature is off again, so shooting mounts no one on the arrow.
		assertNull(arrow.getPassenger());
		assertTrue(p.messages.toString().matches(".*enabled, .*disabled, §cOnly players .*"));
	}
	
	@Test
	public void arrowFollowsRidersLook() {
		command(p);
		// At yaw 90 the look direction is (-1, 0, ~0), so after one tick the arrow's x velocity is
		// expected to be -1 within 1e-9.
		p.getLocation().setYaw(90);
		call(new EntityShootBowEvent(p, arrow));
		Bukkit.getScheduler().tick();
		assertEquals(-1, arrow.velocity.x(), 1e-9);
		assertEquals(Effect.SMOKE, p.getWorld().effects.get(0));
	}
	
	@Test
	public void riderIsShieldedUntilLiftedClear() {
		command(p);
		call(new EntityShootBowEvent(p, arrow));
		assertTrue(shielded(p));
		// Both parts must be false: bounce must be turned off on the arrow, and a player who is
		// not riding gets no protection.
		assertFalse(arrow.bounce || shielded(new Player(null)));
		p.getWorld().setType(p.getLocation(), Material.STONE);
		// Stone fills the rider's block at y 64 and the block at y 66, leaving y 65 as the only
		// air between them.
		p.getWorld().setType(new Location(null, 0, 66, 0), Material.STONE);
		// Removing the arrow ejects its rider, as on a server.
		call(new ProjectileHitEvent(arrow));
		assertTrue(arrow.dead);
		for(int tick = 0; tick < 15; tick++) Bukkit.getScheduler().tick();
		// The rider is expected to end at y 67, above the stone at 66, and no longer shielded.
		assertEquals(67, p.getLocation().getY(), 0);
		assertFalse(shielded(p));
	}
}
