/*
 * Listens to the events of the MediaDrm that DrmSessionManager2 shares and passes each to the
 * session it names, among the groups the manager has handed out: a session whose device must be
 * provisioned, or which needs (new) keys, asks for them again.
 */
package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.ArrayList;
import java.util.Arrays;

public final class DrmEventHandler implements ExoMediaDrm.OnEventListener {
    private final DrmSessionManager2 manager;

    public DrmEventHandler(DrmSessionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(ExoMediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        ArrayList groups;
        synchronized (this.manager) {
            groups = new ArrayList(this.manager.pendingSessions);
        }
        for (Object group : groups) {
            for (Object session : ((DrmEventGroup) group).sessions) {
                if (Arrays.equals(((DrmKeyEvent) session).sessionId, sessionId)) {
                    ((DrmKeyEvent) session).onMediaDrmEvent(event);
                }
            }
        }
    }
}
