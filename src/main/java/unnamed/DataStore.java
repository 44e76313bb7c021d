/*
 * A store that keeps one message and hands it out: getData gives the current message, updateData
 * replaces it with what the function makes of it. The storage library keeps it on disk; the
 * store's users see only these two calls.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataStore {
    /** The message held now. */
    ListenableFuture getData();

    /** Replaces the message with update.apply(current message); the future gives the new one. */
    ListenableFuture updateData(Function2 update);
}
