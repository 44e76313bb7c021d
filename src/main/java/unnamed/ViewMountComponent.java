/*
 * A layout component that mounts a view of its own (UnpluggedTenxComponent): its mount type, the
 * view it creates, how many of those views are kept for reuse, and the steps that bind the props
 * to a mounted view and undo that. The component runtime that drives these steps is not in the
 * tree (it is not rebuilt); the program's own code calls them.
 */
package unnamed;

import android.content.Context;

public abstract class ViewMountComponent extends LayoutComponent {

    protected ViewMountComponent(String name) {
        super(name);
    }

    public abstract int getMountType();

    protected abstract Object createMountContent(Context context);

    protected abstract void onMount(RenderContext renderContext, Object content, InterStageProps interStageProps);

    protected abstract void onUnmount(RenderContext renderContext, Object content);

    protected abstract int poolSize();
}
