/*
 * The state that a view binder of a settings row is handed to show: text() is the row's text,
 * null when the row is hidden.
 */
package unnamed;

public interface ViewState {
    FormattedText text();
}
