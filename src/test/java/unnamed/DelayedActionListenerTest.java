package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedActionListenerTest {

    private static PendingEvent event(Object... items) {
        PendingAdList pending = new PendingAdList();
        pending.items.addAll(Arrays.asList(items));
        return new PendingEvent(pending);
    }

    @Test
    public void anEventIsHandledHalfASecondLaterAndNotWhilePaused() {
        ListFragment fragment = new ListFragment();
        DelayedActionListener listener = new DelayedActionListener(fragment);

        listener.accept(event("a", "b"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(fragment.items.isEmpty());
        assertEquals(1, fragment.pendingTasks.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("a", "b"), fragment.items);
        assertTrue(fragment.pendingTasks.isEmpty());

        fragment.isPaused = true;
        listener.accept(event("c"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("a", "b"), fragment.items);
        assertTrue(fragment.pendingTasks.isEmpty());
    }
}
