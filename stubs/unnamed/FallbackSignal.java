/*
 * Stands for the ads SDK's quick token, what SignalProvider answers when its token call times out
 * (not served; the SDK encodes it from the signal key and the time since start). This stand-in has
 * no encoder: its token is empty, as the local collector's (BaseSignalProvider).
 */
package unnamed;

import android.content.Context;

public final class FallbackSignal {
    private FallbackSignal() {
    }

    public static String getFallback(Context context, String signalKey, long startMillis) {
        return "";
    }
}
