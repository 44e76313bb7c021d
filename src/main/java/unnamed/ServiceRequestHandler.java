/*
 * A service that builds its requests from a caller's input and sends them: executeRequest reports
 * the outcome to a ServiceListener, executeRequestAsync gives it as a future (PanelServiceHandler
 * is one).
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface ServiceRequestHandler {
    ServiceRequest createRequest(RequestInput input);

    void executeRequest(ServiceRequest request, ResponseCallback callback, ServiceListener listener);

    ListenableFuture executeRequestAsync(ServiceRequest request, ResponseCallback callback, Executor executor);
}
