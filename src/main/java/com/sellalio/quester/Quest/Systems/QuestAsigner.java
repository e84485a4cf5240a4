/*
 * Holds one player's quest state as two lists, quests in progress and quests finished, tied to the
 * player by name string rather than by Player object. Quests enter either list as clones of the
 * given quest, so each player's progress stays apart from the registered template. Lookups match
 * by quest name. AdvanceQuest steps the player's current copy, and that copy's tracker may move it
 * to the finished list partway through the loop.
 */
package com.sellalio.quester.Quest.Systems;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class QuestAsigner {
    public QuestAsigner(Player player) {
        this.asigned = player.getName();
    }

    /**
     * Only the name is kept, and QuestManager.getAsigner matches it ignoring case.
     */
    public void setAsigned(Player asigned) {
        this.asigned = asigned.getName();
    }

    public String getAsigned() {
        return asigned;
    }

    String asigned = null;
    ArrayList<Quest> CurrentQuests = new ArrayList<>();
    ArrayList<Quest> FinishedQuests = new ArrayList<>();

    public void AddQuestToCurrent(Quest quest,Player player) throws CloneNotSupportedException {
        // The copy is reassigned and reset, not the template, so the template's own tracker is
        // never touched. reset receives the copy as its quest.
        Quest q = (Quest) quest.clone();
        q.setAsignedTo(player);
        q.getQuestAdvancement().reset(player,quest.plugin,q);
        CurrentQuests.add(q);
    }
    public void AddQuestToFinished(Quest quest,Player player) throws CloneNotSupportedException {
        Quest q = (Quest) quest.clone();
        q.setAsignedTo(player);
        FinishedQuests.add(q);
    }
    public void RemoveQuestFromCurrent(Quest quest) {
        for (int i = 0; i< CurrentQuests.size(); i++) {
            if (CurrentQuests.get(i).getName()==quest.getName()) {
                CurrentQuests.remove(i);
            }
        }
    }
    public void RemoveQuestFromFinished(Quest quest) {
        for (int i = 0; i< FinishedQuests.size(); i++) {
            if (FinishedQuests.get(i).getName()==quest.getName()) {
                FinishedQuests.remove(i);
            }
        }
    }
    /**
     * Returns on the first name match using equals; an unknown or null name gives false.
     */
    public boolean HasQuestInCurrent(String quest) {
        for (int i = 0; i< CurrentQuests.size(); i++) {
            if (CurrentQuests.get(i).getName().equals(quest)) {
                return true;
            }
        }
        return false;
    }
    public boolean HasQuestInFinished(String quest) {
        for (int i = 0; i< FinishedQuests.size(); i++) {
            if (FinishedQuests.get(i).getName().equals(quest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, so any change a caller makes changes this player's state.
     */
    public ArrayList<Quest> getCurrentQuests() {
        return CurrentQuests;
    }

    public ArrayList<Quest> getFinishedQuests() {
        return FinishedQuests;
    }

    public void setCurrentQuests(ArrayList<Quest> currentQuests) {
        CurrentQuests = currentQuests;
    }

    public void setFinishedQuests(ArrayList<Quest> finishedQuests) {
        FinishedQuests = finishedQuests;
    }

    /**
     * Returns the first copy with that name, or null when there is none. The menu dereferences it
     * only after HasQuestInCurrent has returned true.
     */
    public Quest getQuestInCurrent(String quest) {
        for (int i = 0; i< CurrentQuests.size(); i++) {
            if (CurrentQuests.get(i).getName().equals(quest)) {
                return CurrentQuests.get(i);
            }
        }
        return null;
    }
    public Quest getQuestInFinished(String quest) {
        for (int i = 0; i< FinishedQuests.size(); i++) {
            if (FinishedQuests.get(i).getName().equals(quest)) {
                return FinishedQuests.get(i);
            }
        }
        return null;
    }


    /**
     * Amount of zero or less does nothing. A step may finish the quest and remove it from
     * CurrentQuests; the steps left after that do nothing.
     */
    public void AdvanceQuest(String quest,int Amount) throws CloneNotSupportedException {
        for (int i = 0; i< CurrentQuests.size(); i++) {
            // Names are matched with equals, e.g. AdvanceQuest("Miner", 3) calls advance up to
            // three times on the player's Miner copy.
            if (CurrentQuests.get(i).getName().equals(quest)) {
                Quest q = CurrentQuests.get(i);
                for (int l = 0;l<Amount && CurrentQuests.contains(q);l++) {
                    q.advance();
                }
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QuestAsigner{");
        sb.append("asigned=").append(asigned);
        sb.append(", CurrentQuests=").append(CurrentQuests);
        sb.append(", FinishedQuests=").append(FinishedQuests);
        sb.append('}');
        return sb.toString();
    }
}
