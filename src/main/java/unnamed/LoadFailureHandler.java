/*
 * Handles a failed data load for a collection by clearing its in-flight markers and logging the
 * gRPC Status as an internal error.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import io.grpc.Status;

public final class LoadFailureHandler implements Runnable {
    public final LoadHost host;
    public final NodeSnapshot snapshot;
    public final Status error;

    public LoadFailureHandler(LoadHost loadHost, NodeSnapshot nodeSnapshot, Status status) {
        this.host = loadHost;
        this.snapshot = nodeSnapshot;
        this.error = status;
    }

    @Override
    public final void run() {
        NodeSnapshot nodeSnapshot = this.snapshot;
        CollectionNodeView nodeView = this.host.nodeView;
        // Acts only if the failed snapshot is still the view's current one; failures from a
        // replaced snapshot are dropped without logging.
        if (nodeSnapshot == nodeView.snapshot) {
            ElementsCollectionAdapter collectionAdapter = nodeView.adapter;
            if (collectionAdapter != null) {
                // Clears the marker so the adapter no longer sees a load-more in flight.
                collectionAdapter.loadMoreInFlight.set(false);
            }
            // compareAndSet ends a pending refresh once: only the call that flips refreshing from
            // true to false stops the swipe layout's refresh indicator, when there is one.
            if (nodeView.refreshInFlight.compareAndSet(true, false)) {
                SwipeRefreshLayout swipeRefreshLayout = nodeView.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            ElementsServices services = nodeView.services;
            services.getClass();
            // Logs through the runtime logger after the error reporter is initialized, turning the
            // Status into an exception for the entry.
            RenderNextActivityModule$$ExternalSyntheticLambda3 errorReporterProvider = (RenderNextActivityModule$$ExternalSyntheticLambda3) services.getErrorReporterProvider();
            ((ErrorReporter3) errorReporterProvider.a.get()).ensureInitialized();
            Status status = this.error;
            ((ElementsRuntimeImpl) services.getRuntime()).services.getLogger()
                    .logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, ConversionContext.DEFAULT_CONTEXT, status.asException(), "Error loading data from CollectionDataSource.");
        }
    }
}
