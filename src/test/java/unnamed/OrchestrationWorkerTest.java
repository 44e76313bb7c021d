package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrchestrationWorkerTest {
    /** An action of type 1 for the entity key, through ActionItem's own schema. */
    private static ActionItem action(String entityKey) throws Exception {
        byte[] key = entityKey.getBytes("UTF-8");
        byte[] bytes = new byte[4 + key.length];
        bytes[0] = 0x08;
        bytes[1] = 1;
        bytes[2] = 0x12;
        bytes[3] = (byte) key.length;
        System.arraycopy(key, 0, bytes, 4, key.length);
        return (ActionItem) ActionItem.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
    }

    /** A controller of entity type 1 that gives each action the result the map names. */
    private static final class Controller implements ActionController {
        final Map<String, ActionResult> results;
        final List<String> ran = new ArrayList<>();

        Controller(Map<String, ActionResult> results) {
            this.results = results;
        }

        @Override
        public List prepare(ActionItem action) {
            return List.of(action);
        }

        @Override
        public ListenableFuture execute(Identity identity, ActionItem action) {
            ran.add(action.entityKey);
            return Futures.immediateFuture(results.get(action.entityKey));
        }

        @Override
        public ListenableFuture executeBatch(Identity identity, ReadOnlyList actions) {
            throw new AssertionError("no batch");
        }
    }

    private static OrchestrationWorker worker(Controller controller, OrchestrationSession session) {
        ProviderHolder2 alt = new ProviderHolder2();
        alt.delegate = () -> new AltExecutorBundle(null, null);
        OfflineOrchestrationComponent component =
                new OfflineOrchestrationComponent(() -> new MainExecutorBundle(null, null), alt);
        OfflineSessionHolder holder = new OfflineSessionHolder();
        holder.session.set(session);
        ActionExpander expander = (followUp, parent) ->
                List.of(new QueuedAction(followUp.entityKey, parent.entityType, followUp));
        ExperimentHolder config = new ExperimentHolder();
        config.snapshot = new ConfigSnapshot();
        return new OrchestrationWorker(component, Map.of(1, controller), holder, expander, null,
                TimeSource.SYSTEM, config);
    }

    private static ActionResult success(List followUps) {
        return new ActionResult(ActionResult.STATUS_SUCCESS, 0, false, followUps);
    }

    @Test
    public void runDrainsTheSessionReleasingDependentsAndQueuingFollowUps() throws Exception {
        ActionItem first = action("first");
        Controller controller = new Controller(Map.of(
                "first", success(List.of(action("followUp"))),
                "followUp", success(List.of()),
                "after", success(List.of())));
        OrchestrationSession session = new OrchestrationSession(null);
        session.scheduleAll(List.of(
                new QueuedAction("first", 1, first),
                new QueuedAction("after", 1, action("after"), null, Set.of("first"), null)));

        worker(controller, session).run();

        // The follow-up and the released action are scheduled together, in no set order.
        assertEquals("first", controller.ran.get(0));
        assertEquals(Set.of("followUp", "after"), new HashSet<>(controller.ran.subList(1, controller.ran.size())));
        assertEquals(3, session.results.size());
        assertTrue(((ActionResult) session.results.get("after")).completed);
        assertEquals(3, session.log.size());
        assertTrue(session.readyActions.isEmpty());
        assertTrue(session.pendingByKey.isEmpty());
    }

    @Test
    public void aFinalFailureDropsTheActionsWaitingForIt() throws Exception {
        ActionResultBuilder failure = new ActionResultBuilder(ActionResult.FAILURE);
        failure.code = 7;
        Controller controller = new Controller(Map.of("first", failure.build(), "after", success(List.of())));
        OrchestrationSession session = new OrchestrationSession(null);
        session.scheduleAll(List.of(
                new QueuedAction("first", 1, action("first")),
                new QueuedAction("after", 1, action("after"), null, Set.of("first"), null)));

        worker(controller, session).run();

        assertEquals(List.of("first"), controller.ran);
        assertEquals(7, ((ActionResult) session.results.get("first")).code);
        assertFalse(session.results.containsKey("after"));
        assertTrue(session.pendingByKey.isEmpty());
    }

    @Test
    public void anActionsRetryDelaysAreField2OfItsExtension() throws Exception {
        ActionExtension extension = (ActionExtension) ActionExtension.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(new byte[] {0x10, 10, 0x10, 30});
        assertEquals(Arrays.asList(10, 30), extension.retryDelaysSeconds);
        assertEquals(4, extension.toByteArray().length);
    }
}
