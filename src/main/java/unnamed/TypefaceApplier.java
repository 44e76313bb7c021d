/*
 * Applies a typeface to one text view through its consumer (the view's own setTypeface), and keeps
 * the typeface applied and the one pending, which the typography applier sets before it runs the
 * consumer. A view makes one and reuses it.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

public final class TypefaceApplier {
    public final TextView view;
    public final Consumer<Object> consumer;
    public Object typeface;
    public Object pendingTypeface;

    public TypefaceApplier(TextView view, Consumer<Object> consumer) {
        this.view = view;
        this.consumer = consumer;
    }
}
