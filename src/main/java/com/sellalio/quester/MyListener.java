/*
 * Turns server events into quest progress. Each handler gets the acting player's QuestAsigner from
 * QuestManager, checks by name whether a quest is among that player's current quests, and advances
 * it: by one for kills, flint-and-steel clicks and enchants, and by whole blocks for walking.
 * Walking keeps a per-player fractional remainder in the walked map, shared by all players through
 * the single registered instance. Inventory clicks on items marked with custom model data either
 * block the click or accept the quest whose class name the item carries in its persistent data.
 */
package com.sellalio.quester;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class MyListener implements Listener {

    /**
     * Passed into every QuestManager.getAsigner call and into the reward description shown when a
     * quest is accepted.
     */
    Plugin plugin;
    // What each player has walked beyond the whole blocks already counted, by player name.
    HashMap<String, Double> walked = new HashMap<>();
    public MyListener(Plugin plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayJoin(PlayerJoinEvent event){
        // Looks up the joining player's asigner right away; the returned object is not used, so
        // only the lookup itself matters here.
        QuestManager.getAsigner(event.getPlayer(),plugin,true);
    }


    @EventHandler
    public void OnEntityDamage(EntityDamageByEntityEvent event) throws CloneNotSupportedException {
        assert (event.getDamager() != null);
        assert (event.getDamager() instanceof Player);
        // Only living entities have health to compare against the damage, so any other target ends
        // the handler.
        if(!(event.getEntity() instanceof LivingEntity))
            return;
        // Counts a kill when this hit takes health to zero or below. Only player damagers pass,
        // which keeps the cast below valid.
        if(((LivingEntity)(event.getEntity())).getHealth() - event.getDamage() <= 0.0 && event.getDamager().getType() == EntityType.PLAYER) {
            Player player = (Player) event.getDamager();
            // Every tier is checked on its own, so one kill can advance several quests. For
            // example, killing a zombie while holding Monster knight and Monster knight II
            // advances both by 1, and no Genocider tier moves because a zombie is a Monster.
            QuestAsigner Q = QuestManager.getAsigner(player,plugin,true);
            if(Q.HasQuestInCurrent("Dragon slayer") && event.getEntity().getType() == EntityType.ENDER_DRAGON){
                Q.AdvanceQuest("Dragon slayer",1);
            }
            if(Q.HasQuestInCurrent("Monster knight") && event.getEntity() instanceof Monster){
                Q.AdvanceQuest("Monster knight", 1);
            }
            if(Q.HasQuestInCurrent("Monster knight II") && event.getEntity() instanceof Monster){
                Q.AdvanceQuest("Monster knight II", 1);
            }
            if(Q.HasQuestInCurrent("Monster knight III") && event.getEntity() instanceof Monster){
                Q.AdvanceQuest("Monster knight III", 1);
            }
            if(Q.HasQuestInCurrent("Genocider") && !(event.getEntity() instanceof Monster)){
                Q.AdvanceQuest("Genocider", 1);
            }
            if(Q.HasQuestInCurrent("Genocider II") && !(event.getEntity() instanceof Monster)){
                Q.AdvanceQuest("Genocider II", 1);
            }
            if(Q.HasQuestInCurrent("Genocider III") && !(event.getEntity() instanceof Monster)){
                Q.AdvanceQuest("Genocider III", 1);
            }
            if(Q.HasQuestInCurrent("Got some skillz") && event.getEntity() instanceof Player){
                Q.AdvanceQuest("Got some skillz",1);
            }
            if(Q.HasQuestInCurrent("Got some skillz II") && event.getEntity() instanceof Player){
                Q.AdvanceQuest("Got some skillz II",1);
            }
            if(Q.HasQuestInCurrent("Got some skillz III") && event.getEntity() instanceof Player){
                Q.AdvanceQuest("Got some skillz III",1);
            }
            if(Q.HasQuestInCurrent("Dont die now.") && event.getEntity().getType() == EntityType.WITHER){
                Q.AdvanceQuest("Dont die now.",1);
            }
            if(Q.HasQuestInCurrent("Shushh!! quiet!!!") && event.getEntity().getType() == EntityType.WARDEN){
                Q.AdvanceQuest("Shushh!! quiet!!!",1);
            }
        }
    }


    @EventHandler
    public void PlayerMove(PlayerMoveEvent event) throws CloneNotSupportedException {
        // Each move adds its distance to what the player walked since the last whole block, so
        // steps of a fraction of a block add up; the whole blocks advance the quests.
        double distance = walked.merge(event.getPlayer().getName(), event.getFrom().distance(event.getTo()), Double::sum);
        // Example: with 0.7 carried over and a 0.5 move, distance is 1.2, so blocks is 1 and 0.2
        // is stored back for the next move.
        int blocks = (int)Math.floor(distance);
        walked.put(event.getPlayer().getName(), distance - blocks);
        // Moves that leave the total under one block skip the asigner lookup entirely.
        if(blocks > 0) {
            QuestAsigner Q = QuestManager.getAsigner(event.getPlayer(), plugin, true);
            if(Q.HasQuestInCurrent("Thick boots")){
                Q.AdvanceQuest("Thick boots",blocks);
            }
            if(Q.HasQuestInCurrent("Thick boots II")){
                Q.AdvanceQuest("Thick boots II",blocks);
            }
            if(Q.HasQuestInCurrent("Thick boots III")){
                Q.AdvanceQuest("Thick boots III",blocks);
            }
        }
    }

    @EventHandler
    public void OnBlockBurn(BlockBurnEvent event){

    }

    @EventHandler
    public void OnPlayerInteract(PlayerInteractEvent event) throws CloneNotSupportedException {
        // The event's item is null when the hand is empty, so it is checked before its type. The
        // click counts whether or not a fire actually starts.
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getItem() != null && event.getItem().getType() == Material.FLINT_AND_STEEL){
            QuestAsigner Q = QuestManager.getAsigner(event.getPlayer(),plugin,true);
            if(Q.HasQuestInCurrent("Arsonist")){
                Q.AdvanceQuest("Arsonist",1);
            }
            if(Q.HasQuestInCurrent("Arsonist II")){
                Q.AdvanceQuest("Arsonist II",1);
            }
            if(Q.HasQuestInCurrent("Arsonist III")){
                Q.AdvanceQuest("Arsonist III",1);
            }
        }
    }


    @EventHandler
    public void OnEnchantItem(EnchantItemEvent event) throws CloneNotSupportedException {
        // The quest advances once per item enchanted at an enchanting table.
        QuestAsigner Q = QuestManager.getAsigner(event.getEnchanter(),plugin,true);
        // Same three-tier pattern as the other handlers: each held tier gains 1.
        if(Q.HasQuestInCurrent("Enchanter")){
            Q.AdvanceQuest("Enchanter",1);
        }
        if(Q.HasQuestInCurrent("Enchanter II")){
            Q.AdvanceQuest("Enchanter II",1);
        }
        if(Q.HasQuestInCurrent("Enchanter III")){
            Q.AdvanceQuest("Enchanter III",1);
        }
    }

    @EventHandler
    public void InventoryClickEvent (InventoryClickEvent event) throws CloneNotSupportedException {
        // The clicker is cast to Player with no type check.
        Player player = (Player) event.getWhoClicked();
        // Each guard returns before a later call could dereference null: an empty slot has no
        // item, and some items have no meta.
        if(event.getCurrentItem() == null)
            return;
        if(event.getCurrentItem().getItemMeta() == null)
            return;
        if(!event.getCurrentItem().getItemMeta().hasCustomModelData())
            return;
        if(event.getCurrentItem().getItemMeta().getPersistentDataContainer() == null)
            return;

        // Model data 1 blocks the click so the item stays where it is; model data 2 marks a quest
        // offer that is accepted on click.
        if(event.getCurrentItem().getItemMeta().getCustomModelData() == 1){
            event.setCancelled(true);
        }
        if(event.getCurrentItem().getItemMeta().getCustomModelData() == 2){
            ArrayList<Quest> quests = QuestManager.getQuests();
            for(int i = 0 ; i < quests.size() ; i++){
                // Compares, ignoring case, each registered quest's canonical class name with the
                // string stored under QuestManager.getQuestLinked(). The first match is added to
                // the player's current quests. If no string is stored, equalsIgnoreCase gets null
                // and no quest matches.
                if(quests.get(i).getClass().getCanonicalName().equalsIgnoreCase(event.getCurrentItem().getItemMeta().getPersistentDataContainer().get(QuestManager.getQuestLinked(), PersistentDataType.STRING))){
                    QuestManager.getAsigner(player,plugin,false).AddQuestToCurrent(quests.get(i),player);
                    player.closeInventory();
                    player.sendMessage(ChatColor.GREEN + "Quest ''" + quests.get(i).getName() + "'' Accepted! " + "\n to finish it: ''" + quests.get(i).getDescription()
                        + "'' \n after finishing this quest you will gain: ''" + quests.get(i).getQuestReward().GetRewardDescription(player,plugin, quests.get(i))  + "''");
                    // Cancelling keeps the clicked item in the menu, and the return skips the
                    // error message below.
                    event.setCancelled(true);
                    return;
                }
            }
            // Reached only when no registered quest's class matches the name carried by the item.
            player.closeInventory();
            player.sendMessage(ChatColor.RED + "An plugin error occurred (0x0002). you can report the bug here: " + ChatColor.BOLD + "> forms.example/quester-report <");
        }

    }
}
