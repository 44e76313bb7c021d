/*
 * The handler of player configs that carry an ad config (PlaybackEquivalence registers it): the
 * local descriptor of such a config is the empty one (the start request reads the ad config's
 * prefetch and cache windows itself, when no player extension is present).
 */
package unnamed;

public final class AdExtHandler extends ExtensionHandlerBase {
    public AdExtHandler() {
        super(AdConfig.extension);
    }
}
