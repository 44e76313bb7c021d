/*
 * Holds the blocks runtime client of a native bridge (NativeBridgeHolder.holder).
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class NativeClientHolder {
    public final BaseClient client;

    public NativeClientHolder(BaseClient client) {
        this.client = client;
    }
}
