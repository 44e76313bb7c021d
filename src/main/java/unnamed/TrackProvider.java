/*
 * Supplies a PlayerController. It takes the optional's value when one is present, and otherwise
 * a PlayerController from the holder provider's delegate.
 */
package unnamed;

import java.util.Optional;

public final class TrackProvider implements Factory {
    private final ComponentProvider optionalProvider;
    private final ComponentProvider holderProvider;

    public TrackProvider(ComponentProvider optionalProvider, ComponentProvider holderProvider) {
        this.optionalProvider = optionalProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        Optional optional = (Optional) ((OptionalProvider) optionalProvider).instance;
        ComponentProvider provider = ((ProviderHolder2) holderProvider).delegate;
        // An unset delegate throws IllegalStateException, even when the optional already holds a
        // value.
        if (provider == null) {
            throw new IllegalStateException();
        }
        // The delegate's get() runs on every call because orElse evaluates its argument eagerly. A
        // null result throws NullPointerException.
        PlayerController controller = (PlayerController) optional.orElse((PlayerController) provider.get());
        if (controller == null) {
            throw new NullPointerException();
        }
        return controller;
    }
}
