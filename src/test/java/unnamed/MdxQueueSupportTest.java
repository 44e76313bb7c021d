package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast session's queue support, read from the capability string the device announces. */
@RunWith(RobolectricTestRunner.class)
public class MdxQueueSupportTest {

    private static MdxConfig config(boolean skaAllowed, String... capabilities) {
        Set set = new LinkedHashSet<>();
        Collections.addAll(set, capabilities);
        return new MdxConfig() {
            @Override public Set getCapabilities() { return set; }
            @Override public boolean isSkaAllowed() { return skaAllowed; }
            @Override public boolean isNotificationsEnabled() { return false; }
            @Override public boolean isWatchSyncEnabled() { return false; }
            @Override public int getConnectTimeoutMs() { return 0; }
            @Override public int getReadTimeoutMs() { return 0; }
            @Override public int getWriteTimeoutMs() { return 0; }
        };
    }

    /** A snapshot whose session has the given boolean experiment flags. */
    private static ExperimentSnapshot snapshot(Long... trueFlags) {
        Map values = new HashMap();
        for (Long flag : trueFlags) {
            ConfigValue value = new ConfigValue();
            value.valueCase = 1;
            value.value = true;
            values.put(flag, value);
        }
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = values;
        PlayerSession session = new PlayerSession() {
            @Override public void blockingInit() {}
            @Override public void resume() {}
            @Override public boolean hasQueuedVideo() { return false; }
        };
        session.config = new ExperimentConfig();
        session.config.experimentConfig = experiments;
        ExperimentSnapshot snapshot = new ExperimentSnapshot();
        snapshot.session = session;
        return snapshot;
    }

    private static boolean queueSupported(MdxConfig config, ExperimentSnapshot snapshot) {
        return new QueueSupportProvider(() -> config, () -> null,
                new ExperimentSnapshotProvider(() -> snapshot)).get();
    }

    @Test
    public void queueSupportComesFromTheWholeQueueTag() {
        assertTrue(queueSupported(config(false, "ska", "que"), snapshot()));
        assertFalse(queueSupported(config(true, "queue"), snapshot()));
        // Experiment tags never stand for the queue tag.
        assertFalse(queueSupported(config(true), snapshot(45361021L, 45729680L)));
    }

    @Test
    public void skaIsDroppedUnlessAllowedAndSessionFlagsAddTheirTags() {
        assertEquals("que", MdxCapabilities.buildCapabilityString(config(false, "ska", "que"), snapshot()));
        assertEquals("ska", MdxCapabilities.buildCapabilityString(config(true, "ska"), snapshot()));
        assertEquals("dsdtr", MdxCapabilities.buildCapabilityString(config(false), snapshot(45361021L)));
        // Nothing to announce: no string at all.
        assertNull(MdxCapabilities.buildCapabilityString(config(false, "ska"), snapshot()));
        // Without a session no experiment tag is read.
        assertNull(MdxCapabilities.buildCapabilityString(config(false), new ExperimentSnapshot()));
    }
}
