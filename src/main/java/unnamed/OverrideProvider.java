/*
 * An optional binding that is present: gives its provider's value as a present Optional (a null
 * value fails, as Optional.of does).
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class OverrideProvider implements ComponentProvider {
    public final Provider provider;

    public OverrideProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Optional get() {
        return Optional.of(this.provider.get());
    }
}
