// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
    /**
     * Loads a plug-in as a server does: reads plugin.yml from the class loader, makes its main
     * class, declares its commands, then calls onLoad and onEnable.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(Server server, ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.name = String.valueOf(description.get("name"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        commands.forEach((name, entry) -> plugin.commands.put(name.toLowerCase(Locale.ROOT),
                new PluginCommand(entry == null ? "/" + name : String.valueOf(entry.getOrDefault("usage", "/" + name)))));
        // onEnable follows at once; a server first runs onLoad for every plug-in.
        plugin.onLoad();
        plugin.onEnable();
        return plugin;
    }
}
