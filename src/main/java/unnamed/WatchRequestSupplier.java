/*
 * Makes the watch request of a WatchRequestConfig, the first time its lazy request is read: the
 * request for that config, with the config's headers, identity and streaming config.
 */
package unnamed;

import java.util.function.Supplier;

public final class WatchRequestSupplier implements Supplier {
    private final WatchRequestConfig config;

    public WatchRequestSupplier(WatchRequestConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return new WatchRequest(this.config, this.config.responseHandler, this.config.identity, this.config.config);
    }
}
