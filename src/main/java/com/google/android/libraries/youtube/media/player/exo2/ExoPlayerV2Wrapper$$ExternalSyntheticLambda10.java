/*
 * Supplies a combined position in milliseconds from the captured PlayerCore, recomputed on every
 * get(). It returns -1 when getPlaybackPosition() is null; otherwise it converts the position's
 * microseconds to milliseconds and adds the player's getCurrentPosition().
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.CipherConstants;
import unnamed.PlaybackPosition;
import unnamed.PlayerCore;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda10 implements Supplier {
    public final PlayerCore f$0;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda10(PlayerCore playerCore) {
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
            // For example, positionUs = 5,000,000 becomes 5000, and with getCurrentPosition() =
            // 1200 the result is 6200; the division truncates, so 1,999 µs gives 1.
            long positionUs = playbackPosition.positionUs;
            int ignored = CipherConstants.CLASS_INIT;
            // Unset and end-of-source markers pass through; other values go from microseconds to milliseconds.
            result = (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs)
                    + playerCore.player.getCurrentPosition();
        }
        return result;
    }
}
