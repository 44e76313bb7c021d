/*
 * Lazily picks the media fetch controller for one player. create() first checks a boolean
 * experiment on the cache context's player flags; when it is on, it attaches the PlayerCore to the
 * shared ControllerAdapter's listener and returns that holder. Otherwise it reads a second boolean
 * experiment from the fetch flags of the PlayerBundle's sentinel. It then builds either an
 * AsyncMediaFetchControllerWrapper or a DefaultMediaFetchControllerWrapper from identical
 * arguments and calls updatePreferences before returning it.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.os.Handler;

import androidx.media3.common.PriorityTaskManager;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.media.player.exo2.platypus.AsyncMediaFetchControllerWrapper;
import com.google.android.libraries.youtube.media.player.exo2.platypus.DefaultMediaFetchControllerWrapper;
import com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.BackgroundExecutor;
import unnamed.CacheContext;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ControllerAdapter;
import unnamed.ErrorLogger;
import unnamed.ExperimentConfig;
import unnamed.FlagAccessor;
import unnamed.FlagState;
import unnamed.HostContext;
import unnamed.LifecycleRegistry;
import unnamed.PlaybackQueueController;
import unnamed.PlayerBundle;
import unnamed.PlayerCore;
import unnamed.PlayerParams;
import unnamed.SegmentCache;
import unnamed.StreamingPlayerFactory;

public class ExoPlayerV2Wrapper$2 extends Lazy {
    final StreamingPlayerFactory playerFactory;
    final SegmentCache segmentCache;
    final MetadataStoreImpl metadataStore;
    final String name;
    final PlaybackQueueController controllerHolder;
    final PlayerCore playerCore;
    final LifecycleRegistry playerLogger;
    final CacheContext cacheContext;

    /**
     * The constructor only stores references; every read of these objects happens in create(), so
     * their state at that moment decides which controller is chosen.
     */
    public ExoPlayerV2Wrapper$2(CacheContext cacheContext, PlaybackQueueController controllerHolder, PlayerCore playerCore, StreamingPlayerFactory streamingPlayerFactory, LifecycleRegistry playerLogger, SegmentCache segmentCache, MetadataStoreImpl metadataStoreImpl, String str) {
        this.cacheContext = cacheContext;
        this.controllerHolder = controllerHolder;
        this.playerCore = playerCore;
        this.playerFactory = streamingPlayerFactory;
        this.playerLogger = playerLogger;
        this.segmentCache = segmentCache;
        this.metadataStore = metadataStoreImpl;
        this.name = str;
    }

    @Override
    protected final Object create() {
        FlagAccessor playerFlags = this.cacheContext.playerFlags;
        if (playerFlags.accessCount + 400 >= 0) {
            boolean ignored = FlagState.current.enabled;
        }
        FlagState state = FlagState.current;
        boolean enabled = state.enabled;
        ConfigSource source = playerFlags.configSource;
        // With no ConfigSource the shared-controller check is skipped entirely and a new
        // controller is built.
        if (source != null) {
            // A snapshot without an experimentConfig falls back to
            // ExperimentConfig.DEFAULT_INSTANCE before the lookup.
            ExperimentConfig experimentConfig = source.getSnapshot().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Boolean experiment 45787427: reuse the shared controller.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45787427L);
            // This path is taken only when the value is present, has valueCase 1 and holds true; a
            // missing entry, another case or false falls through to building a controller.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                // The attach happens before the return, so the listener already holds this
                // playerCore when the caller receives the holder. The cast throws
                // ClassCastException if the holder is not a ControllerAdapter.
                PlaybackQueueController controllerHolder = this.controllerHolder;
                PlayerCore playerCore = this.playerCore;
                ((ControllerAdapter) controllerHolder).owner_.platypusListener_.attach(playerCore);
                return controllerHolder;
            }
        }
        StreamingPlayerFactory streamingPlayerFactory = this.playerFactory;
        PlayerCore playerCore2 = this.playerCore;
        LifecycleRegistry playerLogger = this.playerLogger;
        SegmentCache segmentCache = this.segmentCache;
        MetadataStoreImpl metadataStoreImpl = this.metadataStore;
        String str = this.name;
        // The fetch experiment is read from the bundle's sentinel CacheContext, not from
        // cacheContext. The same sentinel is later passed to the controller constructor.
        PlayerBundle playerBundle = playerCore2.mediaQueue;
        CacheContext sentinel = playerBundle.sentinel;
        FlagAccessor fetchFlags = sentinel.fetchFlags;
        if (fetchFlags.accessCount + 42 >= 0) {
            boolean ignored = state.enabled;
        }
        boolean fetchEnabled = state.enabled;
        ConfigSource fetchSource = fetchFlags.configSource;
        // As with the first check, a null fetchSource, a missing entry, a valueCase other than 1
        // or a false value all lead to the default controller.
        if (fetchSource != null) {
            ExperimentConfig fetchConfig = fetchSource.getSnapshot().experimentConfig;
            if (fetchConfig == null) {
                fetchConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Boolean experiment 45778192: use the asynchronous media fetch controller.
            ConfigValue asyncValue = (ConfigValue) Collections.unmodifiableMap(fetchConfig.values).get(45778192L);
            if (asyncValue != null && asyncValue.valueCase == 1 && (Boolean) asyncValue.value) {
                Handler handler = playerCore2.mainHandler;
                // Field names are used as they stand: streamingPlayerFactory.settings supplies the
                // ErrorLogger and playerCore2.captionController supplies the PlayerParams.
                ErrorLogger errorLogger = streamingPlayerFactory.settings;
                PlayerParams sessionState = playerCore2.captionController;
                PlaybackNetFetchFactory playbackNetFetchFactory = streamingPlayerFactory.netFetchFactory;
                BackgroundExecutor cacheHandle = streamingPlayerFactory.videoCache;
                ScheduledExecutorService cacheHandle2 = streamingPlayerFactory.scriptCache;
                HostContext hostContext = streamingPlayerFactory.timeSource;
                PriorityTaskManager sessionTokens = playerCore2.sessionTokens;
                // Both wrapper constructors receive the same 22 values in the same order, so a
                // change to one argument list has to be mirrored in the other.
                PlaybackQueueController asyncMediaFetchControllerWrapper = new AsyncMediaFetchControllerWrapper(playerCore2, handler, errorLogger, streamingPlayerFactory.supplierProvider, sessionState, playbackNetFetchFactory, cacheHandle, cacheHandle2, hostContext, sessionTokens, playerBundle.viewport, sentinel, playerCore2.clockSupplier, streamingPlayerFactory.streamFactory, playerCore2.callbackHub, streamingPlayerFactory.eventLogger, segmentCache, playerLogger, metadataStoreImpl, streamingPlayerFactory.playbackStateAdapter, str, streamingPlayerFactory.executor);
                // The PlayerParams given to the constructor is passed to updatePreferences as
                // well, before the controller is returned.
                asyncMediaFetchControllerWrapper.updateUserPreferences(sessionState);
                return asyncMediaFetchControllerWrapper;
            }
        }
        // Reached when no source, entry or true value selected the asynchronous path.
        Handler handler2 = playerCore2.mainHandler;
        ErrorLogger errorLogger2 = streamingPlayerFactory.settings;
        PlayerParams sessionState2 = playerCore2.captionController;
        PlaybackNetFetchFactory playbackNetFetchFactory2 = streamingPlayerFactory.netFetchFactory;
        BackgroundExecutor cacheHandle3 = streamingPlayerFactory.videoCache;
        ScheduledExecutorService cacheHandle4 = streamingPlayerFactory.scriptCache;
        HostContext hostContext2 = streamingPlayerFactory.timeSource;
        PriorityTaskManager sessionTokens2 = playerCore2.sessionTokens;
        PlaybackQueueController defaultMediaFetchControllerWrapper = new DefaultMediaFetchControllerWrapper(playerCore2, handler2, errorLogger2, streamingPlayerFactory.supplierProvider, sessionState2, playbackNetFetchFactory2, cacheHandle3, cacheHandle4, hostContext2, sessionTokens2, playerBundle.viewport, sentinel, playerCore2.clockSupplier, streamingPlayerFactory.streamFactory, playerCore2.callbackHub, streamingPlayerFactory.eventLogger, segmentCache, playerLogger, metadataStoreImpl, streamingPlayerFactory.playbackStateAdapter, str, streamingPlayerFactory.executor);
        defaultMediaFetchControllerWrapper.updateUserPreferences(sessionState2);
        return defaultMediaFetchControllerWrapper;
    }
}
