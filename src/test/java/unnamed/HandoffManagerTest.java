package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A started handoff watches its three state streams; once all three have reported and one is
 * completed it sends the handoff request, and the response's command is run and the handoff
 * published as taken. With an MDX session already active, or a response without a command, the
 * handoff is published as refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoffManagerTest {
    private final List<MessageBuilder> sent = new ArrayList<>();
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final List<Object> states = new ArrayList<>();
    private final BehaviorStream sessionState = new BehaviorStream(target(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT, false));
    private final BehaviorStream queueState = new BehaviorStream(target(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT, false));
    private final BehaviorStream stateMachine = new BehaviorStream(target(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS, false));
    private MdxSession activeSession;
    private HandoffResponse response = response(true);

    private static SessionTarget target(HandoffFeatureType type, boolean completed) {
        return new SessionTarget(type, completed, false, false, false);
    }

    private static HandoffResponse response(boolean withCommand) {
        MessageBuilder builder = (MessageBuilder) HandoffResponse.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        HandoffResponse instance = (HandoffResponse) builder.instance();
        if (withCommand) {
            instance.command = PlayerConfigMessage.DEFAULT_INSTANCE;
            instance.bitField |= 2;
        }
        return (HandoffResponse) builder.build();
    }

    private HandoffManager manager() {
        HandoffResponseController controller = new HandoffResponseController(InteractionLogger.DEFAULT,
                new AdEventDispatcher(Runnable::run), new FlagResolver(), null,
                (command, context) -> executed.add(command));
        controller.stateSubject.subscribe(new DisposableRef((EventConsumer) states::add, RxFunctions.ON_ERROR,
                RxFunctions.EMPTY_ACTION));
        MdxSessionManager sessions = new MdxSessionManager() {
            @Override
            public int getConnectionState() {
                return 0;
            }

            @Override
            public MdxSession getCurrentSession() {
                return activeSession;
            }
        };
        HandoffStateSource source = new HandoffStateSource() {
            @Override
            public Source observeSessionState() {
                return sessionState;
            }

            @Override
            public Source observeQueueState() {
                return queueState;
            }

            @Override
            public Source observeStateMachine() {
                return stateMachine;
            }
        };
        Backend backend = (Backend) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Backend.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : 0);
        Client client = request -> {
            sent.add(request);
            return Futures.immediateFuture(response);
        };
        ClientConfig featureFlags = new ClientConfig();
        featureFlags.flagSet = FlagSet.DEFAULT;
        return new HandoffManager(new HandoffService(client), controller, sessions, source, new FlagResolver(), backend,
                featureFlags);
    }

    @Test
    public void aCompletedReportSendsTheHandoffAndItsCommandRuns() {
        HandoffManager manager = manager();
        manager.onStart(null);

        // All three streams reported, none completed: refused, nothing sent.
        assertEquals(List.of(false, false), states);
        assertTrue(sent.isEmpty());

        sessionState.emit(target(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT, true));

        assertEquals(1, sent.size());
        CommandRequest request = (CommandRequest) sent.get(0).build();
        assertEquals(3, request.requestCase);
        HandoffRequest handoff = (HandoffRequest) request.request;
        assertEquals(5, handoff.typeCode);
        assertEquals(HandoffFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN.number, handoff.featureType);
        assertEquals(1, handoff.resumeMode);
        assertEquals(List.of(PlayerConfigMessage.DEFAULT_INSTANCE), executed);
        assertEquals(List.of(false, false, true), states);

        // Stopped, the manager follows the streams no more.
        manager.onStop(null);
        queueState.emit(target(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT, true));
        assertEquals(1, sent.size());
    }

    @Test
    public void anActiveSessionOrAResponseWithoutCommandRefusesTheHandoff() {
        activeSession = new MdxSession(1);
        manager().sendHandoffCommand();
        assertTrue(sent.isEmpty());
        assertEquals(List.of(false, false), states);

        activeSession = null;
        response = response(false);
        states.clear();
        manager().sendHandoffCommand();
        assertEquals(1, sent.size());
        assertTrue(executed.isEmpty());
        assertEquals(List.of(false, false), states);
    }
}
