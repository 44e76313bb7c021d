package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatsEventHandlerTest {

    @After
    public void clearNetworkTypes() {
        CastManager.codecSet = null;
    }

    private static FormatSelector selector(boolean active, NetworkInfo networkInfo) {
        return (FormatSelector) Proxy.newProxyInstance(FormatSelector.class.getClassLoader(),
                new Class<?>[] {FormatSelector.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isActive":
                            return active;
                        case "getNetworkInfo":
                            return networkInfo;
                        case "getVideoType":
                            return 118;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static SessionStateManager sessionWithNetworkTypeFlag() {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = true;
        ExperimentConfig config = new ExperimentConfig();
        config.experimentConfig = new ExperimentConfig();
        config.experimentConfig.values = Map.of(45847179L, value);
        SessionStateManager manager = new SessionStateManager();
        manager.current = new SessionState();
        manager.current.config = config;
        return manager;
    }

    private static StatsHolder stats(int connectionsDay, int connectionsWeek, int connectionsMonth, int availableMonth) {
        StatsHolder stats = new StatsHolder();
        stats.setFlags = Short.MAX_VALUE;
        stats.pageType = 1;
        stats.mdxConnectionCountDay = connectionsDay;
        stats.mdxConnectionCountWeek = connectionsWeek;
        stats.mdxConnectionCountMonth = connectionsMonth;
        stats.castAvailableSessionCountMonth = availableMonth;
        return stats;
    }

    @Test
    public void completeStatsWriteTheCasterCategoryAndTheNetworkType() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        CastFeedbackHelper helper = new CastFeedbackHelper(new SessionStateManager(), selector(false, wifi));
        Map<String, String> extras = new HashMap<>();
        new StatsEventHandler(helper, stats(0, 2, 5, 9), extras).accept(null);
        assertEquals("sometimes", extras.get("mdx_caster_category"));
        assertEquals("WIFI", extras.get("mdx_network_type"));

        Map<String, String> neverCast = new HashMap<>();
        new StatsEventHandler(helper, stats(0, 0, 0, 3), neverCast).accept(null);
        assertEquals("never", neverCast.get("mdx_caster_category"));
        Map<String, String> noChance = new HashMap<>();
        new StatsEventHandler(helper, stats(0, 0, 0, 0), noChance).accept(null);
        assertEquals("unknown", noChance.get("mdx_caster_category"));
    }

    @Test
    public void withTheFlagTheFirstAcceptingNetworkTypeIsWrittenAndNetworkInfoIsNotRead() {
        Map<Object, Object> types = new LinkedHashMap<>();
        types.put("CELLULAR", (Predicate<Object>) selector -> false);
        types.put("VIDEO_118", new VideoTypeFilter());
        types.put("ANY", (Predicate<Object>) selector -> true);
        CastManager.codecSet = CodecSet.copyOf(types);
        Map<String, String> extras = new HashMap<>();
        CastFeedbackHelper helper = new CastFeedbackHelper(sessionWithNetworkTypeFlag(), selector(true, null));
        new StatsEventHandler(helper, stats(1, 1, 1, 1), extras).accept(null);
        assertEquals("frequent", extras.get("mdx_caster_category"));
        assertEquals("VIDEO_118", extras.get("mdx_network_type"));

        Map<String, String> inactive = new HashMap<>();
        CastFeedbackHelper inactiveHelper = new CastFeedbackHelper(sessionWithNetworkTypeFlag(), selector(false, null));
        new StatsEventHandler(inactiveHelper, stats(0, 0, 1, 1), inactive).accept(null);
        assertEquals("seldom", inactive.get("mdx_caster_category"));
        assertFalse(inactive.containsKey("mdx_network_type"));
    }

    @Test
    public void incompleteStatsNameEveryMissingProperty() {
        StatsHolder stats = stats(1, 1, 1, 1);
        stats.setFlags = Short.MAX_VALUE & ~1 & ~8192;
        stats.pageType = 0;
        Map<String, String> extras = new HashMap<>();
        StatsEventHandler handler = new StatsEventHandler(
                new CastFeedbackHelper(new SessionStateManager(), selector(false, null)), stats, extras);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> handler.accept(null));
        assertEquals("Missing required properties: mdxConnectionCountDay pageType currentTime", e.getMessage());
        assertEquals(0, extras.size());
    }
}
