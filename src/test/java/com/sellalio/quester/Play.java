package com.sellalio.quester;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalio.quester.Quest.Systems.QuestAsigner;
import com.sellalio.quester.Quest.Systems.QuestManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;

import standin.ConsoleHost;

/**
 * The plug-in loaded through the host's loader, from plugin.yml on the test class path, played
 * with the console host's actions.
 */
class Play {
    static final String Q = "com.sellalio.quester.Quest.Quests.";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ConsoleHost host = new ConsoleHost(new PrintStream(out, true, UTF_8));

    Play() throws Exception {
        // The registry is static: a new server starts from none, as a new JVM would.
        QuestManager.setQuests(new ArrayList<>());
        QuestManager.setAsigners(new ArrayList<>());
        host.load(getClass().getClassLoader());
    }

    /** Plays the lines and gives what they printed. */
    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            host.perform(line);
        }
        return out.toString(UTF_8);
    }

    static String[] times(int count, String line) {
        return Collections.nCopies(count, line).toArray(new String[0]);
    }

    QuestAsigner asigner(String player) {
        return QuestManager.getAsigner(Bukkit.getPlayer(player), null, false);
    }

    int percent(String player, String quest) {
        return asigner(player).getQuestInCurrent(quest).getQuestAdvancement().getPercentage();
    }

    /** Paid, broadcast, the action bar at 100%, and moved from current to finished, still the player's. */
    void assertFinished(String out, String player, String quest, int level) {
        assertTrue(out.contains("[" + player + " level " + level + "]"), out);
        assertTrue(out.contains("[broadcast] " + player + " just completed the `" + quest + "` quest!"), out);
        assertTrue(out.contains("[action bar " + player + "] | Quest: " + quest + " is 100% completed |"), out);
        assertFalse(asigner(player).HasQuestInCurrent(quest));
        assertTrue(asigner(player).HasQuestInFinished(quest));
        assertSame(Bukkit.getPlayer(player), asigner(player).getQuestInFinished(quest).getAsignedTo());
    }
}
