/*
 * The extension handlers of the process, keyed by their extension descriptor; a handler
 * registered under a descriptor replaces the earlier one. It is PlaybackEquivalence's map (which
 * holds its four handlers from class load), so the handlers the app registers at its start are
 * found by PlaybackEquivalence.findHandler too.
 */
package unnamed;

import java.util.Map;

public final class ExtensionRegistry {
    public static final Map handlers = PlaybackEquivalence.handlers;

    private ExtensionRegistry() {
    }
}
