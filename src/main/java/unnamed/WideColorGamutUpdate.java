/*
 * Stores the display's wide colour gamut answer in the display settings: wideColorGamut, with
 * bit 0x400 of presentFlags marking it known, so CapabilitySupplier asks EGL only once.
 */
package unnamed;

public final class WideColorGamutUpdate {
    public final boolean wideColorGamut;

    public WideColorGamutUpdate(boolean wideColorGamut) {
        this.wideColorGamut = wideColorGamut;
    }

    public final void applyTo(DisplaySettings settings) {
        settings.wideColorGamut = this.wideColorGamut;
        settings.presentFlags |= 0x400;
    }
}
