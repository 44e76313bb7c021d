package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsCoordinatorWrapperTest {
    @Test
    public void cuesReachTheListenersAddedUntilTheyAreRemoved() {
        AdsCoordinator coordinator = new AdsCoordinatorWrapper(null, null, null, AdsConfig.DEFAULT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        List<AdCue> received = new ArrayList<>();
        AdsCoordinatorListener listener = received::add;
        AdCue first = new AdCue() {};
        AdCue second = new AdCue() {};

        coordinator.addListener(listener);
        coordinator.handleCue(first);
        coordinator.reset();
        coordinator.handleCue(second);
        coordinator.removeListener(listener);
        coordinator.handleCue(new AdCue() {});

        assertEquals(List.of(first, second), received);
        assertFalse(coordinator.getAdBreakInfo("video").isPresent());
    }
}
