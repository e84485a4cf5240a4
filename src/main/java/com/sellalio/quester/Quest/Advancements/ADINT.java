package com.sellalio.quester.Quest.Advancements;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAdvancement;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * A counted advancement. count is how far the player has come and max is the target, so the quest
 * is finished once count reaches max.
 */
public class ADINT extends QuestAdvancement
{
	int max;
	int count = 0;
	
	@Override
	public int getPercentage() 
	{
		// The cast truncates, so 7 of 30 gives 23; multiplying before dividing keeps whole
		// percentages exact (53 of 100 gives 53). With max 0 the float result is NaN or Infinity,
		// which the cast turns into 0 or Integer.MAX_VALUE.
		return (int) ((float) count * 100 / max); 
	}

	@Override
	public void advance(Player p, Plugin plugin, Quest quest) 
	{
		count++;
	}

	@Override
	public void devance(Player p, Plugin plugin, Quest quest) 
	{
		// No lower bound is enforced, so count can go negative and the percentage can fall below 0.
		count--;
	}

	@Override
	public void reset(Player p, Plugin plugin, Quest quest) 
	{
		count = 0;
	}

	@Override
	public boolean isFinished() {
		// Uses >= so extra advances past max still count as finished, even when the percentage
		// goes above 100.
		return count >= max;
	}
	
	public ADINT(Quest quest, int max) 
	{
		super(quest);
		this.max = max;
	}

}
