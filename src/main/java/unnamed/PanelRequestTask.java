/*
 * The resolver of a non-streaming executeRequestAsync: sends the request through its handler's
 * executeRequest with a ListenerWrapper over this task, and completes the future with the response
 * or the failure.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PanelRequestTask implements CallbackToFutureAdapter.Resolver {
    public final ServiceRequestHandler handler;
    public final ServiceRequest request;
    public final ResponseCallback callback;
    private CallbackToFutureAdapter.Completer completer;

    public PanelRequestTask(ServiceRequestHandler handler, ServiceRequest request, ResponseCallback callback) {
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
        handler.executeRequest(request, callback, new ListenerWrapper(this));
        return "PanelRequestTask";
    }

    public void reportSuccess(ParsableResponse response) {
        completer.set(response);
    }

    public void reportFailure(ServiceFailure failure) {
        completer.setException(failure);
    }
}
