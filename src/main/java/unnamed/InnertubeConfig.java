/*
 * The config of an Innertube: the provider of the Random that PrefetchResponseHandler draws a
 * prefetch's nonce bytes from.
 */
package unnamed;

import javax.inject.Provider;

public final class InnertubeConfig {
    public final Provider randomProvider;

    public InnertubeConfig(Provider randomProvider) {
        this.randomProvider = randomProvider;
    }
}
