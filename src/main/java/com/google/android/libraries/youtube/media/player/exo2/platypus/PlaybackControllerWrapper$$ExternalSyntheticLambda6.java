/*
 * Records debug text for a format from a FormatDebugInfo message. The message's format id, or the
 * default instance when unset, is looked up among the streaming data's formats by
 * TimeRangeMath.findFormat. If a format is found, the message's debug entries are mapped and
 * joined with single spaces. The result is stored in cachedFormats under the format's id, where
 * the FormatEvent builder reads it. Unmatched formats are ignored.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import java.util.function.Consumer;

import unnamed.PlaybackSession;
import unnamed.TimeRangeMath;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda6 implements Consumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda6(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackDebugInfoOuterClass$FormatDebugInfo playbackDebugInfoOuterClass$FormatDebugInfo = (PlaybackDebugInfoOuterClass$FormatDebugInfo) obj;
        FormatIdOuterClass.FormatId formatId = playbackDebugInfoOuterClass$FormatDebugInfo.formatId;
        FormatIdOuterClass.FormatId formatIdOuterClass$FormatId = formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance() : formatId;
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        FormatStreamModel formatStreamModel = TimeRangeMath.findFormat(formatIdOuterClass$FormatId, playbackControllerWrapper.request.streamingData.formats);
        if (formatStreamModel != null) {
            PlaybackSession playback = playbackControllerWrapper.request;
            String debugText = (String) playbackDebugInfoOuterClass$FormatDebugInfo.debugEntries.stream()
                    .map(new PlaybackControllerWrapper$$ExternalSyntheticLambda15(0)).collect(Collectors.joining(" "));
            // put replaces any text stored earlier for the same format id, so the latest message
            // wins.
            playback.cachedFormats.put(formatStreamModel.id, debugText);
        }
    }

    @Override
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
