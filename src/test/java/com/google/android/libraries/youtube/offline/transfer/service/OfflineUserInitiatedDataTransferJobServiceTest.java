package com.google.android.libraries.youtube.offline.transfer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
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
import unnamed.TaskState;
import unnamed.TaskStateHolder;
import unnamed.TerminalState;
import unnamed.TransferJobQueue;

@RunWith(RobolectricTestRunner.class)
public class OfflineUserInitiatedDataTransferJobServiceTest {
    private final List<Notification> shown = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private final Map<Long, ConfigValue> flags = new HashMap<>();
    private Notification notification;
    private OfflineUserInitiatedDataTransferJobService service;

    @Before
    public void setUp() {
        service = Robolectric.buildService(OfflineUserInitiatedDataTransferJobService.class).get();
        notification = new Notification.Builder(service, "offline")
                .setSmallIcon(android.R.drawable.stat_sys_download).build();
        service.notificationProvider = () -> (OfflineNotificationProvider) () -> notification;
        service.foregroundNotifier = shown::add;
        ExperimentConfig config = new ExperimentConfig();
        config.values = flags;
        ExperimentSnapshot state = new ExperimentSnapshot();
        state.experimentConfig = config;
        service.transferController = new ExperimentHolder();
        service.transferController.snapshot = new ExperimentFlagsProvider(() -> state, null);
        service.transferController.fallbackSnapshot = new ExperimentFlagsProvider(() -> state, null);
        service.taskState = new TaskStateHolder();
        service.transferJobQueue = new TransferJobQueue(null, transfers -> { }); // runs no transfer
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

    private Object state() {
        return service.taskState.subject.value.get();
    }

    @Test
    public void startJobShowsTheNotificationAndMarksActiveUnderItsFlag() {
        Notification built = notification;
        notification = null;
        assertFalse(service.onStartJob(null)); // nothing to show: no job
        assertTrue(shown.isEmpty());

        notification = built;
        assertTrue(service.onStartJob(null));
        assertSame(built, shown.get(0));
        assertNull(state());

        flag(45825037L, true);
        assertTrue(service.onStartJob(null));
        assertEquals(TaskState.ACTIVE, state());
    }

    @Test
    public void stopJobResetsStateKeepsReschedulingAndAsksForRescheduleUnlessFlagged() {
        service.taskState.sink.write(TaskState.ACTIVE);
        assertTrue(service.onStopJob(null)); // flags off: state untouched, rescheduled
        assertEquals(TaskState.ACTIVE, state());
        assertTrue(events.isEmpty());

        flag(45825037L, true);
        assertTrue(service.onStopJob(null));
        assertEquals(TaskState.INACTIVE, state());
        service.taskState.sink.write(TaskState.RESCHEDULING);
        service.onStopJob(null);
        assertEquals(TaskState.RESCHEDULING, state()); // a pending reschedule is kept
        service.taskState.sink.write(TerminalState.COMPLETE);
        service.onDestroy();
        assertEquals(TaskState.INACTIVE, state());

        flag(45802534L, true);
        flag(45814559L, true);
        assertFalse(service.onStopJob(null));
        assertEquals(1, events.size());
        assertSame(DownloadEvent.DOWNLOAD_FINISHED, events.get(0));
    }
}
