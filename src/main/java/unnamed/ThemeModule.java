/*
 * Holds a shared startup value and two theme helpers. The first builds a clock and falls
 * back to the system clock when the primary class cannot be loaded. The second pushes a chosen
 * theme into a ThemeStore and turns any non-OK gRPC Status into a ThemeException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ThemeStore;

import io.grpc.Status;

public final class ThemeModule {
    /**
     * ZERO is set in the static block, so it is not a compile-time constant. The first read of it
     * from any factory therefore runs that block, which also initializes HandlerHolders.
     */
    public static final int ZERO;

    static {
        // Reading the field forces HandlerHolders to initialize.
        HandlerHolder handler = HandlerHolders.mainHandler;
        ZERO = 0;
    }

    /**
     * Creates the engine instance, falling back to {@link TimeSource#SYSTEM} when the primary
     * implementation cannot be loaded.
     *
     * @return The created engine.
     */
    public static Clock createThemeEngine() {
        try {
            return new FixedInstantSource();
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            return TimeSource.SYSTEM;
        }
    }

    /**
     * Sets the active theme in the theme store, throwing when the store reports a non-OK status.
     */
    public static void setActiveTheme(ThemeSelection item, ThemeStore themeStore) {
        Status status = themeStore.setActiveTheme(item.theme);
        Status.Code code = status.getCode();
        // Only Status.Code.OK passes. Every other code throws, with the Status text appended to
        // the message.
        if (Status.Code.OK != code) {
            throw new ThemeException("Unable to set active theme in the docs.example/style-store theme store: ".concat(String.valueOf(String.valueOf(status))));
        }
    }
}
