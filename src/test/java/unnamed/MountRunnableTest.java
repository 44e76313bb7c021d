package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.facebook.litho.ComponentTree;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MountRunnableTest {
    private final RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication(), null, null, null);
    private final VisibilityTracker tracker = new VisibilityTracker(new VisibilityEventSpec() {},
            (command, context) -> { }, null);
    private final RecyclerHelperHolder controller = new RecyclerHelperHolder(tracker);
    private final List<String> released = new ArrayList<>();

    private ComponentTree tree() {
        ComponentTreeBuilder builder = new ComponentTreeBuilder(renderContext);
        builder.root = new ElementComponent() {};
        return builder.build();
    }

    private ComponentHostView mounted(ComponentTree tree) {
        ComponentHostView host = new ComponentHostView(renderContext);
        host.setComponentTree(tree, true);
        host.lastWidthSpec = 100;
        host.lastHeightSpec = 200;
        host.visibleRect.set(0, 0, 10, 20);
        host.lifecycle.attached = true;
        return host;
    }

    @Test
    public void tearsDownTheTreeTheHostStillHoldsUnlessItIsPending() {
        ComponentTree tree = tree();
        ComponentHostView host = mounted(tree);
        new MountRunnable(controller, host, tree, () -> released.add("callback")).run();

        assertEquals(List.of("callback"), released);
        assertNull(host.getComponentTree());
        assertEquals(-1, host.lastWidthSpec);
        assertEquals(-1, host.lastHeightSpec);
        assertTrue(host.visibleRect.isEmpty());
        assertFalse(host.lifecycle.attached);

        ComponentTree pendingTree = tree();
        ComponentHostView pending = mounted(pendingTree);
        tracker.pendingComponents.put(pending, pendingTree);
        new MountRunnable(controller, pending, pendingTree, null).run();
        assertSame(pendingTree, pending.getComponentTree());
        assertEquals(new Rect(0, 0, 10, 20), pending.visibleRect);
    }

    @Test
    public void aRemountedHostKeepsItsNewTree() {
        ComponentTree old = tree();
        ComponentTree remounted = tree();
        ComponentHostView host = mounted(remounted);
        new MountRunnable(controller, host, old, () -> released.add("callback")).run();

        assertSame(remounted, host.getComponentTree());
        assertEquals(100, host.lastWidthSpec);
        assertTrue(released.isEmpty());
    }
}
