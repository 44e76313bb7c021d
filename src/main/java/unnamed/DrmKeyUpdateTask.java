/*
 * For every event group that tracks the given DRM session and is in mode 0, finds that session's
 * first key event. When the event is in state 4 and a type 1 listener is present, it moves the
 * event to state 3 and dispatches it.
 */
package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.KeysExpiredException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DrmKeyUpdateTask implements Runnable {
    public final EventHolder holder;
    public final byte[] sessionId;
    public final List listeners;
    
    public DrmKeyUpdateTask(final EventHolder holder, final byte[] sessionId, final List listeners) {
        this.holder = holder;
        this.sessionId = sessionId;
        this.listeners = listeners;
    }
    
    @Override
    public final void run() {
        final Iterator iterator = this.holder.listeners.iterator();
        while (iterator.hasNext()) {
            final byte[] sessionId = this.sessionId;
            final DrmEventGroup drmEventGroup = (DrmEventGroup)iterator.next();
            if (drmEventGroup.hasSession(sessionId) && drmEventGroup.mode == 0) {
                for (final DrmKeyEvent drmKeyEvent : (List<DrmKeyEvent>)drmEventGroup.sessions) {
                    if (Arrays.equals(drmKeyEvent.sessionId, sessionId)) {
                        final int state = drmKeyEvent.state;
                        // Only the first matching event is examined; a state other than 3 or 4
                        // ends the search for this group.
                        if (state != 3 && state != 4) {
                            break;
                        }
                        for (final ExoMediaDrm.KeyStatus drmListener : (List<ExoMediaDrm.KeyStatus>)this.listeners) {
                            if (drmListener.getStatusCode() == 1 && drmKeyEvent.state == 4) {
                                // The state changes to 3 on the first qualifying listener, so
                                // later type 1 listeners see 3 and the event is dispatched at most
                                // once.
                                drmKeyEvent.state = 3;
                                drmKeyEvent.dispatch(new KeysExpiredException(), 2);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }
}
