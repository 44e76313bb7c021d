/*
 * What the browse service is built from: the provider of the response processor.
 */
package unnamed;

import javax.inject.Provider;

public final class BrowseServiceDependencies {
    public final Provider processorProvider;

    public BrowseServiceDependencies(Provider processorProvider) {
        this.processorProvider = processorProvider;
    }
}
