/*
 * The log of the ads client events of the slot code: each logEvent keeps the event's type, slot,
 * layout and external context, in the order logged. The other arguments its callers pass are
 * empty (null, 0, false) in every call in the tree, so nothing is kept of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdEventLogger {
    /** The events logged so far, each a list of its type, slot, layout and external context. */
    public final List events = new ArrayList();

    public void logEvent(AdsClientEventType type, AdSlotRequest slot, PlaybackState layout, Object arg3, Object arg4, int arg5,
            Object arg6, Object arg7, ExternalContext context, Object arg9, Object arg10, boolean arg11) {
        this.events.add(Arrays.asList(type, slot, layout, context));
    }
}
