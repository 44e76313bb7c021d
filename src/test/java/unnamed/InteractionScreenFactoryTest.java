package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch screen's provider logs a screen for the endpoint with the parent logging params of
 * the endpoint's settings, then an impression of each on-screen element and an attach (no
 * impression) of each deferred one, all on that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionScreenFactoryTest {
    private static final class RecordingStore extends ScreenEventLogger {
        final List<String> records = new ArrayList<>();

        @Override
        public void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task) {
            records.add("event " + element.veType);
        }

        @Override
        public void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task) {
        }

        @Override
        public void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task) {
            records.add("visible " + element.veType);
        }

        @Override
        public void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task) {
        }

        @Override
        public void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event, LoggingTask task) {
        }

        @Override
        public void logTypedInteraction(InteractionLoggingScreen screen, int type, VisualElementProto element, EventContext event, LoggingTask task) {
        }

        @Override
        public void logImpression(InteractionLoggingScreen screen, VisualElementProto element, CommandParams params, EventContext event, LoggingTask task) {
            records.add("impression " + screen.g);
        }

        @Override
        public void logScreenCreated(InteractionLoggingScreen screen, Optional parentScreen, EventContext eventContext,
                EventContext overrideEventContext, Optional extension, LoggingTask task) {
            records.add("created " + screen.g + " " + (eventContext == null ? null : eventContext.getClass().getSimpleName())
                    + " " + overrideEventContext);
        }

        @Override
        public void clearPendingState() {
        }
    }

    @Test
    public void watchScreenLogsParentParamsThenItsElements() {
        RecordingStore store = new RecordingStore();
        store.configProvider = () -> ExperimentConfig.DEFAULT;
        Backend flags = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(), new Class[] {Backend.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        LoggerFactory contexts = LoggerFactory.of(new LoggerSource("test"));
        EventSource events = new EventSource() {
            @Override
            public void subscribe(EventListener2 listener) {
            }

            @Override
            public void unsubscribe(EventListener2 listener) {
            }
        };
        ScreenInteractionLogger logger = new ScreenInteractionLogger(new LoggerConfig(null), new AdEventDispatcher(Runnable::run), store,
                new ScreenStore(), events, () -> contexts, Runnable::run, flags, () -> (ScreenRegistry) id -> null) {
        };

        ExtendableBuilder settings = (ExtendableBuilder) PlayerConfigSettings.DEFAULT_INSTANCE.newBuilderForType();
        settings.setExtension(LoggingExtensions.PARENT, InteractionLoggingParams.DEFAULT_INSTANCE);
        PlayerConfigMessage endpoint = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        endpoint.bitField0_ |= 2;
        endpoint.settings = (PlayerConfigSettings) settings.build();

        InteractionScreenFactory factory = new InteractionScreenFactory(new ArrayWrapper(new Object[] {VisualElements.forId(11)}, 1),
                new ArrayWrapper(new Object[] {VisualElements.forId(21), VisualElements.forId(22)}, 2));
        InteractionLoggingScreen screen = factory.createScreen(logger, endpoint);

        assertEquals(3832, screen.g);
        assertSame(screen, logger.getCurrentScreen());
        assertEquals(List.of("created 3832 InteractionLoggingParams null", "impression 3832", "visible 21", "visible 22"), store.records);
    }
}
