// Stand-in game server (stubs/), not part of the plug-in: the server, its plugin manager and scheduler.
package standin;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class ConsoleServer implements Server, PluginManager, BukkitScheduler {
    final PrintStream out;
    /** Online players by lower-case name. */
    final Map<String, HostPlayer> players = new LinkedHashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    public ConsoleServer(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Prints a line without its colour codes. */
    void print(String text) { out.println(ChatColor.stripColor(text)); }

    /**
     * Matches the whole name ignoring case, unlike Bukkit, which also falls back to an online name
     * starting with it.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

    public int broadcastMessage(String message) {
        print("[broadcast] " + message);
        return players.size();
    }

    /**
     * The owner is dropped, unlike Bukkit, whose inventory keeps it as its holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Menu(size, title); }
    public BukkitScheduler getScheduler() { return this; }
    public PluginManager getPluginManager() { return this; }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which ties each handler to its plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /** Delivers the event to every handler that takes it; one that throws has its error printed. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() == null ? e : e.getCause();
                    print("[error] " + method.getName() + " could not handle " + event.getClass().getSimpleName() + ": " + cause);
                    cause.printStackTrace();
                }
            }
        }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        long first = tick + delay;
        tasks.add(() -> {
            if (tick >= first && (tick - first) % Math.max(1, period) == 0) {
                task.run();
            }
        });
        return tasks.size();
    }

    /** One tick, a twentieth of a second: runs each task that is due. */
    public void tick() {
        // Nothing calls this on a clock, unlike a server; time moves only when the host calls it.
        for (Runnable task : new ArrayList<>(tasks)) {
            task.run();
        }
        tick++;
    }

    static final class Menu implements Inventory {
        final String title;
        final ItemStack[] items;

        Menu(int size, String title) {
            this.title = title;
            this.items = new ItemStack[size];
        }

        public int getSize() { return items.length; }
        public ItemStack getItem(int index) { return items[index]; }
        public void setItem(int index, ItemStack item) { items[index] = item; }
    }
}
