// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit;

public enum Material {
    BOOK, WRITABLE_BOOK, WRITTEN_BOOK, GRAY_STAINED_GLASS, FLINT_AND_STEEL
}
