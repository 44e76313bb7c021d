/*
 * The worker behind the cast (MDX) notifications when they are enabled (MdxDialBackendFactory):
 * it holds the client, the notification data and the two event sources it is built with.
 * reportError is where its streams' errors go (ChimeNotificationErrorHandler): they are logged.
 */
package unnamed;

import android.util.Log;

public final class ChimeNotificationWorker {
    private static final String TAG = "ChimeNotificationWorker";

    public final ClientHolder clientHolder;
    public final ProviderHolder4 data;
    public final ScreenEventSource screenEventSource;
    public final ChimeEventSource chimeEventSource;

    public ChimeNotificationWorker(ClientHolder clientHolder, ProviderHolder4 data, ScreenEventSource screenEventSource, ChimeEventSource chimeEventSource) {
        this.clientHolder = clientHolder;
        this.data = data;
        this.screenEventSource = screenEventSource;
        this.chimeEventSource = chimeEventSource;
    }

    public static void reportError(Throwable error) {
        Log.e(TAG, "Chime notification error", error);
    }
}
