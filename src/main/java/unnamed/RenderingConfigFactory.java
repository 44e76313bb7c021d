/*
 * Gives the rendering config of a list's default presenter config (DefaultConfigFactory): a new
 * one (its config has no setting yet).
 */
package unnamed;

public final class RenderingConfigFactory implements ComponentProvider {
    @Override
    public RenderingConfig get() {
        return new RenderingConfig();
    }
}
