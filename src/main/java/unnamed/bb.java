package unnamed;

import android.app.Dialog;

/**
 * The dialog fragment base class of androidx.fragment under its shrunk name: a fragment that shows
 * {@link #dialog}; dC dismisses it.
 */
public class bb extends cs {
    public Dialog dialog;

    public void dC() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
