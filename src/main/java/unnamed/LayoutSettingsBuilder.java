/*
 * The builder of LayoutSettings. Nothing sets a value on it, so it builds the default (chosen): one
 * column, items as wide and as high as their slot (ratios 1).
 */
package unnamed;

public final class LayoutSettingsBuilder {
    public LayoutSettings build() {
        return new LayoutSettingsImpl(1, 1f, 1f);
    }
}
