/*
 * A binder (BaseBinder) under the names its subclasses use: the bound value is data, bindView
 * binds it to the view that apply found, and unbind lets go of what bindView subscribed, which
 * clear does before it forgets the view. A binder that subscribes nothing has nothing to let go.
 */
package unnamed;

import android.view.View;

public abstract class ViewBinder extends BaseBinder {
    public final Object data;

    protected ViewBinder(int viewId, Object data, boolean option) {
        super(viewId, data, option);
        this.data = data;
    }

    protected abstract void bindView(View view, Object data);

    @Override
    protected final void bind(View view, Object value) {
        bindView(view, value);
    }

    public void unbind() {
    }

    @Override
    public void clear() {
        unbind();
        super.clear();
    }
}
