/*
 * The element container a component materialized: the native (upb) message of the result, tied to
 * the result's arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MaterializedContainer {
    public final UpbMessage message;

    public MaterializedContainer(UpbMessage message) {
        this.message = message;
    }
}
