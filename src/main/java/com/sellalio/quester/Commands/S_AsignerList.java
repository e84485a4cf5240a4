package com.sellalio.quester.Commands;

import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Command executor that sends every player's assigner as text, one message each; returns false
 * when the sender is not an online player, so console senders get the command's usage message.
 */
public class S_AsignerList implements CommandExecutor
{
	Plugin plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		Player player = Bukkit.getPlayer(sender.getName());
		
		if(null != player)
		{
			for(QuestAsigner asigner : QuestManager.getAsigners())
			{
				player.sendMessage(asigner.toString());
			}
			return true;
		}
		
		return false;
	}
	
	public S_AsignerList(Plugin plugin)
	{
		this.plugin = plugin;
	}
}
