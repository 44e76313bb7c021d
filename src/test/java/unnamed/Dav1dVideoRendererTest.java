package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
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

    private static Dav1dVideoRenderer newRenderer(boolean delegateFlag, VideoRendererEventListener listener,
            SurfaceCallback surfaceCallback) throws Exception {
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
