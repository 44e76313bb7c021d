/*
 * Provides the client session's MainThreadRunner (the elements dialog presenter): get hands on
 * what the runner's provider makes, as ClientSessionFactory reads it.
 */
package unnamed;

import javax.inject.Provider;

public final class ClientSessionProvider implements ComponentProvider {
    private final Provider runnerProvider;

    public ClientSessionProvider(Provider runnerProvider) {
        this.runnerProvider = runnerProvider;
    }

    @Override
    public MainThreadRunner get() {
        return (MainThreadRunner) runnerProvider.get();
    }
}
