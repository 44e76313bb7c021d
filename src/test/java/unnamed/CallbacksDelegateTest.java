package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The callbacks the native onesie fetcher is handed: the decrypted player response reaches the
 * request's result, a request that ends with an error fails it, and the video data it registers
 * is kept by key, as many as the client config's selector cache size.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbacksDelegateTest {

    private static CacheContext context(ClientConfig config) {
        Context app = RuntimeEnvironment.getApplication();
        CacheContext context = new CacheContextImpl(app, new ConfigStore(new File(app.getFilesDir(), "config")));
        context.experimentValues.cachedConfig = config;
        return context;
    }

    private static OnesieCallbacksImpl callbacks(CacheContext context) {
        return new OnesieCallbacksImpl(new OnesieRequestContext("v1", null), new EventLoggerHolder(),
                new ErrorLogger(), context, null, null, null, new DecryptedPayloadParser(),
                new TaskExecutor(), null, false, false, new SelectorRegistry(context, 4));
    }

    @Test
    public void theDecryptedPlayerResponseIsTheRequestsResultAndAnErrorFailsIt() throws Exception {
        OnesieCallbacksImpl impl = callbacks(context(new ClientConfig()));
        CallbacksDelegate delegate = new CallbacksDelegate(impl);
        byte[] response = {0x0a, 0x02, 0x68, 0x69};

        delegate.onDecryptedPlayerResponseBytes(ByteBuffer.wrap(response));
        delegate.onOnesieRequestDone(null);

        assertArrayEquals(response, ((DecryptedPayload) impl.playerResponse.get(5, TimeUnit.SECONDS)).bytes);

        OnesieCallbacksImpl failed = callbacks(context(new ClientConfig()));
        new CallbacksDelegate(failed).onOnesieRequestDone(new QoeError("net.badstatus", new ArrayList<>()));
        try {
            failed.playerResponse.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException expected) {
            assertEquals("Onesie request failed: net.badstatus", expected.getCause().getMessage());
        }
    }

    @Test
    public void videoDataIsKeptByKeyUpToTheConfiguredSelectorCacheSize() {
        StreamFormat format = new StreamFormat();
        format.selectorCacheSize = 1;
        FlagMap flags = new FlagMap();
        flags.streamInfo = new StreamInfo();
        flags.streamInfo.format = format;
        ClientConfig config = new ClientConfig();
        config.experimentFlags = flags;
        OnesieCallbacksImpl impl = callbacks(context(config));
        CallbacksDelegate delegate = new CallbacksDelegate(impl);
        OnesieVideoData first = new VideoData();
        OnesieVideoData second = new VideoData();

        delegate.setOnesieVideoData("v1", null);
        assertNull(impl.selectorRegistry.selectors.get("v1"));
        delegate.setOnesieVideoData("v1", first);
        delegate.setOnesieVideoData("v2", second);

        assertNull(impl.selectorRegistry.selectors.get("v1"));
        SelectorEntry entry = impl.selectorRegistry.selectors.get("v2");
        assertSame(second, entry.holder.getOnesieVideoData());
        assertSame(impl, entry.callbacks);
    }

    private static final class VideoData extends OnesieVideoData {
        @Override public SelectableFormatsOuterClass$SelectableFormats getSelectableFormats() { return null; }
        @Override public boolean isOnesieActive() { return true; }
        @Override public boolean isCompatibleWithPlayerResponse(PlayerResponseCompatibilityRequirements requirements) { return true; }
        @Override public void dispose() {}
        @Override public boolean isDisposed() { return false; }
    }
}
