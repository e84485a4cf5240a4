package com.sellalio.quester.Quest.Systems;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * What a quest pays once finished, and the text that tells the player of it.
 */
public abstract class QuestReward {
    public abstract void ClaimReward(Player claimer, Plugin questerMain, Quest quest);
    public abstract String GetRewardDescription(Player claimer, Plugin questerMain, Quest quest);
}
