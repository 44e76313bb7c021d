/*
 * The process-wide future of the payload sources' warm-up (ExtensionPayloadSource reads it before
 * it starts the warm-up): pending until it is set.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class Tasks {
    public static final SettableFuture pending = SettableFuture.create();

    private Tasks() {
    }
}
