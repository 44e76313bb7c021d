/*
 * Provides the Palette bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class PaletteProvider implements ComponentProvider {
    public final Provider source;

    public PaletteProvider(Provider source) {
        this.source = source;
    }

    @Override
    public Palette get() {
        return (Palette) this.source.get();
    }
}
