/*
 * A holder of the view of one item of a list: getView gives its view, bind fills it from an item
 * in a binding context, unbind lets go of what bind set up.
 */
package unnamed;

import android.view.View;

public interface ViewHolder {
    View getView();

    void unbind(ViewPoolRegistry registry);

    void bind(BindingContext bindingContext, Object item);
}
