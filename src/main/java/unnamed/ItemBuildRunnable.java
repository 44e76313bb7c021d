/*
 * Builds the first items for a collection node before any adapter exists. Each item gets a new
 * processor and is laid out synchronously with the given specs, and its measured size is added to
 * a FillTracker from the render state. Building stops once the tracker needs no more items or the
 * source runs out. The built items are then handed to an ItemApplyRunnable posted on the owner's
 * handler, which installs them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.ArrayList;

public final class ItemBuildRunnable implements Runnable {
  public final NodeTreeProcessor processor;
  public final CollectionNodeView owner;
  public final NodeRenderState sizeSpec;
  public final ContentSource dataSource;
  public final RecyclerView.LayoutManager notifier;
  public final RecyclerView recyclerView;
  public final boolean preserveScroll;
  public final NodeUpdate state;

  public ItemBuildRunnable(
      NodeTreeProcessor processor,
      CollectionNodeView owner,
      NodeRenderState sizeSpec,
      ContentSource dataSource,
      RecyclerView.LayoutManager notifier,
      RecyclerView recyclerView,
      boolean preserveScroll,
      NodeUpdate state) {
    this.processor = processor;
    this.owner = owner;
    this.sizeSpec = sizeSpec;
    this.dataSource = dataSource;
    this.notifier = notifier;
    this.recyclerView = recyclerView;
    this.preserveScroll = preserveScroll;
    this.state = state;
  }

  @Override
  public final void run() {
    NodeTreeProcessor processor = this.processor;
    // If the owner has switched processors since this runnable was created, the work is dropped.
    if (processor != this.owner.processor) {
      return;
    }
    ElementsServices processorServ = processor.k();
    ElementsRuntimeOwner processorTreeContext =
        processor.l();
    ArrayList arrayList = new ArrayList();
    NodeRenderState sizeSpec = this.sizeSpec;
    FillTracker rowStrategy = sizeSpec.newFillTracker();
    ContentSource dataSource = this.dataSource;
    int i = 0;
    // Stops as soon as the tracker is satisfied or every entry in the source has been built.
    while (rowStrategy.needsMore()) {
      // The data source must be a ListItemSource.
      ListItemSource loader = (ListItemSource) dataSource;
      if (i >= loader.items.size()) {
        break;
      }
      ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) processorServ.o()).a.get()).prepare();
      // Each item gets its own processor, created for the processor's tree context.
      NodeTreeProcessor nodeTreeProcessor2 =
          processorServ.I().a(processorTreeContext);
      ProcessorReference processorReference2 = new ProcessorReference(nodeTreeProcessor2);
      NodeTreeProcessorHolder feNodeTree2 = new NodeTreeProcessorHolder(processorReference2);
      CollectionItem itemListItem = new CollectionItem((ItemData) loader.items.get(i));
      itemListItem.holder = feNodeTree2;

      NodeTreeProcessorHolder feNodeTreeHolder = itemListItem.holder;
      if (feNodeTreeHolder != null) {
        final AutoCloseable holder = feNodeTreeHolder.processor();
        final ItemData node = itemListItem.data;
        final int widthSpec = sizeSpec.widthSpec();
        final int heightSpec = sizeSpec.heightSpec();
        ElementsRetainedState retainedState;
        if (itemListItem.retainedState == null) {
          itemListItem.retainedState = new ElementsRetainedState();
        }
        retainedState = itemListItem.retainedState;
        NodeTreeProcessorImpl feNodeTree
        = (NodeTreeProcessorImpl) holder;
        final boolean skipLayout = feNodeTree.O();
        long frameId = feNodeTree.H(widthSpec, heightSpec, skipLayout);

        // Synchronous layout, so g() below already reports this item's size.
        feNodeTree.layoutChild(node, widthSpec, heightSpec, retainedState, frameId, skipLayout);
      }

      arrayList.add(itemListItem);

      Size size = ((NodeTreeProcessor) feNodeTree2.processor()).g();
      // An item without a size adds nothing to the tracker, so the loop can build more items to
      // fill the space.
      if (size != null) {
        rowStrategy.add(size);
      }
      i++;
    }
    NodeUpdate diffResult = this.state;
    boolean preserveScroll = this.preserveScroll;
    RecyclerView recyclerView = this.recyclerView;
    RecyclerView.LayoutManager adapter = this.notifier;
    // The apply step reruns the owner, layout-manager and load-state checks before using these
    // items.
    this.owner.handler.post(
        new ItemApplyRunnable(
            processor,
            this.owner,
            adapter,
            recyclerView,
            arrayList,
            sizeSpec,
            dataSource,
            preserveScroll,
            diffResult));
  }
}
