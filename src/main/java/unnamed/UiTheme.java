/*
 * The user interface themes an icon is resolved for; UNKNOWN is no theme chosen (the light icons).
 */
package unnamed;

public enum UiTheme {
    USER_INTERFACE_THEME_UNKNOWN,
    USER_INTERFACE_THEME_LIGHT,
    USER_INTERFACE_THEME_DARK
}
