/*
 * The memory settings MemoryConfigProvider makes for the app: its context and backend, the client
 * variant, the network config, whether it is on, and the largest size in bytes it may process
 * (0 until the provider caps it from the device's memory class).
 */
package unnamed;

import android.content.Context;

public final class MemoryConfig {
    public final Context context;
    public final Backend backend;
    public ClientVariant variant;
    public NetworkConfigHolder networkConfig;
    public boolean enabled;
    public int maxSize;

    public MemoryConfig(Context context, Backend backend) {
        this.context = context;
        this.backend = backend;
    }
}
