/*
 * The view an element is shown in (ElementPresenter's host, OptionsHolder's item view): a view
 * group in the render context's Android context that keeps that render context as the context its
 * components are rendered in.
 */
package unnamed;

import android.widget.FrameLayout;

public class ElementHostView extends FrameLayout {
    public final RenderContext componentContext;

    public ElementHostView(RenderContext componentContext) {
        super(componentContext.androidContext);
        this.componentContext = componentContext;
    }
}
