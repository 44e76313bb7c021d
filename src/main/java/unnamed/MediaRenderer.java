/*
 * The media renderer that MediaRendererFactory builds: the renderer itself (what it draws and
 * plays) is in no file and is not rebuilt, so this holds the parts it is built with (the app
 * context, its identifier, source side, executor, renderer source, thumbnail settings, playback
 * environment, onesie dependencies, clock, cache context, backend, listener, experiment values,
 * config and options), kept as built.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MediaRenderer implements MediaRendererApi {
    public final Context context;
    public final String identifier;
    public final SourceDelegate sourceDelegate;
    public final Executor executor;
    public final RendererSource rendererSource;
    public final ThumbnailSettings thumbnailSettings;
    public final PlaybackEnvironment playbackEnvironment;
    public final OnesieDependencies onesieDependencies;
    public final Clock clock;
    public final CacheContext cacheContext;
    public final Backend backend;
    public final RendererListener listener;
    public final ExperimentValues experimentValues;
    public final RendererConfig rendererConfig;
    public final RendererOptions rendererOptions;

    public MediaRenderer(Context context, String identifier, SourceDelegate sourceDelegate, Executor executor,
            RendererSource rendererSource, ThumbnailSettings thumbnailSettings, PlaybackEnvironment playbackEnvironment,
            OnesieDependencies onesieDependencies, Clock clock, CacheContext cacheContext, Backend backend,
            RendererListener listener, ExperimentValues experimentValues, RendererConfig rendererConfig,
            RendererOptions rendererOptions) {
        this.context = context;
        this.identifier = identifier;
        this.sourceDelegate = sourceDelegate;
        this.executor = executor;
        this.rendererSource = rendererSource;
        this.thumbnailSettings = thumbnailSettings;
        this.playbackEnvironment = playbackEnvironment;
        this.onesieDependencies = onesieDependencies;
        this.clock = clock;
        this.cacheContext = cacheContext;
        this.backend = backend;
        this.listener = listener;
        this.experimentValues = experimentValues;
        this.rendererConfig = rendererConfig;
        this.rendererOptions = rendererOptions;
    }
}
