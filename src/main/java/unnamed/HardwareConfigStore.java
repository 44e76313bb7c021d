/*
 * The stored hardware decoder settings (a HardwareDecoderConfig): current() gives the ones in
 * force, update() stores what a transformer makes of them and gives a future of the stored
 * settings. Updates run one at a time.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class HardwareConfigStore {
    private HardwareDecoderConfig config;

    public HardwareConfigStore(HardwareDecoderConfig config) {
        this.config = config;
    }

    public synchronized HardwareDecoderConfig current() {
        return config;
    }

    public synchronized ListenableFuture update(Transformer transformer) {
        try {
            config = (HardwareDecoderConfig) transformer.transform(config);
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFuture(config);
    }
}
