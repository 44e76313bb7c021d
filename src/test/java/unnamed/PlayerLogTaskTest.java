package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerLogTaskTest {

    @Test
    public void runLogsTheMetricsAsTheyStandAtRunTimeInTheSessionsQoeLog() {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video";
        config.playerConfig = new PlayerConfigModel(null);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);
        String[] metrics = {"stalls.0"};

        PlayerLogTask task = new PlayerLogTask(session, () -> metrics[0]);
        long marker = session.eventLogger.getMarker();
        metrics[0] = "stalls.2";
        task.run();

        assertEquals(Collections.singletonList("pmqs.stalls.2"),
                session.eventLogger.getEntries().subList((int) marker, session.eventLogger.getEntries().size()));
    }
}
