/*
 * Gives a streamed request's spec its flag snapshots (read anew for each spec).
 */
package unnamed;

import javax.inject.Provider;

public final class RequestSpecFactory {
    public final Provider flagsProvider;

    public RequestSpecFactory(Provider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }
}
