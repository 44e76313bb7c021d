/*
 * Shows a non-cancelable dialog whose inflated layout has one clickable text view; a click on it
 * is the only way this class dismisses the dialog. onStart sets a fixed pixel width from a
 * dimension resource.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DismissDialog extends BaseDialogFragment implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        super.dismissInternal(true, false, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131624296, container, false);
        ((TextView) view.findViewById(2131429133)).setOnClickListener(this);
        // The fragment, and its dialog when one exists, are made non-cancelable, so back presses
        // and outside touches leave the dialog open.
        setCancelable(false);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // -2 is WRAP_CONTENT, so the height follows the content while the width stays fixed.
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(2131165784), -2);
    }
}
