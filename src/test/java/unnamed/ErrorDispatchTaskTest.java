package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A player exception goes to the playback's event log as "player.exception" with its cause at the
 * playback position (-1 without a window): built directly it carries the error's text as its info;
 * with experiment 45774635 on it is assembled by ErrorBuilder, which keeps only the cause.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorDispatchTaskTest {
    private static final class NoWindowPlayer extends PlayerCore {
        @Override public PlaybackPosition getPlaybackPosition() { return null; }
        @Override public void setActivePlayback(PlaybackSession playback) {}
        @Override public long getSessionTime(PlaybackSession playback) { return 0; }
        @Override public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {}
        @Override public ListenableFuture prepareNextPlayback(PlaybackSession playback) { return null; }
        @Override public void prefetch(boolean enable) {}
    }

    private static final IllegalStateException ERROR = new IllegalStateException("decoder");

    private static ErrorConverter report(Boolean flag) throws Exception {
        ConfigStore store = new ConfigStore(Files.createTempDirectory("config").toFile());
        store.cachedConfig = new ClientConfig();
        if (flag != null) {
            ExperimentConfig experiments = new ExperimentConfig();
            experiments.values = new HashMap();
            ExperimentValue value = new ExperimentValue();
            value.valueCase = 1;
            value.value = flag;
            experiments.values.put(45774635L, value);
            store.cachedConfig.experiments = experiments;
        }
        CacheContext cacheContext = new CacheContextImpl(RuntimeEnvironment.getApplication(), store);
        cacheContext.errorFlags = new FlagGroup();
        cacheContext.errorFlags.store = store;
        ConfigHolder owner = new ConfigHolder(null, null, cacheContext, null, null,
                new ExoPlayerV2Wrapper$$ExternalSyntheticLambda3(new NoWindowPlayer()));
        List<ErrorConverter> reported = new ArrayList<>();
        owner.eventLogger = new EventLogger() {
            @Override
            public void reportError(ErrorConverter error) {
                reported.add(error);
            }
        };

        new ErrorDispatchTask(owner, ERROR).run();
        assertEquals(1, reported.size());
        ErrorConverter error = reported.get(0);
        assertEquals("player.exception", error.type());
        assertEquals(Optional.of(-1L), error.timestamp);
        assertSame(ERROR, error.cause);
        return error;
    }

    @Test
    public void exceptionIsReportedWithItsCauseAtTheMissingWindowsPosition() throws Exception {
        assertEquals("java.lang.IllegalStateException: decoder", report(null).info);
        assertEquals("java.lang.IllegalStateException: decoder", report(false).info);
        assertNull(report(true).info);
    }
}
