/*
 * The stored theme preference that ThemeStoreFactory reads when the theme controller is not used:
 * current() is the stored value, whose themeMode is 0 unknown, 1 light or 2 dark (any other
 * number is read as unknown).
 */
package unnamed;

public final class ThemePreferences {
    public int themeMode;

    /** The preference as it is stored now. */
    public ThemePreferences current() {
        return this;
    }
}
