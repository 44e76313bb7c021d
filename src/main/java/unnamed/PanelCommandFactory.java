/*
 * Makes a PanelCommandHandler from its six sources; the dispatcher must be bound.
 */
package unnamed;

import java.util.Objects;

public final class PanelCommandFactory implements Factory {
    public final ComponentProvider contextSource;
    public final ComponentProvider loggerSource;
    public final ComponentProvider navigatorSource;
    public final ComponentProvider resolverSource;
    public final ComponentProvider dispatcherSource;
    public final ComponentProvider stateSource;

    public PanelCommandFactory(ComponentProvider contextSource, ComponentProvider loggerSource, ComponentProvider navigatorSource, ComponentProvider resolverSource, ComponentProvider dispatcherSource, ComponentProvider stateSource) {
        this.contextSource = contextSource;
        this.loggerSource = loggerSource;
        this.navigatorSource = navigatorSource;
        this.resolverSource = resolverSource;
        this.dispatcherSource = dispatcherSource;
        this.stateSource = stateSource;
    }

    @Override
    public PanelCommandHandler get() {
        return new PanelCommandHandler(this.contextSource, this.loggerSource, this.navigatorSource, this.resolverSource,
                new InstanceProvider(Objects.requireNonNull(this.dispatcherSource)), this.stateSource);
    }
}
