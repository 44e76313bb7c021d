package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewNodeBuilderTest {

    @Test
    public void buildListsEveryMissingPropertyAndCopiesBuiltArgs() {
        ViewNodeBuilder empty = new ViewNodeBuilder();
        try {
            empty.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: customMap conversionContext viewKey nodeId", e.getMessage());
        }

        ViewNodeBuilder builder = new ViewNodeBuilder();
        builder.setCustomMap(CodecSet.copyOf(Collections.emptyMap()));
        builder.conversionContext = ConversionContext.DEFAULT_CONTEXT;
        builder.viewKey = 7;
        builder.nodeId = 9;
        builder.initFlags = 3;
        builder.setPayload("payload");
        CommandTraceArgsImpl args = (CommandTraceArgsImpl) builder.build();

        // A builder seeded from built args rebuilds them with the caller's change alone.
        ViewNodeBuilder copy = new ViewNodeBuilder(args);
        copy.setPayload("other");
        CommandTraceArgsImpl rebuilt = (CommandTraceArgsImpl) copy.build();
        assertEquals(7, rebuilt.viewKey);
        assertEquals(9, rebuilt.nodeId);
        assertSame(ConversionContext.DEFAULT_CONTEXT, rebuilt.conversionContext);
        assertSame(args.customMap, rebuilt.customMap);
        assertEquals("other", rebuilt.payload);
    }
}
