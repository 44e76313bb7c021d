package com.google.android.libraries.youtube.mdx.mediaroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ClickEvent;
import unnamed.ConsumerObserver;

@RunWith(RobolectricTestRunner.class)
public class MdxMediaRouteButtonTest {

    @Test
    public void aClickBeforeTheButtonIsReadyOnlyReachesThePendingSubscribers() {
        MdxMediaRouteButton button = new MdxMediaRouteButton(RuntimeEnvironment.getApplication());
        assertFalse(button.performClick());

        List<Object> clicks = new ArrayList<>();
        button.pendingActions.subscribe(new ConsumerObserver(clicks::add, error -> {}, () -> {}));
        assertTrue(button.performClick());
        assertEquals(List.of(ClickEvent.INSTANCE), clicks);
    }
}
