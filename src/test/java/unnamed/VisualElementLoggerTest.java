package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The overlay's visual element logger: recycling the overlay logs its element on the screen it
 * was opened from, then an overlay screen that names that screen, with the overlay shown on it;
 * binding logs the overlay's interaction on that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualElementLoggerTest {
    private static final class RecordingStore extends ScreenEventLogger {
        final List<String> records = new ArrayList<>();

        @Override
        public void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task) {
        }

        @Override
        public void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task) {
        }

        @Override
        public void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task) {
            records.add("visible " + screen.a + " " + element.veType);
        }

        @Override
        public void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task) {
        }

        @Override
        public void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event, LoggingTask task) {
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
            records.add("created " + screen.g);
        }

        @Override
        public void clearPendingState() {
            records.add("flush");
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

    @Test
    public void recycleLogsTheOverlayScreenAndBindLogsItsInteraction() {
        RecordingStore pageStore = new RecordingStore();
        ScreenInteractionLogger page = logger(pageStore);
        ScreenInfoBuilder info = (ScreenInfoBuilder) ScreenInfo.defaultInstance.newBuilderForType();
        info.ensureMutable();
        ScreenInfo screenInfo = (ScreenInfo) info.instance();
        screenInfo.bitField |= 1;
        screenInfo.screenName = "home";
        PlayerConfigBuilder config = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        config.setExtension(ScreenExtensionHolder.extension, info.build());
        page.logScreenEvent(new VisualElementType(3), (PlayerConfigMessage) config.build(), null);
        ImpressionSource source = (ImpressionSource) Proxy.newProxyInstance(ImpressionSource.class.getClassLoader(),
                new Class[] {ImpressionSource.class}, (proxy, method, args) -> page);
        RecordingStore overlayStore = new RecordingStore();
        VisualElementLogger overlay = new VisualElementLogger(logger(overlayStore), source, Optional.empty());

        overlay.recycleItem(null);
        overlay.bindItem(null, 0);
        overlay.bindItem(null, 1);

        assertEquals(List.of("created 3", "visible home 148565", "impression home"), pageStore.records);
        assertEquals("created 147036", overlayStore.records.get(0));
        assertEquals(List.of("visible", "impression", "interaction 65", "flush", "flush"),
                overlayStore.records.subList(1, 6).stream().map(r -> r.split(" ")[0]
                        + (r.startsWith("interaction") ? " " + r.split(" ")[1] : "")).toList());
    }
}
