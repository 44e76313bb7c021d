/*
 * Forwards the outcome of an adapted panel future to a ServiceListener, which must be a
 * ListenerWrapper. Its target receives either reportSuccess or reportFailure.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.android.libraries.youtube.net.service.ServiceListener;

final class ServiceListenerCallback implements FutureCallback {
    final ServiceListener listener;

    public ServiceListenerCallback(ServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable e) {
        // A ServiceFailure is passed on unchanged; any other throwable is wrapped in a new
        // ServiceFailure, so the target only ever receives that type.
        if (e instanceof ServiceFailure) {
            ServiceFailure failure = (ServiceFailure) e;
            ListenerWrapper wrapper = (ListenerWrapper) this.listener;
            wrapper.target.reportFailure(failure);
        } else {
            ServiceListener listener = this.listener;
            ServiceFailure failure = new ServiceFailure(e);
            ListenerWrapper wrapper = (ListenerWrapper) listener;
            wrapper.target.reportFailure(failure);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        ServiceListener listener = this.listener;
        // Success values must be ParsableResponse; anything else fails with ClassCastException
        // before the target is called.
        ParsableResponse resp = (ParsableResponse) o;
        ListenerWrapper wrapper = (ListenerWrapper) listener;
        wrapper.target.reportSuccess(resp);
    }
}
