package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniAppWebBridgeTest {
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final Map<String, byte[]> stored = new LinkedHashMap<>();
    private final NetworkChannel channel = new NetworkChannel();
    private final MiniAppStateStore stateStore = new MiniAppStateStore();
    private final MiniAppLifecycleCallbacks callbacks = new MiniAppLifecycleCallbacks();

    private MiniAppWebBridge bridgeMapping(String messageType, CommandEndpoint command) {
        MiniAppStateBuilder stateBuilder = new MiniAppStateBuilder();
        stateBuilder.ensureMutable();
        MiniAppState state = (MiniAppState) stateBuilder.instance();
        state.instanceId = "inst-1";
        state.bitField |= 1;
        MiniAppConfigBuilder configBuilder = new MiniAppConfigBuilder();
        configBuilder.ensureMutable();
        MiniAppConfig config = (MiniAppConfig) configBuilder.instance();
        config.initialState = (MiniAppState) stateBuilder.build();
        MapFieldLite commands = MapFieldLite.emptyMapField().mutableCopy();
        commands.put(messageType, command);
        config.commandsByMessageType = commands;
        MiniAppInitBuilder initBuilder = new MiniAppInitBuilder();
        initBuilder.ensureMutable();
        MiniAppInit init = (MiniAppInit) initBuilder.instance();
        init.instanceId = "inst-1";
        init.trackingParams = ByteString.copyFromUtf8("tp");
        init.configCase = 44;
        init.config = configBuilder.build();
        KeyValueStore store = new KeyValueStore() {
            @Override public ProtoSource read(String key) { return null; }
            @Override public void write(String key, byte[] bytes) { stored.put(key, bytes); }
            @Override public void remove(String key) { stored.remove(key); }
        };
        ClientErrorLogger errors = new ClientErrorLogger() {
            @Override public void captureClientErrorLoggable(ClientErrorLoggable loggable) { }
            @Override public void captureClientError(ClientErrorOuterClass$ClientError clientError) { }
        };
        return new MiniAppWebBridge((MiniAppInit) initBuilder.build(), null, clock(), new LoggerConfigHolder(new LoggerConfig(() -> new Random(7))),
                stateStore, new ErrorLogger(), (command1, context) -> executed.add(command1), new NetworkClientFactory(channel), errors,
                new UserActivityTracker(Runnable::run, clock()), new GameplayClient(null), null, null,
                new MiniAppSession(new MiniAppSessionState()), callbacks, () -> store);
    }

    private static Clock3 clock() {
        return new Clock3() {
            @Override public long now() { return 1000L; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(1000L); }
            @Override public long elapsedMillis() { return 0; }
            @Override public Duration elapsedRealtime() { return Duration.ZERO; }
            @Override public Duration uptime() { return Duration.ZERO; }
            @Override public long nanoTime() { return 0; }
        };
    }

    private static CommandEndpoint interactionCommand() {
        CommandEndpointBuilder builder = (CommandEndpointBuilder) CommandEndpoint.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(InteractionCommand.extension, InteractionCommand.DEFAULT_INSTANCE);
        return (CommandEndpoint) builder.build();
    }

    private static String pageMessage(String type, String value, String metadata) {
        WebToNativeMessageBuilder builder = new WebToNativeMessageBuilder();
        builder.ensureMutable();
        WebToNativeMessage message = (WebToNativeMessage) builder.instance();
        message.messageType = type;
        message.bitField |= 1;
        if (metadata != null) {
            message.value = value;
            message.metadata = metadata;
            message.bitField |= 6;
        }
        return Base64.encodeToString(builder.build().toByteArray(), Base64.NO_WRAP) + ",extra";
    }

    @Test
    public void aMappedPageMessageRunsItsCommandStampedWithTheBridgesNonceAndState() {
        MiniAppWebBridge bridge = bridgeMapping("yt-mini-app-share", interactionCommand());
        String nonce = stateStore.currentState.nonce;
        assertEquals(16, nonce.length());

        bridge.onPageLoadStarted(pageMessage("yt-mini-app-share", null, null));
        bridge.onPageLoadStarted(pageMessage("yt-mini-app-unmapped", null, null));

        assertEquals(1, executed.size());
        InteractionCommand stamped = (InteractionCommand) ((CommandEndpoint) executed.get(0)).getExtension(InteractionCommand.extension);
        assertEquals(nonce, stamped.nonce);
        assertEquals("inst-1", stamped.requestInfo.miniAppState.instanceId);
        assertEquals(nonce, stamped.requestInfo.miniAppState.nonce);
    }

    @Test
    public void aPageMessageWithMetadataIsStoredAsANativeRequestUnderItsEntityKeyBeforeItsCommandRuns() throws Exception {
        MiniAppWebBridge bridge = bridgeMapping("yt-mini-app-buy", interactionCommand());

        bridge.onPageLoadStarted(pageMessage("yt-mini-app-buy", "sku-1", "meta"));

        assertEquals(1, executed.size());
        List<NativeRequest> requests = new ArrayList<>();
        SingleResult result = ((NetworkClient) new NetworkClientFactory(channel).getClient()).observe(true, null);
        result.subscribe(new ChainObserver(new Completer(), value -> requests.add(((ProtoBox) value).request)));
        NativeRequest request = requests.get(0);
        assertEquals("sku-1", request.value);
        assertEquals("meta", request.metadata);
        EntityKey key = (EntityKey) LiteMessage.parseFrom(EntityKey.DEFAULT_INSTANCE,
                Base64.decode(URLDecoder.decode(request.key, StandardCharsets.UTF_8), Base64.URL_SAFE),
                ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(441L, key.entityType);
        assertEquals("_yt-mini-app-buy", key.entityId.toStringUtf8());
    }

    @Test
    public void startInstallsItsCallbacksAndFocusAndDestroyWithdrawsOnlyWhatIsStillItsOwn() throws Exception {
        MiniAppWebBridge bridge = bridgeMapping("yt-mini-app-share", interactionCommand());

        bridge.onPageFirstLoad();
        FocusMessage focus = (FocusMessage) LiteMessage.parseFrom(FocusMessage.DEFAULT_INSTANCE,
                stored.get("/miniapp/has_focus"), ExtensionRegistryLite.getEmptyRegistry());
        assertTrue(focus.hasFocus);
        callbacks.pauseCallback.run();
        focus = (FocusMessage) LiteMessage.parseFrom(FocusMessage.DEFAULT_INSTANCE,
                stored.get("/miniapp/has_focus"), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(false, focus.hasFocus);

        Runnable newerHide = new NoOpHideCallback();
        callbacks.hideCallback = newerHide;
        bridge.onPageStart();

        assertNull(stateStore.currentState);
        assertTrue(callbacks.resumeCallback instanceof NoOpResumeCallback);
        assertTrue(callbacks.pauseCallback instanceof NoOpPauseCallback);
        assertSame(newerHide, callbacks.hideCallback);
    }
}
