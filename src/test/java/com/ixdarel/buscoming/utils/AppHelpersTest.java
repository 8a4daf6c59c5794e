/*
 * Robolectric tests for three helpers: MyDataUtil's date string conversions, MyTimer's one-shot
 * countdown callback and AnimationUtil's half-second view animations. Expected dates are built
 * with java.time against the system default zone and the current date, so the tests pass on any
 * machine and on any day. The animation test advances the main looper by hand so that the delayed
 * fade can run to its end.
 */
package com.ixdarel.buscoming.utils;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void myDataUtilFormatsDates() {
        // A 14-digit compact timestamp is cut to minutes: "20240305080700" becomes "2024-03-05
        // 08:07" and its seconds are dropped.
        assertEquals("2024-03-05 08:07", MyDataUtil.getFormateString("20240305080700"));
        // A string that is already a plain date comes back unchanged.
        assertEquals("2024-03-05", MyDataUtil.getFormateString("2024-03-05"));
        // convertTime reads its argument as epoch seconds and formats it in the local zone, so the
        // expected value is computed the same way rather than written out.
        assertEquals(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochSecond(1709626020L)), MyDataUtil.convertTime("1709626020"));
        String yearStart = MyDataUtil.getThisYearData();
        // The start of the year is January 1 in compact form, followed by six digits for the time
        // of day.
        assertTrue(yearStart, yearStart.matches(LocalDate.now().getYear() + "0101\\d{6}"));
        String now = MyDataUtil.getCurrentDateString();
        assertTrue(now, now.matches(DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + "\\d{6}"));
    }

    @Test
    public void myTimerCallsOverOnceAfterTheSeconds() throws Exception {
        // The latch lets the test thread wait for a callback that arrives from the timer's own
        // thread.
        final CountDownLatch over = new CountDownLatch(1);
        MyTimer timer = new MyTimer();
        timer.setTimeOverListener(new MyTimer.TimeOverListener() {
            @Override
            public void over(int result) {
            }

            @Override
            public void over() {
                over.countDown();
            }
        });
        long start = System.currentTimeMillis();
        timer.startTimer(1);
        assertTrue(over.await(5, TimeUnit.SECONDS));
        // Waits up to five seconds for over(), then checks that at least a full second passed, so
        // a callback that comes early fails as surely as one that never comes.
        assertTrue(System.currentTimeMillis() - start >= 1000);
    }

    @Test
    public void animationUtilRunsHalfSecondAnimations() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        activity.setContentView(view);
        AnimationUtil.move(view, 0, 100, 0, 50);
        // move and rote both keep the view in its end state and start at once; the fade checked
        // below starts after a 500 ms offset and does not keep its end state.
        assertAnimation(view, TranslateAnimation.class, true, 0);
        AnimationUtil.rote(view, 0, 180);
        assertAnimation(view, RotateAnimation.class, true, 0);
        AnimationUtil.fade(view, 1, 0);
        Animation fade = assertAnimation(view, AlphaAnimation.class, false, 500);
        // 1100 ms covers the 500 ms start offset plus the 500 ms duration, with some slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(fade.hasEnded());
    }

    /**
     * Checks the view's current animation: its exact class, the 500 ms duration all three share,
     * its fill-after flag and its start offset. It returns the animation so the caller can check
     * more.
     */
    private static Animation assertAnimation(View view, Class<?> type, boolean fillAfter, long offset) {
        Animation animation = view.getAnimation();
        assertEquals(type, animation.getClass());
        assertEquals(500, animation.getDuration());
        assertEquals(fillAfter, animation.getFillAfter());
        assertEquals(offset, animation.getStartOffset());
        return animation;
    }
}
