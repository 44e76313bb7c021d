package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngagementPanelRestoreConsumerTest {

    private final List<String> opened = new ArrayList<>();
    private final LifecycleOwner owner = new LifecycleOwner() {
        @Override public Lifecycle getLifecycle() { return lifecycle; }
    };
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
    private final EngagementPanelStore store = new EngagementPanelStore(new ConfigState(),
            new PanelDataSource(new PanelDataCache(), IdentityProviders.PSEUDONYMOUS, MoreExecutors.directExecutor()));
    private final EngagementPanelController controller = new EngagementPanelController();

    public EngagementPanelRestoreConsumerTest() {
        controller.panelStore = Optional.of(store);
        controller.lifecycleProvider = owner;
        controller.navigator = new EngagementPanelNavigator() {
            @Override public void pop() {}
            @Override public void popStack() {}
            @Override public boolean isPanelAvailable(String panelId) { return true; }
            @Override public void removePanels(Predicate panelIdPredicate, boolean option) {}
            @Override public Object getActivePanel() { return null; }
            @Override public PanelLayoutHolder getLayoutHolder() { return null; }
            @Override public void openPanel(PanelIdentifier identifier, PanelTarget target) {
                opened.add(identifier.panelId + (target == null ? "" : " at " + target.panelId));
            }
        };
    }

    private static PanelIdentifier identifier(String panelId) {
        MessageBuilder builder = (MessageBuilder) PanelIdentifier.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        PanelIdentifier identifier = (PanelIdentifier) builder.instance();
        if (!panelId.isEmpty()) {
            identifier.panelId = panelId;
            identifier.bitField0 |= 2;
        }
        return (PanelIdentifier) builder.build();
    }

    private static PanelTarget target(String panelId) {
        PanelTarget target = new PanelTarget();
        target.panelId = panelId;
        target.bitField |= 2;
        return target;
    }

    /** Saves a state for the signed-out identity under uuid, as the store's data source keeps it. */
    @SuppressWarnings("unchecked")
    private void save(String uuid, EngagementPanelSavedState state) throws Exception {
        ((Map<String, Object>) store.dataSource.cache.get(IdentityProviders.PSEUDONYMOUS.getIdentity()).get()).put(uuid, state);
    }

    private void restore(String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid_state_key", uuid);
        new EngagementPanelRestoreConsumer(controller).accept(bundle);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSavedPanelReopensAtTheQueuedTarget() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        save("uuid-1", new EngagementPanelSavedState(identifier("comments"), target("comments")));
        store.entries.add(new SavedStateEntry("uuid-1", target("reply-thread")));

        restore("uuid-1");

        assertEquals("uuid-1", controller.savedStateUuid);
        assertEquals(List.of("comments at reply-thread"), opened);
        assertTrue(store.entries.isEmpty());
    }

    @Test
    public void thePanelWaitsForTheScreenToResume() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        save("uuid-1", new EngagementPanelSavedState(identifier("comments"), null));

        restore("uuid-1");
        assertTrue(opened.isEmpty());

        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(List.of("comments"), opened);
    }

    @Test
    public void anInvalidOrMissingStateOpensNothing() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        save("uuid-1", new EngagementPanelSavedState(identifier(""), target("comments")));

        restore("uuid-1");
        restore("uuid-2");

        assertTrue(opened.isEmpty());
    }
}
