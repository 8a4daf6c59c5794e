/*
 * Tests TimerHelper's lifecycle with real threads, using a task that bumps a counter every 20 ms
 * from the start. waitFor polls the counter with a five-second limit, so a stalled timer fails an
 * assertion instead of hanging. The tests check that pause keeps the task, that stop removes it,
 * that start works again after stop, and that a second start replaces the first task.
 */
package com.talnevex.framework.utils;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TimerHelperTest {

    /**
     * Polls every 5 ms until the count reaches atLeast or five seconds pass, then asserts on the
     * count.
     */
    private static void waitFor(AtomicInteger runs, int atLeast) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (runs.get() < atLeast && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertTrue(runs.get() >= atLeast);
    }

    @Test
    public void startPauseRestartAndStop() throws Exception {
        TimerHelper timer = new TimerHelper();
        AtomicInteger runs = new AtomicInteger();
        timer.start(runs::incrementAndGet, 0, 20);
        assertTrue(timer.isHasTask());
        waitFor(runs, 2);

        timer.pause();
        // The 30 ms sleep lets a run already under way finish before the snapshot; no change over
        // the next 100 ms shows the task is paused.
        Thread.sleep(30);
        int paused = runs.get();
        Thread.sleep(100);
        assertEquals(paused, runs.get());
        // A paused timer still holds its task.
        assertTrue(timer.isHasTask());

        timer.restart();
        waitFor(runs, paused + 2);
        timer.stop();
        assertFalse(timer.isHasTask());
        Thread.sleep(30);
        int stopped = runs.get();
        Thread.sleep(100);
        assertEquals(stopped, runs.get());

        timer.start(runs::incrementAndGet, 0, 20);
        waitFor(runs, stopped + 1);
        timer.stop();
    }

    @Test
    public void startOrRestartAgainLeavesOneTaskToStop() throws Exception {
        TimerHelper timer = new TimerHelper();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        timer.start(first::incrementAndGet, 0, 20);
        waitFor(first, 1);
        // Starting again while running replaces the first task with this one.
        timer.start(second::incrementAndGet, 0, 20);
        waitFor(second, 1);
        int replaced = first.get();
        timer.restart();
        timer.stop();
        Thread.sleep(30);
        int stopped = second.get();
        Thread.sleep(100);
        // The first counter no longer moves after it was replaced, even through restart and stop.
        assertEquals(replaced, first.get());
        assertEquals(stopped, second.get());
    }
}
