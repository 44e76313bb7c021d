/*
 * An engagement panel's optional content as OptionalBoundSupplier makes it: the content its
 * optional binding holds (empty when the build binds none) and the panel's selection model.
 */
package unnamed;

import java.util.Optional;

public final class OptionalContent {
    public final Optional content;
    public final Object selectionModel;

    public OptionalContent(Optional content, Object selectionModel) {
        this.content = content;
        this.selectionModel = selectionModel;
    }
}
