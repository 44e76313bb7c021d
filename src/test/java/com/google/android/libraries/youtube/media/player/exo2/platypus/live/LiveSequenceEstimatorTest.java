package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FixedCacheContext;
import unnamed.SettingsHolder;

@RunWith(RobolectricTestRunner.class)
public class LiveSequenceEstimatorTest {

    @Test
    public void mediaTimeMapsToTheSequenceWhoseSliceHoldsIt() {
        FixedCacheContext context = new FixedCacheContext();
        context.settings = new SettingsHolder(null);
        // sequences 100 to 109 spread evenly over 1 s to 11 s: one second each
        LiveSequenceEstimator estimator = new LiveSequenceEstimator(1_000_000, 11_000_000, 100, 109, context);
        assertEquals(104, estimator.rescale(5_500_000));
        assertEquals(109, estimator.rescale(11_000_000)); // 110 is past the last sequence
        assertEquals(-1, estimator.rescale(11_000_001));
        assertEquals(-1, estimator.rescale(999_999));
    }
}
