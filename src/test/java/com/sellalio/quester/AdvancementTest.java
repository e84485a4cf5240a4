/*
 * Unit checks on two advancement kinds, built with a null quest and advanced with null arguments,
 * so no server is needed.
 */
package com.sellalio.quester;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalio.quester.Quest.Advancements.ADBIN;
import com.sellalio.quester.Quest.Advancements.ADINT;

import org.junit.jupiter.api.Test;

class AdvancementTest {
    @Test
    void countedFinishesAtAndPastItsTarget() {
        // With a target of 100, each advance counts as one percent: 53 advances read 53% and the
        // advancement is not yet finished.
        ADINT counted = new ADINT(null, 100);
        for (int i = 0; i < 53; i++) {
            counted.advance(null, null, null);
        }
        assertEquals(53, counted.getPercentage());
        assertFalse(counted.isFinished());
        for (int i = 53; i < 100; i++) {
            counted.advance(null, null, null);
        }
        assertTrue(counted.isFinished());
        assertEquals(100, counted.getPercentage());
        // One advance past the target must keep it finished, not fail or reset it.
        counted.advance(null, null, null);
        assertTrue(counted.isFinished());
    }

    @Test
    void oneStepFinishesOnAdvanceAndClearsOnDevance() {
        ADBIN step = new ADBIN(null);
        assertEquals(0, step.getPercentage());
        step.advance(null, null, null);
        assertEquals(100, step.getPercentage());
        assertTrue(step.isFinished());
        // A devance undoes the single step, so finished turns false again.
        step.devance(null, null, null);
        assertFalse(step.isFinished());
    }
}
