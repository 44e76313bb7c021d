/*
 * The factory of a player's format chooser (PlayerDependencies.sessionStore), which
 * PlayerDependenciesFactory asks through its typed get. No file shows what a chooser is built from,
 * so the concrete factory's get makes it; nothing in the tree creates one yet.
 */
package unnamed;

public abstract class FormatChooserFactory implements Factory {
    @Override
    public abstract FormatChooser get();
}
