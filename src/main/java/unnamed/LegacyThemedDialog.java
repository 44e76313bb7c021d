/*
 * An androidx AlertDialog.Builder whose create can turn off all-caps on the dialog's buttons and
 * replace the window background with a drawable resource. When either option is set, create calls
 * the dialog's own create so the button views and window exist before they are changed. One
 * constructor themes the dialog from an attribute resolved on the context's theme, and the other
 * passes a fixed style resource.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

@Deprecated
public final class LegacyThemedDialog extends AlertDialog.Builder {
    private final boolean disableAllCaps;
    private final boolean showWindowBackground;

    public LegacyThemedDialog(Context context, boolean z, boolean z2) {
        super(context, resolveDialogTheme(context));
        this.disableAllCaps = z;
        this.showWindowBackground = z2;
    }

    // Resolves the dialog theme attribute of the context's theme.
    private static int resolveDialogTheme(Context context) {
        // resourceId stays 0 when the attribute does not resolve, and 0 lets the builder pick its
        // default theme.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968644, value, true);
        return value.resourceId;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog create = super.create();
        boolean disableAllCaps = this.disableAllCaps;
        // With both options off, the dialog is returned as super.create built it.
        if (disableAllCaps || this.showWindowBackground) {
            // Installing the content before show lets getButton find the button views.
            create.create();
            if (disableAllCaps) {
                // Each of the positive, negative and neutral buttons may be null when that button
                // was not set.
                Button button = create.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button != null) {
                    button.setAllCaps(false);
                }

                Button button2 = create.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (button2 != null) {
                    button2.setAllCaps(false);
                }

                Button button3 = create.getButton(DialogInterface.BUTTON_NEUTRAL);
                if (button3 != null) {
                    button3.setAllCaps(false);
                }
            }

            if (this.showWindowBackground) {
                Window window = create.getWindow();
                // The drawable is loaded from the dialog's context, which carries the dialog
                // theme.
                Context context = create.getContext();
                if (window != null) {
                    Drawable drawable = context.getDrawable(2131231400);
                    drawable.getClass();
                    window.setBackgroundDrawable(drawable);
                }
            }
        }
        return create;
    }

    public LegacyThemedDialog(Context context, boolean z, boolean z2, byte[] bytes) {
        super(context, 2132084700);
        this.disableAllCaps = z;
        this.showWindowBackground = z2;
    }
}
