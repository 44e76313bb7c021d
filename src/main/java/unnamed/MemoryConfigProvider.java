/*
 * Builds a new MemoryConfig on each call from the app context, the network config and the backend.
 * Each one is fixed to the ANDROID_UNPLUGGED variant and enabled, and while a backend flag is
 * unset its size is capped from the device memory class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryConfigProvider implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider networkConfigProvider;
    private final ComponentProvider backendProvider;

    public MemoryConfigProvider(ComponentProvider contextProvider, ComponentProvider networkConfigProvider, ComponentProvider backendProvider) {
        this.contextProvider = contextProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final MemoryConfig get() {
        // Fallback cap of 2097152 bytes (2 MiB), used only when no ActivityManager is available.
        int maxProcessingSize = 2097152;
        Context context = ((AppComponent) this.contextProvider).instance.context;
        NetworkConfigHolder factory = (NetworkConfigHolder) this.networkConfigProvider.get();
        // An unset backend delegate fails with IllegalStateException.
        ComponentProvider networkProvider = ((ProviderHolder2) this.backendProvider).delegate;
        if (networkProvider == null) {
            throw new IllegalStateException();
        }
        Backend backend = (Backend) networkProvider.get();
        MemoryConfig config = new MemoryConfig(context, backend);
        config.variant = ClientVariant.ANDROID_UNPLUGGED;
        config.networkConfig = factory;
        config.enabled = true;
        int flagRegistryVersion = FlagRegistry.version;
        // With the flag set, maxSize is not assigned here at all.
        if (!backend.isSet(1073815392)) {
            ActivityManager am = (ActivityManager) context.getSystemService("activity");
            if (am != null) {
                // An eighth of the memory class, in bytes.
                float f = (float) am.getMemoryClass();
                maxProcessingSize = ((int) (f * 0.125f));
                // Shifting by 20 turns megabytes into bytes: a memory class of 256 gives 32, then
                // 33554432 bytes; the float is truncated before the shift.
                maxProcessingSize <<= 20;
            }
            config.maxSize = maxProcessingSize;
        }

        return config;
    }
}
