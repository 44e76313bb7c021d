/*
 * The platform AlertDialog.Builder used by CommandDialogController. It applies the same two
 * options as LegacyThemedDialog: buttons without all-caps and a drawable window background. When
 * either option is set, create forces the dialog's content to be built, so the buttons and window
 * can be changed before the dialog is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.Button;

/**
 * An {@link AlertDialog.Builder} that creates custom styled dialogs.
 */
@Deprecated
public final class StyledAlertDialogBuilder extends AlertDialog.Builder {
    private final boolean disableAllCaps;
    private final boolean showWindowBackground;

    public StyledAlertDialogBuilder(Context context, boolean z, boolean z2) {
        super(context);
        this.disableAllCaps = z;
        this.showWindowBackground = z2;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog create = super.create();
        if (disableAllCaps || showWindowBackground) {
            create.create();
            if (disableAllCaps) {
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL; a button that was never set returns null.
                Button button = create.getButton(-1);
                if (button != null) {
                    button.setAllCaps(false);
                }
                Button button2 = create.getButton(-2);
                if (button2 != null) {
                    button2.setAllCaps(false);
                }
                Button button3 = create.getButton(-3);
                if (button3 != null) {
                    button3.setAllCaps(false);
                }
            }
            if (showWindowBackground) {
                Window window = create.getWindow();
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

    @Override
    public final AlertDialog show() {
        // Without disableAllCaps, super.show() is used; with it, the dialog is built through this
        // create and then shown.
        if (!disableAllCaps) {
            return super.show();
        }
        AlertDialog create = create();
        create.show();
        return create;
    }
}
