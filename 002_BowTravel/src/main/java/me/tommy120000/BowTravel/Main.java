/*
 * Bukkit plugin that lets creative-mode players toggle riding their own arrows: the bowtravel
 * command adds or removes the sender from a shared player list, the bow listener mounts listed
 * shooters on the fired projectile, and the game-mode listener drops players who leave creative.
 */
package me.tommy120000.BowTravel;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Opted-in players, shared by the command and both listeners; each appears at most once
	 * because the command adds only when absent.
	 */
	public ArrayList<Player> players = new ArrayList<>();

	public void onEnable() {
		// Without this registration neither event handler fires.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[BowTravel] Version: " + this.getDescription().getVersion() + "; Author/Developer: plugindev; Have fun using it!");
		
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("bowtravel")){
			if(!(cs instanceof Player)){
				cs.sendMessage("§cOnly players can execute this command!");
				return true;
			}
			
			Player p = (Player) cs;
			if(!p.getGameMode().equals(GameMode.CREATIVE)){
				p.sendMessage("§8[§6BowTravel§8] §eYou need to be in creative mode!");
				return true;
			}
			
			// Running the command twice returns a player to the disabled state.
			if(players.contains(p)){
				players.remove(p);
				p.sendMessage("§8[§6BowTravel§8] §eTraveling by bow is now §cdisabled");
			}else{
				players.add(p);
				p.sendMessage("§8[§6BowTravel§8] §eTraveling by bow is now §aenabled");
			}
		}
		return true;
	}
	
	@EventHandler
	public void shoot(EntityShootBowEvent e){
		if(!(e.getEntity() instanceof Player))
			return;
		
		if(!players.contains(e.getEntity()))
			return;
		
		// Let the shooter ride the fired projectile
		e.getProjectile().setPassenger(e.getEntity());
		
	}
	
	@EventHandler
	public void gamemode(PlayerGameModeChangeEvent e){
		// Only leaving creative matters; switching into creative leaves the list unchanged.
		if(!e.getNewGameMode().equals(GameMode.CREATIVE)){
			
			if(players.contains(e.getPlayer())){
				players.remove(e.getPlayer());
				e.getPlayer().sendMessage("§8[§6BowTravel§8] §eTraveling by bow is now §cdisabled");
			}
			
		}
	}

}
