/*
 * Opens the quest GUI for the player who runs the command once QuestManager yields a QuestAsigner
 * for them, and otherwise sends a red error message.
 */
package com.sellalio.quester.Commands;

import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class S_Quest implements CommandExecutor
{
	Plugin plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		Player player = Bukkit.getPlayer(sender.getName());
		
		if(null != player)
		{
			// The asigner serves only as a check here, because openGUI receives the player and
			// plugin, not this object.
			QuestAsigner asigner = QuestManager.getAsigner(player, plugin, true);
			
			if(null != asigner)
			{
				QuestManager.openGUI(player, plugin);
			}
			else
			{
				player.sendMessage(ChatColor.RED + "An plugin error occurred (0x0001). you can report the bug here: " + ChatColor.BOLD +"> bugreport.example/form <");
				return true;
			}
			return true;
		}
		
		// Reached only when no online player matches the sender's name, and false makes Bukkit
		// show the command's usage.
		return false;
	}
	
	public S_Quest(Plugin plugin)
	{
		this.plugin = plugin;
	}
}
