/*
 * Checks that the bowtravel toggle depends on creative mode. Outside creative, the command only
 * sends a refusal; inside creative, it toggles. A switch to survival turns riding off and sends a
 * message. rider() fires a bow event with a new arrow and returns whatever Main put on it as
 * passenger.
 */
package me.tommy120000.BowTravel;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest {
	
	static Main main = new Main();
	Player p = new Player(null);
	
	@BeforeClass
	public static void enable() {
		main.onEnable();
	}
	
	void command(CommandSender sender) {
		main.onCommand(sender, new Command("bowtravel"), "", null);
	}
	
	Entity rider() {
		Projectile arrow = new Projectile(null);
		Bukkit.getServer().getPluginManager().callEvent(new EntityShootBowEvent(p, arrow));
		return arrow.getPassenger();
	}
	
	@Test
	public void commandNeedsCreative() {
		command(p);
		p.gameMode = GameMode.CREATIVE;
		command(p);
		command(p);
		// The lambda sender is not a Player, so it gets the red refusal; the regex checks all four
		// messages in order.
		command(p.messages::add);
		assertNull(rider());
		assertTrue(p.messages.toString().matches(".*creative mode!, .*enabled, .*disabled, §cOnly players .*"));
	}
	
	@Test
	public void ridesUntilLeavingCreative() {
		p.gameMode = GameMode.CREATIVE;
		command(p);
		assertSame(p, rider());
		Bukkit.getServer().getPluginManager().callEvent(new PlayerGameModeChangeEvent(p, GameMode.SURVIVAL));
		// Index 0 holds the enable confirmation, so index 1 is the message sent when the game mode
		// changes.
		assertTrue(p.messages.get(1).endsWith("§cdisabled"));
		assertNull(rider());
	}
}
