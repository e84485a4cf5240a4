/*
 * Base type for both a registered quest template and each player's copy of it, holding display
 * text, the reward, the progress tracker and the assigned player. advance and devance pass the
 * assigned player and stored plugin on to the QuestAdvancement, so a subclass must set
 * questAdvancement before either is called. clone builds copies by reflection, which is how
 * QuestAsigner gives each player separate progress. compareTo orders quests by class name, so the
 * daily shuffle starts from a fixed order.
 */
package com.sellalio.quester.Quest.Systems;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class Quest implements Cloneable,Comparable<Quest>{
    @Override
    public Object clone() throws CloneNotSupportedException {

        // A new instance of the same quest class, which builds its own QuestReward and
        // QuestAdvancement, so each copy keeps its own progress.
        try {
            // Each subclass needs a public constructor that takes only a Plugin; without one,
            // getConstructor throws and the failure comes back as CloneNotSupportedException.
            // Name, text and the other fields come from that constructor, not from this instance.
            Quest copy = getClass().getConstructor(Plugin.class).newInstance(plugin);
            copy.setAsignedTo(asignedTo);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new CloneNotSupportedException(e.toString());
        }
    }

    String name = "Untitled quest";
    String description = "Quest missing description";
    String finishText = "";
    QuestReward questReward = null;
    QuestAdvancement questAdvancement = null;
    Player asignedTo = null;
    Plugin plugin = null;

    public void advance() throws CloneNotSupportedException {
        // Throws NullPointerException if no QuestAdvancement was set.
        getQuestAdvancement().Advance(asignedTo,plugin,this);
    }
    public void devance() throws CloneNotSupportedException {
        getQuestAdvancement().Devance(asignedTo,plugin,this);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public QuestReward getQuestReward() {
        return questReward;
    }

    public String getFinishText() {
        return finishText;
    }

    public QuestAdvancement getQuestAdvancement() {
        return questAdvancement;
    }

    public Player getAsignedTo() {
        return asignedTo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void setQuestReward(QuestReward questReward) {
        this.questReward = questReward;
    }

    public void setQuestAdvancement(QuestAdvancement questAdvancement) {
        this.questAdvancement = questAdvancement;
    }

    public void setAsignedTo(Player asignedTo) {
        this.asignedTo = asignedTo;
    }

    public Quest(Player player, Plugin plugin) {
        this.asignedTo = player;
        this.plugin = plugin;
    }

    @Override
    public int compareTo(Quest o) {
        // Two quests of the same class compare as equal, so sorting orders by class only, e.g.
        // com.a.Mine sorts before com.a.Slay.
        return getClass().getCanonicalName().compareTo(o.getClass().getCanonicalName());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Quest{");
        sb.append("name='").append(getName()).append('\'');
        sb.append(", description='").append(getDescription()).append('\'');
        sb.append(", finishText='").append(getFinishText()).append('\'');
        sb.append(", questReward=").append(getQuestReward());
        sb.append(", questAdvancement=").append(getQuestAdvancement());
        sb.append(", asignedTo=").append(getAsignedTo());
        sb.append('}');
        return sb.toString();
    }
}
