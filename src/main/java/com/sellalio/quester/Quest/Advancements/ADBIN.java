/*
 * Tracks a quest step that is either undone or done: advance marks it done, devance and reset
 * clear it, and the percentage jumps between 0 and 100.
 */
package com.sellalio.quester.Quest.Advancements;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ADBIN extends QuestAdvancement
{
	boolean active;
	
	@Override
	public int getPercentage() 
	{
		if(active == true)
			return 100;
		else
			return 0; 
	}

	@Override
	public void advance(Player p, Plugin plugin, Quest quest) 
	{
		// There is no count, so one call finishes the quest and repeated calls keep it finished.
		active = true;
	}

	@Override
	public void devance(Player p, Plugin plugin, Quest quest) 
	{
		active = false;
	}

	@Override
	public void reset(Player p, Plugin plugin, Quest quest) 
	{
		active = false;
	}

	@Override
	public boolean isFinished() {
		return active;
	}
	
	public ADBIN(Quest asignedQuest) 
	{
		super(asignedQuest);
	}

}
