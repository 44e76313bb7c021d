/*
 * The factory of ad layouts the ads coordinator is built with: it holds the providers of layout
 * renderers, triggers and slots it builds from. No file of the tree calls it further.
 */
package unnamed;

public final class AdLayoutFactory {
    public final ComponentProvider rendererProvider;
    public final ComponentProvider triggerProvider;
    public final ComponentProvider slotProvider;

    public AdLayoutFactory(ComponentProvider rendererProvider, ComponentProvider triggerProvider, ComponentProvider slotProvider) {
        this.rendererProvider = rendererProvider;
        this.triggerProvider = triggerProvider;
        this.slotProvider = slotProvider;
    }
}
