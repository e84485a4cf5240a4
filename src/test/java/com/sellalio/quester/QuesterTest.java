/*
 * Scenario tests for the quest menu and the events that drive quests, each on a fresh Play: the
 * nine daily books and the filler, accepting a quest by click, the list and asigner texts, which
 * kills advance which quests, the dragon finish, and flint and steel as the only item that counts.
 */
package com.sellalio.quester;

import static com.sellalio.quester.Play.Q;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class QuesterTest {
    @Test
    void menuOffersTodaysNineQuests() throws Exception {
        Play play = new Play();
        String out = play.run("join Alex", "Alex /quest");
        List<Quest> daily = QuestManager.getDailyQuests(9);
        for (int i = 0; i < 9; i++) {
            // Slots 0 to 8 hold today's nine quests in the order getDailyQuests gives, each name
            // followed by " | ".
            assertTrue(out.contains("\n  " + i + ": BOOK \"" + daily.get(i).getName() + " | "), out);
        }
        // The slots from 9 to 26 are shown as one filler range.
        assertTrue(out.contains("\n  9-26: GRAY_STAINED_GLASS \" \" model 1\n"), out);
    }

    @Test
    void clickingABookAcceptsItsQuest() throws Exception {
        Play play = new Play();
        Quest first = QuestManager.getDailyQuests(9).get(0);
        String out = play.run("join Alex", "Alex /quest", "Alex click 0");
        // The acceptance text embeds the quest's name, description and reward description; the
        // reward description is asked for with null arguments, so here it must not depend on a
        // player.
        assertTrue(out.contains("[to Alex] Quest ''" + first.getName() + "'' Accepted! \n to finish it: ''" + first.getDescription()
                + "'' \n after finishing this quest you will gain: ''" + first.getQuestReward().GetRewardDescription(null, null, first) + "''"), out);
        assertTrue(play.asigner("Alex").HasQuestInCurrent(first.getName()));

        out = play.run("Alex /quest", "Alex click 9");
        // A click on filler is cancelled and accepts nothing.
        assertTrue(out.endsWith("  9-26: GRAY_STAINED_GLASS \" \" model 1\n(click cancelled)\n"), out);
        out = play.run("Alex click book com.example.NoQuest");
        // An unknown quest class closes the inventory and reports error 0x0002, and the one held
        // quest stays the only one.
        assertTrue(out.startsWith("[Alex closes the inventory]\n[to Alex] An plugin error occurred (0x0002)."), out);
        assertEquals(1, play.asigner("Alex").getCurrentQuests().size());
    }

    @Test
    void listsAndMenuShowHeldAndFinishedQuests() throws Exception {
        Play play = new Play();
        List<Quest> daily = QuestManager.getDailyQuests(9);
        play.run("join Alex", "Alex /quest", "Alex click 0", "Alex /quest", "Alex click 1");
        // 500 steps are expected to finish the first daily quest whatever its kind, moving it to
        // the finished list while the second stays current.
        play.asigner("Alex").AdvanceQuest(daily.get(0).getName(), 500);
        String names = daily.stream().map(Quest::getName).toList().toString();

        String out = play.run("Alex /questList");
        assertTrue(out.contains("[to Alex] Daily quests: " + names), out);
        assertTrue(out.contains("[to Alex] All quests: ["), out);
        assertTrue(out.contains("[to Alex] Finished quests: [" + daily.get(0).getName() + "]"), out);
        assertTrue(out.contains("[to Alex] Currents quests: [" + daily.get(1).getName() + "]"), out);
        assertTrue(play.run("Alex /asigner").contains("CurrentQuests=[Quest{name='" + daily.get(1).getName() + "'"));

        out = play.run("Alex /quest");
        // A finished quest shows as WRITTEN_BOOK with FINISHED, a held one as WRITABLE_BOOK with
        // its percentage, and an untaken one stays BOOK.
        assertTrue(out.contains("\n  0: WRITTEN_BOOK \"" + daily.get(0).getName() + " | FINISHED\""), out);
        assertTrue(out.contains("\n  1: WRITABLE_BOOK \"" + daily.get(1).getName() + " | "), out);
        assertTrue(out.contains(", 0% complete]\n  2: BOOK"), out);
    }

    @Test
    void killingHitsAdvanceTheQuestsOfTheirTarget() throws Exception {
        Play play = new Play();
        play.run("join Alex");
        for (String quest : new String[] {"Dragon", "Hostile", "HostileII", "HostileIII", "Passive", "PassiveII",
                "PassiveIII", "PVP", "PVPII", "PVPIII", "Wither", "Warden"}) {
            // Accepts all twelve combat quests, so one kill of each target type shows every quest
            // that kill advances.
            play.run("Alex click book " + Q + "Quest_Combat_" + quest);
        }
        String monster = "Monster knight, Monster knight II, Monster knight III";
        String other = "Genocider, Genocider II, Genocider III";
        Map<String, String> advanced = Map.of("ZOMBIE", monster, "COW", other,
                "PLAYER", other + ", Got some skillz, Got some skillz II, Got some skillz III",
                "WITHER", "Dont die now., " + monster, "WARDEN", monster + ", Shushh!! quiet!!!",
                "ENDER_DRAGON", "Dragon slayer, " + other);
        for (String target : new String[] {"ZOMBIE", "COW", "PLAYER", "WITHER", "WARDEN", "ENDER_DRAGON"}) {
            Set<String> names = new TreeSet<>();
            // Health 10 and damage 12 make each hit a kill; each action bar line names one
            // advanced quest.
            Matcher bar = Pattern.compile("\\[action bar Alex] \\| Quest: (.*) is \\d+% completed \\|").matcher(play.run("Alex hit " + target + " 10 12"));
            while (bar.find()) {
                names.add(bar.group(1));
            }
            assertEquals("[" + advanced.get(target) + "]", names.toString(), target);
        }
    }

    @Test
    void killingTheDragonFinishesItsQuest() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Combat_Dragon");
        // One dragon kill completes its quest, and the output shows level 20.
        play.assertFinished(play.run("Alex hit ENDER_DRAGON 200 300"), "Alex", "Dragon slayer", 20);
    }

    @Test
    void onlyFlintAndSteelCountsForArsonist() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Misc_Arsonist");
        // A right click with no item, or with a book, prints nothing and adds no progress.
        assertEquals("", play.run("Alex rightclick", "Alex rightclick BOOK"));
        assertEquals(0, play.percent("Alex", "Arsonist"));
    }
}
