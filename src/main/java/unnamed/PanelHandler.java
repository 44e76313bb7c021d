/*
 * Pluggable panel source: canHandle decides whether it is chosen, and handle produces its future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PanelHandler {
    ListenableFuture handle();
    boolean canHandle();
}
