/*
 * Checks start-up: once Play is built 24 quests are registered, each of the four commands answers
 * a joined player, and the console, not being a player, gets back each command's usage line.
 */
package com.sellalio.quester;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalio.quester.Quest.Systems.QuestManager;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void enablesWithAllQuestsAndCommands() throws Exception {
        Play play = new Play();
        assertEquals(24, QuestManager.getQuests().size());
        play.run("join Alex");
        assertTrue(play.run("Alex /quest").contains("[Alex opens] Quest menu"));
        assertTrue(play.run("Alex /questList").contains("[to Alex] Daily quests: ["));
        assertTrue(play.run("Alex /asigner").contains("[to Alex] QuestAsigner{asigned=Alex"));
        assertTrue(play.run("Alex /asignerList").contains("[to Alex] QuestAsigner{asigned=Alex"));
    }

    @Test
    void consoleGetsTheUsage() throws Exception {
        Play play = new Play();
        for (String command : new String[] {"quest", "questList", "asigner", "asignerList"}) {
            // The whole output must be that single line, so a console command may print nothing
            // else.
            assertEquals("[to CONSOLE] /" + command + " (as a player)\n", play.run("console /" + command));
        }
    }
}
