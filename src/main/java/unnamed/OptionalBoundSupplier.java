/*
 * Wraps the Optional held by the panel's optional provider, together with the panel's selection
 * model, in a new OptionalContent; a null instance throws NullPointerException, while an empty
 * Optional is accepted.
 */
package unnamed;

import java.util.Optional;

import java.util.Objects;
import java.util.function.Supplier;

public final class OptionalBoundSupplier implements Supplier {
    public final PanelController panel;

    public OptionalBoundSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        Object instance = ((OptionalProvider) panel.optionalBindings.optionalProvider).instance;
        return new OptionalContent(Objects.requireNonNull((Optional) instance), panel.selectionModel);
    }
}
