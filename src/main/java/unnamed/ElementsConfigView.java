/*
 * The view an ElementsConfig renders element bytes in (DragController's overlay content; the
 * tree's ElementsView is the native paint view, another thing). Its content is an ElementHostView:
 * render builds the element from the bytes with the config's ElementsFactory, in a conversion
 * context that carries the config and holds the host weakly (or in the context given), and shows
 * it as the host's component tree. interactionListener, when set, wraps the element's callbacks
 * with the caller's logger. The subscriptions of a rendered element end when the next render
 * replaces it or the view leaves its window.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class ElementsConfigView extends FrameLayout {
    public final ElementHostView contentView;
    public CallbacksWrapperFactory interactionListener;
    private final ElementsConfig config;
    private DisposableGroup disposables;

    public ElementsConfigView(Context context, ElementsConfig config) {
        super(context);
        this.config = config;
        this.contentView = new ElementHostView(new RenderContext(context, null, null, null));
        addView(contentView, new FrameLayout.LayoutParams(-1, -2));
    }

    public final void render(byte[] bytes, ConversionContext conversionContext) {
        if (conversionContext == null) {
            ConversionContextBuilder builder = ConversionContext.newBuilder();
            ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) builder;
            builderImpl.elementsConfig = config;
            builderImpl.weakHost = new WeakReference<>(contentView);
            conversionContext = builder.build();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new DisposableGroup(0);
        RenderContext renderContext = contentView.componentContext;
        ElementsFactory factory = (ElementsFactory) config.getConverterProvider().get();
        ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
        treeBuilder.root = factory.createFromBytes(renderContext, conversionContext, bytes, interactionListener, disposables);
        contentView.setComponentTree(treeBuilder.build(), true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
