/*
 * Prints four lists of quest names to the player who runs the command: the daily quests, every
 * quest QuestManager knows, and the player's finished and current quests. The names come from
 * QuestManager and from the player's QuestAsigner, which is fetched with false as the last
 * argument.
 */
package com.sellalio.quester.Commands;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class S_QuestList implements CommandExecutor
{
	Plugin plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		Player player = Bukkit.getPlayer(sender.getName());
		
		if(null != player)
		{
			QuestAsigner asigner = QuestManager.getAsigner(player, plugin, false);
			ArrayList<String> Currents = new ArrayList<>();
			ArrayList<String> Finished = new ArrayList<>();
			ArrayList<String> Daily = new ArrayList<>();
			
			// Calls getDailyQuests(9) afresh on every pass and takes element i, so the returned
			// list must hold at least 9 quests or get(i) throws IndexOutOfBoundsException.
			for(int i = 0; i < 9; i++)
			{
				Daily.add(QuestManager.getDailyQuests(9).get(i).getName()); 
			}
			
			ArrayList<String> All = new ArrayList<>();
			
			for(int i = 0; i < QuestManager.getQuests().size(); i++)
			{
				All.add(QuestManager.getQuests().get(i).getName());
			}
			
			// With no asigner, the finished and current lists stay empty and print as [].
			if(null != asigner)
			{
				for(int i = 0; i < asigner.getFinishedQuests().size(); i++)
				{
					Finished.add(asigner.getFinishedQuests().get(i).getName());
				}
				for(int i = 0; i < asigner.getCurrentQuests().size(); i++)
				{
					Currents.add(asigner.getCurrentQuests().get(i).getName());
				}
			}
			
			// ArrayList.toString joins the names as [Dragon slayer, Monster knight], and the
			// trailing newlines leave a blank line between the lists.
			player.sendMessage("Daily quests: " + Daily.toString() + "\n \n");
			player.sendMessage("All quests: " + All.toString() + "\n \n");
			player.sendMessage("Finished quests: " + Finished.toString() + "\n \n");
			player.sendMessage("Currents quests: " + Currents.toString());
			return true;
		}
		
		return false;
	}
	
	public S_QuestList(Plugin plugin)
	{
		this.plugin = plugin;
	}
}
