package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateTimestampTrackerTest {

    private static byte[] wire(int field, ByteString value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(field, value);
        out.flush();
        return bytes.toByteArray();
    }

    /** A bundle whose main state sets the entity to the value. */
    private static CommandBundle bundle(String id, int value) throws Exception {
        ByteArrayOutputStream state = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(state);
        out.writeString(1, id);
        out.writeInt32(2, value);
        out.flush();
        return (CommandBundle) GeneratedMessageLite.parseFrom(CommandBundle.DEFAULT_INSTANCE,
                wire(1, ByteString.copyFrom(state.toByteArray())), ExtensionRegistryLite.getEmptyRegistry());
    }

    /** A timing of its own (its bytes are kept as an unknown field). */
    private static Timing timing(int tag) throws Exception {
        return (Timing) GeneratedMessageLite.parseFrom(Timing.a, wire(tag, ByteString.EMPTY),
                ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void timedStatesOfExpandedCommandsDriveTheRegisteredSwitchAsTimePasses() throws Exception {
        Timing first = timing(1);
        Timing second = timing(2);
        Map<Timing, Long> micros = new IdentityHashMap<>();
        micros.put(first, 1_000_999L);
        micros.put(second, 3_000_000L);
        EntityRegistry registry = new EntityRegistry();
        StateTimestampTracker tracker = new StateTimestampTracker(registry, t -> new ResolvedTiming(micros.get(t)));

        CommandBundleExpander expander = new CommandBundleExpander();
        for (Object entry : expander.expand(bundle("switch", 1), first, Map.of())) {
            tracker.handle(entry);
        }
        for (Object entry : expander.expand(bundle("switch", 2), second, Map.of())) {
            tracker.handle(entry);
        }

        List<String> calls = new ArrayList<>();
        TriStateSwitch toggle = new TriStateSwitch(false, on -> calls.add("primary " + on), on -> calls.add("secondary " + on));
        toggle.targetId = "switch";
        // registering hands the switch its timeline at the current time (0): no state yet, both off
        registry.register(toggle, StatefulEntity.class);
        assertEquals(List.of("primary false", "secondary false"), calls);

        calls.clear();
        tracker.onTimeChanged(1000); // the first state holds from 1000 ms (1000999 µs, truncated)
        tracker.onTimeChanged(2999);
        tracker.onTimeChanged(3000);
        assertEquals(List.of("primary true", "secondary false", "primary true", "secondary false",
                "primary false", "secondary true"), calls);

        calls.clear();
        tracker.reset(); // the stored timelines go: the switch is no longer updated
        tracker.onTimeChanged(4000);
        assertEquals(List.of(), calls);
    }
}
