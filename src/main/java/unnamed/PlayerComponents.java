/*
 * The player's parts that its video renderers are built from: codecRegistry, the context in which
 * the switching video renderer looks up and creates its decoders.
 */
package unnamed;

import android.content.Context;

public final class PlayerComponents {
    public final Context codecRegistry;

    public PlayerComponents(Context codecRegistry) {
        this.codecRegistry = codecRegistry;
    }
}
