package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmbeddedGroupLoaderTest {

    /** Field 1, length-delimited. */
    private static byte[] field1(byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x0a);
        out.write(value.length);
        out.writeBytes(value);
        return out.toByteArray();
    }

    private static byte[] resource(String id, int type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(field1(id.getBytes(StandardCharsets.UTF_8)));
        out.write(0x10);
        out.write(type);
        return out.toByteArray();
    }

    /** A group spec whose one ResourceGroupProto extension lists the given resources. */
    private static ResourceGroup group(byte[]... resources) throws Exception {
        ByteArrayOutputStream groupProto = new ByteArrayOutputStream();
        for (byte[] r : resources) {
            groupProto.writeBytes(field1(r));
        }
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ResourceGroupProto.EXTENSION);
        ResourceGroupSpec spec = (ResourceGroupSpec) ResourceGroupSpec.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(field1(groupProto.toByteArray()), registry);
        return new ResourceGroup(spec);
    }

    @Test
    public void loadsTheGroupsResourcesOfType5IntoOneMap() throws Exception {
        ResourceFactory factory = new ResourceFactory() {
            @Override public EntryLoad create(String id) {
                // An entry's bytes are a ResourceEntryProto whose id is the resource id.
                return () -> new ResourceEntry(null, field1(id.getBytes(StandardCharsets.UTF_8)));
            }
            @Override public com.google.common.util.concurrent.ListenableFuture preload() { return null; }
        };
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> factory;
        LatencyLogger logger = new LatencyLogger(() -> "embedded");
        LoaderState state = new LoaderState(holder, MoreExecutors.directExecutor(), () -> logger);
        ResourceGroup first = group(resource("a", 4), resource("skipped", 0));
        ResourceGroup second = group(resource("c", 4));

        Map specs = (Map) new EmbeddedGroupLoader(state).apply(ImmutableArrayList.i(first, second)).get();

        assertEquals(new TreeSet<>(List.of("a", "c")), new TreeSet<>(specs.keySet()));
        ResourceSpec c = (ResourceSpec) specs.get("c");
        assertEquals("c", c.proto().id);
        assertSame(second, c.group());
        assertEquals(new TreeSet<>(List.of("a", "c")), new TreeSet<>(state.entries.keySet()));
    }
}
