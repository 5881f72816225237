// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * Cannot be cancelled here, unlike Bukkit's event.
 */
public record PlayerGameModeChangeEvent(Player getPlayer, GameMode getNewGameMode) {}
