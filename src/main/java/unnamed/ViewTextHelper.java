/*
 * Sets a text view's text and shows it, or, for an empty text, gives it the hidden visibility
 * (View.GONE or View.INVISIBLE) that the caller names.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    public static void setTextOrHide(TextView view, CharSequence text, int hiddenVisibility) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(hiddenVisibility);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }
}
