/*
 * Plays whole quests through Play scripts: each test joins a player, takes a quest by clicking its
 * book, repeats the action the quest counts, and checks with assertFinished that the run doing the
 * last step reports the quest done. The last test checks that /asignerList sends the asking player
 * one line per joined player, including one who holds no quest.
 */
package com.sellalio.quester;

import static com.sellalio.quester.Play.Q;
import static com.sellalio.quester.Play.times;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SeriesTest {
    @Test
    void walkingFinishesThickBoots() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Explorer");
        play.assertFinished(play.run("Alex move 100"), "Alex", "Thick boots", 5);
    }

    @Test
    void playTimeFinishesActiveUserOnItsMinute() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Gameplay_Time", "wait 14");
        // After 14 of the 15 minutes the quest stands at 14/15 ≈ 93.3, read back as 93, and the
        // next wait of 1 must then finish it.
        assertEquals(93, play.percent("Alex", "Active user"));
        play.assertFinished(play.run("wait 1"), "Alex", "Active user", 5);
    }

    @Test
    void flintAndSteelFinishesArsonist() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Misc_Arsonist");
        play.assertFinished(play.run(times(10, "Alex rightclick FLINT_AND_STEEL")), "Alex", "Arsonist", 5);
    }

    @Test
    void enchantingFinishesEnchanter() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Misc_Enchanter");
        play.assertFinished(play.run(times(5, "Alex enchant")), "Alex", "Enchanter", 5);
    }

    @Test
    void asignerListShowsEveryPlayer() throws Exception {
        Play play = new Play();
        String out = play.run("join Alex", "join Bo", "Bo click book " + Q + "Quest_Misc_Enchanter", "Alex /asignerList");
        assertTrue(out.contains("[to Alex] QuestAsigner{asigned=Alex, CurrentQuests=[], FinishedQuests=[]}"), out);
        assertTrue(out.contains("[to Alex] QuestAsigner{asigned=Bo, CurrentQuests=[Quest{name='Enchanter'"), out);
    }
}
