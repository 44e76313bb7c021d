/*
 * Gives the scroll config of a list's default presenter config (DefaultConfigFactory): a new
 * one (its config has no setting yet).
 */
package unnamed;

public final class ScrollConfigFactory implements ComponentProvider {
    @Override
    public ScrollConfig get() {
        return new ScrollConfig();
    }
}
