/*
 * Plays scripted sessions through Play and checks how quest progress moves: per player, across
 * fractional walking steps, on a hit that leaves exactly no health, on a finish that overshoots,
 * and in the hours-left text on menu books.
 */
package com.sellalio.quester;

import static com.sellalio.quester.Play.Q;
import static com.sellalio.quester.Play.times;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalio.quester.Quest.Advancements.ADINT;
import com.sellalio.quester.Quest.Systems.Quest;
import com.sellalio.quester.Quest.Systems.QuestManager;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class ProgressTest {
    @Test
    void eachPlayerKeepsTheirOwnProgress() throws Exception {
        Play play = new Play();
        // Bo takes one kill before Alex starts, so Alex's 25 kills finish the quest while Bo's
        // separate count stays behind.
        play.run("join Alex", "join Bo", "Alex click book " + Q + "Quest_Combat_Hostile",
                "Bo click book " + Q + "Quest_Combat_Hostile", "Bo hit ZOMBIE 20 25");
        play.assertFinished(play.run(times(25, "Alex hit ZOMBIE 20 25")), "Alex", "Monster knight", 5);
        // Bo's second kill out of 25 reads 8%, and Alex's finish must not print a completion for
        // Bo.
        String out = play.run("Bo hit ZOMBIE 20 25");
        assertTrue(out.contains("[action bar Bo] | Quest: Monster knight is 8% completed |"), out);
        assertFalse(out.contains("just completed"), out);

        // The menu shows each player's own percentage of a quest offered today.
        Quest daily = QuestManager.getDailyQuests(9).stream().filter(q -> q.getQuestAdvancement() instanceof ADINT).findFirst().get();
        play.run("Alex click book " + daily.getClass().getName(), "Bo click book " + daily.getClass().getName());
        // One step can still read 0% when the target is large, so Alex is advanced until his
        // percentage moves, which gives a value that differs from Bo's 0%.
        while (play.percent("Alex", daily.getName()) == 0) {
            play.asigner("Alex").AdvanceQuest(daily.getName(), 1);
        }
        assertTrue(play.run("Alex /quest").contains(", " + play.percent("Alex", daily.getName()) + "% complete]"));
        assertTrue(play.run("Bo /quest").contains(", 0% complete]"));
    }

    @Test
    void walkingStepsAddUpToBlocks() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Explorer", "Alex move 10");
        assertEquals(10, play.percent("Alex", "Thick boots"));
        // The two fractional moves add up to less than one block, so the count stays at 10; the
        // next small move tips it to 11, which shows fractions are carried between moves rather
        // than dropped.
        play.run("Alex move 0.5 0.1", "Alex move 0.4 0.1");
        assertEquals(10, play.percent("Alex", "Thick boots"));
        play.run("Alex move 0.1");
        assertEquals(11, play.percent("Alex", "Thick boots"));
    }

    @Test
    void aHitToExactlyNoHealthKills() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Combat_Hostile", "Alex hit ZOMBIE 20 20");
        // Health 20 and damage 20 leave exactly zero health and count as a kill: one of 25 is 4%.
        // A hit of 5 on 20 health kills nothing and prints nothing.
        assertEquals(4, play.percent("Alex", "Monster knight"));
        assertEquals("", play.run("Alex hit ZOMBIE 20 5"));
    }

    @Test
    void stepsPastTheFinishLeaveOtherQuestsAlone() throws Exception {
        Play play = new Play();
        play.run("join Alex", "Alex click book " + Q + "Quest_Explorer", "Alex click book " + Q + "Quest_Combat_Hostile");
        String out = play.run("Alex move 150 150");
        play.assertFinished(out, "Alex", "Thick boots", 5);
        assertFalse(out.contains("[error]"), out);
        // The overshoot past the walking target must not spill into the combat quest held beside
        // it.
        assertEquals(0, play.percent("Alex", "Monster knight"));
    }

    @Test
    void booksShowTheHoursUntilMidnight() throws Exception {
        Play play = new Play();
        String name = QuestManager.getDailyQuests(9).get(0).getName();
        // Sampled before and after the actions because the hour can turn between them, so the book
        // may match either value.
        String before = hoursLeft();
        String offered = play.run("join Alex", "Alex /quest");
        String held = play.run("Alex click 0", "Alex /quest");
        String after = hoursLeft();
        assertTrue(offered.contains("0: BOOK \"" + name + before) || offered.contains("0: BOOK \"" + name + after), offered);
        assertTrue(held.contains("0: WRITABLE_BOOK \"" + name + before) || held.contains("0: WRITABLE_BOOK \"" + name + after), held);
    }

    private static String hoursLeft() {
        LocalDateTime now = LocalDateTime.now();
        // Math.ceil returns a double, so the text reads like " | 3.0 hours left!" at 21:30, when
        // 2.5 hours remain.
        return " | " + Math.ceil(Duration.between(now, LocalDate.now().plusDays(1).atStartOfDay()).toMillis() / 3600000.0) + " hours left!";
    }
}
