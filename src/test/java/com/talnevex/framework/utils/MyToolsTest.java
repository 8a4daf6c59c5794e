/*
 * Tests MyTools helpers: time formatting in the local zone, the today check, random strings,
 * clipboard copy and paste, and the fast-click guard.
 */
package com.talnevex.framework.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyToolsTest {

    /**
     * Formats epoch milliseconds with the given pattern in the system default zone, the same zone
     * MyTools' results are compared in.
     */
    private static String local(long time, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(time));
    }

    @Test
    public void formatsTimesAndDates() {
        long time = 1709626020000L;
        assertEquals(local(time, "HH:mm"), MyTools.getSimpleTime(time));
        assertEquals(local(time, "yyyy-MM-dd HH:mm"), MyTools.getDateTime(time, false));
        // true puts a line break between the date and the time.
        assertEquals(local(time, "yyyy-MM-dd\nHH:mm"), MyTools.getDateTime(time, true));
    }

    @Test
    public void isTodayOnlyForToday() {
        Calendar calendar = Calendar.getInstance();
        assertTrue(MyTools.isToday(calendar.getTimeInMillis()));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(MyTools.isToday(calendar.getTimeInMillis()));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Going back a day, then to the same date last year, shows that isToday compares the year
        // as well as the day.
        calendar.add(Calendar.YEAR, -1);
        assertFalse(MyTools.isToday(calendar.getTimeInMillis()));
    }

    @Test
    public void textHelpers() throws Exception {
        String random = MyTools.getRandomString(16);
        assertTrue(random, random.matches("[a-z0-9]{16}"));
        Context context = RuntimeEnvironment.getApplication();
        // An empty clipboard gives "".
        assertEquals("", MyTools.pasteText(context));
        MyTools.copyText(" 1路 ", context);
        // Pasted text comes back trimmed.
        assertEquals("1路", MyTools.pasteText(context));
        // The first call only starts the guard's window; a second call right after counts as fast,
        // while one made 510 ms later does not.
        MyTools.isFastClick();
        assertTrue(MyTools.isFastClick());
        Thread.sleep(510);
        assertFalse(MyTools.isFastClick());
    }
}
