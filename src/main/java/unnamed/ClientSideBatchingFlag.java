/*
 * The client-side batching flag of the clearcut client (ClientSideBatching's value). It is off
 * unless set, as the tree's other batching flags are, and reads the same for every context.
 */
package unnamed;

import android.content.Context;

public final class ClientSideBatchingFlag {
    public volatile boolean enabled;

    public final boolean isEnabled(Context context) {
        return enabled;
    }
}
