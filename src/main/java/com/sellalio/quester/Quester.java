/*
 * Plugin entry point that wires the quest system into the server. onLoad initialises QuestManager
 * first. onEnable then registers one MyListener, starts a repeating timer that advances play-time
 * quests, registers 24 quest objects with QuestManager, and binds four commands to their
 * executors. The registered quests are the list that MyListener searches when a player accepts a
 * quest from a menu item.
 */
package com.sellalio.quester;

import com.sellalio.quester.Commands.S_Asigner;
import com.sellalio.quester.Commands.S_AsignerList;
import com.sellalio.quester.Commands.S_Quest;
import com.sellalio.quester.Commands.S_QuestList;
import com.sellalio.quester.Quest.Quests.Quest_Combat_Dragon;
import com.sellalio.quester.Quest.Quests.Quest_Combat_Hostile;
import com.sellalio.quester.Quest.Quests.Quest_Combat_HostileII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_HostileIII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_PVP;
import com.sellalio.quester.Quest.Quests.Quest_Combat_PVPII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_PVPIII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_Passive;
import com.sellalio.quester.Quest.Quests.Quest_Combat_PassiveII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_PassiveIII;
import com.sellalio.quester.Quest.Quests.Quest_Combat_Warden;
import com.sellalio.quester.Quest.Quests.Quest_Combat_Wither;
import com.sellalio.quester.Quest.Quests.Quest_Explorer;
import com.sellalio.quester.Quest.Quests.Quest_ExplorerII;
import com.sellalio.quester.Quest.Quests.Quest_ExplorerIII;
import com.sellalio.quester.Quest.Quests.Quest_Gameplay_Time;
import com.sellalio.quester.Quest.Quests.Quest_Gameplay_TimeII;
import com.sellalio.quester.Quest.Quests.Quest_Gameplay_TimeIII;
import com.sellalio.quester.Quest.Quests.Quest_Misc_Arsonist;
import com.sellalio.quester.Quest.Quests.Quest_Misc_ArsonistII;
import com.sellalio.quester.Quest.Quests.Quest_Misc_ArsonistIII;
import com.sellalio.quester.Quest.Quests.Quest_Misc_Enchanter;
import com.sellalio.quester.Quest.Quests.Quest_Misc_EnchanterII;
import com.sellalio.quester.Quest.Quests.Quest_Misc_EnchanterIII;
import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Quester extends JavaPlugin {
    @Override
    public void onEnable() {

        // One listener serves the whole server, so its walked map holds the distances of every
        // player.
        getServer().getPluginManager().registerEvents(new MyListener(this), this);

        // every minute, advance the play-time quests of all online players
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
            // Runs on the main server thread, first after a delay of 0 ticks and then every 1200
            // ticks, which is one minute at 20 ticks per second. Each run adds 1 to every held
            // Active user tier, so a player online for 30 minutes gains about 30.
            Bukkit.getOnlinePlayers().forEach(player -> {
                QuestAsigner Q = QuestManager.getAsigner(player,this,true);
                // The catch sits inside the per-player lambda, so a failure for one player is
                // printed and the loop goes on to the next player.
                try {
                    if(Q.HasQuestInCurrent("Active user")){
                        Q.AdvanceQuest("Active user",1);
                    }
                    if(Q.HasQuestInCurrent("Active user II")){
                        Q.AdvanceQuest("Active user II",1);
                    }
                    if(Q.HasQuestInCurrent("Active user III")){
                        Q.AdvanceQuest("Active user III",1);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            });
        },0L,1200L);

        //adding all the quests once the server is on
        QuestManager.registerQuest(new Quest_Combat_Dragon(this));

        // Each tier is a separate class with its own registered instance, which is why MyListener
        // advances every tier by name on its own.
        QuestManager.registerQuest(new Quest_Combat_Hostile(this));
        QuestManager.registerQuest(new Quest_Combat_HostileII(this));
        QuestManager.registerQuest(new Quest_Combat_HostileIII(this));

        QuestManager.registerQuest(new Quest_Combat_Passive(this));
        QuestManager.registerQuest(new Quest_Combat_PassiveII(this));
        QuestManager.registerQuest(new Quest_Combat_PassiveIII(this));

        QuestManager.registerQuest(new Quest_Combat_PVP(this));
        QuestManager.registerQuest(new Quest_Combat_PVPII(this));
        QuestManager.registerQuest(new Quest_Combat_PVPIII(this));


        QuestManager.registerQuest(new Quest_Combat_Warden(this));
        QuestManager.registerQuest(new Quest_Combat_Wither(this));

        QuestManager.registerQuest(new Quest_Explorer(this));
        QuestManager.registerQuest(new Quest_ExplorerII(this));
        QuestManager.registerQuest(new Quest_ExplorerIII(this));

        QuestManager.registerQuest(new Quest_Gameplay_Time(this));
        QuestManager.registerQuest(new Quest_Gameplay_TimeII(this));
        QuestManager.registerQuest(new Quest_Gameplay_TimeIII(this));

        QuestManager.registerQuest(new Quest_Misc_Arsonist(this));
        QuestManager.registerQuest(new Quest_Misc_ArsonistII(this));
        QuestManager.registerQuest(new Quest_Misc_ArsonistIII(this));

        QuestManager.registerQuest(new Quest_Misc_Enchanter(this));
        QuestManager.registerQuest(new Quest_Misc_EnchanterII(this));
        QuestManager.registerQuest(new Quest_Misc_EnchanterIII(this));

        // Each command name must be declared in the plugin's plugin.yml, because getCommand
        // returns null for a command that is not declared there.
        getCommand("quest").setExecutor(new S_Quest(this));
        getCommand("questList").setExecutor(new S_QuestList(this));
        getCommand("asigner").setExecutor(new S_Asigner(this));
        getCommand("asignerList").setExecutor(new S_AsignerList(this));

    }

    @Override
    public void onLoad() {
        // onLoad runs before onEnable, so QuestManager is set up before any quest is registered or
        // any asigner is requested.
        QuestManager.Instintiate(this);
    }

    /**
     * Nothing is saved on shutdown here, so the listener's in-memory walked remainders are lost
     * when the plugin stops.
     */
    @Override
    public void onDisable() {

    }

}
