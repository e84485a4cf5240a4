// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBurnEvent extends Event {
}
