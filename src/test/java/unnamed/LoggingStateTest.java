package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logging state a component builds takes a new screen interaction logger from the screen
 * logger factory it is bound to, and the screens that logger logs reach the factory's screen event
 * logger.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingStateTest {
    @Test
    public void stateLogsThroughTheBoundLoggerFactory() {
        List<String> records = new ArrayList<>();
        ScreenEventLogger store = new ScreenEventLogger() {
            @Override
            public void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task) {
            }

            @Override
            public void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other,
                    LoggingTask task) {
            }

            @Override
            public void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task) {
            }

            @Override
            public void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task) {
            }

            @Override
            public void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event,
                    LoggingTask task) {
            }

            @Override
            public void logTypedInteraction(InteractionLoggingScreen screen, int type, VisualElementProto element,
                    EventContext event, LoggingTask task) {
            }

            @Override
            public void logImpression(InteractionLoggingScreen screen, VisualElementProto element, CommandParams params,
                    EventContext event, LoggingTask task) {
            }

            @Override
            public void clearPendingState() {
            }

            @Override
            public void logScreenCreated(InteractionLoggingScreen screen, java.util.Optional parentScreen,
                    EventContext eventContext, EventContext overrideEventContext, java.util.Optional extension,
                    LoggingTask task) {
                records.add("created " + screen.g);
            }
        };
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
        ScreenLoggerFactory factory = new ScreenLoggerFactory(new LoggerConfig(null), new AdEventDispatcher(Runnable::run),
                store, new ScreenStore(), events, () -> contexts, Runnable::run, flags, () -> (ScreenRegistry) id -> null);
        LoggingStateFactory stateFactory = new LoggingStateFactory(new ProviderWrapper(new OptionalProvider(factory)));

        LoggingState state = (LoggingState) stateFactory.get();
        ((ScreenInteractionLogger) state.loggingParent).logScreenEvent(new VisualElementType(3), PlayerConfigMessage.DEFAULT_INSTANCE, null);

        assertEquals(List.of("created 3"), records);
        assertNotSame(state.loggingParent, ((LoggingState) stateFactory.get()).loggingParent);
    }
}
