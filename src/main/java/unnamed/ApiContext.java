/*
 * What the lounge (MDX pairing) API is called with: the provider of its server's config (read again
 * for each request, so a changed server takes effect at once) and the experiment state its request
 * flags are read from.
 */
package unnamed;

import javax.inject.Provider;

public final class ApiContext {
    public final Provider serverConfigProvider;
    public final ExperimentState experimentState;

    public ApiContext(Provider serverConfigProvider, ExperimentState experimentState) {
        this.serverConfigProvider = serverConfigProvider;
        this.experimentState = experimentState;
    }
}
