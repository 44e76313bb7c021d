/*
 * Supplies a millisecond sum, or -1 when there is no playback position. The second term is the
 * player's current position, and both microsecond values are converted under the same marker rule.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.base.Supplier;

import unnamed.CipherConstants;
import unnamed.PlaybackPosition;
import unnamed.PlayerCore;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda3 implements Supplier {
    public final PlayerCore f$0;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda3(PlayerCore playerCore) {
        this.f$0 = playerCore;
    }

    @Override
    public final Object get() {
        PlayerCore playerCore = this.f$0;
        PlaybackPosition playbackPosition = playerCore.getPlaybackPosition();
        long result;
        if (playbackPosition == null) {
            result = -1L;
        } else {
            long positionUs = playbackPosition.positionUs;
            int ignored = CipherConstants.CLASS_INIT;
            // Unset and end-of-source markers pass through; other values go from microseconds to milliseconds.
            long positionMs = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
            // getCurrentPosition checks the application thread and gives the position of the
            // current playback state.
            ExoPlayer player = playerCore.player;
            long playerPositionUs = Util.msToUs(player.getCurrentPosition());
            // For example, 2,500,000 µs and 750,000 µs give 2500 + 750 = 3250.
            result = positionMs + (playerPositionUs != -9223372036854775807L && playerPositionUs != Long.MIN_VALUE ? playerPositionUs / 1000L : playerPositionUs);
        }
        return result;
    }
}
