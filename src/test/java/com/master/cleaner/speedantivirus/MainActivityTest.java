/*
 * Runs MainActivity under Robolectric to check its idle screen, a full repair run and the run
 * being stopped when the screen is left. Before clicking btn, each test puts into the activity's r
 * field a Random whose nextInt returns the largest value it allows.
 */
package com.master.cleaner.speedantivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final Random fullStep = new Random() {
        @Override
        public int nextInt(int bound) {
            // Gives the largest value below bound, e.g. nextInt(10) returns 9, so each value the
            // activity draws from r is the biggest possible.
            return bound - 1;
        }
    };

    @Test
    public void startShowsTheRepairButtonAndNoOkMark() {
        assertTrue(activity.btn.isEnabled());
        assertEquals("Start Repair Now", activity.btn.getText().toString());
        for (View ok : new View[] {activity.system_ok, activity.boot_ok, activity.file_ok}) {
            assertEquals(View.INVISIBLE, ok.getVisibility());
        }
    }

    @Test
    public void repairRunsAllStagesToTheEnd() throws InterruptedException {
        activity.r = fullStep;
        activity.btn.performClick();
        assertEquals("(SAR)Scan And Repair is performed at the same time", ShadowToast.getTextOfLatestToast());
        assertEquals("Running", activity.btn.getText().toString());
        assertFalse(activity.btn.isEnabled());

        // Polls for up to 120 seconds until btn is enabled again: the sleep gives other threads
        // time to run, and idle runs whatever work they posted to the main looper.
        for (long end = System.currentTimeMillis() + 120_000; !activity.btn.isEnabled() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.btn.isEnabled());
        assertEquals("Start Repair Now", activity.btn.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Repairs Completed"));
        for (ProgressBar bar : new ProgressBar[] {activity.pb1, activity.pb2, activity.pb3, activity.pb4}) {
            assertEquals(100, bar.getProgress());
        }
        for (View ok : new View[] {activity.system_ok, activity.boot_ok, activity.file_ok}) {
            assertEquals(View.VISIBLE, ok.getVisibility());
        }
    }

    @Test
    public void leavingTheScreenStopsTheRepair() throws InterruptedException {
        activity.r = fullStep;
        activity.btn.performClick();
        // Tears the activity down right after the click, before any looper idle has run the queued
        // progress updates.
        controller.pause().stop().destroy();
        Thread.sleep(1_000);
        // The sleep and idle give leftover work a chance to post updates, so pb1 still reading 0
        // shows that none reached the bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.pb1.getProgress());
    }
}
