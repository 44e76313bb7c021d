/*
 * The app's player: the concrete StreamPlayer. Its ExoPlayer is built by the StreamingPlayerFactory
 * (createExoPlayer) for this player on the main looper, and it plays each playback's media from the
 * playback's streaming data: a progressive format (audio and video in one stream) as one source, or
 * the selected adaptive video and audio formats merged into one. Each source's media item is tagged
 * with the playback (PeriodTag), so that a timeline window leads back to it; merged, the tracks carry
 * the ids of their formats (MergedFormatsMediaSource), by which the player's track selector (the
 * StreamTrackSelector it is built with) finds the playback's chosen formats among them. It is its
 * ExoPlayer's renderers factory, in the seven slots the track selector fills: the app's own audio
 * renderer (VideoCodecRenderer, slot 0), whose audio sink processes the audio through the chain that
 * StreamingPlayerFactory.createRendererSet makes for the player's queue, and video renderer
 * (PlayerVideoRenderer, slot 1); the libvpx (2), libopus (3, and 4 for ambisonics) and dav1d (5)
 * ones; and the switching video renderer's slot (6), which no playback here uses (a renderer that
 * renders nothing). An offline playback (its streaming data is the offline store's) reads the stored
 * media through the offline data sources.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.decoder.opus.LibopusAudioRenderer;
import androidx.media3.decoder.vp9.LibvpxVideoRenderer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CacheContext;
import unnamed.DataSource2;
import unnamed.DataSourceWrapperFactory;
import unnamed.DualSurfaceHostView;
import unnamed.ErrorConverter;
import unnamed.ErrorReporter;
import unnamed.HardwareConfigStore;
import unnamed.HardwareDecoderConfig;
import unnamed.LazyExperimentConfig;
import unnamed.EventSink;
import unnamed.PeriodTag;
import unnamed.StreamTrackSelector;
import unnamed.PlaybackLogger;
import unnamed.PlaybackMonitor;
import unnamed.PlaybackSession;
import unnamed.PlayerBundle;
import unnamed.PlayerVideoRenderer;
import unnamed.RendererHost;
import unnamed.RendererPlaybackConfig;
import unnamed.StreamPlayer;
import unnamed.StreamingPlayerFactory;
import unnamed.SupplementalDataHandler;
import unnamed.SurfaceEventListener;
import unnamed.SurfaceListener;
import unnamed.VideoCodecRenderer;

public final class ExoPlayerV2Wrapper extends StreamPlayer implements SurfaceListener, RenderersFactory {
    public final StreamingPlayerFactory playerFactory;
    /** The view the player's video is shown on (the watch page's), or null while none is. */
    public DualSurfaceHostView surfaceHost;
    /** Whether prefetching of the next playback is on (the fetch controller turns it on and off). */
    public boolean prefetchEnabled;
    /** The offline data sources (OfflineDataSourceFactory, set by the component), or null. */
    public DataSourceWrapperFactory offlineSources;

    public ExoPlayerV2Wrapper(StreamingPlayerFactory playerFactory, PlayerBundle mediaQueue, StreamTrackSelector trackSelector) {
        this.playerFactory = playerFactory;
        this.mediaQueue = mediaQueue;
        mediaQueue.owner = this;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.errorReporter = new ErrorReporter();
        this.trackSelector = trackSelector;
        this.player = playerFactory.createExoPlayer(this, null, 0);
        this.playbackMonitor = new PlaybackMonitor();
        // The surface binder binds the surface host's video surface, if it has one, before each
        // playback starts; a playback without one plays its audio.
        this.surfaceBinder = (stream, playback, autoplay, forceRebind) -> {
            bindSurface();
            return true;
        };
        // The renderers are the player's own, and the playback's config and log are reported to
        // no listener but the playback's event log.
        this.renderBinder = (session, renderTarget, renderOptions, renderHints) -> {
        };
        this.reporter = (config, eventLogger) -> {
        };
        // The platypus media source manager (live streams): its sources are loaded on the media fetch
        // controller that ExoPlayerV2Wrapper$2 builds for this player (no segment cache or metadata store).
        this.mediaSourceManager = new Lazy() {
            @Override
            protected Object create() {
                return unnamed.PlatypusMediaSourceManager.create(ExoPlayerV2Wrapper.this, player -> new ExoPlayerV2Wrapper$2(
                        mediaQueue.sentinel, null, player, playerFactory, new unnamed.LifecycleRegistry(), null, null, ""));
            }
        };
    }

    /** Shows the player's video on host: its surface is bound to the player now and each time it is made again. */
    public void setSurfaceHost(DualSurfaceHostView host) {
        this.surfaceHost = host;
        host.setListener(this);
        bindSurface();
    }

    private void bindSurface() {
        DualSurfaceHostView host = this.surfaceHost;
        if (host != null && host.isReady()) {
            this.player.setVideoSurface(host.getSurface());
        }
    }

    @Override
    public void onSurfaceCreated() {
        bindSurface();
    }

    @Override
    public void onSurfaceChanged(Surface surface, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed() {
        this.player.clearVideoSurface();
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        Context context = this.playerFactory.context;
        CacheContext cacheContext = this.mediaQueue.sentinel;
        RendererHost host = new RendererHost();
        host.config = new RendererPlaybackConfig();
        host.config.primaryFlags = cacheContext.primaryFlags;
        host.config.secondaryFlags = cacheContext.secondaryFlags;
        host.config.experimentConfig = new LazyExperimentConfig();
        host.config.experimentConfig.cached = cacheContext.experimentConfig;
        host.config.settings = new HardwareConfigStore(new HardwareDecoderConfig());
        host.supplementalDataHandler = new SupplementalDataHandler();
        SurfaceEventListener surfaceListener = new SurfaceEventListener() {
            @Override
            public void onSurfaceValidity(Surface surface, PlayerType playerType, boolean valid, PlaybackLogger logger) {
            }

            @Override
            public void onOutputSurfaceSet(PlayerType playerType, Surface surface, Exception error) {
            }
        };
        AudioSink audioSink = new DefaultAudioSink.Builder(context)
                .setAudioProcessorChain(StreamingPlayerFactory.createRendererSet(this.mediaQueue)).build();
        // Audio first, then video: the slots MediaPushMediaSource.selectTracks reads its track types from.
        return new Renderer[] {
            new VideoCodecRenderer(context, audioListener, this.mediaQueue, eventHandler, this.playerFactory.sessionState,
                    audioSink, MediaCodecAdapter.Factory.getDefault(context)),
            new PlayerVideoRenderer(context, videoListener, host, eventHandler,
                    MediaCodecAdapter.Factory.getDefault(context)::createAdapter, surfaceListener, 0L,
                    this.playerFactory.sessionState),
            new LibvpxVideoRenderer(eventHandler, videoListener, 0, 0, 0),
            new LibopusAudioRenderer(eventHandler, audioListener),
            new LibopusAudioRenderer(eventHandler, audioListener),
            new Libdav1dVideoRenderer(eventHandler, videoListener, 0, 0, 0, 4, false, 0),
            unnamed.VideoPlayerCache.RENDERERS[0],
        };
    }

    @Override
    public MediaSource createMediaSource(PlaybackSession session) {
        FormatStreamModel video = session.selectedVideoFormat;
        FormatStreamModel audio = session.currentAudioFormat;
        if (video != null && audio != null && video != audio) {
            return new MergedFormatsMediaSource(new String[] {video.id, audio.id}, source(session, video), source(session, audio));
        }
        FormatStreamModel format = video != null ? video : audio;
        if (format == null) {
            VideoStreamingData data = session.streamingData;
            List formats = data.formats != null && !data.formats.isEmpty() ? data.formats : data.adaptiveFormats;
            if (formats == null || formats.isEmpty()) {
                throw new IllegalStateException("no format to play in the streaming data of " + session.videoId);
            }
            format = (FormatStreamModel) formats.get(0);
        }
        return source(session, format);
    }

    private MediaSource source(PlaybackSession session, FormatStreamModel format) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(format.uri)).setMediaId(session.videoId)
                .setTag(new PeriodTag(session));
        DataSource.Factory sources = this.playerFactory.dataSourceFactory;
        // Offline: the offline caches over the player's data source, read under the key the
        // download engine stored the stream under (its representation's); each read is bounded by
        // the format's length, as the caches pass a read of unset length by (flag 4).
        if (session.streamingData != null && session.streamingData.offline && this.offlineSources != null) {
            item.setCustomCacheKey(format.createRepresentation(null).cacheKey);
            long length = format.formatStream.contentLength;
            sources = () -> new BoundedSource(this.offlineSources.wrap(
                    new BoundedSource(this.playerFactory.dataSourceFactory.createDataSource(), C.LENGTH_UNSET), Collections.emptyList()), length);
        }
        // The playback's DRM session manager gives the sessions of the media's protected formats.
        return new ProgressiveMediaSource.Factory(sources).setDrmSessionManagerProvider(mediaItem -> session.loadControl)
                .createMediaSource(item.build());
    }

    /** A data source as the player's DataSource2 whose reads of unset length end at the stream's length (when known). */
    private static final class BoundedSource implements DataSource2 {
        private final DataSource source;
        private final long length;

        BoundedSource(DataSource source, long length) {
            this.source = source;
            this.length = length;
        }

        @Override
        public long open(DataSpec dataSpec) {
            boolean bound = dataSpec.length == C.LENGTH_UNSET && this.length > 0;
            return call(() -> this.source.open(bound ? dataSpec.subrange(0, this.length - dataSpec.position) : dataSpec));
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            return (int) call(() -> this.source.read(buffer, offset, length));
        }

        @Override
        public Uri getUri() {
            return this.source.getUri();
        }

        @Override
        public Map getResponseHeaders() {
            return this.source.getResponseHeaders();
        }

        @Override
        public void addTransferListener(TransferListener listener) {
            this.source.addTransferListener(listener);
        }

        @Override
        public void close() {
            call(() -> {
                this.source.close();
                return 0;
            });
        }

        private interface Call {
            long run() throws IOException;
        }

        // Rethrows the source's IOException undeclared, as the player's data sources do.
        private static <T extends Throwable> long call(Call call) throws T {
            try {
                return call.run();
            } catch (IOException e) {
                throw (T) e;
            }
        }
    }

    @Override
    public void setActivePlayback(PlaybackSession playback) {
        this.mediaQueue.setCurrent(playback);
    }

    @Override
    public long getSessionTime(PlaybackSession playback) {
        PlaybackSession current = this.mediaQueue.player;
        return playback == null || playback == current ? this.player.getCurrentPosition() : playback.currentPositionMs;
    }

    @Override
    public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {
        this.errorReporter.onError();
    }

    /** No playback is queued after this one's: the player plays one playback at a time. */
    @Override
    public ListenableFuture prepareNextPlayback(PlaybackSession playback) {
        return Futures.immediateFuture(null);
    }

    @Override
    public void prefetch(boolean enable) {
        this.prefetchEnabled = enable;
    }
}
