/*
 * Holds an object only weakly, so it can still be garbage collected; ref.get() then returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakEntityRef {
    public final WeakReference ref;

    public WeakEntityRef(Object obj) {
        this.ref = new WeakReference(obj);
    }
}
