/*
 * Consumer run on each StreamEvent that builds a media-loading player inside the shared
 * VideoPlayerCache when the current video's player response passes a chain of config checks. It
 * marks the LoadTimer first, then records the video id on the cache. It assembles a player from
 * the no-op renderer factory, the static EmptyTrackSelector and the cache's BufferLoadControl, and
 * feeds it one StreamMediaSource built from transformed streaming data. A PlayerEventListener
 * copies timeline bounds back into the video, and the cache's observeOn stream is subscribed once,
 * with the result stored on the cache so VideoPlayerCache.release can dispose it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda0;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda16;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda17;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda2;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda3;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda4;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda8;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.List;

public final class PlayerInitAction implements Scheduler2 {
    public final LoadTimer timer;
    public final LoadRequest request;
    public final VideoPlayerCache video_player_cache;

    public PlayerInitAction(final VideoPlayerCache videoPlayerCache, final LoadRequest loadRequest, final LoadTimer loadTimer) {
        this.video_player_cache = videoPlayerCache;
        this.request = loadRequest;
        this.timer = loadTimer;
    }

    @Override
    public final void accept(final Object object) {
        final StreamEvent streamEvent = (StreamEvent)object;
        // Marked on every event, before any check, so the timer records the event even when no
        // player is built.
        this.timer.mark();
        final Video video = this.request.video;
        final PlayerResponseModel playerResponse = video.getPlayerResponse();
        // Without a player response nothing is done, since every later step needs its streaming
        // data and config.
        if (playerResponse != null) {
            final VideoStreamingData originalData = playerResponse.h();
            final VideoStreamingData streamingData = originalData.g(new StreamingDataTransform(), originalData.H, originalData.I);
            final PlayerConfigProto configProto = playerResponse.g().b;
            // Proceeds only when this bit of bitField0 is set and the feature config is enabled
            // and not disabled; a null featureConfig counts as FeatureConfig.DEFAULT_INSTANCE.
            if ((configProto.bitField0 & 0x20000) != 0) {
                final FeatureConfig featureConfig = configProto.featureConfig;
                if ((featureConfig == null ? FeatureConfig.DEFAULT_INSTANCE : featureConfig).enabled) {
                    final FeatureConfig featureConfig2 = playerResponse.g().b.featureConfig;
                    // streamingData.o() must also be true on the transformed data before any state
                    // on the cache is touched.
                    if (!(featureConfig2 == null ? FeatureConfig.DEFAULT_INSTANCE : featureConfig2).disabled && streamingData.o()) {
                        final VideoPlayerCache video_player_cache = this.video_player_cache;
                        // Stored before the player exists; VideoChangeListener compares incoming
                        // events against this id to decide when to release the cache.
                        video_player_cache.videoId = video.getVideoId();
                        // Player that only loads media; its renderers are no-ops
                        final NoOpRendererFactory noOpRendererFactory = new NoOpRendererFactory();
                        final ExoPlayer$Builder$$ExternalSyntheticLambda16 exoPlayer$Builder$$ExternalSyntheticLambda16 = new ExoPlayer$Builder$$ExternalSyntheticLambda16(noOpRendererFactory);
                        final Context context = video_player_cache.appContext.context;
                        // The builder takes the no-op renderer factory plus context-bound
                        // suppliers; only the track selector and load control slots are replaced
                        // below.
                        final cdn playerBuilder = new cdn(context, exoPlayer$Builder$$ExternalSyntheticLambda16, new ExoPlayer$Builder$$ExternalSyntheticLambda17(context), new ExoPlayer$Builder$$ExternalSyntheticLambda2(context), new ExoPlayer$Builder$$ExternalSyntheticLambda3(), new ExoPlayer$Builder$$ExternalSyntheticLambda4(context), new cdm());
                        final EmptyTrackSelector emptyTrackSelector = VideoPlayerCache.TRACK_SELECTOR;
                        // Builder flag z is read once here, and the two setters below run only
                        // while it is false.
                        final boolean built = playerBuilder.z;
                        if (built) {
                            throw new IllegalStateException();
                        }
                        emptyTrackSelector.getClass();
                        // Every player built here shares the single static EmptyTrackSelector.
                        playerBuilder.f = new ExoPlayer$Builder$$ExternalSyntheticLambda8(emptyTrackSelector);
                        if (built) {
                            throw new IllegalStateException();
                        }
                        final BufferLoadControl loadControl = video_player_cache.loadControl;
                        // The cache's one BufferLoadControl, and so its single allocator, is
                        // shared by every player this cache builds.
                        playerBuilder.g = new ExoPlayer$Builder$$ExternalSyntheticLambda0(loadControl);
                        // Setting z before constructing cfh marks the builder as consumed, so the
                        // checks above would throw on reuse.
                        playerBuilder.z = true;
                        final cfh exoPlayerImpl = new cfh(playerBuilder);
                        // A player an earlier event built is released before this one replaces it.
                        if (video_player_cache.player != null) {
                            video_player_cache.player.release();
                        }
                        video_player_cache.player = exoPlayerImpl;
                        final StreamConfig streamingConfig = video_player_cache.streamingConfig;
                        // The media source gets two handlers: one on the main looper and one on
                        // the looper held by the new player's g field.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        final Handler handler2 = new Handler(exoPlayerImpl.g.g);
                        final PlayerConfigModel playerConfig = playerResponse.g();
                        final EventLogger reporter = video_player_cache.eventLogger;
                        final SegmentStreamListener segmentStreamListener = new SegmentStreamListener(video, reporter);
                        final String videoId = video.getVideoId();
                        final csx sessionManager = csx.m;
                        final MediaSourceOptions options = MediaSourceOptions.DEFAULT;
                        final Object defaultState = PlayerState.DEFAULT;
                        final StreamSelectionMode selectionMode = StreamSelectionMode.STANDARD;
                        // A method reference, so the player state reads stateSource.current each
                        // time it asks rather than keeping the value seen at build time.
                        final Supplier supplier = streamingConfig.stateSource::current;
                        final PlaybackMonitor monitor = streamingConfig.monitor;
                        // Player state combines the config, monitor and transformed streaming data
                        // with STANDARD selection and a true flag.
                        final PlayerState build = new PlayerState(playerConfig, monitor, streamingData, selectionMode, true, supplier);
                        final SourceEventTracker eventTracker = streamingConfig.eventTracker;
                        final StreamFilter[] filters = StreamFilter.EMPTY_ARRAY;
                        final ExperimentFlags flags = streamingConfig.flags;
                        final SegmentLoader segmentLoader = streamingConfig.segmentLoader;
                        // The media source draws on the streaming config's segment loader, event
                        // tracker, flags and monitor, and sends its format events to the
                        // SegmentStreamListener.
                        final StreamMediaSource streamMediaSource = new StreamMediaSource(segmentLoader, sessionManager, handler, handler2, playerConfig, streamingData, options, build, segmentStreamListener, videoId, null, true, eventTracker, filters, flags, monitor);
                        exoPlayerImpl.D();
                        final List singletonList = Collections.singletonList(streamMediaSource);
                        exoPlayerImpl.D();
                        exoPlayerImpl.D();
                        // Hands the one-element source list to the player with a fixed index of
                        // -1, a fixed position value and true.
                        exoPlayerImpl.x(singletonList, -1, -9223372036854775807L, true);
                        // Registered after the source is set; the listener's timeline callback
                        // writes window start and end into the video's times.
                        exoPlayerImpl.h.a(new PlayerEventListener(video));
                        // Only the first qualifying event creates this subscription; later events
                        // reuse it until release clears the field.
                        if (video_player_cache.subscription == null) {
                            final RxFlowable observeOn = video_player_cache.observeOn;
                            final RxMapper selector = RxCoreFunctions.a;
                            final RxFlowable source = new RxFlowableDistinctUntilChanged(observeOn, selector);
                            final RxMapper onAssembly = RxStreamHooks.j;
                            // The observeOn stream, wrapped with RxCoreFunctions.a, is mapped through
                            // CacheTransform; successes go to CacheSuccessListener and errors to
                            // CacheErrorListener.
                            final RxFlowable mapped = source.m(new CacheTransform(video_player_cache), RxFlowable.a);
                            final CacheSuccessListener consumer = new CacheSuccessListener(video_player_cache);
                            final CacheErrorListener consumer2 = new CacheErrorListener();
                            final RxAction emptyAction = RxCoreFunctions.c;
                            final RxLambdaSubscriber s = new RxLambdaSubscriber(consumer, consumer2, emptyAction);
                            // A NullPointerException from subscribing passes through unchanged;
                            // any other Throwable goes to RxFatalErrors.a and RxStreamHooks.a and is then rethrown
                            // as the cause of a NullPointerException.
                            try {
                                final RxBiFunction onSubscribe = RxStreamHooks.r;
                                mapped.k(s);
                            }
                            catch (NullPointerException ex) {
                                throw ex;
                            }
                            catch (Throwable t) {
                                RxFatalErrors.a(t);
                                RxStreamHooks.a(t);
                                final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                ex2.initCause(t);
                                throw ex2;
                            }
                            // Stored only after k returns normally, so a failed subscribe leaves
                            // the field null and the next qualifying event tries again.
                            video_player_cache.subscription = s;
                        }
                    }
                }
            }
        }
    }
}
