package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Collects the parts of a BroadcastConfig.
 */
public final class BroadcastConfigBuilder {
    public Context context;
    public String permission;
    public BroadcastReceiverFactory receiverFactory;
    public Handler handler;
}
