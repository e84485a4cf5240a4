// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.event.enchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EnchantItemEvent extends Event {
    private final Player enchanter;

    public EnchantItemEvent(Player enchanter) { this.enchanter = enchanter; }

    public Player getEnchanter() { return enchanter; }
}
