package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.fail;

import androidx.media3.common.PriorityTaskManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkPriorityManagerTest {

    private static final int BACKGROUND_TASK = -1000;

    @Test
    public void highPriorityHoldsBackLowerTasksUntilItIsDropped() throws Exception {
        PriorityTaskManager scheduler = new PriorityTaskManager();
        scheduler.add(BACKGROUND_TASK);
        NetworkPriorityManager manager = new NetworkPriorityManager(scheduler);
        manager.setHighPriority(true);
        manager.setHighPriority(true); // registered once only
        try {
            scheduler.proceedOrThrow(BACKGROUND_TASK);
            fail();
        } catch (PriorityTaskManager.PriorityTooLowException expected) {
        }
        manager.setHighPriority(false);
        scheduler.proceedOrThrow(BACKGROUND_TASK);
    }
}
