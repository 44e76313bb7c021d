package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParserCallbacks;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader of one UMP response: what its parser callbacks find is queued and drained in order. */
@RunWith(RobolectricTestRunner.class)
public class UmpReaderTest {
    private final List<Object> policies = new ArrayList<>();
    private final EventLogger qoe = new EventLogger();

    private UmpReader reader(ByteBuffer buffer) {
        // The native parser's library is taken as loaded (it isn't here); the parser is its stand-in.
        NativeLibraryLoader.load(new NativeLibraryLoader() {
            @Override protected void loadLibrary(String name) {}
        }, "platypus");
        UmpSettings ump = new UmpSettings();
        ump.pollIntervalMs = 50;
        StreamingSettings streaming = new StreamingSettings();
        streaming.umpSettings = ump;
        ClientConfig config = new ClientConfig();
        config.streamingSettings = streaming;
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = config;
        CacheContext context = new CacheContextImpl(RuntimeEnvironment.getApplication(),
                new ConfigStore(new File(RuntimeEnvironment.getApplication().getCacheDir(), "config")));
        context.experimentValues = values;
        context.parserFlags = new FlagReader();

        RequestDataBuilder data = new RequestDataBuilder();
        data.initBits = 1;
        data.qoeLogger = qoe;
        data.umpPartListener = new UmpPartListener(new VideoplaybackUmpParserCallbacks() {
            @Override public void onError(QoeError error) {}
            @Override public void onMedia(int offset, int length) {}
            @Override public void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy) {
                policies.add(policy);
            }
        });
        DataSpec spec = new DataSpec.Builder().setUri(Uri.parse("https://host/videoplayback?ump=1"))
                .setCustomData(data.build()).build();
        return new UmpReader(null, spec, buffer, new ErrorLogger(), qoe, context);
    }

    @Test
    public void mediaPartsAreDrainedInOrderAndPoliciesReachTheRequestsListener() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(16);
        buffer.put(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        UmpReader reader = reader(buffer);
        assertEquals(50, reader.pollIntervalMs);
        UmpCallbacks callbacks = new UmpCallbacks(reader, new ErrorLogger(), qoe);

        callbacks.onMedia(2, 3);
        callbacks.onMedia(6, 4);
        byte[] out = new byte[5];
        // The first slice whole, then as much of the second as fits; the rest stays queued.
        assertEquals(5, reader.drain(out, 0, 5));
        assertArrayEquals(new byte[] {2, 3, 4, 6, 7}, out);
        assertEquals(2, reader.drain(out, 0, 5));
        assertEquals(8, out[0]);
        assertEquals(9, out[1]);
        assertEquals(0, reader.drain(out, 0, 5));

        NextRequestPolicyOuterClass$NextRequestPolicy policy = NextRequestPolicyOuterClass$NextRequestPolicy.getDefaultInstance();
        callbacks.onNextRequestPolicy(policy);
        assertEquals(1, policies.size());
        assertSame(policy, policies.get(0));
    }

    @Test
    public void onlyTheFirstParserErrorIsReported() {
        UmpReader reader = reader(ByteBuffer.allocateDirect(4));
        UmpCallbacks callbacks = new UmpCallbacks(reader, new ErrorLogger(), qoe);

        callbacks.onError(new QoeError("ump.bad", new ArrayList<>()));
        callbacks.onError(new QoeError("ump.worse", new ArrayList<>()));

        assertTrue(reader.errored);
        assertEquals(List.of("error.ump.bad"), qoe.getEntries());
    }
}
