package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingModuleRefresherTest {
    private static RecordingModuleView module() {
        RecordingModuleView module = new RecordingModuleView(RuntimeEnvironment.getApplication());
        module.activeMessage = "recording";
        module.idleMessage = "scheduled";
        module.fallbackItem = "none";
        return module;
    }

    private static CharSequence shown(RecordingModuleView module) {
        return ((TextView) module.flipper.getCurrentView()).getText();
    }

    @Test
    public void sortsTheRecordingsByTimeAndKeepsTheNextExpiryToCome() {
        long now = System.currentTimeMillis() / 1000L;
        RecordingModuleView module = module();
        RecordingItem recording = new RecordingItem("live", now - 60, now + 600);
        RecordingItem started = new RecordingItem("started", now - 60, now + 900);
        RecordingItem scheduled = new RecordingItem("later", now + 3600, now + 7200);
        RecordingItem ended = new RecordingItem("ended", now - 600, now - 60);
        module.pendingItems = new ArrayList(Arrays.asList(recording, ended));
        module.deferredItems = new ArrayList(Arrays.asList(started, scheduled));
        module.expiries.addAll(Arrays.asList(now - 60, now + 600, now + 3600));

        module.refreshTask.run();

        assertEquals(Arrays.asList(recording, started), module.pendingItems);
        assertEquals(Arrays.asList(scheduled), module.deferredItems);
        assertEquals("recording", module.titleText.getText().toString());
        assertEquals("live", shown(module).toString());
        assertEquals("3", module.countText.getText().toString());
        assertTrue(module.indicator.active);
        // The past expiry is dropped and the next one is taken for the posted refresh.
        assertEquals(Arrays.asList(now + 3600), new ArrayList(module.expiries));
    }

    @Test
    public void withoutRecordingsShowsTheFallbackIdle() {
        RecordingModuleView module = module();
        module.indicator.fadeIn();

        module.refreshTask.run();

        assertEquals("scheduled", module.titleText.getText().toString());
        assertEquals("none", shown(module).toString());
        assertEquals("0", module.countText.getText().toString());
        assertFalse(module.indicator.active);
    }
}
