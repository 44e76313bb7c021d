/*
 * The binding of a media renderer's options: it takes no providers, so get() gives the default
 * options (RendererOptions holds no value of its own).
 */
package unnamed;

public final class RendererOptionsFactory implements Factory, Provider2 {
    @Override
    public final RendererOptions get() {
        return RendererOptions.DEFAULT;
    }
}
