/*
 * The in-stream part of an ad's progress line: its text view and whether the line's icon (the
 * open-in-new icon, drawn at the text's end) is shown. ReviewAdPresenter clears the end drawable
 * when it draws the same icon inline after a link, so the icon shows once.
 */
package unnamed;

import android.widget.TextView;

public final class AdsInStreamView {
    public final TextView textView;
    public boolean iconShown;

    public AdsInStreamView(TextView textView) {
        this.textView = textView;
    }

    public final void setIconShown(boolean shown) {
        this.iconShown = shown;
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, shown ? R.drawable.quantum_ic_open_in_new_black_24 : 0, 0);
    }
}
