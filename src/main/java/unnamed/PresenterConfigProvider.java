/*
 * Gives the presenter config of a list: the bound override when there is one, else the default
 * config that defaultFactory assembles (EngagementPanelSupplier takes the same two steps inline).
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class PresenterConfigProvider implements ComponentProvider {
    public final Provider defaultFactory;
    public final Provider override;

    public PresenterConfigProvider(Provider defaultFactory, Provider override) {
        this.defaultFactory = defaultFactory;
        this.override = override;
    }

    @Override
    public PresenterConfig get() {
        Optional bound = (Optional) this.override.get();
        return (PresenterConfig) bound.orElseGet(this.defaultFactory::get);
    }
}
