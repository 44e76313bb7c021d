/*
 * Holds the palette a palette factory is made with.
 */
package unnamed;

public final class PaletteHolder {
    public final Palette palette;

    public PaletteHolder(Palette palette) {
        this.palette = palette;
    }
}
