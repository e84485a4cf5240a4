/*
 * Defines the Monster knight quest as an ADINT counter that finishes once its count reaches 25,
 * with a QRXP reward built with 5; getName supplies the listed name.
 */
package com.sellalio.quester.Quest.Quests;

import com.sellalio.quester.Quest.Advancements.ADINT;
import com.sellalio.quester.Quest.Rewards.QRXP;
import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;
import com.sellalio.quester.Quest.Systems.QuestReward;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Quest_Combat_Hostile extends Quest
{
	QuestReward questReward = new QRXP(5);
		
	/**
	 * The 25 must stay in step with getDescription, and after 5 advances getPercentage gives
	 * 5*100/25 = 20.
	 */
	QuestAdvancement questAdvancement = new ADINT(this, 25);
	
	/**
	 * Always null in this class; getAsignedTo returns the player kept by Quest.
	 */
	Player asignedTo = null;
	
	Plugin plugin = null;
	
	@Override
	public String getName() {
		return "Monster knight";
	}

	@Override
	public String getDescription() {
		return "Kill 25 hostile mobs";
	}

	@Override
	public QuestReward getQuestReward() {
		return questReward;
	}
	
	@Override
	public String getFinishText() {
		return "Congratulations! you completed the ''monster knight''"+" quest!";
	}

	@Override
	public QuestAdvancement getQuestAdvancement() {
		return questAdvancement;
	}

	@Override
	public Player getAsignedTo() {
		return super.getAsignedTo();
	}
	
	public Quest_Combat_Hostile(Plugin plugin) 
	{
		// Quest's constructor runs before this class's field initializers, so this class's own
		// plugin field is set only on the next line.
		super(null, plugin);
		this.plugin = plugin;
	}
}
