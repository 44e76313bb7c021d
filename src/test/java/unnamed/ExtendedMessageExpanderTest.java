package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendedMessageExpanderTest {

    /** The wire form of an entity state: its id (field 1) and value (field 2). */
    private static ByteString state(String id, int value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, id);
        out.writeInt32(2, value);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    /** A command read from the wire with states e (1) and m (4) and one listed state (5). */
    private static TimedStateCommand command() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, state("e", 1));
        out.writeBytes(4, state("m", 2));
        out.writeBytes(5, state("i0", 0));
        out.flush();
        return (TimedStateCommand) GeneratedMessageLite.parseFrom(TimedStateCommand.DEFAULT_INSTANCE,
                bytes.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void theFourStatesComeFirstThenTheListThenTheCarriedCommandByItsOwnExpander() throws Exception {
        TimedStateCommand command = command();
        command.l = (ExtendableCommand) ((GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.a.newBuilderForType())
                .setExtension(CommandExtensions.extension, ExtensionCommand.DEFAULT_INSTANCE).build();
        CommandExpander nested = (carried, timing, expanders) -> List.of(carried, timing);

        List expanded = new ExtendedMessageExpander().expand(command, Timing.a,
                Map.of(ExtensionCommand.class, nested));

        assertEquals(7, expanded.size());
        // absent states (h, j) fall back to the default state, so the first four entries always exist
        String[] ids = {"e", "", "", "m", "i0"};
        for (int i = 0; i < ids.length; i++) {
            TimedEntityState entry = (TimedEntityState) expanded.get(i);
            assertEquals(ids[i], entry.d.c);
            assertSame(Timing.a, entry.e);
            assertEquals(3, entry.c);
        }
        assertSame(ExtensionCommand.DEFAULT_INSTANCE, expanded.get(5));
        assertSame(Timing.a, expanded.get(6));
    }

    @Test
    public void aCarriedCommandWithoutAnExpanderAndAMissingOneAddNothing() throws Exception {
        TimedStateCommand command = command();
        assertEquals(5, new ExtendedMessageExpander().expand(command, null, Map.of()).size());

        command.l = (ExtendableCommand) ((GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.a.newBuilderForType())
                .setExtension(CommandExtensions.extension, ExtensionCommand.DEFAULT_INSTANCE).build();
        List expanded = new ExtendedMessageExpander().expand(command, null, Map.of());
        assertEquals(5, expanded.size());
        // without timing only the state is marked present
        assertEquals(1, ((TimedEntityState) expanded.get(0)).c);
    }
}
