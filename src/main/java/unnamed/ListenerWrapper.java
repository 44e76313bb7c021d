/*
 * The ServiceListener a PanelRequestTask hands to PanelServiceHandler.executeRequest: a response
 * is reported to its target as a success, an error as a ServiceFailure.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ListenerWrapper implements ServiceListener {
    public final PanelRequestTask target;

    public ListenerWrapper(PanelRequestTask target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        target.reportSuccess((ParsableResponse) response);
    }

    @Override
    public void onErrorResponse(ServiceError error) {
        target.reportFailure(error instanceof ServiceFailure ? (ServiceFailure) error : new ServiceFailure(error));
    }
}
