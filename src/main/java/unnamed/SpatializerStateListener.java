/*
 * Listens for Android Spatializer enabled and available changes. When their combined state flips
 * for content that supports spatial or immersive audio, it reselects audio codecs and asks the
 * controller to update playback. Both callbacks funnel into updateState, which re-reads the
 * Spatializer instead of trusting the callback argument. The volatile flags it stores are what
 * SpatializerHelper returns when its cached-state flag is on.
 */
package unnamed;

import android.media.Spatializer;

import com.google.common.base.Supplier;

final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener
{
    /**
     * Volatile so that reads from other threads see the latest values written by updateState.
     */
    volatile boolean spatializerEnabled;
    volatile boolean spatializerAvailable;
    /**
     * Combined enabled-and-available value from the previous update, compared against to detect a
     * flip.
     */
    boolean lastEffectiveState;
    PlayerController callbackHost;
    PlaybackSession player;
    Supplier trackSupplier;
    
    public SpatializerStateListener(final boolean spatializerEnabled, final boolean spatializerAvailable, final boolean lastEffectiveState, final PlayerController callbackHost, final PlaybackSession player, final Supplier trackSupplier) {
        this.spatializerEnabled = spatializerEnabled;
        this.spatializerAvailable = spatializerAvailable;
        this.lastEffectiveState = lastEffectiveState;
        this.callbackHost = callbackHost;
        this.player = player;
        this.trackSupplier = trackSupplier;
    }
    
    private final void updateState(final Spatializer spatializer) {
        final boolean spatializerEnabled = spatializer.isEnabled();
        final boolean spatializerAvailable = spatializer.isAvailable();
        this.spatializerEnabled = spatializerEnabled;
        this.spatializerAvailable = spatializerAvailable;
        final boolean effectiveState = spatializerEnabled && spatializerAvailable;
        final PlayerController callbackHost = this.callbackHost;
        final PlaybackSession player = this.player;
        final Supplier trackSupplier = this.trackSupplier;
        // Only react when the effective spatialization state actually flips for spatial-capable content.
        if (callbackHost != null && player != null && trackSupplier != null && (player.streamingData.supportsSpatialAudio || player.streamingData.supportsImmersiveAudio) && effectiveState != this.lastEffectiveState) {
            // In the first mode constant, the mode source is rebuilt with a freshly selected audio
            // codec set and keeps its descriptor and constraints; other modes go straight to the
            // playback update.
            final FormatSelection playbackModeSource = player.playbackModeSource;
            if (playbackModeSource.getKind().ordinal() == 0) {
                final ModeSourceListener modeSource = (ModeSourceListener)playbackModeSource.getSourceHolder();
                final AudioCodecSelection codecSelection = CapabilitySupplier.selectAudioCodecs(player.streamingData, player.playerConfig, player.playerParams, trackSupplier, player.getCurrentSource().getDetails());
                final FormatSourceHolder formatSourceHolder = (FormatSourceHolder)modeSource;
                final FormatData descriptor = formatSourceHolder.data;
                final StreamSettings constraints = formatSourceHolder.settings;
                player.setModeSource(new FormatSourceHolder(descriptor, codecSelection, constraints));
            }
            ((PlayerController)callbackHost).updatePlayback(false, true, false);
            // The playback refresh and this clock notification happen only on a flip, so repeated
            // callbacks with an unchanged state do nothing.
            player.eventLogger.onSpatializerStateChanged(spatializerEnabled, spatializerAvailable);
        }
        // Recorded even when nothing reacted, so a flip seen during non-spatial content is
        // absorbed. Example: last is false and both flags become true, so effective is true,
        // differs, and triggers one reaction; a repeat callback then matches and is ignored.
        this.lastEffectiveState = effectiveState;
    }
    
    public final void onSpatializerAvailableChanged(final Spatializer spatializer, final boolean available) {
        this.updateState(spatializer);
    }
    
    public final void onSpatializerEnabledChanged(final Spatializer spatializer, final boolean enabled) {
        this.updateState(spatializer);
    }
}
