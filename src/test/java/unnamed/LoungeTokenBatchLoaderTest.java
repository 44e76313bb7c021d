package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.net.request.Requester;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoungeTokenBatchLoaderTest {
    private final List<NetRequest> sent = new ArrayList<>();

    /** A lounge server that fails the first failures requests, then answers with answer. */
    private Requester server(int failures, String answer) {
        return (request, callback) -> {
            sent.add((NetRequest) request);
            if (sent.size() <= failures) {
                ((ResponseCallback) callback).onError(request, new java.io.IOException("unreachable"));
            } else {
                ((ResponseCallback) callback).onResponse(request, answer);
            }
        };
    }

    private static Loader loader(Requester requester) {
        CastConfigBuilder config = (CastConfigBuilder) CastConfigDefaults.defaults();
        ApiContext api = new ApiContext(() -> new LoungeServerConfig("https://lounge.invalid/api/"), new ExperimentState());
        ExperimentState experiments = new ExperimentState();
        return (Loader) new LoungeTokenBatchLoaderFactory(() -> requester, () -> api, config::build,
                new FlagReaderProvider(() -> experiments)).get();
    }

    @Test
    public void postsTheScreenIdsAsOneFormAndReadsTheirTokens() {
        Map tokens = (Map) loader(server(0, "{\"s1\":\"t1\",\"s2\":\"t2\"}")).load(Arrays.asList("s1", "s2"));

        assertEquals(1, sent.size());
        NetRequest request = sent.get(0);
        assertEquals(HttpMethod.POST, request.method);
        assertEquals("https://lounge.invalid/api/get_lounge_token_batch", request.url);
        assertEquals("screen_ids=s1%2Cs2", new String(request.body.getBytes(), StandardCharsets.UTF_8));
        assertTrue(request.body.getContentType().startsWith("application/x-www-form-urlencoded"));
        assertFalse(request.tag.isPresent());
        assertEquals(Arrays.asList("s1", "s2"), new ArrayList<>(tokens.keySet()));
        assertEquals("t2", ((LoungeToken) tokens.get("s2")).value);
    }

    @Test
    public void retriesAFailedOrUnreadableAnswerAndGivesUpAfterSixteenAttempts() {
        Map tokens = (Map) loader(server(2, "{\"s1\":\"t1\",\"s2\":\"t2\",\"s3\":\"t3\",\"s4\":\"t4\",\"s5\":\"t5\"}"))
                .load(Collections.singletonList("s1"));
        assertEquals(3, sent.size());
        // load asks for at most four screens' tokens.
        assertEquals(4, tokens.size());

        sent.clear();
        assertNull(loader(server(0, "not json")).load(Collections.singletonList("s1")));
        assertEquals(16, sent.size());

        sent.clear();
        assertTrue(((Map) loader(server(0, "{}")).load(Collections.emptyList())).isEmpty());
        assertTrue(sent.isEmpty());
    }
}
