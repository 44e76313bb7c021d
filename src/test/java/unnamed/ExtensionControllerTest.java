package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionControllerTest {
    private final Map<String, Object> sources = new HashMap<>();
    private final ExtensionController controller =
            new ExtensionController(null, null, new Resolver(sources::get));

    @Test
    public void mapperResolvesPresentKeyElseEmptyStream() {
        ProtoSource source = new ProtoSource();
        sources.put("k", source);
        OptionalMapper mapper = new OptionalMapper(controller);

        assertSame(source, mapper.apply(Optional.of("k")));
        assertSame(EmptyProtoSource.INSTANCE, mapper.apply(Optional.of("other")));
        assertSame(EmptyProtoSource.INSTANCE, mapper.apply(Optional.empty()));
    }

    @Test
    public void payloadWithoutDetailsLeavesStateEmpty() throws Exception {
        // Field 1, the value "k": only presence bit 0x1 is set.
        ExtensionItemPayload payload = (ExtensionItemPayload) GeneratedMessageLite.parseFrom(
                ExtensionItemPayload.DEFAULT_INSTANCE, new byte[] {0x0a, 0x01, 'k'},
                ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(1, payload.flags);
        assertEquals("k", payload.value);

        controller.bind(null, payload);

        assertEquals(Optional.empty(), controller.stateHolder.value);
        assertNull(controller.view);
    }
}
