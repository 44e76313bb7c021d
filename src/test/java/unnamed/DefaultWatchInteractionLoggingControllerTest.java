package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch interaction logging controller, built on the logging state of the bound screen logger
 * factory, logs a new watch screen for each video its screen stream brings, once a video, and
 * again after its initial-state stream starts the watch over.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultWatchInteractionLoggingControllerTest {
    private static PlayerConfigMessage endpoint(String videoId) {
        MessageBuilder video = (MessageBuilder) VideoIdMessage.DEFAULT_INSTANCE.newBuilderForType();
        video.ensureMutable();
        ((VideoIdMessage) video.instance()).videoId = videoId;
        ((VideoIdMessage) video.instance()).bitField0 |= 1;
        PlayerConfigBuilder endpoint = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.toBuilder();
        endpoint.setExtension(VideoIdExtensions.VIDEO_ID_EXTENSION, video.build());
        return (PlayerConfigMessage) endpoint.build();
    }

    @Test
    public void screenStreamLogsOneWatchScreenPerVideo() {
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
        ProviderWrapper loggerProvider = new ProviderWrapper(new OptionalProvider(factory));
        LoggingState state = (LoggingState) new LoggingStateFactory(loggerProvider).get();
        ProviderHolder2 clientHolder = new ProviderHolder2();
        clientHolder.delegate = () -> new LoggingClient() {
        };
        LoggingDependencies dependencies = new LoggingDependencies(clientHolder, new Quad(null, null, null, null),
                () -> (Executor) Runnable::run);
        DefaultWatchInteractionLoggingController controller = new DefaultWatchInteractionLoggingController(state,
                new ExperimentsSource(), dependencies, loggerProvider, null);
        assertEquals(state.loggingParent, controller.getLoggingParent());

        ScreenStateObserver screens = new ScreenStateObserver(controller);
        screens.accept(endpoint("a"));
        screens.accept(endpoint("a"));
        assertEquals(2, controller.state);
        new InitialStateObserver(controller).accept(new Object());
        assertEquals(1, controller.state);
        screens.accept(endpoint("a"));
        screens.accept(endpoint("b"));

        assertEquals(3, records.size());
    }
}
