package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsInteractionLoggerTest {
    private final List<String> calls = new ArrayList<>();
    private final List<VisualElementContainer> elements = new ArrayList<>();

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
        @Override public void attachChild(VisualElementContainer child, VisualElementContainer parent) {
            calls.add("child " + child.getVeProto().veIndex + " of " + parent.getVeProto().veIndex);
            elements.add(child);
        }
        @Override public void attachRoot(VisualElementContainer element) {
            calls.add("root " + element.getVeProto().veIndex);
            elements.add(element);
        }
        @Override public void logAttachEvent(VisualElementContainer element, VisibilityEvent event) {
            calls.add("attach event " + event.params.enabled);
        }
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

    /** A node whose logging properties carry directives that place it (boundsInfo) and allow interactionFlags. */
    private static ElementNode node(int id, int parentId, long interactionFlags) {
        InteractionTypesBuilder types = (InteractionTypesBuilder) InteractionTypes.DEFAULT_INSTANCE.newBuilderForType();
        types.ensureMutable();
        ((InteractionTypes) types.instance()).flags = interactionFlags;
        LoggingDirectivesBuilder directivesBuilder = (LoggingDirectivesBuilder) LoggingDirectives.DEFAULT_INSTANCE.newBuilderForType();
        directivesBuilder.ensureMutable();
        LoggingDirectives directives = (LoggingDirectives) directivesBuilder.instance();
        directives.bitField |= 8 | 0x10;
        directives.boundsInfo = BoundsInfo.DEFAULT_INSTANCE;
        directives.interactionTypes = (InteractionTypes) types.build();
        NodeLoggingDataBuilder dataBuilder = (NodeLoggingDataBuilder) NodeLoggingData.DEFAULT_INSTANCE.newBuilderForType();
        dataBuilder.ensureMutable();
        NodeLoggingData data = (NodeLoggingData) dataBuilder.instance();
        data.presenceBits |= 2;
        data.loggingDirectives = (LoggingDirectives) directivesBuilder.build();
        ElementNodePropertiesBuilder properties = new ElementNodePropertiesBuilder();
        properties.setExtension(NodeLoggingData.EXTENSION, dataBuilder.build());
        ElementNode node = new ElementNode();
        node.id = id;
        node.parentId = parentId;
        node.properties = (ElementNodeProperties) properties.build();
        return node;
    }

    @Test
    public void mountedNodesAreAttachedUnderTheirParentsAndInteractionsLogged() {
        ElementsInteractionLogger elementsLogger = new ElementsInteractionLogger(new FlagReader(), new FlagReader(),
                new FlagReader(), new FlagReader(), backend(), logger, null, null);
        ElementNode parent = node(1, 0, 0);
        ElementNode child = node(2, 1, 0x400);

        elementsLogger.onNodesMounted(FloatArrays.copyOf(Arrays.asList(parent, child)));
        // Mounting again attaches nothing twice.
        elementsLogger.onNodesMounted(FloatArrays.copyOf(Arrays.asList(parent, child)));
        elementsLogger.onNodeInteraction(child, 4);
        elementsLogger.onNodeInteraction(parent, 4);

        assertEquals(Arrays.asList("root 1", "attach event true", "child 2 of 1", "interaction 1025 2"), calls);
        assertSame(elements.get(1), elementsLogger.getOrCreateElement(child));
    }

    @Test
    public void nodesWithoutLoggingPropertiesHandTheirChildrenToTheClosestAncestor() {
        ElementsInteractionLogger elementsLogger = new ElementsInteractionLogger(new FlagReader(), new FlagReader(),
                new FlagReader(), new FlagReader(), backend(), logger, null, null);
        ElementNode bare = new ElementNode();
        bare.id = 5;
        bare.parentId = 1;

        elementsLogger.onNodesMounted(FloatArrays.copyOf(Arrays.asList(node(1, 0, 0), bare, node(8, 5, 0))));

        assertEquals(Arrays.asList("root 1", "attach event true", "child 8 of 1"), calls);
    }
}
