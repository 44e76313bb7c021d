/*
 * Builds the Litho component tree an element is shown in (ElementPresenter, and the same inlined
 * builder in the other element hosts): a tree in a Litho context of the render context's Android
 * context, over the root component, with incremental mount and visibility processing as set (both
 * on unless turned off), laid out on handler's thread when one is given, else on Litho's own.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.config.ComponentsConfiguration;
import com.facebook.rendercore.RunnableHandler;

public final class ComponentTreeBuilder {
    private final RenderContext renderContext;
    public ElementComponent root;
    public RunnableHandler handler;
    public boolean incrementalMount = true;
    public boolean visibilityProcessing = true;

    public ComponentTreeBuilder(RenderContext renderContext) {
        this.renderContext = renderContext;
    }

    public ComponentTree build() {
        ComponentsConfiguration configuration = ComponentsConfiguration.create(ComponentsConfiguration.defaultInstance)
                .incrementalMountEnabled(this.incrementalMount)
                .enableVisibilityProcessing(this.visibilityProcessing)
                .build();
        ComponentTree.Builder builder = ComponentTree.create(new ComponentContext(this.renderContext.androidContext), this.root)
                .componentsConfiguration(configuration)
                .incrementalMount(this.incrementalMount);
        if (this.handler != null) {
            builder.layoutThreadHandler(this.handler);
        }
        return builder.build();
    }
}
