/*
 * The collection's component as CollectionSpec lays it out: its content section, the layout its
 * list is laid out by, its mount, clip, fading edge and scroll flags, scroll mode (0 none, 1 and 2
 * the model's other modes), sticky-header scroll state and header state, visible range, touch
 * handler, scroll binding, padding in pixels, and the attachments (element actions, state binder)
 * the collection adds. A decorated collection is not cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionComponent extends UiComponent {
    public SectionComponent content;
    public boolean clip = true;
    public boolean deferMount;
    public LayoutSettings layoutBehavior;
    public boolean skipMount;
    public boolean fadingEdge;
    public boolean incrementalMount = true;
    public int scrollMode;
    public HeaderScrollState scrollState;
    public int[] visibleRange;
    public TouchHandler touchHandler;
    public ScrollBinding scrollBinding;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public boolean shouldCache = true;
    public HeaderState headerState;
    public final List attachments = new ArrayList();
}
