package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Dav1dVideoRendererTest {
    @Test
    public void handsItsWorkToTheSwitchingRendererWhileTheDelegateFlagIsOn() throws Exception {
        List<DecoderCounters> enabled = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override
            public void onVideoEnabled(DecoderCounters counters) {
                enabled.add(counters);
            }
        };
        SurfaceCallback surfaceCallback = new SurfaceCallback(new Object());

        assertNull(newRenderer(false, listener, surfaceCallback).unifiedRenderer);

        UnifiedSwitchingVideoRenderer delegate = newRenderer(true, listener, surfaceCallback).unifiedRenderer;
        assertSame(surfaceCallback, delegate.frameCallbacks);
        // The switching renderer's events go through the dav1d renderer's dispatcher to its listener.
        delegate.onEnabled(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, enabled.size());
        assertSame(delegate.decoderCounters, enabled.get(0));
    }

    @Test
    public void endsWithTheSwitchingRendererWhileTheDelegateFlagIsOn() throws Exception {
        Dav1dVideoRenderer renderer = newRenderer(true, new VideoRendererEventListener() {}, new SurfaceCallback(new Object()));

        assertFalse(renderer.isEnded());
        renderer.unifiedRenderer.streamEnded = true;
        assertTrue(renderer.isEnded());
    }

    @Test
    public void theCodecsOperatingRateIsTheConfiguredRateElseThirtyFramesAtTheSpeed() throws Exception {
        FixedCacheContext context = context(false);
        ClientConfig config = new ClientConfig();
        config.experimentFlags = new FlagMap();
        context.clientConfig = new ClientContext();
        context.clientConfig.cachedConfig = config;
        Map values = new HashMap();
        context.primaryFlags.clientConfig = new ClientContext();
        context.primaryFlags.clientConfig.cachedConfig = new ClientConfig();
        context.primaryFlags.clientConfig.cachedConfig.configMap = new ExperimentConfig();
        context.primaryFlags.clientConfig.cachedConfig.configMap.values = values;
        Dav1dVideoRenderer renderer = newRenderer(context, new VideoRendererEventListener() {}, new SurfaceCallback(new Object()));
        Format format = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1).setWidth(1920).setHeight(1080).build();

        // No rate configured and no frame rate reported: 30 frames a second at the playback speed.
        assertEquals(60F, renderer.getCodecOperatingRateV23(2F, format, new Format[] {format}), 0F);
        // Flag 45836294 of the primary group sets the rate.
        ConfigValue rate = new ConfigValue();
        rate.valueCase = 2;
        rate.value = 24L;
        values.put(45836294L, rate);
        assertEquals(24F, renderer.getCodecOperatingRateV23(2F, format, new Format[] {format}), 0F);
        // The playback flags can turn the operating rate off.
        PlaybackFlags2 playbackFlags = new PlaybackFlags2();
        playbackFlags.disableOperatingRate = true;
        config.experimentFlags.playbackFlags = playbackFlags;
        assertEquals(-1F, renderer.getCodecOperatingRateV23(2F, format, new Format[] {format}), 0F);
    }

    private static Dav1dVideoRenderer newRenderer(boolean delegateFlag, VideoRendererEventListener listener,
            SurfaceCallback surfaceCallback) throws Exception {
        return newRenderer(context(delegateFlag), listener, surfaceCallback);
    }

    /** The player's flags with only the delegate flag (45815565) of the secondary group's snapshot set. */
    private static FixedCacheContext context(boolean delegateFlag) {
        FixedCacheContext context = new FixedCacheContext();
        context.primaryFlags = new FlagGroup();
        context.secondaryFlags = new FlagGroup();
        context.secondaryFlags.snapshotSource = new FlagSnapshotSource();
        Map values = new HashMap();
        ConfigValue delegate = new ConfigValue();
        delegate.valueCase = 1;
        delegate.value = delegateFlag;
        values.put(45815565L, delegate);
        ClientConfig config = new ClientConfig();
        config.configMap = new ExperimentConfig();
        config.configMap.values = values;
        context.secondaryFlags.snapshotSource.config = config;
        context.settings = new SettingsHolder(new ConfigProviderHolder(SettingsBlob::new));
        return context;
    }

    private static Dav1dVideoRenderer newRenderer(FixedCacheContext context, VideoRendererEventListener listener,
            SurfaceCallback surfaceCallback) throws Exception {
        PlaybackHost host = new PlayerFeatureFlags(dependencies(context), null);
        UnifiedRendererProvider provider = new UnifiedRendererProvider(
                new PlayerComponents(RuntimeEnvironment.getApplication()), surfaceCallback, host, null, new RendererSettings(null));
        return new Dav1dVideoRenderer(new Handler(Looper.getMainLooper()), listener, 1920, 1080, 1280, 720, false, host,
                surfaceCallback, 5000L, RuntimeEnvironment.getApplication(), null, null, null, provider);
    }

    /** The player's dependencies with only its context set, as the renderer and its flags read them. */
    private static PlayerDependencies dependencies(CacheContext context) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
        PlayerDependencies player = (PlayerDependencies) unsafe.allocateInstance(PlayerDependencies.class);
        unsafe.putObject(player, unsafe.objectFieldOffset(PlayerDependencies.class.getField("playerConfig")), context);
        return player;
    }
}
