package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBreakLoggerTest {
    private final List<Object> delivered = new ArrayList<>();
    private final List<Object> logged = new ArrayList<>();

    private AdBreakLogger logger() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
        dispatcher.subscribe(this, Object.class, AdEventDispatcher.lock, delivered::add);
        AdBreakLogger logger = (AdBreakLogger) new AdBreakLoggerFactory(() -> dispatcher).get();
        logger.latencyLogger = Optional.of(new TickLogger() {
            @Override public void logTick(String tickName) { logged.add(tickName); }
            @Override public void logEvent(Enum event) { }
            @Override public void logActionInfo(MessageLite actionInfo) { logged.add(actionInfo); }
        });
        return logger;
    }

    @Test
    public void adIntroAndPrerollArePostedOnTheDispatcherAndLoggedAsLatency() {
        AdBreakLogger logger = logger();

        logger.onAdIntroduced();
        logger.onPrerollBreakStarted();

        assertEquals(2, delivered.size());
        assertTrue(delivered.get(0) instanceof AdIntroEvent);
        assertTrue(delivered.get(1) instanceof PrerollBreakEvent);
        assertEquals(4, logged.size());
        LatencyActionInfo intro = (LatencyActionInfo) logged.get(0);
        assertTrue(intro.adIntro);
        assertEquals(0x80000, intro.bitField);
        assertEquals("ad_i", logged.get(1));
        LatencyActionInfo preroll = (LatencyActionInfo) logged.get(2);
        assertEquals(LatencyAdBreakType.LATENCY_AD_BREAK_TYPE_PREROLL.value, preroll.adBreakType);
        assertEquals(1, preroll.bitField1);
        assertEquals("ad_bl", logged.get(3));
    }

    @Test
    public void onlyTheInterstitialRequestStageIsLoggedAndNothingIsPosted() {
        AdBreakLogger logger = logger();

        logger.onVideoLoaded(VideoStage.VIDEO_REQUESTED, null, null, "v", "cpn");
        logger.onVideoLoaded(VideoStage.INTERSTITIAL_REQUESTED, null, null, "v", "cpn");

        assertTrue(delivered.isEmpty());
        assertEquals(1, logged.size());
        assertTrue(((LatencyActionInfo) logged.get(0)).adRequestSent);
    }
}
