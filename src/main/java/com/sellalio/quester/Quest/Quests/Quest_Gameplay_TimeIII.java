package com.sellalio.quester.Quest.Quests;

import com.sellalio.quester.Quest.Advancements.ADINT;
import com.sellalio.quester.Quest.Rewards.QRXP;
import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;
import com.sellalio.quester.Quest.Systems.QuestReward;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Third tier of the play-time quest, with a target of 60 and a reward of 12. The description
 * must be changed together with the ADINT target.
 */
public class Quest_Gameplay_TimeIII extends Quest
{
	QuestReward questReward = new QRXP(12);
		
	/**
	 * Built with this, so the minutes played belongs to this quest instance and is not shared.
	 */
	QuestAdvancement questAdvancement = new ADINT(this, 60);
	
	/**
	 * Nothing here sets this; getAsignedTo returns the player kept by Quest.
	 */
	Player asignedTo = null;
	
	Plugin plugin = null;
	
	@Override
	public String getName() {
		return "Active user III";
	}

	@Override
	public String getDescription() {
		return "Play for 60 minutes";
	}

	@Override
	public QuestReward getQuestReward() {
		return questReward;
	}
	
	@Override
	public String getFinishText() {
		return "Congratulations! you completed the ''active user III''"+" quest!";
	}

	@Override
	public QuestAdvancement getQuestAdvancement() {
		return questAdvancement;
	}

	@Override
	public Player getAsignedTo() {
		return super.getAsignedTo();
	}
	
	public Quest_Gameplay_TimeIII(Plugin plugin) 
	{
		super(null, plugin);
		this.plugin = plugin;
	}
}
