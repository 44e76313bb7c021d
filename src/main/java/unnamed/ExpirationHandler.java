/*
 * Listens to the licence expiration updates of the MediaDrm that DrmSessionManager2 shares and
 * logs each, as "drmexp" with the new expiration time (ms since the epoch, 0 for none), to the
 * event logger of the group whose session it is about.
 */
package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.ArrayList;

public final class ExpirationHandler implements ExoMediaDrm.OnExpirationUpdateListener {
    private final DrmSessionManager2 manager;

    public ExpirationHandler(DrmSessionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onExpirationUpdate(ExoMediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        ArrayList groups;
        synchronized (this.manager) {
            groups = new ArrayList(this.manager.pendingSessions);
        }
        for (Object group : groups) {
            if (((DrmEventGroup) group).hasSession(sessionId)) {
                ((DrmEventGroup) group).eventLogger.log("drmexp", Long.toString(expirationTimeMs));
            }
        }
    }
}
