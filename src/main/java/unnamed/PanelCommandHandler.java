/*
 * Handles an engagement panel's commands from its six sources (PanelCommandFactory's).
 */
package unnamed;

import javax.inject.Provider;

public final class PanelCommandHandler {
    public final ComponentProvider contextSource;
    public final ComponentProvider loggerSource;
    public final ComponentProvider navigatorSource;
    public final ComponentProvider resolverSource;
    public final Provider dispatcherSource;
    public final ComponentProvider stateSource;

    public PanelCommandHandler(ComponentProvider contextSource, ComponentProvider loggerSource, ComponentProvider navigatorSource, ComponentProvider resolverSource, Provider dispatcherSource, ComponentProvider stateSource) {
        this.contextSource = contextSource;
        this.loggerSource = loggerSource;
        this.navigatorSource = navigatorSource;
        this.resolverSource = resolverSource;
        this.dispatcherSource = dispatcherSource;
        this.stateSource = stateSource;
    }
}
