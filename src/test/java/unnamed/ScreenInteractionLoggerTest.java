package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
 * The screen interaction logger names a screen from the ScreenInfo extension of the config it is
 * logged with (its type overridden by the settings' ExperimentExtension), makes it current, and
 * hands an element's click and a typed event to the screen event store on that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenInteractionLoggerTest {
    private static final class RecordingStore extends ScreenEventLogger {
        final List<String> records = new ArrayList<>();

        @Override
        public void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task) {
            records.add("event " + screen.a + " " + tag);
        }

        @Override
        public void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task) {
            records.add("change " + screen.a);
        }

        @Override
        public void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task) {
            records.add("visible " + screen.a + " " + element.veType);
        }

        @Override
        public void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task) {
            records.add("screen " + screen.a + " " + type);
        }

        @Override
        public void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event, LoggingTask task) {
            records.add("interaction " + screen.a + " " + element.veType);
        }

        @Override
        public void logTypedInteraction(InteractionLoggingScreen screen, int type, VisualElementProto element, EventContext event, LoggingTask task) {
            records.add("interaction " + type + " " + screen.a + " " + element.veType);
        }

        @Override
        public void logImpression(InteractionLoggingScreen screen, VisualElementProto element, CommandParams params, EventContext event, LoggingTask task) {
            records.add("impression " + screen.a);
        }

        @Override
        public void logScreenCreated(InteractionLoggingScreen screen, Optional parentScreen, EventContext eventContext,
                EventContext overrideEventContext, Optional extension, LoggingTask task) {
            records.add("created " + screen.a + " " + screen.g);
        }

        @Override
        public void clearPendingState() {
        }
    }

    private static ScreenInteractionLogger logger(RecordingStore store) {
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
        return new ScreenInteractionLogger(new LoggerConfig(null), new AdEventDispatcher(Runnable::run), store,
                new ScreenStore(), events, () -> contexts, Runnable::run, flags, () -> (ScreenRegistry) id -> null) {
        };
    }

    private static VisualElementProto element(int veType) {
        VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        VisualElementProto instance = (VisualElementProto) builder.instance();
        instance.bitField |= 2;
        instance.veType = veType;
        return (VisualElementProto) builder.build();
    }

    private static PlayerConfigMessage config(String screenName, int ve, Integer typeOverride) {
        ScreenInfoBuilder info = (ScreenInfoBuilder) ScreenInfo.defaultInstance.newBuilderForType();
        info.ensureMutable();
        ScreenInfo screenInfo = (ScreenInfo) info.instance();
        screenInfo.bitField |= 1;
        screenInfo.screenName = screenName;
        screenInfo.ve = ve;
        PlayerConfigBuilder builder = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(ScreenExtensionHolder.extension, info.build());
        PlayerConfigMessage config = (PlayerConfigMessage) builder.build();
        if (typeOverride != null) {
            MessageBuilder metadataBuilder = (MessageBuilder) ScreenMetadataInfo.DEFAULT_INSTANCE.newBuilderForType();
            metadataBuilder.ensureMutable();
            ScreenMetadataInfo metadata = (ScreenMetadataInfo) metadataBuilder.instance();
            metadata.bitField |= 1;
            metadata.value = typeOverride;
            MessageBuilder extensionBuilder = (MessageBuilder) ExperimentExtension.DEFAULT_INSTANCE.newBuilderForType();
            extensionBuilder.ensureMutable();
            ((ExperimentExtension) extensionBuilder.instance()).metadata = (ScreenMetadataInfo) metadataBuilder.build();
            ExperimentExtension extension = (ExperimentExtension) extensionBuilder.build();
            ExtendableBuilder settings = (ExtendableBuilder) PlayerConfigSettings.DEFAULT_INSTANCE.newBuilderForType();
            settings.setExtension(ExperimentExtension.extension, extension);
            config.settings = (PlayerConfigSettings) settings.build();
        }
        return config;
    }

    @Test
    public void screenFromConfigBecomesCurrentAndReceivesClicks() {
        RecordingStore store = new RecordingStore();
        ScreenInteractionLogger logger = logger(store);
        assertNull(logger.getCurrentScreen());

        InteractionLoggingScreen screen = logger.logScreenEvent(new VisualElementType(3), config("home", 5, null), null);

        assertEquals("home", screen.a);
        assertEquals(3, screen.g);
        assertEquals(5, ((VisualElementProto) screen.visualElement).veType);
        assertSame(screen, logger.getCurrentScreen());
        assertEquals("home", logger.getScreenId());

        ImpressionEvent button = new ImpressionEvent(element(42));
        logger.logClickEvent(button, new EventContext() {});
        logger.logClickEvent(button, new EventContext() {});
        logger.logWithType(3, button, null);

        assertEquals(List.of("created home 3", "visible home 42", "interaction home 42", "interaction home 42",
                "interaction 3 home 42"), store.records);
    }

    @Test
    public void settingsExtensionOverridesTheScreenType() {
        RecordingStore store = new RecordingStore();
        ScreenInteractionLogger logger = logger(store);

        InteractionLoggingScreen screen = logger.logScreenEvent(new VisualElementType(3), config("guide", 0, 7), null);

        assertEquals(7, screen.g);
        assertEquals("guide", screen.a);
        // A ScreenInfo without a visual element type (ve 0) gives the screen an element of its own.
        assertEquals(0, ((VisualElementProto) screen.visualElement).veType);
    }

    @Test
    public void noScreenMeansNothingIsLogged() {
        RecordingStore store = new RecordingStore();
        ScreenInteractionLogger logger = logger(store);

        logger.logClickEvent(new ImpressionEvent(element(42)), new EventContext() {});
        logger.reset();

        assertEquals(List.of(), store.records);
        assertEquals("", logger.getScreenId());
    }
}
