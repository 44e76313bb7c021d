package com.google.android.libraries.youtube.offline.transfer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConfigValue;
import unnamed.DownloadEvent;
import unnamed.DownloadEventsHolder;
import unnamed.EventDispatcher;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlagsProvider;
import unnamed.ExperimentHolder;
import unnamed.ExperimentSnapshot;
import unnamed.OfflineNotificationProvider;

@RunWith(RobolectricTestRunner.class)
public class OfflineKeepAliveServiceTest {
    private final List<Notification> shown = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private final Map<Long, ConfigValue> flags = new HashMap<>();
    private Notification notification;
    private OfflineKeepAliveService service;

    @Before
    public void setUp() {
        service = Robolectric.buildService(OfflineKeepAliveService.class).get();
        notification = new Notification.Builder(service, "offline")
                .setSmallIcon(android.R.drawable.stat_sys_download).build();
        service.notificationProvider = () -> (OfflineNotificationProvider) () -> notification;
        service.foregroundNotifier = shown::add;
        ExperimentConfig config = new ExperimentConfig();
        config.values = flags;
        ExperimentSnapshot state = new ExperimentSnapshot();
        state.experimentConfig = config;
        service.transferStatus = new ExperimentFlagsProvider(() -> state, null);
        service.transferController = new ExperimentHolder();
        service.transferController.fallbackSnapshot = new ExperimentFlagsProvider(() -> state, null);
        EventDispatcher dispatcher = new EventDispatcher(null);
        dispatcher.listeners.add(events::add);
        service.downloadFinishedProvider = () -> new DownloadEventsHolder(dispatcher);
    }

    private void flag(long id, boolean on) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = on;
        flags.put(id, value);
    }

    @Test
    public void eachStartGoesForegroundWithTheOfflineNotification() {
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertEquals(17, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals(1, shown.size());
        assertSame(notification, shown.get(0));

        notification = null; // no notification: no promotion, nothing shown
        service.onStartCommand(null, 0, 2);
        assertEquals(1, shown.size());
    }

    @Test
    public void timeoutStopAndFinishedEventFollowTheirFlags() {
        service.onTimeout(1, 0);
        service.onDestroy();
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(events.isEmpty());

        flag(45740256L, false);
        flag(45814559L, false);
        service.onTimeout(1, 0);
        service.onDestroy();
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(events.isEmpty());

        flag(45740256L, true);
        flag(45814559L, true);
        service.onTimeout(1, 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
        service.onDestroy();
        assertEquals(1, events.size());
        assertSame(DownloadEvent.DOWNLOAD_FINISHED, events.get(0));
    }
}
