/*
 * Forwards each value to bindValue on the listener's binder, together with the view and data
 * captured when this consumer was made.
 */
package unnamed;

import android.view.View;

public final class ViewDisplayConsumer implements Consumer2 {
    public final Object data;
    public final AttachDisposeListener listener;
    public final View view;

    public ViewDisplayConsumer(AttachDisposeListener listener, View view, Object data) {
        this.listener = listener;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void accept(Object t) {
        AttachDisposeListener attachDisposeListener = this.listener;
        attachDisposeListener.binder.bindValue(this.view, this.data, t);
    }
}
