package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Pair;
import android.util.SparseArray;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElementsVisibilityLoggerTest {
    private final List<Consumer> tasks = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final InteractionLogger logger = new InteractionLogger() {
        @Override public InteractionLoggingScreen getCurrentScreen() { return null; }
        @Override public String getScreenId() { return null; }
        @Override public void logStringEvent(String stringValue) {}
        @Override public void clearPendingState() {}
        @Override public void runOnLogger(Consumer consumer) { tasks.add(consumer); }
        @Override public void reset() {}
        @Override public void setScreen(InteractionLoggingScreen screen) {}
        @Override public void logProtoEvent(MessageLite event, ImmutableByteString bytes) {}
        @Override public void logImpression(ImpressionEvent event, Object eventContext) {}
        @Override public void logWithType(int type, ImpressionEvent event, Object eventContext) { calls.add("interaction " + type); }
        @Override public void attachChild(VisualElementContainer child, VisualElementContainer parent) { calls.add("child"); }
        @Override public void attachRoot(VisualElementContainer element) { calls.add("root"); }
        @Override public void logVisibilityUpdate(VisualElementContainer element, VisibilityEvent event) { calls.add("visible"); }
        @Override public void logHidden(VisualElementContainer element, VisibilityEvent event) { calls.add("hidden"); }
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

    /** A flag reader whose experiments turn on the given flag ids. */
    private static FlagReader flags(long... onIds) {
        Map values = new HashMap();
        for (long id : onIds) {
            ConfigValue value = new ConfigValue();
            value.valueCase = 1;
            value.value = Boolean.TRUE;
            values.put(id, value);
        }
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = values;
        ClientConfig config = new ClientConfig();
        config.experimentConfig = experiments;
        ExperimentHolder holder = new ExperimentHolder();
        holder.cachedConfig = config;
        FlagReader reader = new FlagReader();
        reader.experiments = holder;
        return reader;
    }

    private ElementsVisibilityLogger visibilityLogger(FlagReader renderConfig) {
        return new ElementsVisibilityLogger(RuntimeEnvironment.getApplication(), Optional.empty(), flags(), backend(),
                flags(), renderConfig, logger, null);
    }

    private static UpbMessage message() {
        return UpbMessage.a(null, new UpbArena(UpbArena.jniNewInstance()));
    }

    @Test
    public void batchOfChangesIsLoggedOnTheInteractionLogger() {
        ElementsVisibilityLogger visibilityLogger = visibilityLogger(flags());
        visibilityLogger.onVisibilityChanged(Collections.emptyList(), new SparseArray());
        assertEquals(0, tasks.size());

        // A node record of no known kind (its kind reads 0) is skipped when the batch runs.
        List changes = Arrays.asList(Pair.create(new VisualElementNode(message()), new ElementPair(message())));
        visibilityLogger.onVisibilityChanged(changes, new SparseArray());
        assertEquals(1, tasks.size());
        tasks.get(0).accept(null);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void cachedNodesAreReadFromTheCallersCacheOnlyWithTheArrayCacheExperiment() {
        ImpressionEvent node = new ImpressionEvent(ProtoBytes.EMPTY);
        SparseArray cache = new SparseArray();
        cache.put(7, node);
        cache.put(8, "not a node");

        ElementsVisibilityLogger withArrayCache = visibilityLogger(flags(45843506L));
        assertSame(node, withArrayCache.getCachedNode(7, cache));
        // An entry that is no node falls through to the logger's own cache, which is empty.
        assertNull(withArrayCache.getCachedNode(8, cache));

        assertNull(visibilityLogger(flags()).getCachedNode(7, cache));
    }
}
