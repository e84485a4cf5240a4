// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    void sendMessage(String message);
}
