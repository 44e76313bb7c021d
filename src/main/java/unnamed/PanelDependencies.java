/*
 * Immutable holder for a single ComponentProvider fixed at construction.
 */
package unnamed;

public final class PanelDependencies {
    public final ComponentProvider chunkFactoryProvider;

    public PanelDependencies(ComponentProvider chunkFactoryProvider) {
        this.chunkFactoryProvider = chunkFactoryProvider;
    }
}
