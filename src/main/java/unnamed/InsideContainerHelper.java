/*
 * The key of a scrollable container that sits inside another container: its context and display
 * config.
 */
package unnamed;

import android.content.Context;

public final class InsideContainerHelper implements InsideContainerKey {
    public final Context context;
    public final ElementModel displayConfig;

    public InsideContainerHelper(Context context, ElementModel displayConfig) {
        this.context = context;
        this.displayConfig = displayConfig;
    }
}
