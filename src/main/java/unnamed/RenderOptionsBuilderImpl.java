/*
 * The builder of RenderOptions; optionBits marks which properties are set (bit 2: the scale).
 */
package unnamed;

public final class RenderOptionsBuilderImpl extends RenderOptionsBuilder {
    public float scale;
    public int optionBits;

    @Override
    public final RenderOptions build() {
        return new RenderOptions(scale);
    }
}
