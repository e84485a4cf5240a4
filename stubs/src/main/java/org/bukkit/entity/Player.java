// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    String getDisplayName();
    boolean isOnline();
    void giveExpLevels(int amount);
    Spigot spigot();

    abstract class Spigot {
        public abstract void sendMessage(ChatMessageType position, BaseComponent component);
    }
}
