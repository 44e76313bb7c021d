/*
 * The view an element is shown in (ElementPresenter's host, OptionsHolder's item view): a Litho
 * view in the render context's Android context, which shows the component tree the presenter sets
 * and keeps that render context as the context its components are rendered in.
 */
package unnamed;

import com.facebook.litho.LithoView;

public class ElementHostView extends LithoView {
    public final RenderContext componentContext;

    public ElementHostView(RenderContext componentContext) {
        super(componentContext.androidContext);
        this.componentContext = componentContext;
    }
}
