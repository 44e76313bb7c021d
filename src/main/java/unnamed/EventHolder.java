/*
 * Pairs a Handler with a list that DrmKeyUpdateTask iterates as DrmEventGroup entries.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class EventHolder {
    public final Handler handler;
    public final List listeners;
    
    public EventHolder(final Handler handler, final List listeners) {
        this.handler = handler;
        this.listeners = listeners;
    }
}
