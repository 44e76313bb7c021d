package com.google.android.libraries.youtube.media;

import java.util.concurrent.Executor;
import unnamed.Backend;
import unnamed.CacheContext;
import unnamed.ConfigResolver;
import unnamed.PlaybackSession;
import unnamed.RequestContext;
import unnamed.StreamDependencies;
import unnamed.StreamEventSink;
import unnamed.StreamingConfig;

/**
 * The request side of the segment fetcher MediaSourceFactory builds, handed to it as its first
 * argument: the values MediaSourceFactory captures for it (the format name, request context,
 * executor, config resolver, streaming config, stream dependencies and events, media context,
 * backend, playback session, the retry count clamped at 0 and the timeout in ms), kept as given.
 * What it makes of them is in no file.
 */
public final class MedialibModule$$ExternalSyntheticLambda10 {
    public final String formatName;
    public final RequestContext requestContext;
    public final Executor executor;
    public final ConfigResolver configResolver;
    public final StreamingConfig streamingConfig;
    public final StreamDependencies dependencies;
    public final StreamEventSink eventSink;
    public final CacheContext mediaContext;
    public final Backend backend;
    public final PlaybackSession playbackSession;
    public final int retryCount;
    public final long timeoutMs;

    public MedialibModule$$ExternalSyntheticLambda10(String formatName, RequestContext requestContext, Executor executor, ConfigResolver configResolver, StreamingConfig streamingConfig, StreamDependencies dependencies, StreamEventSink eventSink, CacheContext mediaContext, Backend backend, PlaybackSession playbackSession, int retryCount, long timeoutMs) {
        this.formatName = formatName;
        this.requestContext = requestContext;
        this.executor = executor;
        this.configResolver = configResolver;
        this.streamingConfig = streamingConfig;
        this.dependencies = dependencies;
        this.eventSink = eventSink;
        this.mediaContext = mediaContext;
        this.backend = backend;
        this.playbackSession = playbackSession;
        this.retryCount = retryCount;
        this.timeoutMs = timeoutMs;
    }
}
