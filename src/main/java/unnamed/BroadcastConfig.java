package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Where the owners broadcasts are received: the context, the permission a sender must hold, the
 * factory of the receivers and the handler they run on.
 */
public final class BroadcastConfig {
    public final Context context;
    public final String permission;
    public final BroadcastReceiverFactory receiverFactory;
    public final Handler handler;

    public BroadcastConfig(Context context, String permission, BroadcastReceiverFactory receiverFactory, Handler handler) {
        this.context = context;
        this.permission = permission;
        this.receiverFactory = receiverFactory;
        this.handler = handler;
    }

    public BroadcastConfig(BroadcastConfigBuilder builder) {
        this(builder.context, builder.permission, builder.receiverFactory, builder.handler);
    }
}
