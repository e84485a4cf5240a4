/*
 * Answers a player's command by fetching their QuestAsigner from QuestManager and sending its
 * toString text back to them in chat.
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

public class S_Asigner implements CommandExecutor
{
	Plugin plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		// A sender with no online player of the same name gets null here and ends in return false.
		Player player = Bukkit.getPlayer(sender.getName());
		
		if(null != player)
		{
			QuestAsigner asigner = QuestManager.getAsigner(player, plugin, true);
			
			if(null != asigner)
			{
				player.sendMessage(asigner.toString());
			}
			else
			{
				player.sendMessage(ChatColor.RED + "An plugin error occurred (0x0001). you can report the bug here: " + ChatColor.BOLD +"> bugreport.example/form <");
				return true;
			}
			return true;
		}
		
		// False makes Bukkit send the command's usage message, while a player always gets true,
		// even on the error path.
		return false;
	}
	
	public S_Asigner(Plugin plugin)
	{
		this.plugin = plugin;
	}
}
