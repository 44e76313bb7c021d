package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A touch on an element node's view is logged as an interaction when the node asks for its touches. */
@RunWith(RobolectricTestRunner.class)
public class TouchEventHandler2Test {
    private final List<String> calls = new ArrayList<>();

    private final InteractionLogger logger = new InteractionLogger() {
        @Override public InteractionLoggingScreen getCurrentScreen() { return null; }
        @Override public String getScreenId() { return null; }
        @Override public void logStringEvent(String stringValue) {}
        @Override public void clearPendingState() {}
        @Override public void runOnLogger(Consumer consumer) {}
        @Override public void reset() {}
        @Override public void setScreen(InteractionLoggingScreen screen) {}
        @Override public void logProtoEvent(MessageLite event, ImmutableByteString bytes) {}
        @Override public void logImpression(ImpressionEvent event, Object eventContext) {}
        @Override public void logWithType(int type, ImpressionEvent event, Object eventContext) {
            calls.add("interaction " + type + " " + event.getVeProto().veIndex);
        }
        @Override public void attachChild(VisualElementContainer child, VisualElementContainer parent) {}
        @Override public void attachRoot(VisualElementContainer element) {}
        @Override public void logAttachEvent(VisualElementContainer element, VisibilityEvent event) {}
    };

    private static Backend backend() {
        return new Backend() {
            @Override public int getInt(int key) { return 0; }
            @Override public long getLong(int key) { return 0L; }
            @Override public Batch newBuffer(int size) { throw new UnsupportedOperationException(); }
            @Override public void submit(Batch batch) { throw new UnsupportedOperationException(); }
            @Override public void reset() {}
            @Override public boolean isSet(int key) { return false; }
            @Override public boolean checkRange(int packedRange, int expectedValue) { return false; }
            @Override public boolean isReady() { return true; }
            @Override public byte[] readBytes(int packedRange, int length) { return new byte[0]; }
            @Override public byte[] readAllBytes() { return new byte[0]; }
            @Override public long[] readLongs() { return new long[0]; }
            @Override public long readCounter() { return 0; }
            @Override public boolean acceptValue(long value) { return false; }
        };
    }

    /** A logging node (placed by its directives) whose interaction data has the given touch bits. */
    private static ElementNode node(int id, long clientBits, boolean logAllTouches) {
        LoggingDirectivesBuilder directivesBuilder = (LoggingDirectivesBuilder) LoggingDirectives.DEFAULT_INSTANCE.newBuilderForType();
        directivesBuilder.ensureMutable();
        LoggingDirectives directives = (LoggingDirectives) directivesBuilder.instance();
        directives.bitField |= 8;
        directives.boundsInfo = BoundsInfo.DEFAULT_INSTANCE;
        NodeLoggingDataBuilder dataBuilder = (NodeLoggingDataBuilder) NodeLoggingData.DEFAULT_INSTANCE.newBuilderForType();
        dataBuilder.ensureMutable();
        NodeLoggingData data = (NodeLoggingData) dataBuilder.instance();
        data.presenceBits |= 2;
        data.loggingDirectives = (LoggingDirectives) directivesBuilder.build();

        ClientLoggingData clientData = new ClientLoggingData();
        clientData.bitField0_ = clientBits;
        VisualElementData elementData = new VisualElementData();
        elementData.clientData = clientData;
        InteractionLoggingExtensionBuilder extensionBuilder = new InteractionLoggingExtensionBuilder();
        extensionBuilder.ensureMutable();
        InteractionLoggingExtension extension = (InteractionLoggingExtension) extensionBuilder.instance();
        extension.elementData = elementData;
        extension.logAllTouches = logAllTouches;

        ElementNodePropertiesBuilder properties = new ElementNodePropertiesBuilder();
        properties.setExtension(NodeLoggingData.EXTENSION, dataBuilder.build());
        properties.setExtension(InteractionLoggingExtension.EXTENSION, extensionBuilder.build());
        ElementNode node = new ElementNode();
        node.id = id;
        node.properties = (ElementNodeProperties) properties.build();
        return node;
    }

    @Test
    public void aTouchIsLoggedOnlyForNodesThatAskForTheirTouches() {
        ElementsInteractionLogger elementsLogger = new ElementsInteractionLogger(new FlagReader(), new FlagReader(),
                new FlagReader(), new FlagReader(), backend(), logger, null, null);
        View view = new View(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0);

        new TouchEventHandler2(elementsLogger, node(7, 2L, false)).onMotion(view, null, touch);
        new TouchEventHandler2(elementsLogger, node(8, 0L, true)).onMotion(view, null, touch);
        new TouchEventHandler2(elementsLogger, node(9, 0L, false)).onMotion(view, null, touch);

        assertEquals(Arrays.asList("interaction 3 7", "interaction 3 8"), calls);
    }

    @Test
    public void aTouchOffTheMainThreadIsRefused() throws Exception {
        ElementsInteractionLogger elementsLogger = new ElementsInteractionLogger(new FlagReader(), new FlagReader(),
                new FlagReader(), new FlagReader(), backend(), logger, null, null);
        TouchEventHandler2 handler = new TouchEventHandler2(elementsLogger, node(7, 2L, false));
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                handler.onMotion(null, null, null);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        thread.join();

        assertTrue(thrown[0] instanceof IllegalStateException);
        assertTrue(calls.isEmpty());
    }
}
