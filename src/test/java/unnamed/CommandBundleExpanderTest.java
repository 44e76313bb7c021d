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

public class CommandBundleExpanderTest {

    /** The wire form of an entity state: its id (field 1) and value (field 2). */
    private static ByteString state(String id, int value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, id);
        out.writeInt32(2, value);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    @Test
    public void aBundleFromTheWireExpandsToItsMainStateThenItsListsInOrderAllAtItsTiming() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, state("main", 1));
        out.writeBytes(2, state("f0", 0));
        out.writeBytes(2, state("f1", 2));
        out.writeBytes(4, state("l0", 1));
        out.flush();
        CommandBundle bundle = (CommandBundle) GeneratedMessageLite.parseFrom(CommandBundle.DEFAULT_INSTANCE,
                bytes.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());

        List expanded = new CommandBundleExpander().expand(bundle, Timing.a, Map.of());

        assertEquals(4, expanded.size());
        String[] ids = {"main", "f0", "f1", "l0"};
        int[] values = {1, 0, 2, 1};
        for (int i = 0; i < 4; i++) {
            TimedEntityState entry = (TimedEntityState) expanded.get(i);
            assertEquals(ids[i], entry.d.c);
            assertEquals(values[i], entry.d.f);
            assertSame(Timing.a, entry.e);
            // both the state and the timing are marked present
            assertEquals(3, entry.c);
        }
    }
}
