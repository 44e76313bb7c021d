/*
 * Builds a snapshot of the current playback and dispatches it as a FormatEvent through the event
 * sink's dispatcher. The snapshot holds the selected video and audio formats, the source's qualities,
 * audio tracks and track info, and a position gap plus decoder count. It also carries optional
 * debug text for the selected format, and the qualityCode and baseTimeUs of the current selection
 * options. The cast requires eventSink to be an
 * EventListener; otherwise a ClassCastException is thrown.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.Collections;

import unnamed.AudioTrack;
import unnamed.ConfigBundle;
import unnamed.ConfigStore;
import unnamed.ConfigValue;
import unnamed.EventListener;
import unnamed.EventSink;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FormatEvent;
import unnamed.FormatResolver;
import unnamed.ClientConfig;
import unnamed.BufferCounters;
import unnamed.CipherConstants;
import unnamed.FormatOptions;
import unnamed.PlaybackProgress;
import unnamed.PlaybackSession;
import unnamed.PlayerEngine;
import unnamed.PlayerHost;
import unnamed.PositionInfo;
import unnamed.QualityInfo;
import unnamed.SelectionRequest;
import unnamed.StreamLimits;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda4(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void run() {
        QualityInfo selectionOptions;
        PlaybackSession playback = this.f$0.request;
        SelectionRequest selectionRequest = playback.currentRequest;
        // With no current request, the default options supply qualityCode and baseTimeUs.
        if (selectionRequest == null) {
            selectionOptions = QualityInfo.DEFAULT;
        } else {
            selectionOptions = selectionRequest.quality;
        }
        EventSink eventSink = playback.eventSink;
        Object defaultEvent = FormatEvent.DEFAULT;
        FormatStreamModel formatStreamModel = playback.selectedVideoFormat;
        FormatStreamModel formatStreamModel2 = playback.currentAudioFormat;
        VideoQuality[] qualities = playback.getCurrentSource().getQualities();
        AudioTrack[] audioTracks = playback.getCurrentSource().getAudioTracks();
        StreamLimits trackInfo = playback.getCurrentSource().getMode();
        PlayerHost host = playback.playerHost;
        PositionInfo currentWindow = host.getPlayerPosition();
        long offsetMs;
        // Without a current window, offsetMs is -1. Otherwise it is the window's timeUs divided by 1000
        // plus the engine's window offset. The two special values tested stay undivided.
        if (currentWindow == null) {
            offsetMs = -1L;
        } else {
            long windowUs = currentWindow.timeUs;
            int utilInit = CipherConstants.level;
            offsetMs = (windowUs != -9223372036854775807L && windowUs != Long.MIN_VALUE ? windowUs / 1000L : windowUs) + host.exoPlayer.getWindowOffset();
        }
        PositionInfo currentWindow2 = host.getPlayerPosition();
        long playbackPositionMs;
        // Uses the same window conversion as above, plus the engine's position divided by 1000 with
        // the same two values left undivided. verifyThread() is called before the read. Without
        // a window the result is -1.
        if (currentWindow2 == null) {
            playbackPositionMs = -1L;
        } else {
            long windowUs = currentWindow2.timeUs;
            int utilInit = CipherConstants.level;
            long windowMs = windowUs != -9223372036854775807L && windowUs != Long.MIN_VALUE ? windowUs / 1000L : windowUs;
            PlayerEngine player = host.exoPlayer;
            player.verifyThread();
            long positionUs = player.getPositionUs(player.timeline);
            playbackPositionMs = windowMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
        }
        FormatResolver formatResolver = host.eventRelay;
        BufferCounters decoderCounters = formatResolver.counters;
        // Adds the counters' extra to baseValue only when counters exist; otherwise baseValue
        // alone is used.
        int i = decoderCounters != null ? formatResolver.baseValue + decoderCounters.extra : formatResolver.baseValue;
        // Clamped at zero. Example: offset 12000 and position 10500 give 1500; a position past the
        // offset gives 0; with no window both are -1, giving 0.
        long max = Math.max(0L, offsetMs - playbackPositionMs);
        PlaybackProgress positionInfo = new PlaybackProgress(max, i);
        ConfigBundle configBundle = playback.playerParams.configBundle;
        if (configBundle.flagBase + 227 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled = ExperimentFlags.instance.enabled;
        ConfigStore configStore = configBundle.configStore;
        String str = null;
        if (configStore != null) {
            ClientConfig clientConfig;
            if (configStore.cachedConfig == null) {
                // Not cached yet: load the config synchronously.
                RxObservable source = configStore.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    RxFatalErrors.a(ex);
                    RxStreamHooks.a(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.e();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configStore.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45647164L);
            // Debug text is looked up only when flag 45647164 is Boolean true and the selected
            // video format has a non-null id. The text comes from cachedFormats, which the
            // FormatDebugInfo consumer fills. In every other case null is passed.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FormatStreamModel formatStreamModel3 = playback.selectedVideoFormat;
                if (formatStreamModel3 != null) {
                    String id = formatStreamModel3.id;
                    if (id != null) {
                        str = (String) playback.cachedFormats.get(id);
                    }
                }
            }
        }
        int qualityCode = selectionOptions.index;
        long baseTimeUs = selectionOptions.timeMs;
        FormatOptions formatContext = playback.formatSelectionOptions;
        // The other slots of the event are fixed: a 0 and several nulls.
        FormatEvent formatEvent = new FormatEvent(formatStreamModel, formatStreamModel2, null, qualities, audioTracks, trackInfo, 0, baseTimeUs, qualityCode, positionInfo, null, str, null, formatContext);
        ((EventListener) eventSink).dispatcher.onFormatEvent(formatEvent);
    }
}
