/*
 * Makes a PanelHelper over its source.
 */
package unnamed;

public final class PanelHelperFactory implements Factory {
    public final ComponentProvider provider;

    public PanelHelperFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public PanelHelper get() {
        return new PanelHelper(this.provider);
    }
}
