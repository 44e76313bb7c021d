/*
 * The palette module: holds the palette provider.
 */
package unnamed;

public final class PaletteModule {
    public final PaletteProvider provider;

    public PaletteModule(PaletteProvider provider) {
        this.provider = provider;
    }
}
