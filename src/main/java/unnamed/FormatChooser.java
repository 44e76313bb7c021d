/*
 * The format chooser a player is built with (PlayerDependencies.sessionStore, made by FormatChooserFactory). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface FormatChooser {
}
