/*
 * Holds the text view of a label that a presenter shows and hides.
 */
package unnamed;

import android.widget.TextView;

public final class LabelViewHolder {
    public final TextView textView;

    public LabelViewHolder(TextView textView) {
        this.textView = textView;
    }
}
