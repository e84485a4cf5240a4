/*
 * A quest reward worth a set number of experience levels. ClaimReward adds them to the claiming
 * player through Bukkit, and GetRewardDescription builds the reward text shown in the quest menu
 * from the same amount.
 */
package com.sellalio.quester.Quest.Rewards;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestReward;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class QRXP extends QuestReward {
    /**
     * The only constructor overwrites this, so the default of 1 is never used by an instance built
     * through it.
     */
    public int ExprienceAmount = 1;
    @Override
    public void ClaimReward(Player claimer, Plugin questerMain, Quest quest) {
        claimer.giveExpLevels(getExprienceAmount());
    }

    @Override
    public String GetRewardDescription(Player claimer, Plugin questerMain, Quest quest) {
        return ExprienceAmount + " Exp levels!" ;
    }

    public int getExprienceAmount() {
        return ExprienceAmount;
    }

    public void setExprienceAmount(int exprienceAmount) {
        ExprienceAmount = exprienceAmount;
    }

    public QRXP(int ExperienceAmount) {
        this.ExprienceAmount = ExperienceAmount;
    }
}
