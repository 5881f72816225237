// Does a Bukkit server's part for one plug-in jar.
package example;

import java.io.File;
import java.net.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Example {
	
	public static void main(String[] args) throws Exception {
		var loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Example.class.getClassLoader());
		var description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		var plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
		var player = new Player(new Location(new World(), 0, 64, 0));
		player.gameMode = GameMode.CREATIVE;
		// Bukkit passes an empty array, never null, when a command has no arguments.
		if(description.getCommands().containsKey("bowtravel")) plugin.onCommand(player, new Command("bowtravel"), "bowtravel", null);
		var events = Bukkit.getServer().getPluginManager();
		var arrow = new Projectile(player.getLocation());
		events.callEvent(new EntityShootBowEvent(player, arrow));
		player.getWorld().setType(player.getLocation(), Material.STONE);
		for(int tick = 1; tick < 19; tick++) {
			if(tick == 4) events.callEvent(new ProjectileHitEvent(arrow));
			Bukkit.getScheduler().tick();
			System.out.println(tick + ": riding " + (arrow.getPassenger() == player) + ", velocity " + arrow.velocity + ", removed " + arrow.dead + ", y " + player.getLocation().getY());
		}
		events.callEvent(new PlayerGameModeChangeEvent(player, GameMode.SURVIVAL));
		player.messages.forEach(System.out::println);
	}
}
