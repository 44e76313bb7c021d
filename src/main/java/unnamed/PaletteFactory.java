/*
 * Gives the held palette to an engagement panel controller.
 */
package unnamed;

public final class PaletteFactory {
    public final PaletteHolder holder;

    public PaletteFactory(PaletteHolder holder) {
        this.holder = holder;
    }

    public Palette palette() {
        return this.holder.palette;
    }
}
