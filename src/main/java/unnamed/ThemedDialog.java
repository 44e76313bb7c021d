/*
 * A plain dialog built with the theme its dialog fragment gives it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
