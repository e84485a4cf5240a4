// Stand-in game server (stubs/), not part of the plug-in: loads a plug-in jar as a server does and
// plays the players' actions read from standard input, one a line.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Actions: join NAME | NAME /COMMAND ARGS | console /COMMAND ARGS | NAME click SLOT |
 * NAME click book QUEST_CLASS | NAME hit TYPE HEALTH DAMAGE | NAME move BLOCKS [STEP] |
 * NAME rightclick [MATERIAL] | NAME enchant | wait MINUTES
 */
public class ConsoleHost {
    private static final EnumSet<EntityType> MONSTERS = EnumSet.of(EntityType.ZOMBIE, EntityType.WITHER, EntityType.WARDEN);
    public final ConsoleServer server;
    private JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        public String getName() { return "CONSOLE"; }
        public void sendMessage(String message) { server.print("[to CONSOLE] " + message); }
    };

    public ConsoleHost(PrintStream out) { server = new ConsoleServer(out); }

    /** Loads and enables the plug-in whose plugin.yml the class loader holds. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        plugin = JavaPluginLoader.load(server, loader);
        server.print("Enabled " + plugin.getName());
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-standin-1.0-host.jar PLUGIN.jar < actions");
            System.exit(2);
        }
        ConsoleHost host = new ConsoleHost(System.out);
        host.load(new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, ConsoleHost.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            host.perform(line);
        }
        host.plugin.onDisable();
        host.server.print("Disabled " + host.plugin.getName());
    }

    /** Plays one action; a line it can't read is said so and skipped. */
    public void perform(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].isEmpty()) {
            return;
        }
        Runnable action;
        try {
            action = read(w);
        } catch (RuntimeException e) {
            server.print("Can't read \"" + line.trim() + "\": " + e.getMessage());
            return;
        }
        try {
            action.run();
        } catch (RuntimeException e) {
            server.print("[error] " + e);
            e.printStackTrace();
        }
    }

    private Runnable read(String[] w) {
        if (w[0].equals("join")) {
            expect(w.length == 2 && server.getPlayer(w[1]) == null, "use: join NAME, a name not yet joined");
            return () -> join(w[1]);
        }
        if (w[0].equals("wait")) {
            expect(w.length == 2, "use: wait MINUTES");
            // Time passes only here: a minute is 60 × 20 = 1200 calls to tick, matching a server's
            // 20 ticks a second, so wait 15 runs 18000.
            long ticks = Long.parseLong(w[1]) * 60 * 20;
            return () -> {
                for (long t = 0; t < ticks; t++) {
                    server.tick();
                }
            };
        }
        expect(w.length > 1, "use: NAME ACTION");
        if (w[1].startsWith("/")) {
            CommandSender sender = w[0].equals("console") ? console : player(w[0]);
            String label = w[1].substring(1);
            PluginCommand command = plugin.getCommand(label);
            String[] args = Arrays.copyOfRange(w, 2, w.length);
            return () -> {
                if (command == null) {
                    sender.sendMessage("Unknown command: /" + label);
                } else {
                    command.execute(sender, label, args);
                }
            };
        }
        HostPlayer player = player(w[0]);
        switch (w[1]) {
            case "click":
                return click(player, w);
            case "hit": {
                expect(w.length == 5, "use: NAME hit TYPE HEALTH DAMAGE");
                EntityType type = EntityType.valueOf(w[2]);
                double health = Double.parseDouble(w[3]);
                double damage = Double.parseDouble(w[4]);
                LivingEntity target = type == EntityType.PLAYER ? new HostPlayer(server, "someone", health)
                        : MONSTERS.contains(type) ? new HostEntity.HostMonster(type, health) : new HostEntity(type, health);
                // Only the event is fired: nothing here lowers the target's health or looks at
                // cancellation, as a server would after the event.
                return () -> server.callEvent(new EntityDamageByEntityEvent(player, target, damage));
            }
            case "move": {
                expect(w.length == 3 || w.length == 4, "use: NAME move BLOCKS [STEP]");
                double blocks = Double.parseDouble(w[2]);
                double step = w.length == 4 ? Double.parseDouble(w[3]) : 0.25;
                expect(blocks >= 0 && step > 0, "use: BLOCKS of 0 or more, STEP above 0");
                return () -> move(player, blocks, step);
            }
            case "rightclick": {
                expect(w.length <= 3, "use: NAME rightclick [MATERIAL]");
                ItemStack item = w.length == 3 ? new ItemStack(Material.valueOf(w[2]), 1) : null;
                return () -> server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item));
            }
            case "enchant":
                expect(w.length == 2, "use: NAME enchant");
                return () -> server.callEvent(new EnchantItemEvent(player));
            default:
                throw new IllegalArgumentException("no action " + w[1]);
        }
    }

    private void join(String name) {
        HostPlayer player = new HostPlayer(server, name, 20);
        // Players are kept under a lower-case name, so NAME in later actions matches whatever case
        // it is typed in.
        server.players.put(name.toLowerCase(), player);
        server.print(name + " joined the game");
        server.callEvent(new PlayerJoinEvent(player));
    }

    private Runnable click(HostPlayer player, String[] w) {
        ItemStack item;
        if (w.length == 4 && w[2].equals("book")) {
            // A quest book as the plug-in's menu makes them: custom model data 2 and the quest's
            // class name under the plug-in's key.
            item = new ItemStack(Material.BOOK, 1);
            // The meta is edited in place with no setItemMeta, which works only because this
            // stub's ItemStack keeps the meta it hands out.
            item.getItemMeta().setCustomModelData(2);
            item.getItemMeta().getPersistentDataContainer().set(new NamespacedKey(plugin, "QuestLinked"), PersistentDataType.STRING, w[3]);
        } else {
            expect(w.length == 3, "use: NAME click SLOT, or NAME click book QUEST_CLASS");
            expect(player.open != null, player.getName() + " has no inventory open");
            item = player.open.getItem(Integer.parseInt(w[2]));
        }
        return () -> {
            InventoryClickEvent event = new InventoryClickEvent(player, item);
            server.callEvent(event);
            if (event.isCancelled()) {
                server.print("(click cancelled)");
            }
        };
    }

    /** Moves the player along x in steps of STEP blocks, the last one shorter where it must be. */
    private void move(HostPlayer player, double blocks, double step) {
        double start = player.x;
        for (long i = 1; player.x < start + blocks; i++) {
            Location from = new Location(player.x, 64, 0);
            // Math.min cuts the last step short: move 1 0.4 goes to 0.4, 0.8, then 1.0, three
            // events each from the previous x.
            player.x = Math.min(start + blocks, start + i * step);
            server.callEvent(new PlayerMoveEvent(player, from, new Location(player.x, 64, 0)));
        }
    }

    private HostPlayer player(String name) {
        HostPlayer player = server.players.get(name.toLowerCase());
        expect(player != null, name + " has not joined");
        return player;
    }

    private static void expect(boolean ok, String what) {
        if (!ok) {
            throw new IllegalArgumentException(what);
        }
    }
}
