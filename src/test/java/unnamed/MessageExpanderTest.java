package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A timed command expands into its entity states, its own first, all at the command's timing. */
@RunWith(RobolectricTestRunner.class)
public class MessageExpanderTest {

    /** An entity's state as it comes on the wire: its id (field 1) and value (field 2). */
    private static EntityState state(String id, int value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        output.writeString(1, id);
        output.writeInt32(2, value);
        output.flush();
        return (EntityState) GeneratedMessageLite.parseFrom(EntityState.a, bytes.toByteArray(),
                ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void ownStateFirstThenTheListedStatesAtTheCommandsTiming() throws Exception {
        MessageBuilder builder = (MessageBuilder) ExpandableMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ExpandableMessage command = (ExpandableMessage) builder.instance();
        command.e = state("switch", 2);
        command.c |= 1;
        command.f = GeneratedMessageLite.mutableCopy(command.f);
        command.f.add(state("toggle", 1));
        command.f.add(state("other", 0));
        ExpandableMessage built = (ExpandableMessage) builder.build();
        // The command survives the wire with both fields.
        ExpandableMessage parsed = (ExpandableMessage) GeneratedMessageLite.parseFrom(ExpandableMessage.DEFAULT_INSTANCE,
                built.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());

        List expanded = new MessageExpander().expand(parsed, Timing.a, Collections.emptyMap());

        assertEquals(3, expanded.size());
        assertEquals("switch", ((TimedEntityState) expanded.get(0)).d.c);
        assertEquals(2, ((TimedEntityState) expanded.get(0)).d.f);
        assertEquals("toggle", ((TimedEntityState) expanded.get(1)).d.c);
        assertEquals("other", ((TimedEntityState) expanded.get(2)).d.c);
        for (Object entry : expanded) {
            assertSame(Timing.a, ((TimedEntityState) entry).e);
            assertEquals(3, ((TimedEntityState) entry).c);
        }
    }

    @Test
    public void aCommandWithoutItsOwnStateStillLeadsWithTheDefaultState() {
        List expanded = new MessageExpander().expand(ExpandableMessage.DEFAULT_INSTANCE, null, Collections.emptyMap());
        assertEquals(1, expanded.size());
        assertSame(EntityState.a, ((TimedEntityState) expanded.get(0)).d);
        // No timing: only the state's presence bit.
        assertEquals(1, ((TimedEntityState) expanded.get(0)).c);
    }
}
