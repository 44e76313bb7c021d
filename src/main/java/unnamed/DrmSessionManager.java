package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/**
 * Hands out the DRM sessions a player's renderers decrypt with. DUMMY is the manager of a player
 * without DRM: clear content plays and protected content gets a session in the error state.
 * prepare ties the manager to the player's playback thread and id before the first session (the
 * library's setPlayer, so a manager serves the library's sample queues too).
 */
public interface DrmSessionManager extends androidx.media3.exoplayer.drm.DrmSessionManager {
    DrmSessionManager DUMMY = new DrmSessionManager() {
        @Override
        public void prepare(Looper looper, PlayerId playerId) {
        }

        @Override
        public void unprepare() {
        }

        @Override
        public void release() {
        }

        @Override
        public int getCryptoType(Format format) {
            return androidx.media3.exoplayer.drm.DrmSessionManager.DRM_UNSUPPORTED.getCryptoType(format);
        }

        @Override
        public androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference preacquireSession(
                DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            return androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.EMPTY;
        }

        @Override
        public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            return androidx.media3.exoplayer.drm.DrmSessionManager.DRM_UNSUPPORTED.acquireSession(eventDispatcher, format);
        }
    };

    void prepare(Looper looper, PlayerId playerId);

    /** The library's name for prepare(looper, playerId). */
    @Override
    default void setPlayer(Looper looper, PlayerId playerId) {
        prepare(looper, playerId);
    }

    void unprepare();

    void release();

    int getCryptoType(Format format);

    androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference preacquireSession(
            DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
}
