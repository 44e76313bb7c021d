/*
 * The window a PromoDialog shows its layout in: a plain dialog of the activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class PromoDialogWindow extends Dialog {
    public PromoDialogWindow(Context context) {
        super(context);
    }
}
