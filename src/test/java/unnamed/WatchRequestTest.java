package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchRequestTest {
    private static WatchPart part(String name, List<Object> seen) {
        return new WatchPart(Collections.emptySet(), null) {
            @Override public void appendTo(WatchRequestProtoBuilder builder) { seen.add(name); seen.add(builder); }
            @Override public void handleResponse(ResponseContext responseContext) { seen.add(name); seen.add(responseContext); }
            @Override public ProtoSource bindSource(ProtoSource source) { return source; }
        };
    }

    private static WatchRequestConfig config(ExperimentValues values, StreamingConfig streaming, ReadOnlyList parts) {
        ExperimentState state = new ExperimentState();
        state.snapshot = new ExperimentSnapshot();
        state.snapshot.values = values;
        return new WatchRequestConfig(new RequestContext(null, null, Optional.empty(), null), streaming,
                ExperimentValues.DEFAULT_INSTANCE, state, null, Identities.PSEUDONYMOUS, null, null, parts, null, true, 3);
    }

    private static ExperimentValues streamingFlag(Object value) {
        Map<Long, FlagValue> flags = new HashMap<>();
        if (value != null) {
            flags.put(45689039L, new FlagValue(value));
        }
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.flagMap = new FlagMap();
        clientConfig.flagMap.values = flags;
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = clientConfig;
        return values;
    }

    @Test
    public void lazyRequestWalksPartsInOrderForBodyAndResponse() {
        List<Object> seen = new ArrayList<>();
        WatchRequestConfig config = config(null, StreamingConfig.DEFAULT_INSTANCE,
                ReadOnlyList.copyOf(List.of(part("a", seen), part("b", seen))));

        WatchRequest request = (WatchRequest) config.lazyRequest.get();
        assertSame(request, config.lazyRequest.get());
        assertEquals("get_watch", request.path);
        assertEquals(3, request.priority);
        assertFalse(request.streaming);

        MessageBuilder body = request.buildBody();
        assertEquals(List.of("a", body, "b", body), seen);
        assertTrue(body.instance() instanceof WatchRequestProto);

        seen.clear();
        request.responseContext = ResponseContext.DEFAULT_INSTANCE;
        request.dispatchResponse();
        assertEquals(List.of("a", ResponseContext.DEFAULT_INSTANCE, "b", ResponseContext.DEFAULT_INSTANCE), seen);
    }

    @Test
    public void streamsOnlyWithFlagOnAndStreamInfo() {
        StreamingConfig eligible = new StreamingConfig();
        eligible.streamInfo = new StreamInfo();
        ReadOnlyList none = ReadOnlyList.copyOf(List.of());

        assertTrue(new WatchRequest(config(streamingFlag(true), eligible, none), null, Identities.PSEUDONYMOUS, eligible).streaming);
        assertFalse(new WatchRequest(config(streamingFlag(true), eligible, none), null, Identities.PSEUDONYMOUS, new StreamingConfig()).streaming);
        assertFalse(new WatchRequest(config(streamingFlag(false), eligible, none), null, Identities.PSEUDONYMOUS, eligible).streaming);
        assertFalse(new WatchRequest(config(streamingFlag(null), eligible, none), null, Identities.PSEUDONYMOUS, eligible).streaming);
    }
}
