/*
 * The visibility logger of the RenderNext path: it logs to a screen and keeps the nodes it has
 * logged by node id (in the cache it is handed with the visibility changes), which findNode reads
 * back; logger reports what fails.
 */
package unnamed;

import android.util.SparseArray;
import java.util.List;

public final class RenderNextLogger implements VisibilityCallback {
    public final LoggingScreen screen;
    public final ElementsLogger logger;

    public RenderNextLogger(LoggingScreen screen, ElementsLogger logger) {
        this.screen = screen;
        this.logger = logger;
    }

    /** The logged node of the id in nodes, or null. */
    public final LoggedNode findNode(int nodeId, SparseArray nodes) {
        if (nodes == null) {
            return null;
        }
        Object node = nodes.get(nodeId);
        return node instanceof LoggedNode ? (LoggedNode) node : null;
    }

    @Override
    public final void onVisibilityChanged(List visibilityChanges, SparseArray cache) {
    }
}
