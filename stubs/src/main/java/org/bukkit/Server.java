// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Player getPlayer(String name);
    Collection<? extends Player> getOnlinePlayers();
    int broadcastMessage(String message);
    Inventory createInventory(InventoryHolder owner, int size, String title);
    BukkitScheduler getScheduler();
    PluginManager getPluginManager();
}
