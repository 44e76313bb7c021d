/*
 * Stands for the app's client error logger, which sends each client error to the error logging
 * service (the tree holds only its interface, ClientErrorLogger, and no server is reachable): this
 * stand-in writes each error to the Android log, at warning level, with its throwable.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ClientErrorLogStandIn implements ClientErrorLogger {
    private static final String TAG = "ClientError";

    @Override
    public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
        Log.w(TAG, loggable.level + " " + loggable.type + ": " + loggable.message, loggable.throwable);
    }

    @Override
    public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
        Log.w(TAG, String.valueOf(clientError));
    }
}
