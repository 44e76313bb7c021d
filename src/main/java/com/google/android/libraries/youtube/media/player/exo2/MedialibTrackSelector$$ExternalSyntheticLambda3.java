/*
 * Supplier of the session's current audio format id, read fresh on each get.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.base.Supplier;

import unnamed.PlaybackSession;

public final /* synthetic */ class MedialibTrackSelector$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ PlaybackSession f$0;

    public MedialibTrackSelector$$ExternalSyntheticLambda3(PlaybackSession playbackSession) {
        this.f$0 = playbackSession;
    }

    /**
     * Reads currentAudioFormat at call time, so later format changes are seen; with no format set
     * it returns 0 instead of null.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        FormatStreamModel format = this.f$0.currentAudioFormat;
        if (format == null) {
            return 0;
        }
        return Integer.valueOf(format.formatId);
    }
}
