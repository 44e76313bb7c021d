/*
 * A presenter that shows one message on its own view: getView gives the view, bindView shows a
 * message on it with the bind context, unbindView releases it to the view pool, and toBytes gives
 * the message's bytes. PaymentInfoViewHolder is one.
 */
package unnamed;

import android.view.View;

public abstract class ProtoViewPresenter {
    public abstract View getView();

    public abstract void bindView(BindContext bindContext, Object message);

    public abstract void unbindView(ViewPoolRegistry viewPoolRegistry);

    protected abstract byte[] toBytes(Object message);
}
