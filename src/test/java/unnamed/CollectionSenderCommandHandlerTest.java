package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionSenderCommandHandlerTest {

    private final List<String> keys = new ArrayList<>();
    private final List<byte[]> sent = new ArrayList<>();
    private final CollectionSenderCommandHandler handler =
            new CollectionSenderCommandHandler((key, data) -> {
                keys.add(key);
                sent.add(data);
            });

    private static Bounds bounds(float y) {
        MessageBuilder builder = (MessageBuilder) Bounds.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        Bounds b = (Bounds) builder.instance();
        b.y = y;
        b.presenceBits |= 2;
        return (Bounds) builder.build();
    }

    /** A collection scrolled to position y, last moved by deltaY. */
    private static CallbackSource scrolledTo(float y, float deltaY) {
        MessageBuilder state = (MessageBuilder) CollectionState2.DEFAULT_INSTANCE.newBuilderForType();
        state.ensureMutable();
        CollectionState2 s = (CollectionState2) state.instance();
        s.delta = bounds(deltaY);
        s.position = bounds(y);
        s.presenceBits |= 3;
        SenderStateBuilder sender = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        sender.setExtension(CollectionState2.EXTENSION, state.build());
        return new CallbackSource((SenderStateOuterClass$SenderState) sender.build(), null);
    }

    /** A command to the collection "feed" of extent 1000, with the given direction's wire number. */
    private static CollectionCommand command(int direction) {
        MessageBuilder size = (MessageBuilder) CollectionCommand.Dimensions.DEFAULT_INSTANCE.newBuilderForType();
        size.ensureMutable();
        ((CollectionCommand.Dimensions) size.instance()).extent = 1000f;
        MessageBuilder builder = (MessageBuilder) CollectionCommand.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CollectionCommand c = (CollectionCommand) builder.instance();
        c.targetId = "feed";
        c.dimensions = (CollectionCommand.Dimensions) size.build();
        c.direction = direction;
        c.presenceBits |= 7;
        return (CollectionCommand) builder.build();
    }

    private static float sentOffset(byte[] data) throws Exception {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(CollectionStateData.EXTENSION);
        SenderStateOuterClass$SenderState state = (SenderStateOuterClass$SenderState)
                LiteMessage.parseFrom(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE, data, registry);
        return ((CollectionStateData) state.getExtension(CollectionStateData.EXTENSION)).bounds.y;
    }

    @Test
    public void aScrollCommandSendsTheClampedOffsetOnceUnderTheCollectionsKey() throws Exception {
        // jump to position 250: offset -250
        assertSame(EmptyCompletable.INSTANCE, handler.handleCommand(command(1), scrolledTo(250f, 0f)));
        // the same position again changes nothing and sends nothing
        assertSame(EmptyCompletable.INSTANCE, handler.handleCommand(command(1), scrolledTo(250f, 0f)));
        // move by a delta of 900 from -250: -1150, clamped to the extent
        handler.handleCommand(command(3), scrolledTo(250f, 900f));

        assertEquals(List.of("feed", "feed"), keys);
        assertEquals(-250f, sentOffset(sent.get(0)), 0f);
        assertEquals(-1000f, sentOffset(sent.get(1)), 0f);
    }

    @Test
    public void aSenderStateWithoutTheCollectionsStateFails() {
        CallbackSource none = new CallbackSource(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE, null);
        assertTrue(handler.handleCommand(command(1), none) instanceof FailedCommandResult);
        assertTrue(sent.isEmpty());
    }
}
