package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutBridgeTest {

    /** An arena handle as native code passes it: masked. */
    private static long maskedArena() {
        return Long.rotateLeft(UpbArena.jniNewInstance(), 16) ^ 0xAAAAAAAAAAAAAAAAL;
    }

    @Test
    public void theBridgeLaysOutEachNodeWithTheHandlerRegisteredForItsTypeAndKeepsItsOutput() {
        ElementsServices services = new ElementsServices();
        ElementsRuntimeImpl runtime = new ElementsRuntimeImpl(1L, services);
        services.runtime = runtime;
        services.componentRegistry = new ComponentRegistry();
        TimeBarNodeFactory timeBar = (TimeBarNodeFactory) new TimeBarNodeFactoryProvider(
                TimeBarController::new, PlaybackSession2::new).get();
        services.componentRegistry.components.put(7, timeBar);
        Map extra = new HashMap();
        extra.put(9, timeBar);
        services.componentRegistry.extraComponents = extra;
        LayoutBridge bridge = new LayoutBridge(services);
        bridge.listener = runtime;
        bridge.runtime = runtime;

        // Each registered handler with the flags the runtime may use it by, regular ones first.
        assertArrayEquals(new int[] {2, 7, 0, 9, 0}, bridge.getPipelineStrategy());

        // The node's kept output is handed to its handler's layout and kept again after it.
        runtime.store(42L, 3, "measured");
        assertTrue(bridge.prepare(9, 1L, maskedArena(), null, null, 42L, 3, 0, 0, 100, 40, false, 2L, maskedArena(), 0));
        assertEquals("measured", ((MutableIntKeyedMap) runtime.f.get(42L)).get(3));
        // A node the handler left no output for keeps none.
        assertTrue(bridge.prepare(7, 1L, maskedArena(), null, null, 42L, 4, 0, 0, 100, 40, false, 2L, maskedArena(), 3));
        assertNull(((MutableIntKeyedMap) runtime.f.get(42L)).get(4));

        // A type nothing handles measures empty and prepares as done; an unknown flattening mode fails.
        assertArrayEquals(new int[] {0, 0}, bridge.measure(5, 1L, maskedArena(), null, null, 100, 40, false, 42L, 3));
        assertTrue(bridge.prepare(5, 1L, maskedArena(), null, null, 42L, 3, 0, 0, 100, 40, false, 2L, maskedArena(), 0));
        assertThrows(IllegalArgumentException.class,
                () -> bridge.prepare(7, 1L, maskedArena(), null, null, 42L, 3, 0, 0, 100, 40, false, 2L, maskedArena(), 4));
    }
}
