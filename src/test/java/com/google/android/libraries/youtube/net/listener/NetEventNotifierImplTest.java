package com.google.android.libraries.youtube.net.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetEventNotifierImplTest {

    private final List<String> heard = new ArrayList<>();

    private RequestFinishedListener recorder(String name) {
        return info -> heard.add(name);
    }

    @Test
    public void finishedRequestsReachStaticThenAddedListenersPastAFailingOne() {
        Set<RequestFinishedListener> statics = new LinkedHashSet<>();
        statics.add(info -> { throw new IllegalStateException("listener fault"); });
        statics.add(recorder("static"));
        NetEventNotifierImpl notifier = new NetEventNotifierImpl(() -> statics);
        RequestFinishedListener added = recorder("added");
        notifier.addRequestFinishedListener(added);

        notifier.broadcastRequestFinished(null);
        notifier.removeRequestFinishedListener(added);
        notifier.broadcastRequestFinished(null);
        assertEquals(List.of("static", "added", "static"), heard);
    }

    @Test
    public void actionsWaitForTheFirstListenerWhenNoStaticOneExists() {
        // a provider that fails counts as no static listeners
        NetEventNotifierImpl notifier = new NetEventNotifierImpl(() -> { throw new IllegalStateException(); });
        notifier.runWhenListenersActive(() -> heard.add("first action"));
        notifier.broadcastRequestFinished(null);
        assertTrue(heard.isEmpty());

        notifier.addRequestFinishedListener(recorder("listener"));
        notifier.runWhenListenersActive(() -> heard.add("second action"));
        assertEquals(List.of("first action", "second action"), heard);

        // with static listeners an action runs at once
        heard.clear();
        new NetEventNotifierImpl(() -> Set.of(recorder("static"))).runWhenListenersActive(() -> heard.add("now"));
        assertEquals(List.of("now"), heard);
    }
}
