/*
 * The handler of player configs that carry a start extension (PlaybackEquivalence registers it): no
 * file shows a field of the extension, so the local descriptor of such a config is the empty one
 * (the start request then writes the config's own values onto it).
 */
package unnamed;

public final class StartExtHandler extends ExtensionHandlerBase {
    public StartExtHandler() {
        super(StartExtension.extension);
    }
}
