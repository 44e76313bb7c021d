package unnamed;

/**
 * The stored display settings: whether the screen takes the wide (display-P3) colour gamut, once
 * found out. Bit 0x400 of presentFlags says wideColorGamut has been stored.
 */
public final class DisplaySettings {
    public static final DisplaySettings DEFAULT_INSTANCE = new DisplaySettings();

    public int presentFlags;
    public boolean wideColorGamut;
}
