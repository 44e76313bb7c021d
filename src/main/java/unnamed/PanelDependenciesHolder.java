/*
 * Immutable holder for one PanelDependencies fixed at construction.
 */
package unnamed;

public final class PanelDependenciesHolder {
    public final PanelDependencies dependencies;

    public PanelDependenciesHolder(PanelDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
