package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class PlayerVideoRendererTest {
    private static final Format H264 = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264)
            .setWidth(1280).setHeight(720).build();


    private final List<String> events = new ArrayList<>();
    private final RendererHost host = new RendererHost();
    private PlayerCodecAdapterFactory codecAdapterFactory =
            MediaCodecAdapter.Factory.getDefault(RuntimeEnvironment.getApplication())::createAdapter;

    /** A renderer whose host has empty flag groups and experiment config, with an H.264 decoder on the device. */
    private PlayerVideoRenderer renderer() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 1280, 720))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        ShadowMediaCodec.addDecoder("test.avc.decoder", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> {}));
        // media3 keeps the decoders it found in a static cache, which other tests fill.
        MediaCodecUtil.clearDecoderInfoCache();
        host.config = new RendererPlaybackConfig();
        host.config.primaryFlags = new FlagGroup();
        host.config.secondaryFlags = new FlagGroup();
        host.config.experimentConfig = new LazyExperimentConfig();
        host.config.experimentConfig.cached = new ExperimentConfig();
        host.config.settings = new HardwareConfigStore(new HardwareDecoderConfig());
        host.supplementalDataHandler = new SupplementalDataHandler();
        VideoRendererEventListener videoListener = new VideoRendererEventListener() {
            @Override public void onVideoEnabled(DecoderCounters counters) { events.add("video enabled"); }
            @Override public void onVideoDecoderInitialized(String name, long initializedMs, long durationMs) { events.add("decoder " + name); }
        };
        SurfaceEventListener surfaceListener = new SurfaceEventListener() {
            @Override
            public void onSurfaceValidity(Surface surface, PlayerType type, boolean valid, PlaybackLogger logger) {
                events.add("surface valid " + valid);
            }

            @Override
            public void onOutputSurfaceSet(PlayerType type, Surface surface, Exception error) {
                events.add("output surface set " + (error == null ? "ok" : "failed"));
            }
        };
        return new PlayerVideoRenderer(RuntimeEnvironment.getApplication(), videoListener, host, new Handler(Looper.getMainLooper()),
                codecAdapterFactory, surfaceListener, 0L, MediaCodecSelector.DEFAULT);
    }

    private static void enableAndRender(PlayerVideoRenderer renderer) throws Exception {
        renderer.init(0, PlayerId.UNSET, Clock.DEFAULT);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {H264}, new FormatOnlyStream(H264), 0, false, true, 0, 0,
                new MediaSource.MediaPeriodId(new Object()));
        renderer.start();
        renderer.render(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListenerOfMessage10001HearsTheLifecycleAndNoDecoderStartsWithoutASurface() throws Exception {
        PlayerVideoRenderer renderer = renderer();
        RendererStateListener stateListener = new RendererStateListener() {
            @Override public void onReady() { events.add("ready"); }
            @Override public void onEnable() { events.add("enable"); }
            @Override public void onStart() { events.add("start"); }
            @Override public void onInputQueued() { events.add("input"); }
        };
        renderer.handleMessage(10001, stateListener);

        enableAndRender(renderer);

        // The builder's handler and listener reach media3; no placeholder surface stands in for the missing one.
        assertEquals(List.of("enable", "start", "video enabled"), events);
    }

    @Test
    public void anInvalidSurfaceIsReportedAndTheDecoderStartsOnceAValidOneComes() throws Exception {
        PlayerVideoRenderer renderer = renderer();
        MediaPlayerConfig playerConfig = new MediaPlayerConfig();
        playerConfig.playbackFlags = new PlaybackFlags2();
        playerConfig.playbackFlags.checkSurfaceValidity = true;
        host.config.experimentConfig.cached.playerConfig = playerConfig;
        Surface released = new Surface(new SurfaceTexture(0));
        released.release();
        renderer.handleMessage(1, released);

        enableAndRender(renderer);

        assertEquals("surface valid false", events.get(0));
        assertEquals("video enabled", events.get(events.size() - 1));
        events.clear();
        renderer.handleMessage(1, new Surface(new SurfaceTexture(0)));
        renderer.render(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("surface valid true", "decoder test.avc.decoder"), events);
    }

    @Test
    public void aDecoderThatCannotTakeANewSurfaceTurnsTheStoredWorkaroundOn() throws Exception {
        MediaCodecAdapter.Factory realFactory = MediaCodecAdapter.Factory.getDefault(RuntimeEnvironment.getApplication());
        // Decoders whose output surface cannot be changed.
        codecAdapterFactory = configuration -> {
            MediaCodecAdapter adapter = realFactory.createAdapter(configuration);
            return (MediaCodecAdapter) Proxy.newProxyInstance(MediaCodecAdapter.class.getClassLoader(),
                    new Class<?>[] {MediaCodecAdapter.class}, (proxy, method, args) -> {
                        if (method.getName().equals("setOutputSurface")) {
                            throw new IllegalStateException("surface");
                        }
                        try {
                            return method.invoke(adapter, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        };
        PlayerVideoRenderer renderer = renderer();
        renderer.handleMessage(1, new Surface(new SurfaceTexture(0)));
        enableAndRender(renderer);
        events.clear();

        assertThrows(IllegalStateException.class, () -> renderer.handleMessage(1, new Surface(new SurfaceTexture(1))));

        assertEquals(List.of("output surface set failed"), events);
        assertTrue(host.config.settings.current().surfaceWorkaroundEnabled);
    }
}
