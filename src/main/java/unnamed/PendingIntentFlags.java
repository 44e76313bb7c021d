/*
 * Chooses the int flags for a pending intent built for a message.
 */
package unnamed;

import android.os.Build;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gnp_android.features.SystemTray;

public final class PendingIntentFlags {
    /**
     * A message of kind 2 gets 33554432; otherwise the result is 67108864 when immutable intents
     * are enabled or the SDK is 31 or higher, else 0. A null message skips kind().
     */
    public static final int pendingIntentFlags(Message2 message2) {
        return (message2 != null && message2.kind() == 2) ? 33554432 : (((SystemTraySource) ((Supplier) SystemTray.instance.supplier).get()).immutableIntentsEnabled() || Build.VERSION.SDK_INT >= 31) ? 67108864 : 0;
    }
}
