package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ClientConfig;
import unnamed.ConfigCache;
import unnamed.DrmSessionManager;
import unnamed.EventLogger;
import unnamed.ExperimentValues;
import unnamed.FixedCacheContext;
import unnamed.FlagAccessor;
import unnamed.FlagGroup;
import unnamed.PlaybackConfig;
import unnamed.PlaybackSession;

@RunWith(RobolectricTestRunner.class)
public class MediaPushMediaSourceTest {

    @Test
    public void preparedSourceReportsItsTimelineAndItsOwnPeriodPreparesOnceStarted() {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.streamingFlags = new FlagGroup();
        context.mediaPushFlags = new FlagGroup();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video";
        config.playerConfig = new PlayerConfigModel(null);
        config.playerConfig.settings = unnamed.PlayerConfigProto.DEFAULT_INSTANCE;
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);
        MediaPushMediaSource source = new MediaPushMediaSource(session, null, new Handler(Looper.getMainLooper()), DrmSessionManager.DUMMY, context);
        List<Timeline> reported = new ArrayList<>();
        source.prepareSource((s, timeline) -> reported.add(timeline), PlayerId.UNSET, new DefaultBandwidthMeter.Builder(RuntimeEnvironment.getApplication()).build());

        Timeline timeline = new SinglePeriodTimeline(10_000_000L, true, false, false, null, source.getMediaItem());
        source.setTimeline(timeline);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(timeline), reported);

        MediaPeriod period = source.createPeriod(new MediaSource.MediaPeriodId(0), null, 0);
        assertSame(source, period);
        List<MediaPeriod> prepared = new ArrayList<>();
        period.prepare(new MediaPeriod.Callback() {
            @Override public void onPrepared(MediaPeriod p) { prepared.add(p); }
            @Override public void onContinueLoadingRequested(MediaPeriod p) { }
        }, 0);
        assertEquals(0, prepared.size());
        source.started = true;
        source.flushPendingListener();
        source.flushPendingListener();
        assertEquals(List.of(period), prepared);
    }
}
