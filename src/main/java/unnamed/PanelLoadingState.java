/*
 * The loading state of an engagement panel, which its section view brings up to date each time the
 * panel asks whether the view is refreshing: update reads it anew from its source (loading).
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class PanelLoadingState {
    private final BooleanSupplier source;
    public boolean loading;

    public PanelLoadingState(BooleanSupplier source) {
        this.source = source;
    }

    public void update() {
        this.loading = this.source.getAsBoolean();
    }
}
