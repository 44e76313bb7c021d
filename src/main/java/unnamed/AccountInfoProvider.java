/*
 * Provides the AccountInfo bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class AccountInfoProvider implements ComponentProvider {
    public final Provider source;

    public AccountInfoProvider(Provider source) {
        this.source = source;
    }

    @Override
    public AccountInfo get() {
        return (AccountInfo) this.source.get();
    }
}
