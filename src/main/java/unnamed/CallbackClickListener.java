/*
 * Click listener that runs the given callback on every click; the clicked view is not read.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final Runnable callback;

    public CallbackClickListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.run();
    }
}
