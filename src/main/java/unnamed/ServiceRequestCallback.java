/*
 * The listener of one service request: hands the response or the error to the request's future;
 * an error is also logged under the request's key.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ServiceRequestCallback implements ServiceListener {
    private static final String TAG = "ServiceRequest";

    public final ServiceHelper service;
    public final RequestKey key;
    public final ServiceFuture future;

    public ServiceRequestCallback(ServiceHelper service, RequestKey key, ServiceFuture future) {
        this.service = service;
        this.key = key;
        this.future = future;
    }

    @Override
    public void onResponse(Object response) {
        future.onResponse(response);
    }

    @Override
    public void onErrorResponse(ServiceError error) {
        Log.w(TAG, "request " + key + " failed", error);
        future.onErrorResponse(error);
    }
}
