package unnamed;

/**
 * How the player's video surface is set up: NONE before a surface is known, SECURE_SURFACE for a
 * surface that can show protected content, DUAL_SURFACE for a host view with two surfaces.
 * logCode is the mode's number in DRM log strings ("MV.<logCode>").
 */
public enum SurfaceMode {
    NONE,
    SECURE_SURFACE,
    DUAL_SURFACE;

    public final int logCode = ordinal();
}
