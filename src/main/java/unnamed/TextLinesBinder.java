/*
 * Applies min and max line limits from an Integer Pair to a TextView, and clear restores the
 * earlier limits. bind saves the view's current limits into lines before applying the new pair.
 * clear reapplies the saved pair to the view still held through viewRef and does nothing once that
 * view has been collected.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import java.lang.ref.WeakReference;

public final class TextLinesBinder extends BaseBinder {

    private Pair lines;

    public TextLinesBinder(int viewId, Pair value) {
        super(viewId, value, false);
    }

    /**
     * Single-line mode is turned on only when both limits are 1. Example: (1, 1) gives single
     * line; (1, 3) gives min 1 and max 3 without single line.
     */
    private static final void applyLineLimits(TextView textView, Pair linePair) {
        int minLines = ((Integer) linePair.first).intValue();
        int maxLines = ((Integer) linePair.second).intValue();
        boolean singleLine = false;
        if (minLines == 1) {
            if (maxLines == 1) {
                maxLines = 1;
                minLines = 1;
                singleLine = true;
            } else {
                minLines = 1;
            }
        }

        // setSingleLine(false) is also called, so a view left single-line by an earlier pair is
        // reset.
        textView.setSingleLine(singleLine);
        textView.setMinLines(minLines);
        textView.setMaxLines(maxLines);
    }

    @Override
    protected final void bind(View view, Object obj) {
        TextView textView = (TextView) view;
        Pair value = (Pair) obj;
        // The limits are saved before new ones are applied so clear can restore them; a second
        // bind without a clear in between overwrites the saved pair with the limits from the first
        // bind.
        lines = new Pair(Integer.valueOf(textView.getMinLines()), Integer.valueOf(textView.getMaxLines()));
        applyLineLimits(textView, value);
    }

    /** Restores the line limits the view had before binding. */
    @Override
    public final void clear() {
        WeakReference ref = viewRef;
        View current = null;
        View view = ref != null ? (View) ref.get() : null;
        if (view != null) {
            ref = viewRef;
            if (ref != null) {
                current = (View) ref.get();
            }

            view = current;

            applyLineLimits((TextView) view, lines);
        }
    }
}
