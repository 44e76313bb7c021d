/*
 * The options an element is rendered with (ElementsConfig's render options): the scale.
 */
package unnamed;

public final class RenderOptions {
    public final float scale;

    RenderOptions(float scale) {
        this.scale = scale;
    }

    public static RenderOptionsBuilder builder() {
        return new RenderOptionsBuilderImpl();
    }
}
