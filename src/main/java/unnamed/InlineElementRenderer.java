/*
 * Renders one element inline (the section view's badge): binds the element model in a render
 * context and gives the view it drew, if any. The elements runtime that renders is handed in.
 */
package unnamed;

import android.view.View;

public interface InlineElementRenderer {
    void bind(RenderContext context, ElementModel model);

    View getView();
}
