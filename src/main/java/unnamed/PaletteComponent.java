/*
 * The palette component: its module gives the palette.
 */
package unnamed;

public final class PaletteComponent implements ComponentProvider {
    public final PaletteModule module;

    public PaletteComponent(PaletteModule module) {
        this.module = module;
    }

    @Override
    public Palette get() {
        return this.module.provider.get();
    }
}
