/*
 * A source of state that observers subscribe to: provider gives its current StateSubscription.
 */
package unnamed;

import javax.inject.Provider;

public final class StateSource {
    public final Provider provider;

    public StateSource(Provider provider) {
        this.provider = provider;
    }
}
