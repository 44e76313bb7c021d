package com.google.android.libraries.youtube.media.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeTest {

    @Test
    public void ticksOverTimescaleGiveSecondsAndAZeroTimescaleAnInfinity() {
        assertEquals(1.5, new Time(135_000, 90_000).toSeconds(), 0);
        // a timescale past 32 bits counts its high part once
        assertEquals(1.0, new Time(1L << 32, 1L << 32).toSeconds(), 0);
        assertEquals("90000 / 90000 = 1.0 s", new Time(90_000, 90_000).toString());
        assertEquals(Double.POSITIVE_INFINITY, Time.INFINITY.toSeconds(), 0);
        assertEquals(Double.NEGATIVE_INFINITY, new Time(-1, 0).toSeconds(), 0);
        assertTrue(Double.isNaN(new Time(0, 0).toSeconds()));
    }
}
