/*
 * Weak View reference carrying a key, so a reference polled from its queue tells which map entry
 * to drop.
 */
package unnamed;

import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class KeyedViewReference extends WeakReference {
    public final String key;

    public KeyedViewReference(String key, View view, ReferenceQueue queue) {
        super(view, queue);
        this.key = key;
    }
}
