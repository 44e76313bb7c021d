/*
 * The binding of an optional value that is present (the role of the dependency-injection
 * runtime's present optional provider): get() gives what delegate provides, as a present
 * Optional. ElementsConverterFactory reads delegate and does the same inline.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class PresentOptionalProvider implements Provider2 {
    public final Provider delegate;

    public PresentOptionalProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return Optional.of(this.delegate.get());
    }
}
