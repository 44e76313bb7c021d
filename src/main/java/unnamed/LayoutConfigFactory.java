/*
 * Gives the layout config of a list's default presenter config (DefaultConfigFactory): the default
 * one, LayoutConfig.DEFAULT.
 */
package unnamed;

public final class LayoutConfigFactory implements ComponentProvider {
    @Override
    public LayoutConfig get() {
        return LayoutConfig.DEFAULT;
    }
}
