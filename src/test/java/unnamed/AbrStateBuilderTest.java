package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import org.robolectric.RuntimeEnvironment;
import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbrStateBuilderTest {
    private final FixedCacheContext context = new FixedCacheContext();
    private final EventLogger log = new EventLogger();
    private AbrStateBuilder builder;

    @Before
    public void setUp() {
        ClientConfig hotConfig = new ClientConfig();
        hotConfig.flagValues = new FlagValues();
        hotConfig.flagValues.values.put(45738253L, new FlagValue(Boolean.TRUE)); // report the ABR levels
        ExperimentSource playbackSource = new ExperimentSource();
        playbackSource.cache = new ConfigCache();
        playbackSource.cache.cached = hotConfig;
        context.settings = new SettingsHolder(new ConfigProviderHolder(() -> ClientConfig.DEFAULT));
        context.flagState = new FlagContext();
        context.flagState.playbackSource = playbackSource;
        context.flagState.bandwidthSource = new ExperimentSource();
        context.playbackSource = playbackSource;
        context.formatSource = new ExperimentSource();
        context.configReader = reader(88400, 1073830227);

        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        shadowOf(power).setIsPowerSaveMode(true);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.restart();
        builder = new AbrStateBuilder(network(116), clock(), viewport(new PlaybackOptions(1280, 720, true)), context,
                new Settings(), () -> AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN,
                () -> new EnvelopeBitrate(1, 4_000_000L), sessionTimer, new AbrFlags(true, true, false),
                new DrmState(false, context), power, () -> new SconeHolder(new SconeSample(true, 0.734f)), null);
        builder.diagnosticLog = log;
    }

    @Test
    public void fullStateCarriesConditionsAndRoundTrips() throws Exception {
        InnertubeDrmService$AuthorizedFormat format = authorizedFormat(DrmTrackType.DRM_TRACK_TYPE_VIDEO.number, true);
        log.log("cat", "x");

        ClientAbrStateOuterClass$ClientAbrState built = builder.createFullState(
                new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE), 3, 0, 42_000L, "video",
                1.0f, ReadOnlyList.copyOf(List.of(format)), null);
        ClientAbrStateOuterClass$ClientAbrState state = (ClientAbrStateOuterClass$ClientAbrState)
                GeneratedMessageLite.parseFrom(ClientAbrStateOuterClass$ClientAbrState.DEFAULT_INSTANCE,
                        built.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());

        assertEquals(115, state.detailedNetworkType_);
        assertTrue(state.fullProtection_);
        assertEquals(2, state.networkMode_); // constrained and metered: mode 3, sent as 2
        assertTrue(state.sconeActive_);
        assertEquals(73, state.sconeConfidence_);
        assertEquals(1280, state.viewportWidth_);
        assertEquals(720, state.viewportHeight_);
        assertTrue(state.viewportExpanded_);
        assertEquals(500_000L, state.bandwidthEstimate_);
        assertTrue(state.powerSaveMode_);
        assertTrue(state.drmActive_);
        assertEquals(-1, state.lastQualityIndex_);
        assertTrue(state.sessionDurationMs_ >= 0L);
        assertEquals(1L, state.marker_);
        assertEquals(42_000L, state.positionTime_);
        assertEquals(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER.number, state.quality_);
        assertEquals(20, state.primaryAbrLevel_);
        assertEquals(0, state.bitField0_ & 2048); // level 0 leaves the second level unset
        assertEquals(1.0f, state.playbackRate_, 0f);
        assertEquals(0, state.bitField0_ & 8192); // an unknown audio route is left unset
        assertEquals(1, state.licenseConstraint_.formats_.size());
        LicenseEntry entry = (LicenseEntry) state.licenseConstraint_.formats_.get(0);
        assertEquals(DrmTrackType.DRM_TRACK_TYPE_VIDEO.number, entry.trackType_);
        assertTrue(entry.restricted_);
        assertEquals(built, state);
    }

    @Test
    public void networkModeLogsItsSummary() {
        assertEquals(3, builder.computeNetworkMode(true));
        assertEquals(List.of("nms.ncn.true;ntu.false;nms.2;dnt.DETAILED_NETWORK_TYPE_LTE"), log.getEntries());
    }

    private static InnertubeDrmService$AuthorizedFormat authorizedFormat(int trackType, boolean restricted) {
        MessageBuilder format = (MessageBuilder) InnertubeDrmService$AuthorizedFormat.getDefaultInstance().toBuilder();
        format.ensureMutable();
        InnertubeDrmService$AuthorizedFormat instance = (InnertubeDrmService$AuthorizedFormat) format.instance();
        instance.trackType_ = trackType;
        instance.restricted_ = restricted;
        instance.bitField0_ |= 4;
        return instance;
    }

    private static ConfigReader reader(int... enabled) {
        return new ConfigReader() {
            @Override public boolean isEnabled(int flag) {
                for (int each : enabled) {
                    if (each == flag) {
                        return true;
                    }
                }
                return false;
            }

            @Override public boolean isSet(int flag) {
                return isEnabled(flag);
            }
        };
    }

    private static FormatSelector network(int detailedType) {
        return (FormatSelector) Proxy.newProxyInstance(FormatSelector.class.getClassLoader(),
                new Class<?>[] {FormatSelector.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "detailedNetworkType":
                            return detailedType;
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

    private static ViewportDimensionsSupplier viewport(PlaybackOptions options) {
        return new ViewportDimensionsSupplier() {
            @Override public Object get() { return options; }
        };
    }

    /** Plays online-less with heuristics: the data saver quality is reported. */
    private static final class Settings extends PlayerSettingsView {
        Settings() {
            settingsProvider = () -> StoredPlayerSettings.DEFAULT_INSTANCE;
            snapshot = new ExperimentSource();
            usesHeuristics = true;
        }

        @Override public QualitySetting getQualitySetting(String videoId) { return qualityFor(videoId); }
        @Override public void refresh() { }
        @Override public QualitySetting qualityFor(String videoId) { return QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER; }
        @Override public Object bitrateFor(String videoId) { return new BitrateInfo(1); }
    }
}
