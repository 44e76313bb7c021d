/*
 * The click on a promo dialog's primary button: runs the command its ButtonTag holds (a tag of
 * tag bytes runs none), then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final PromoDialog dialog;

    public PrimaryClickListener(PromoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((ButtonTag) view.getTag()).run();
        this.dialog.dismiss();
    }
}
