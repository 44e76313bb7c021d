package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.PowerManager;
import org.robolectric.RuntimeEnvironment;
import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.interfaces.BandwidthSample;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnesieRequestPreparerTest {
    private final FixedCacheContext flags = flags();

    @Test
    public void uriGoesToThePreferredHostWithTheVideoParameters() {
        OnesieRequestParams params = new OnesieRequestParams();
        params.includeVideoParams = true;
        params.videoIdToken = "AQ ID"; // base64 of 01 02 03, with a space that is dropped
        params.startTime = Duration.ofMillis(1500);
        params.audioFormatIndex = 2;
        params.prefetchMode = 2;
        params.isPlaylistItem = true;
        RequestHistory history = new RequestHistory("retry");

        Uri uri = preparer(null, null).buildUri(Uri.parse("https://media.example.test/videoplayback?id=old&expire=9"),
                history, null, "preferred.example.test", List.of(), params);

        assertEquals("https://preferred.example.test/videoplayback?expire=9&cbd=0&csr=retry&por=yes&plh=yes&opr=1"
                + "&id=010203&osts=1.5&oad=2&opf=1&oplid=1", uri.toString());
    }

    @Test
    public void requestCarriesTheUrlHeadersAndBodyAndMayPreconnect() throws Exception {
        FlagMap coldFlags = new FlagMap();
        coldFlags.values = new HashMap(Map.of(45626249L, new FlagValue(Boolean.TRUE)));
        ColdConfig coldConfig = new ColdConfig();
        coldConfig.coldFlags = coldFlags;
        flags.preconnectFlags.coldSource = new ColdConfigSource(coldConfig);
        int[] preconnects = new int[1];
        Map headers = new LinkedHashMap();
        headers.put("X-Goog-Api-Format-Version", "2");

        HttpRequestProto request = preparer(null, null).buildRequest(new RawRequest() {
            @Override public String getUrl() { return "https://www.example.test/youtubei/v1/player"; }
            @Override public Map getHeaders() { return headers; }
            @Override public byte[] getBody() { return new byte[] {1, 2, 3}; }
        }, new RequestListener() {
            @Override public void notifyPreconnect() { preconnects[0]++; }
            @Override public void notifyPrimary() { }
        });

        assertEquals(1, preconnects[0]);
        assertArrayEquals(new byte[] {1, 2, 3}, ((ArrayByteString) request.body).bytes);
        HttpRequestProto sent = (HttpRequestProto) GeneratedMessageLite.parseFrom(HttpRequestProto.DEFAULT_INSTANCE,
                request.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals("https://www.example.test/youtubei/v1/player", sent.url);
        assertEquals(2, sent.headers.size());
        assertEquals("X-Goog-Api-Format-Version", ((HttpHeaderProto) sent.headers.get(0)).key);
        HttpHeaderProto userAgent = (HttpHeaderProto) sent.headers.get(1);
        assertEquals("User-Agent", userAgent.key);
        assertEquals("app/1.0 gzip", userAgent.value);
    }

    @Test
    public void abrRequestCarriesTheStateSettingsAndPayloads() {
        ClientConfig hotConfig = new ClientConfig();
        flags.hotConfigSource = new ConfigSource();
        flags.hotConfigSource.cachedConfig = hotConfig;
        ClientAbrStateFactory factory = factory(() -> List.of(new BandwidthSample(250L, 64_000L)));
        OnesieRequestParams params = new OnesieRequestParams();
        params.videoId = "video";
        params.stickyResolution = 720;
        params.modelPayload = Optional.of(new byte[] {7});
        params.headerOptions = Optional.of(new OnesieHeaderOptions(3));
        params.playbackContext = Optional.of(new ArrayByteString(new byte[] {9}));
        ConnectivityStatusBuilder status = new ConnectivityStatusBuilder();
        status.ensureMutable();
        ((ConnectivityStatus) status.instance()).networkType = 6;
        OnesieRequestPreparer preparer = new OnesieRequestPreparer(factory, () -> PlayerConfigModel.DEFAULT, null, flags,
                new LazyHolder(new ConnectivityComponent((ConnectivityStatus) status.build())), null, null, "app/1.0", null,
                (forOnesie, model, videoId, audioTrack) -> new TrackSelectionResult(new TrackConstraints(3, 0)));
        ByteStringHolder payload = new ArrayByteString(new byte[] {5});

        AbrRequest request = (AbrRequest) preparer.buildAbrRequest(payload, params, config(), ModelConfig.DEFAULT_INSTANCE).build();

        ClientAbrStateOuterClass$ClientAbrState state = request.clientAbrState;
        assertEquals(720, state.stickyResolution);
        assertEquals(QualitySetting.VIDEO_QUALITY_SETTING_ADVANCED_MENU.number, state.quality_);
        assertEquals(2, state.networkMode_); // mode 3, sent as 2
        RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo sample =
                (RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) state.bandwidthSamples.get(0);
        assertEquals(List.of(250L), sample.timeElapsedMs);
        assertEquals(List.of(64_000L), sample.bytesReceived);
        assertEquals(6, request.networkType);
        assertSame(payload, request.payload);
        assertArrayEquals(new byte[] {7}, ((ArrayByteString) request.modelConfig.payload).bytes);
        assertEquals(3, request.headerMode);
        assertArrayEquals(new byte[] {9}, ((ArrayByteString) request.playbackContext).bytes);
        assertEquals(2, request.requestKind);
    }

    private OnesieRequestPreparer preparer(ClientAbrStateFactory factory, TrackSelectionCalculator calculator) {
        return new OnesieRequestPreparer(factory, () -> PlayerConfigModel.DEFAULT, null, flags, null, null, null,
                "app/1.0", null, calculator);
    }

    private static FixedCacheContext flags() {
        FixedCacheContext flags = new FixedCacheContext();
        flags.hostFlags = new FlagAccessor();
        flags.onesieFlags = new FlagAccessor();
        flags.abrFlags = new FlagAccessor();
        flags.preconnectFlags = new FlagAccessor();
        flags.primaryFetchFlags = new FlagAccessor();
        return flags;
    }

    private static PlayerConfigModel config() {
        PlayerConfigModel config = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.codecSet = CodecSet.copyOf(Map.of());
        return config;
    }

    /** The ABR state of AbrStateBuilderTest's conditions (an LTE network), over the preparer's flags. */
    private ClientAbrStateFactory factory(BandwidthSampleSource sampler) {
        ExperimentSource playbackSource = new ExperimentSource();
        playbackSource.cache = new ConfigCache();
        playbackSource.cache.cached = new ClientConfig();
        flags.settings = new SettingsHolder(new ConfigProviderHolder(() -> ClientConfig.DEFAULT));
        flags.flagState = new FlagContext();
        flags.flagState.playbackSource = playbackSource;
        flags.flagState.bandwidthSource = new ExperimentSource();
        flags.playbackSource = playbackSource;
        flags.formatSource = new ExperimentSource();
        flags.configReader = new ConfigReader() {
            @Override public boolean isEnabled(int flag) { return false; }
            @Override public boolean isSet(int flag) { return false; }
        };
        flags.flags = new ExperimentAccessor();
        flags.mediaFlags = new ConfigCache();
        flags.avcHolder = new FlagHolder();
        flags.commonHolder = new FlagHolder();
        flags.secondaryHolder = new FlagHolder();
        flags.primaryValues = new ConfigStore(new File("unused"));
        flags.primaryValues.cachedConfig = new ClientConfig();
        flags.authServiceProvider = new ExperimentFlags();
        flags.cookieHelper = new ExperimentFlags();
        Settings settings = new Settings();
        settings.audioFlags = new FlagAccessor();
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.restart();
        return new ClientAbrStateFactory(network(), clock(), new ViewportDimensionsSupplier() {
                    @Override public Object get() { return new PlaybackOptions(1280, 720, true); }
                }, flags,
                settings, () -> AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN,
                () -> new EnvelopeBitrate(1, 4_000_000L), sessionTimer, new AbrFlags(true, true, false),
                new DrmState(false, flags), power, () -> new SconeHolder(new SconeSample(true, 0.734f)), null,
                null, null, sampler);
    }

    private static FormatSelector network() {
        return (FormatSelector) Proxy.newProxyInstance(FormatSelector.class.getClassLoader(),
                new Class<?>[] {FormatSelector.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "detailedNetworkType":
                            return 116;
                        case "networkType":
                            return 1;
                        default:
                            return Boolean.FALSE;
                    }
                });
    }

    private static Clock3 clock() {
        return new Clock3() {
            @Override public long now() { return 1_700_000_010_000L; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(now()); }
            @Override public long elapsedMillis() { return 53_500L; }
            @Override public Duration elapsedRealtime() { return Duration.ofMillis(elapsedMillis()); }
            @Override public Duration uptime() { return elapsedRealtime(); }
            @Override public long nanoTime() { return elapsedMillis() * 1_000_000L; }
        };
    }

    private static final class Settings extends PlayerSettingsView {
        Settings() {
            settingsProvider = () -> StoredPlayerSettings.DEFAULT_INSTANCE;
            snapshot = new ExperimentSource();
        }

        @Override public QualitySetting getQualitySetting(String videoId) { return qualityFor(videoId); }
        @Override public void refresh() { }
        @Override public QualitySetting qualityFor(String videoId) { return QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER; }
        @Override public Object bitrateFor(String videoId) { return new BitrateInfo(1); }
    }
}
