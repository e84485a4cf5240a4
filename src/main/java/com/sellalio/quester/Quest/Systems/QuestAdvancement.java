/*
 * Base for progress tracking. Subclasses supply advance, devance, reset, getPercentage and
 * isFinished, and Advance and Devance wrap those steps with completion handling. When a step
 * leaves the tracker finished, the reward is claimed and the player's QuestAsigner files a copy
 * under finished and drops the current entry by name. Advance also broadcasts the completion and
 * shows progress on the action bar, while Devance does neither.
 */
package com.sellalio.quester.Quest.Systems;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class QuestAdvancement {
    Quest quest = null;
    abstract public int getPercentage();
    public abstract void advance(Player player, Plugin plugin, Quest quest);
    public abstract void devance(Player player, Plugin plugin, Quest quest);
    public abstract void reset(Player player, Plugin plugin, Quest quest);
    public void Advance(Player player, Plugin plugin, Quest quest) throws CloneNotSupportedException {
        advance(player, plugin, quest);

        if (isFinished()) {
            quest.getQuestReward().ClaimReward(player, plugin, quest);
            this.quest = quest;
            // Creates an asigner if the player has none yet, and uses the quest's own plugin
            // rather than the plugin argument.
            QuestAsigner asigner = QuestManager.getAsigner(player,quest.plugin,true);
            Bukkit.broadcastMessage(ChatColor.BOLD+"" + ChatColor.YELLOW+player.getDisplayName()+ChatColor.GREEN+" just completed the `"+ ChatColor.AQUA+quest.getName() + ChatColor.GREEN+"` quest! \n gg's in the chat!");
            // AddQuestToFinished stores a fresh clone, so the finished entry is a different object
            // from this tracked instance.
            asigner.AddQuestToFinished(quest, quest.getAsignedTo());
            asigner.RemoveQuestFromCurrent(quest);
        }
        // This also runs after completion, so the final step still shows its percentage.
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                new TextComponent( ChatColor.RED + "" + ChatColor.BOLD + "| Quest: " + quest.getName() + " is " + getPercentage() + "% completed |"));
    }
    public void Devance(Player player,Plugin plugin,Quest quest) throws CloneNotSupportedException {
        devance(player, plugin, quest);

        if (isFinished()) {
            quest.getQuestReward().ClaimReward(player, plugin, quest);
            this.quest = quest;
            // Looks the asigner up by the quest's assigned player instead of the player argument.
            QuestAsigner asigner = QuestManager.getAsigner(quest.getAsignedTo(),quest.plugin,true);
            asigner.AddQuestToFinished(quest, quest.getAsignedTo());
            asigner.RemoveQuestFromCurrent(quest);
        }
    }
    abstract public boolean isFinished();

    String name = "Untitled Quest Advancement Type";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Quest getQuest() {
        return quest;
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    public QuestAdvancement(Quest quest) {
        this.quest = quest;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QuestAdvancement{");
        sb.append("name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
