/*
 * Looks up the source's current content on each call, not once, and returns whatever is current at
 * that moment; a null content throws NullPointerException.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Supplier;

public final class PanelFromHolderSupplier implements Supplier {
    public final PanelContentSource source;

    public PanelFromHolderSupplier(PanelContentSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        PanelContent content = this.source.current().content();
        Objects.requireNonNull(content);
        return content;
    }
}
