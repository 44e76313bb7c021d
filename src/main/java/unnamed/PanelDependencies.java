/*
 * Immutable holder for a single btvs fixed at construction.
 */
package unnamed;

public final class PanelDependencies {
    public final btvs chunkFactoryProvider;

    public PanelDependencies(btvs chunkFactoryProvider) {
        this.chunkFactoryProvider = chunkFactoryProvider;
    }
}
