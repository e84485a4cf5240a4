// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    /**
     * Replaces any server; Bukkit's throws if one is set.
     */
    public static void setServer(Server server) { Bukkit.server = server; }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
}
