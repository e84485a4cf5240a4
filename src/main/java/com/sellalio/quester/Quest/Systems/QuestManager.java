/*
 * Static registry for the quest system, shared across the whole process. It holds the registered
 * quest templates, one QuestAsigner per player, the plugin and the key used to tag menu items.
 * Instintiate must run first, because openGUI writes the key it creates. getDailyQuests picks the
 * day's quests by sorting and then shuffling with the day of the year as seed. openGUI draws that
 * selection into a chest menu and picks each book's look from the player's asigner: in progress,
 * finished or available.
 */
package com.sellalio.quester.Quest.Systems;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class QuestManager {
    /**
     * Sets the plugin before building the key, because the key is namespaced under getMain();
     * calling this again replaces both.
     */
    public static void Instintiate(Plugin main) {
        QuestManager.main = main;
        QuestManager.QuestLinked = new NamespacedKey(getMain(),"QuestLinked");
    }
    public static void setAsigners(ArrayList<QuestAsigner> asigners) {
        QuestManager.asigners = asigners;
    }

    public static ArrayList<QuestAsigner> getAsigners() {
        return asigners;
    }

    public static NamespacedKey getQuestLinked() {
        return QuestLinked;
    }

    public static void setQuestLinked(NamespacedKey questLinked) {
        QuestLinked = questLinked;
    }

    public static Plugin getMain() {
        return main;
    }

    public static void setMain(Plugin main) {
        QuestManager.main = main;
    }

    /**
     * setAsigners and setQuests keep the list passed in rather than a copy, so later changes to
     * that list show up here.
     */
    static ArrayList<QuestAsigner> asigners = new ArrayList<>();
    static ArrayList<Quest> quests = new ArrayList<>();
    static Plugin main;
    static NamespacedKey QuestLinked;

    public static void setQuests(ArrayList<Quest> quest) {
        quests = quest;
    }

    /**
     * Names are matched ignoring case, so an asigner made for abc is found for ABC. A null player
     * never matches and gets null even with shouldGenerate. createAsigner also returns null for an
     * offline player, so callers can get null either way.
     */
    public static QuestAsigner getAsigner(Player player, Plugin plugin, boolean shouldGenerate) {
        for (QuestAsigner asigner : asigners) {
            if (player != null && asigner.asigned.equalsIgnoreCase(player.getName())) {
                return asigner;
            }
        }
        if (shouldGenerate) {
            if (player != null) {
                return createAsigner(player, plugin);
            }
        }
        return null;
    }

    public static ArrayList<Quest> getQuests() {
        return quests;
    }
    /**
     * Duplicates are not checked, so registering the same quest twice puts it into the daily draw
     * twice.
     */
    public static void registerQuest(Quest quest) {
            quests.add(quest);
    }

    public static QuestAsigner createAsigner(Player player, Plugin plugin) {
        if (player == null) {
            return null;
        }
        if (!player.isOnline()) {
            return null;
        }
        QuestAsigner asigner = new QuestAsigner(player);
        asigners.add(asigner);
        return asigner;
    }

    public static void openGUI(Player player,Plugin plugin) {
        // 27 slots make three rows; only the first nine get quest books and the rest stay filler.
        Inventory inventory= Bukkit.createInventory(null,27,"Quest menu");

        ItemStack empty = new ItemStack(Material.GRAY_STAINED_GLASS,1);
        ItemMeta emptyMeta = empty.getItemMeta();
        assert emptyMeta != null;
        emptyMeta.setDisplayName(" ");
        emptyMeta.setCustomModelData(1);
        empty.setItemMeta(emptyMeta);

        QuestAsigner asigner = QuestManager.getAsigner(player,plugin,true);
        ArrayList<Quest> Quests = getDailyQuests(9);
        // Filling every slot first lets the quest loop below overwrite slots 0 to 8 without
        // leaving gaps.
        for (int i = 0;i<inventory.getSize();i++) {
            inventory.setItem(i,empty);
        }
        for (int i=0;i<Quests.size()&&i<9;i++) {
            assert asigner != null;
            // The book type marks the state: a writable book for in progress, a written book for
            // finished, and a plain book with model data 2 for a quest not yet taken.
            if (asigner.HasQuestInCurrent(Quests.get(i).getName())) {
                LocalDateTime start = LocalDateTime.now();
                // The daily selection changes at midnight, e.g. at 14:20 there are 9 hours 40
                // minutes left.
                LocalDateTime end = start.toLocalDate().plusDays(1).atStartOfDay();

                // Time remaining until midnight.
                Duration duration = Duration.between( start , end );

                long millis = duration.toMillis();

                ItemStack avilQuest = new ItemStack(Material.WRITABLE_BOOK, 1);
                ItemMeta avilQuestMeta = avilQuest.getItemMeta();
                assert avilQuestMeta != null;
                // Rounded up to whole hours, e.g. 9 hours 40 minutes shows as 10.0.
                avilQuestMeta.setDisplayName(Quests.get(i).getName()+" | "+Math.ceil(millis/1000.0/60/60)+" hours left!");
                avilQuestMeta.setCustomModelData(1);
                ArrayList<String> lore = new ArrayList<>();
                lore.add(ChatColor.YELLOW + Quests.get(i).getDescription());
                // Reads the player's own copy in CurrentQuests, not the registered quest.
                lore.add(ChatColor.GREEN+ String.valueOf(asigner.getQuestInCurrent(Quests.get(i).getName()).getQuestAdvancement().getPercentage()) + "% complete");
                // Tags the item with the quest's class name under the QuestLinked key, so a
                // clicked item can be traced back to its quest class; quests of the same class
                // share one tag.
                avilQuestMeta.getPersistentDataContainer().set(getQuestLinked(), PersistentDataType.STRING,Quests.get(i).getClass().getCanonicalName());
                avilQuestMeta.setLore(lore);
                avilQuest.setItemMeta(avilQuestMeta);
                inventory.setItem(i,avilQuest);
            }else if(asigner.HasQuestInFinished(Quests.get(i).getName())) {
                ItemStack avilQuest = new ItemStack(Material.WRITTEN_BOOK, 1);
                ItemMeta avilQuestMeta = avilQuest.getItemMeta();
                avilQuestMeta.setDisplayName(Quests.get(i).getName() + " | FINISHED");
                avilQuestMeta.setCustomModelData(1);
                ArrayList<String> lore = new ArrayList<>();
                lore.add(ChatColor.GREEN + Quests.get(i).getDescription());
                avilQuestMeta.getPersistentDataContainer().set(getQuestLinked(), PersistentDataType.STRING, Quests.get(i).getClass().getCanonicalName());
                avilQuestMeta.setLore(lore);
                avilQuest.setItemMeta(avilQuestMeta);
                inventory.setItem(i, avilQuest);
            } else {
                ItemStack avilQuest = new ItemStack(Material.BOOK,1);
                ItemMeta avilQuestMeta = avilQuest.getItemMeta();
                avilQuest.setType(Material.BOOK);
                LocalDateTime start = LocalDateTime.now();
                LocalDateTime end = start.toLocalDate().plusDays(1).atStartOfDay();
                Duration duration = Duration.between( start , end );
                long millis = duration.toMillis();
                avilQuestMeta.setDisplayName(Quests.get(i).getName()+" | "+Math.ceil(millis/1000.0/60/60)+" hours left!");
                avilQuestMeta.setCustomModelData(2);
                ArrayList<String> lore = new ArrayList<>();
                lore.add(ChatColor.YELLOW + Quests.get(i).getDescription());
                // The reward text comes from the registered template and uses the stored main
                // plugin, not the plugin argument.
                lore.add(ChatColor.GREEN+"REWARD: "+Quests.get(i).getQuestReward().GetRewardDescription(player,main,Quests.get(i)));
                avilQuestMeta.setLore(lore);
                avilQuestMeta.getPersistentDataContainer().set(getQuestLinked(), PersistentDataType.STRING,Quests.get(i).getClass().getCanonicalName());
                avilQuest.setItemMeta(avilQuestMeta);
                inventory.setItem(i,avilQuest);
            }
        }
        player.openInventory(inventory);
    }
    /**
     * A value of zero means nine; a negative amount returns an empty list.
     */
    public static ArrayList<Quest> getDailyQuests(int amount) {
        Calendar calendar = Calendar.getInstance();
        if (amount==0){
            amount=9;
        }
        // Calendar uses the default time zone, and day of year runs from 1 to 366, so the same day
        // number in different years gives the same draw if the registered quests are unchanged.
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Same order for everyone on a given day.
        Collections.sort(quests);
        // Sorting first makes the shuffle's input independent of registration order. Both steps
        // reorder the shared quests list in place, and because the sort is stable, quests of the
        // same class keep their earlier relative order.
        Collections.shuffle(quests,new Random(dayOfYear));
        ArrayList<Quest> returns = new ArrayList<>();
        // Takes the first amount entries, e.g. with 5 quests registered and amount 9, all 5 come
        // back.
        for (int i=0;i<amount&&i<quests.size();i++) {
            returns.add(quests.get(i));
        }
        return returns;
    }
}
