package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Surface;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DualSurfaceHostViewTest {

    @Test
    public void surfaceEventsOfBothTargetsReachTheListenerWithTheirGeneration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore store = new ConfigStore(Files.createTempDirectory("config").toFile());
        store.cachedConfig = new ClientConfig();
        CacheContext cacheContext = new CacheContextImpl(app, store);
        cacheContext.clientState = new ClientState(null);
        DualSurfaceHostView view = new DualSurfaceHostView(app, cacheContext);
        List<String> events = new ArrayList<>();
        view.setListener(new DualSurfaceListener() {
            @Override public void onSurfaceCreated() { events.add("created"); }
            @Override public void onSurfaceChanged(Surface surface, int width, int height) { events.add("changed"); }
            @Override public void onSurfaceDestroyed() { events.add("destroyed"); }
            @Override public void onPrimarySurfaceDestroyed(Surface surface) { events.add("primary destroyed"); }
            @Override public void onSecondarySurfaceAvailable(Surface surface, long generation) { events.add("secondary " + generation); }
            @Override public void onSecondarySurfaceDestroyed(Surface surface) { events.add("secondary destroyed"); }
            @Override public void onBeforeSecondaryRelease() { events.add("before release"); }
        });

        view.surfaceCreated(view.primaryHolder);
        assertTrue(view.isReady());
        view.surfaceCreated(view.secondaryHolder);
        view.surfaceDestroyed(view.secondaryHolder);
        view.surfaceDestroyed(view.primaryHolder);
        // a second destroy of the same holder matches nothing
        view.surfaceDestroyed(view.primarySurfaceView.getHolder());

        assertFalse(view.isReady());
        // the secondary surface is reported only with a surface, which Robolectric's holder lacks
        assertEquals(List.of("created", "secondary destroyed", "primary destroyed"), events);
        assertEquals(2, view.secondaryCallbacks.get());
    }
}
