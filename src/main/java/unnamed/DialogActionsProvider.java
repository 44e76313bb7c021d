/*
 * The component's binding of DialogActions: the actions its override binding gives, the defaults
 * its factory makes standing behind them (ElementsDialogProvider reads both providers and does the
 * same inline).
 */
package unnamed;

import java.util.Optional;

public final class DialogActionsProvider implements Factory {
    public final ComponentProvider defaultsFactory;
    public final ComponentProvider overrideBinding;

    public DialogActionsProvider(ComponentProvider defaultsFactory, ComponentProvider overrideBinding) {
        this.defaultsFactory = defaultsFactory;
        this.overrideBinding = overrideBinding;
    }

    @Override
    public final DialogActions get() {
        DialogActions defaults = (DialogActions) defaultsFactory.get();
        return (DialogActions) Optional.of(overrideBinding.get()).orElse(defaults);
    }
}
