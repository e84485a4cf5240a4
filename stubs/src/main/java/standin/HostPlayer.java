// Stand-in game server (stubs/), not part of the plug-in: a player, printing all that the plug-in sends it.
package standin;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HostPlayer extends HostEntity implements Player {
    private final ConsoleServer server;
    private final String name;
    int level;
    /** The inventory open in front of the player, or null. */
    ConsoleServer.Menu open;
    /** Where the player stands along x. */
    double x;

    public HostPlayer(ConsoleServer server, String name, double health) {
        super(EntityType.PLAYER, health);
        this.server = server;
        this.name = name;
    }

    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public boolean isOnline() { return server.players.get(name.toLowerCase()) == this; }
    public void sendMessage(String message) { server.print("[to " + name + "] " + message); }

    public void giveExpLevels(int amount) {
        level += amount;
        server.print("[" + name + " level " + level + "]");
    }

    public Spigot spigot() {
        return new Spigot() {
            public void sendMessage(ChatMessageType position, BaseComponent component) {
                server.print((position == ChatMessageType.ACTION_BAR ? "[action bar " : "[to ") + name + "] " + component.toPlainText());
            }
        };
    }

    /** Prints the title, then slot by slot; a run of like slots is one line. */
    public InventoryView openInventory(Inventory inventory) {
        // Only a ConsoleServer.Menu can be opened in this stub, and any other inventory fails the
        // cast, unlike Bukkit, which opens any inventory.
        open = (ConsoleServer.Menu) inventory;
        server.print("[" + name + " opens] " + open.title);
        for (int i = 0, j; i < open.items.length; i = j + 1) {
            String slot = describe(open.items[i]);
            for (j = i; j + 1 < open.items.length && describe(open.items[j + 1]).equals(slot); j++) { }
            server.print("  " + (i == j ? "" + i : i + "-" + j) + ": " + slot);
        }
        // This stub always returns null, unlike Bukkit, which returns the newly opened view.
        return null;
    }

    public void closeInventory() {
        if (open != null) {
            open = null;
            server.print("[" + name + " closes the inventory]");
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        ItemMeta meta = item.getItemMeta();
        return item.getType() + " \"" + meta.getDisplayName() + "\""
                + (meta.hasCustomModelData() ? " model " + meta.getCustomModelData() : "")
                + (meta.getLore() == null ? "" : " lore " + meta.getLore());
    }
}
