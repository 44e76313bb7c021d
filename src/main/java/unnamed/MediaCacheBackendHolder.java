/*
 * Holds the provider of the media cache backend that the transfer task selector hands out.
 */
package unnamed;

import javax.inject.Provider;

public final class MediaCacheBackendHolder {
    public final Provider backend;

    public MediaCacheBackendHolder(Provider backend) {
        this.backend = backend;
    }
}
