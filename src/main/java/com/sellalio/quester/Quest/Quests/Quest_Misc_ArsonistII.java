package com.sellalio.quester.Quest.Quests;

import com.sellalio.quester.Quest.Advancements.ADINT;
import com.sellalio.quester.Quest.Rewards.QRXP;
import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;
import com.sellalio.quester.Quest.Systems.QuestReward;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Second tier of the flint-and-steel quest, with a target of 25 and a reward of 8. The
 * description must be changed together with the ADINT target.
 */
public class Quest_Misc_ArsonistII extends Quest
{
	QuestReward questReward = new QRXP(8);
		
	/**
	 * Built with this, so the use count belongs to this quest instance and is not shared.
	 */
	QuestAdvancement questAdvancement = new ADINT(this, 25);
	
	/**
	 * Nothing here sets this; getAsignedTo returns the player kept by Quest.
	 */
	Player asignedTo = null;
	
	Plugin plugin = null;
	
	@Override
	public String getName() {
		return "Arsonist II";
	}

	@Override
	public String getDescription() {
		return "Use flint and steel on 25 blocks";
	}

	@Override
	public QuestReward getQuestReward() {
		return questReward;
	}
	
	@Override
	public String getFinishText() {
		return "Congratulations! you completed the ''arsonist II''"+" quest!";
	}

	@Override
	public QuestAdvancement getQuestAdvancement() {
		return questAdvancement;
	}

	@Override
	public Player getAsignedTo() {
		return super.getAsignedTo();
	}
	
	public Quest_Misc_ArsonistII(Plugin plugin) 
	{
		super(null, plugin);
		this.plugin = plugin;
	}
}
