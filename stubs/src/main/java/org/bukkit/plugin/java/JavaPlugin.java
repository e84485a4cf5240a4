// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    Server server;
    String name;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public Server getServer() { return server; }
    public String getName() { return name; }

    /** The command declared under that name in plugin.yml, or null. */
    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase(Locale.ROOT)); }

    public void onLoad() { }
    public void onEnable() { }
    public void onDisable() { }
}
