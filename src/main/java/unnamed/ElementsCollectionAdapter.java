/*
 * Serves a RecyclerView from a list of CollectionItem, one per data position, whose ItemData comes
 * from the ContentSource. Each item gets its own node tree processor, which lays out its data with
 * the current width and height specs. The item list grows on demand through ensureSize, both when
 * a position is bound and when a visible range is reported through bindRange. unbindRange,
 * clearPending, clearAll and trimAndRebind hand items back through itemFactory. updateData swaps
 * in a new spec and source, then either diffs the keys or trims and rebinds. Binding near the end
 * of the collection can trigger loading more data.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import libcore.io.Memory;

public final class ElementsCollectionAdapter extends RecyclerView.Adapter implements VisibleRangeListener, MovableItemList {
  public static final ItemData EMPTY_INSTANCE;
  /**
   * Keys aligned by position with items. The field is null until updateData or bindAll stores a
   * list, and moveItem reorders it only when it is non-null.
   */
  public ImmutableArrayList keys;
  public CollectionLoader loader;
  public CollectionNodeView pageListener;
  private final boolean useMeasureSpec;
  private final boolean incrementalUpdate;
  public final boolean checkBounds;
  /**
   * Identity-based sets, so membership depends on the item object itself rather than on any equals
   * override of CollectionItem.
   */
  public final Set loadedItems;
  public final Set unloadedItems;
  /**
   * Guards the load-more request in bindRange. While it stays true, no further load is started
   * from here.
   */
  public final AtomicBoolean loadMoreInFlight;
  private final ElementsServices services;
  private final ElementsRuntimeOwner treeContext;
  public NodeRenderState sizeSpec;
  public ContentSource dataSource;
  /**
   * Grows lazily through ensureSize and may hold fewer entries than dataSource.count() until
   * positions are bound.
   */
  public final List items;
  public final Provider itemFactory;

  static {
    int size = ItemData.TYPE;
    EMPTY_INSTANCE = EmptyItemData.INSTANCE;
  }

  public ElementsCollectionAdapter(
      ElementsServices services,
      ElementsRuntimeOwner treeContext,
      NodeRenderState sizeSpec,
      ContentSource dataSource,
      List items) {
    // Feature flags are read directly from the native flag memory.
    FlagValues flagsA = FlagServices.a;
    // Each flag is one byte read at a fixed offset from the flag block, and any nonzero byte means
    // on. This one decides whether onBindViewHolder sets layout params from the measure spec
    // modes.
    this.useMeasureSpec =
        Memory.peekByte(((flagsA == null ? FlagServices.a() : flagsA).address + 78)) != 0;
    FlagValues flagsB2 = FlagServices.a;
    // Selects, in updateData, between always diffing keys and the compatibility-dependent path.
    this.incrementalUpdate =
        Memory.peekByte(((flagsB2 == null ? FlagServices.a() : flagsB2).address + 86)) != 0;
    FlagValues flagsC = FlagServices.a;
    // Enables the pass in bindAll that refills the data of newly inserted slots.
    this.checkBounds =
        Memory.peekByte(((flagsC == null ? FlagServices.a() : flagsC).address + 105)) != 0;
    this.loadedItems = Collections.newSetFromMap(new IdentityHashMap());
    this.unloadedItems = Collections.newSetFromMap(new IdentityHashMap());
    this.loadMoreInFlight = new AtomicBoolean(false);
    this.services = services;
    this.treeContext = treeContext;
    this.sizeSpec = sizeSpec;
    this.dataSource = dataSource;
    this.items = items;
    this.itemFactory = new ServicesProcessorProvider(services);
    // Items that arrive with a holder already, such as the ones ItemBuildRunnable lays out, are
    // registered as loaded from the start.
    for (int i = 0; i < items.size(); i++) {
      CollectionItem item = (CollectionItem) items.get(i);
      if (item.holder != null) {
        this.loadedItems.add(item);
      }
    }
  }

  private final void bindAll(ImmutableArrayList keys) {
    // The diff is computed while this.keys still holds the previous list. The new keys are stored
    // only afterwards, and the updates are then dispatched to RebindCallback.
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new KeyDiffCallback(this, keys), true);
    this.keys = keys;
    RebindCallback callback = new RebindCallback(this);
    result.dispatchUpdatesTo(callback);
    if (this.checkBounds) {
      // Scanning stops as soon as callback.remaining reaches zero, so it never walks further than
      // it needs to.
      for (int i = 0; i < this.items.size() && callback.remaining > 0; i++) {
        // No old position for the slot (it throws past the new list's end) means the diff
        // inserted it; its data is filled in place.
        if (result.convertNewPositionToOld(i) == DiffUtil.DiffResult.NO_POSITION) {
          CollectionItem item = (CollectionItem) this.items.get(i);
          item.data = (ItemData) this.dataSource.get(i);
          callback.remaining--;
        }
      }
    }
  }

  /**
   * Appends items for every index from the current size up to position, inclusive. For example,
   * with 3 items and position 5, it adds entries for indexes 3, 4 and 5, each built from
   * dataSource.get(i).
   */
  private final void ensureSize(int position) {
    if (position >= this.items.size()) {
      int prevSize = this.items.size();
      for (int i = prevSize; i <= position; i++) {
        this.items.add(i, new CollectionItem((ItemData) dataSource.get(i)));
      }
    }
  }

  /**
   * Moves the item from the unloaded set to the loaded set. If the item has no holder yet, it
   * creates a processor for treeContext and lays out the item's data with the current specs. With
   * usePlaceholder true, the layout runs on the executor from z(); otherwise it runs before this
   * method returns.
   */
  private final void bindItem(CollectionItem item, boolean usePlaceholder) {
    unloadedItems.remove(item);
    loadedItems.add(item);
    if (item.holder == null) {
      ElementsServices services = this.services;
      ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).prepare();
      ElementsServices lambdaServices = services;
      ElementsRuntimeOwner treeContext = this.treeContext;
      NodeTreeProcessor processor = lambdaServices.I().a(treeContext);
      ProcessorReference newRef = new ProcessorReference(processor);
      NodeTreeProcessorHolder result = new NodeTreeProcessorHolder(newRef);
      if (usePlaceholder) {
        AutoCloseable holder = result.processor();
        ItemData node = item.data;
        int widthSpec = sizeSpec.widthSpec();
        int heightSpec = sizeSpec.heightSpec();

        ElementsRetainedState retainedState;
        // The retained state is created once per item and reused on every later layout of the same
        // item.
        if (item.retainedState == null) {
          item.retainedState = new ElementsRetainedState();
        }
        retainedState = item.retainedState;
        NodeTreeProcessorImpl feNodeTree = (NodeTreeProcessorImpl) holder;
        final boolean skipLayout = feNodeTree.O();
        long frameId = feNodeTree.H(widthSpec, heightSpec, skipLayout);

        feNodeTree.a.z().execute(() -> { feNodeTree.layoutChild(node, widthSpec, heightSpec, retainedState, frameId, skipLayout);
        });
        item.holder = result;
      } else {
      final AutoCloseable holder = result.processor();
      final ItemData node = item.data;
      final int widthSpec = sizeSpec.widthSpec();
      final int heightSpec = sizeSpec.heightSpec();

      ElementsRetainedState retainedState;
        if (item.retainedState == null) {
          item.retainedState = new ElementsRetainedState();
        }
        retainedState = item.retainedState;
        NodeTreeProcessorImpl feNodeTree = (NodeTreeProcessorImpl) holder;
        final boolean skipLayout = feNodeTree.O();
        long frameId = feNodeTree.H(widthSpec, heightSpec, skipLayout);

        // Synchronous layout, so the processor's size is ready for onBindViewHolder right after
        // bindItem returns.
        feNodeTree.layoutChild(node, widthSpec, heightSpec, retainedState, frameId, skipLayout);

        item.holder = result;
      }
    }
  }

  @Override
  public final int getItemCount() {
    ContentSource dataSource = this.dataSource;
    // A null source reports zero items.
    return dataSource == null ? 0 : dataSource.count();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ElementsView view = new ElementsView(parent.getContext(), 2);
    return new ElementsViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ElementsViewHolder holder_ = (ElementsViewHolder) holder;
    // RecyclerView may bind a position past the items built so far, so the list is grown first.
    ensureSize(position);
    CollectionItem item = (CollectionItem) this.items.get(position);
    NodeTreeProcessorHolder oldProcessorHolder = item.holder;
    bindItem(item, false);
    NodeTreeProcessorHolder newProcessorHolder = item.holder;
    Size size;
    // A freshly created holder reports its size through g(), read only when a page listener
    // exists. A reused holder is measured again with h() against the current specs.
    if (oldProcessorHolder == null) {
      if (this.pageListener != null) {
        size = ((NodeTreeProcessor) newProcessorHolder.processor()).g();
      } else {
        size = null;
      }
    } else {
      size =
          ((NodeTreeProcessor) newProcessorHolder.processor())
              .h(sizeSpec.widthSpec(), sizeSpec.heightSpec());
    }
    CollectionNodeView pageListener = this.pageListener;
    if (pageListener != null && size != null) {
      CollectionNodeView listener = pageListener;
      // In size mode 2 the listener keeps the largest extent across the scroll axis. That extent
      // is the height for horizontal lists and the width otherwise. For example, with a stored max
      // of 120, a 150 item raises it to 150 and sends a MaxExtentMessage, while a 100 item changes
      // nothing.
      if (listener.sizeMode == 2) {
        NodeRenderState sizeSpec = listener.renderState;
        if (sizeSpec != null) {
          int dimen;
          if (sizeSpec.isHorizontal()) {
            dimen = size.getHeight();
          } else {
            dimen = size.getWidth();
          }
          int localMaxDimension = dimen;
          if (listener.maxItemExtent == null || localMaxDimension > listener.maxItemExtent) {
            listener.maxItemExtent = localMaxDimension;
            MaxExtentMessage message = new MaxExtentMessage(listener.maxItemExtent);
            BaseNodeView listener2 = pageListener;
            NodeTreeProcessor processor = listener2.processor;
            if (processor != null) {
              processor.s(listener2.boundElement, message);
            }
          }
        }
      }
    }
    ElementsView view = holder_.view;
    if (this.useMeasureSpec) {
      int widthMode = View.MeasureSpec.getMode(sizeSpec.widthSpec());
      int heightMode = View.MeasureSpec.getMode(sizeSpec.heightSpec());
      int width;
      int height;
      // 1073741824 is MeasureSpec.EXACTLY. An exact spec maps to MATCH_PARENT (-1), and any other
      // mode maps to WRAP_CONTENT (-2).
      if (widthMode == 1073741824) {
        width = -1;
      } else {
        width = -2;
      }
      if (heightMode == 1073741824) {
        height = -1;
      } else {
        height = -2;
      }
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams == null) {
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
      } else {
        // The params are reassigned only on change, because setLayoutParams requests a new layout.
        if (layoutParams.width != width || layoutParams.height != height) {
          layoutParams.width = width;
          layoutParams.height = height;
          view.setLayoutParams(layoutParams);
        }
      }
    }
    NodeTreeProcessorHolder oldNtHolder = view.nodeTreeHolder;
    AutoCloseable oldNt;
    if (oldNtHolder != null) {
      oldNt = oldNtHolder.processor();
    } else {
      oldNt = null;
    }
    // The view is reattached only when its processor differs from the item's processor.
    if (!Objects.equals(newProcessorHolder.processor(), oldNt)) {
      ProcessorReference processorRef =
          (ProcessorReference) newProcessorHolder.reference.get();
      NodeTreeProcessorHolder holder_new;
      // If the item's reference no longer yields a processor, the view gets an empty holder.
      if (processorRef == null) {
        holder_new = new NodeTreeProcessorHolder();
      } else {
        holder_new = new NodeTreeProcessorHolder(processorRef);
      }
      view.attachNodeTreeHolder(holder_new);
    }
    boolean horizontal = sizeSpec.isHorizontal();
    int row;
    int column;
    // The position goes on the scroll axis. In a horizontal list, position 4 becomes row 0, column
    // 4; in a vertical list, it becomes row 4, column 0.
    if (horizontal) {
      row = 0;
    } else {
      row = position;
    }
    if (horizontal) {
      column = position;
    } else {
      column = 0;
    }
    view.collectionRowIndex = row;
    view.collectionColumnIndex = column;
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    ElementsViewHolder holder_ = (ElementsViewHolder) holder;
    holder_.view.resetState();
  }

  /**
   * The list is copied and cleared before any release, so items is already empty when each item is
   * released with the true flag.
   */
  public final void clearAll() {
    this.loadedItems.clear();
    this.unloadedItems.clear();
    if (!this.items.isEmpty()) {
      List arrayList = new ArrayList(this.items);
      this.items.clear();
      int i = 0;
      for (int size = arrayList.size(); i < size; i++) {
        CollectionItem item = (CollectionItem) arrayList.get(i);
        item.release(this.itemFactory, true);
      }
    }
  }

  @Override
  public final void bindRange(int first, int last) {
    // Builds missing items up to last, then binds each one with the placeholder path, which defers
    // layout to the executor.
    ensureSize(last);
    for (; first <= last; first++) {
      CollectionItem item = (CollectionItem) this.items.get(first);
      bindItem(item, true);
    }
    CollectionLoader loader = this.loader;
    if (loader != null) {
      DataDrivenCollectionLoader impl = (DataDrivenCollectionLoader) loader;
      if (impl.prefetchThreshold >= 0) {
        // Counts the items remaining after the visible range. For example, with 20 items and last
        // 15, remaining is 4. With a threshold of 5, a load starts; a negative threshold disables
        // prefetch.
        int remaining = impl.collection.size() - (last + 1);
        DataDrivenCollectionLoader impl1 = (DataDrivenCollectionLoader) this.loader;
        if (remaining <= impl1.prefetchThreshold) {
          // Only the caller that flips the flag from false to true starts a load. The loader's
          // command runs if one exists; otherwise the collection loads more itself.
          if (this.loadMoreInFlight.compareAndSet(false, true)) {
            DataDrivenCollectionLoader endCap = (DataDrivenCollectionLoader) this.loader;
            PlayerConfigMessage endCap1 = endCap.loadMoreCommand;
            if (endCap1 != null) {
              CommandExecutor executor = services.l();
              CommandOptionsBuilder imageOptions = new CommandOptionsBuilder();
              imageOptions.scale = 1.0F;
              imageOptions.width = -1;
              imageOptions.height = -1;
              imageOptions.flags = 7;
              executor.execute(endCap1, imageOptions.build());
            } else {
              endCap.collection.loadMore();
            }
          }
        }
      }
    }
  }

  @Override
  public final void unbindRange(int first, int last) {
    List items = this.items;
    // last is clamped to the built items, so a range reaching past them is partly ignored. An
    // empty list gives -1 and the loop does nothing.
    int last1 = Math.min(last, items.size() - 1);
    for (; first <= last1; ++first) {
      CollectionItem item = (CollectionItem) items.get(first);
      loadedItems.remove(item);
      unloadedItems.remove(item);
      item.release(itemFactory, false);
    }
  }

  @Override
  public final void clearPending() {
    // Releases every item still pending in unloadedItems and then empties the set.
    Set unloadedItems = this.unloadedItems;
    if (!unloadedItems.isEmpty()) {
      Iterator iterator = unloadedItems.iterator();
      while (iterator.hasNext()) {
        CollectionItem item = (CollectionItem) iterator.next();
        item.release(itemFactory, false);
      }
      unloadedItems.clear();
    }
  }

  public final void trimAndRebind() {
    // Removes surplus items from the end. For example, with 8 items and a count of 5, indexes 7, 6
    // and 5 are removed and released.
    for (int i = items.size(); --i >= dataSource.count(); ) {
      CollectionItem item = (CollectionItem) this.items.remove(i);
      this.loadedItems.remove(item);
      this.unloadedItems.remove(item);
      item.release(this.itemFactory, true);
    }
    // Every remaining item takes the data now at its index and is laid out again, followed by a
    // full change notification.
    for (int i = 0; i < items.size(); i++) {
      CollectionItem item = (CollectionItem) this.items.get(i);
      item.data = (ItemData) dataSource.get(i);
      rebindItem(item);
    }
    notifyDataSetChanged();
  }

  public final void updateData(NodeRenderState spec, ContentSource dataSource, ImmutableArrayList keys) {
    NodeRenderState oldSizeSpec = this.sizeSpec;
    this.sizeSpec = spec;
    this.dataSource = dataSource;
    if (this.incrementalUpdate) {
      ImmutableArrayList localKeys = this.keys;
      // If the previous spec is compatible and keys are already known, the method diffs. Otherwise
      // it stores the keys without diffing and trims only when the layout changed.
      boolean sameLayout = oldSizeSpec.isCompatibleWith(spec);
      if (localKeys != null && sameLayout) {
        bindAll(keys);
      } else {
        this.keys = keys;
        if (!sameLayout) {
          trimAndRebind();
        }
        // Builds items up to the last index of the new source. An empty source gives -1, and
        // nothing is added.
        ensureSize(((ListItemSource) dataSource).items.size() - 1);
      }
    } else {
      bindAll(keys);
    }
  }

  /**
   * Items without a holder are skipped. Otherwise the data is laid out again with the current
   * specs on the executor from z().
   */
  public final void rebindItem(CollectionItem item) {
    NodeTreeProcessorHolder processorHolder = item.holder;
    if (processorHolder != null) {
      AutoCloseable holder = processorHolder.processor();
      ItemData node = item.data;
      int widthSpec = sizeSpec.widthSpec();
      int heightSpec = sizeSpec.heightSpec();

      ElementsRetainedState retainedState;
        if (item.retainedState == null) {
          item.retainedState = new ElementsRetainedState();
        }
        retainedState = item.retainedState;

        NodeTreeProcessorImpl feNodeTree = (NodeTreeProcessorImpl) holder;
        boolean skipLayout = feNodeTree.O();
        long frameId = feNodeTree.H(widthSpec, heightSpec, skipLayout);
        feNodeTree.a.z().execute(() -> { feNodeTree.layoutChild( node, widthSpec, heightSpec, retainedState, frameId, skipLayout);
        });
    }
  }

  @Override
  public final boolean moveItem(int fromPosition, int toPosition) {
    // Both positions must lie within 0 to items.size()-1. For example, moving 0 to 2 turns A,B,C,D
    // into B,C,A,D, and the keys are shifted the same way.
    if (fromPosition >= 0
        && fromPosition < this.items.size()
        && toPosition >= 0
        && toPosition < this.items.size()) {
      CollectionItem item = (CollectionItem) this.items.remove(fromPosition);
      this.items.add(toPosition, item);
      ImmutableArrayList keys = this.keys;
      if (keys != null) {
        List keysList = new ArrayList(keys);
        String key = (String) keysList.remove(fromPosition);
        keysList.add(toPosition, key);
        this.keys = ImmutableArrayList.h(keysList);
      }
      notifyItemMoved(fromPosition, toPosition);
      return true;
    } else {
      // On an out-of-range position, nothing moves, an internal error is logged and false is
      // returned.
      ElementsServices services = ((ServicesProcessorProvider) this.itemFactory).services;
      ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).prepare();
      ElementsRuntimeImpl tree =
          (ElementsRuntimeImpl) services.I();
      tree.services.n().logThrowable(
          LogType.LOG_TYPE_INTERNAL_ERROR,
          ConversionContext.DEFAULT_CONTEXT,
          null,
          "Invalid position for moveItem");
      return false;
    }
  }
}
