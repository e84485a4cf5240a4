/*
 * Defines the Dont die now. quest as a one-step ADBIN advancement, finished after a single
 * advance, with a QRXP reward built with 25; getName supplies the listed name.
 */
package com.sellalio.quester.Quest.Quests;

import com.sellalio.quester.Quest.Advancements.ADBIN;
import com.sellalio.quester.Quest.Rewards.QRXP;
import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;
import com.sellalio.quester.Quest.Systems.QuestReward;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Quest_Combat_Wither extends Quest
{
	QuestReward questReward = new QRXP(25);
		
	/**
	 * Field initializers run after the super constructor returns, so this advancement and
	 * questReward are still null while Quest's constructor runs.
	 */
	QuestAdvancement questAdvancement = new ADBIN(this);
	
	Player asignedTo = null;
	
	Plugin plugin = null;
	
	@Override
	public String getName() {
		return "Dont die now.";
	}

	@Override
	public String getDescription() {
		return "slay a wither";
	}

	@Override
	public QuestReward getQuestReward() {
		return questReward;
	}
	
	@Override
	public String getFinishText() {
		return "Congratulations! you completed the ''Dont die now.''"+" quest!";
	}

	@Override
	public QuestAdvancement getQuestAdvancement() {
		return questAdvancement;
	}

	@Override
	public Player getAsignedTo() {
		// Returns the player kept by Quest, not the asignedTo field declared in this class.
		return super.getAsignedTo();
	}
	
	public Quest_Combat_Wither(Plugin plugin) 
	{
		super(null, plugin);
		this.plugin = plugin;
	}
}
