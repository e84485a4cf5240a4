// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String usage) { super(usage); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Runs the executor; when it returns false the sender is sent the usage, as a server does. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No permission check, unlike Bukkit.
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(getUsage().replace("<command>", label));
        }
        return true;
    }
}
