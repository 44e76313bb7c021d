/*
 * The user interface themes the elements theme store draws in, numbered as the stored theme mode
 * (0 unknown, 1 light, 2 dark). It is the ThemeSelection that ThemeModule.setActiveTheme applies:
 * value is its number, the one ThemeStore.create takes.
 */
package unnamed;

public final class UserInterfaceTheme extends ThemeSelection {
    public static final UserInterfaceTheme USER_INTERFACE_THEME_UNKNOWN = new UserInterfaceTheme(0);
    public static final UserInterfaceTheme USER_INTERFACE_THEME_LIGHT = new UserInterfaceTheme(1);
    public static final UserInterfaceTheme USER_INTERFACE_THEME_DARK = new UserInterfaceTheme(2);

    public final int value;

    private UserInterfaceTheme(int value) {
        super(value);
        this.value = value;
    }
}
