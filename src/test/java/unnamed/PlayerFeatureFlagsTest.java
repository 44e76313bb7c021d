package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerFeatureFlagsTest {
    @Test
    public void readsEachFlagLiveByItsKindWithTheSpeedAndNarrowingRules() throws Exception {
        FixedCacheContext context = new FixedCacheContext();
        context.primaryFlags = group(config(entries(45793958L, 1, true, 45792995L, 2, 1L << 40, 45838557L, 2, 5L)));
        context.secondaryFlags = group(config(entries(45652234L, 2, 4294967297L)));
        context.primaryFlags.snapshotSource = new FlagSnapshotSource();
        context.clientConfig = context.primaryFlags.clientConfig;

        PlayerFeatureFlags flags = new PlayerFeatureFlags(dependencies(context), null);

        assertNull(flags.cache);
        assertTrue(flags.isPrewarmEnabled());
        assertEquals(1L << 40, flags.getBufferSizeBytes());
        assertFalse(flags.isPrefetchEnabled()); // stored as a long, not a boolean
        assertEquals(1, flags.getDecoderThreadCount()); // 2^32 + 1 narrowed to int
        assertEquals(999f, flags.getMaxPlaybackSpeed(), 0f); // no snapshot yet
        context.primaryFlags.snapshotSource.config = config(entries(45368594L, 2, 2L));
        assertEquals(2f, flags.getMaxPlaybackSpeed(), 0f);
    }

    @Test
    public void cachesTheFlagsWhenEnabledAndRefreshesThemOnANewConfig() throws Exception {
        FixedCacheContext context = new FixedCacheContext();
        Stream updates = new Stream();
        context.primaryFlags = group(config(entries(45856429L, 1, true, 45849092L, 1, false)));
        context.primaryFlags.clientConfig.configStream = updates;
        context.clientConfig = context.primaryFlags.clientConfig;

        PlayerFeatureFlags flags = new PlayerFeatureFlags(dependencies(context), null);

        assertNotNull(flags.cache);
        assertFalse(flags.isSeamlessEnabled());
        ClientConfig next = config(entries(45856429L, 1, true, 45849092L, 1, true));
        context.primaryFlags.clientConfig.cachedConfig = next;
        updates.observer.b(next);
        assertTrue(flags.isSeamlessEnabled());
    }

    @Test
    public void av1FollowsTheDav1dFlagAndTheActivePlayersDecoderChoice() throws Exception {
        FixedCacheContext context = new FixedCacheContext();
        context.primaryFlags = group(config(entries(45861357L, 1, true)));
        context.clientConfig = context.primaryFlags.clientConfig;
        PlayerDependencies player = dependencies(context);
        PlayerFeatureFlags flags = new PlayerFeatureFlags(player, null);

        assertFalse(flags.isAv1DecoderEnabled()); // no active player
        player.activePlayer = new ActivePlayer("v1", PlayerConfigModel.DEFAULT, DecoderImplementation.MEDIA_CODEC);
        assertFalse(flags.isAv1DecoderEnabled()); // no preference: the default decoder
        player.activePlayer.decoderPreference.set(DecoderImplementation.LIBDAV1D);
        assertTrue(flags.isAv1DecoderEnabled());
    }

    /** A config stream that keeps its observer, so a test can deliver configs to it. */
    private static final class Stream extends ProtoSource {
        RxEmitter observer;

        @Override
        public void subscribeActual(Object observer) {
            this.observer = (RxEmitter) observer;
        }
    }

    private static Map entries(Object... keyCaseValue) {
        Map values = new HashMap();
        for (int i = 0; i < keyCaseValue.length; i += 3) {
            ConfigValue value = new ConfigValue();
            value.valueCase = (Integer) keyCaseValue[i + 1];
            value.value = keyCaseValue[i + 2];
            values.put(keyCaseValue[i], value);
        }
        return values;
    }

    private static ClientConfig config(Map values) {
        ClientConfig config = new ClientConfig();
        config.configMap = new ExperimentConfig();
        config.configMap.values = values;
        return config;
    }

    private static FlagGroup group(ClientConfig config) {
        FlagGroup group = new FlagGroup();
        group.clientConfig = new ClientContext();
        group.clientConfig.cachedConfig = config;
        return group;
    }

    /** The player's dependencies around context; every other one is an empty instance. */
    private static PlayerDependencies dependencies(CacheContext context) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
        Constructor<?> constructor = PlayerDependencies.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == CacheContext.class) {
                args[i] = context;
            } else if (type == String.class) {
                args[i] = "playback";
            } else if (type == android.content.Context.class) {
                args[i] = org.robolectric.RuntimeEnvironment.getApplication();
            } else if (type == com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier.class) {
                args[i] = unsafe.allocateInstance(com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier.class);
            } else if (type == SegmentCache.class) {
                args[i] = new SegmentCache() {
                    @Override public Object get(String key) { return null; }
                    @Override public Object lookup(java.util.Set keys, String key, boolean exact) { return null; }
                    @Override public void put(String key, Object value) { }
                };
            } else if (type == Source.class) {
                args[i] = null;
            } else if (type == Optional.class) {
                args[i] = Optional.empty();
            } else if (type.isInterface()) {
                args[i] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
            } else {
                args[i] = unsafe.allocateInstance(type);
            }
        }
        return (PlayerDependencies) constructor.newInstance(args);
    }
}
