/*
 * Runs on the owner's handler after ItemBuildRunnable has prebuilt the first items. It swaps in a
 * new ElementsCollectionAdapter for those items and replaces the old VisibleRangeTracker with one
 * for the new adapter. It then wires that tracker to the RecyclerView's scroll, layout and adapter
 * data events, and computes the first visible range now or after the first layout. When
 * preserveScroll is set, it also reapplies the layout config and registers the command listener.
 * Finally it applies the node update and moves the owner to load state 3. If the owner moved on in
 * the meantime, the prebuilt items are discarded instead.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;
import java.util.List;

import libcore.io.Memory;

public final class ItemApplyRunnable implements Runnable {
  public final NodeTreeProcessor processor;
  public final CollectionNodeView owner;
  public final RecyclerView.LayoutManager notifier;
  public final RecyclerView recyclerView;
  public final List items;
  public final NodeRenderState sizeSpec;
  public final ContentSource source;
  public final boolean preserveScroll;
  public final NodeUpdate state;

  public ItemApplyRunnable(
      NodeTreeProcessor processor,
      CollectionNodeView owner,
      RecyclerView.LayoutManager notifier,
      RecyclerView recyclerView,
      List items,
      NodeRenderState sizeSpec,
      ContentSource source,
      boolean preserveScroll,
      NodeUpdate state) {
    this.processor = processor;
    this.owner = owner;
    this.notifier = notifier;
    this.recyclerView = recyclerView;
    this.items = items;
    this.sizeSpec = sizeSpec;
    this.source = source;
    this.preserveScroll = preserveScroll;
    this.state = state;
  }

  /**
   * Applies prebuilt items only if the processor, the layout manager and load state 2
   * all still match. Otherwise the items are released when a flag is set.
   */
  @Override
  public final void run() {
    NodeTreeProcessor processor = this.processor;
    List items = this.items;
    CollectionNodeView owner = this.owner;
    if (processor == owner.processor && this.notifier == this.recyclerView.getLayoutManager() && owner.loadState == 2) {
      FlagValues flags = FlagServices.a;
      // When this flag is on, the old adapter's items are released before the new adapter replaces
      // it.
      if (Memory.peekByte(((flags == null ? FlagServices.a() : flags).address + 62)) != 0) {
        ElementsCollectionAdapter adapter = owner.adapter;
        if (adapter != null) {
          adapter.clearAll();
        }
      }
      ContentSource source = this.source;
      NodeRenderState sizeSpec = this.sizeSpec;
      // The new adapter receives the prebuilt items, so those already holding a processor count as
      // loaded.
      ElementsCollectionAdapter pool =
          new ElementsCollectionAdapter(processor.k(), processor.l(), sizeSpec, source, items);
      VisibleRangeTracker visibleRowRecycler =
          new VisibleRangeTracker(
              pool, LayoutInfo.from(this.notifier));
      VisibleRangeTracker previousVisibleViewHolderRecycler = owner.rangeTracker;
      // The old tracker is detached and reset, and its pending items are released, so nothing from
      // the previous adapter is left unreleased.
      if (previousVisibleViewHolderRecycler != null) {
        previousVisibleViewHolderRecycler.detach();
        previousVisibleViewHolderRecycler.reset();
        if (previousVisibleViewHolderRecycler.hasPending) {
          previousVisibleViewHolderRecycler.hasPending = false;
          previousVisibleViewHolderRecycler.listener.clearPending();
        }
      }
      boolean preserveScroll = this.preserveScroll;
      owner.adapter = pool;
      owner.rangeTracker = visibleRowRecycler;
      RecyclerView recyclerView = this.recyclerView;
      // setAdapter lifts layout suppression before the adapter is swapped, marks the known views
      // invalid and requests a layout.
      recyclerView.setAdapter(pool);
      if (preserveScroll) {
        NodeTreeProcessor processor2 = owner.processor;
        if (processor2 != null) {
          NodeRenderState sizeSpec2 = owner.renderState;
          if (sizeSpec2 != null) {
            // Reads the LayoutConfig extension from the owner's element config and applies it to
            // the owner's render state.
            ElementConfig config = processor2.j(owner);
            if (config != null) {
              RuntimeExtension extension = RuntimeMessage.checkIsLite(LayoutConfig.EXTENSION);
              // The extension must belong to this config's message type; otherwise an exception is
              // thrown.
              if (extension.a != config.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              ExtensionFieldStore extensions = config.p;
              RuntimeExtensionDescriptor descriptor = extension.d;
              Object value = null;

              SortedExtensionMap fieldSet = extensions.b;
              if (!fieldSet.c && !fieldSet.e) {
                fieldSet.a();
              }

              // A negative index means the extension is absent, and value stays null.
              int index = fieldSet.b(descriptor);
              if (index >= 0) {
                value = ((SortedExtensionEntry) fieldSet.a[index])
                .a;
              }
              // A lazily stored value is replaced by its parsed form before conversion.
              if (value instanceof LazyMessageValue) {
                LazyMessageValue lazyField =
                    (LazyMessageValue) value;
                try {
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyField.d;
                  } catch (InvalidProtocolBufferException parseException) {
                    ExtensionRegistryLite registry = lazyField.b;
                    value = lazyField.a;
                  }
              }
              sizeSpec2.applyConfig(
                  (LayoutConfig) (value == null ? extension.b : extension.b(value)),
                  owner.getContext());
            }
          }
          // The registration key is computed once and cached on the owner. Only a non-empty key
          // registers the command listener.
          if (owner.registrationKey == null) {
            owner.registrationKey = processor2.q(owner.boundElement);
          }
          String str = owner.registrationKey;
          if (str != null && !str.isEmpty()) {
            ElementsServices services = owner.services;
            CommandListener listener = owner.commandListener;
            services.h().f(str,
                listener);
          }
        }
      }
      FlagValues scrollFlags = FlagServices.a;
      // When this flag is off, all existing scroll listeners are removed before the new tracker
      // adds its own.
      if (Memory.peekByte(((scrollFlags == null ? FlagServices.a() : scrollFlags).address + 74))
          == 0) {
        recyclerView.clearOnScrollListeners();
      }
      // The tracker is wired only if it isn't already bound to this RecyclerView. Its layout
      // listener and data observer are created lazily and cached, and the observer is registered
      // on the adapter just set.
      if (visibleRowRecycler.recyclerView != recyclerView) {
        visibleRowRecycler.detach();
        visibleRowRecycler.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(visibleRowRecycler);
        View.OnLayoutChangeListener layoutChangeListener =
            visibleRowRecycler.layoutChangeListener;
        if (layoutChangeListener == null) {
          layoutChangeListener = new RangeLayoutChangeListener(visibleRowRecycler);
          visibleRowRecycler.layoutChangeListener = layoutChangeListener;
        }
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        RecyclerView.Adapter pool2 = recyclerView.getAdapter();
        if (pool2 != null) {
          RecyclerView.AdapterDataObserver adapterDataObserver =
              visibleRowRecycler.dataObserver;
          if (adapterDataObserver == null) {
            adapterDataObserver = new RangeDataObserver(visibleRowRecycler);
            visibleRowRecycler.dataObserver = adapterDataObserver;
          }
          pool2.registerAdapterDataObserver(adapterDataObserver);
          visibleRowRecycler.adapter = pool2;
        }
      }
      // With children already present, the visible range is computed at once. Otherwise
      // LayoutPassRunnable is posted so the range is read after a layout pass.
      if (recyclerView.getChildCount() > 0) {
        visibleRowRecycler.invalidate();
        visibleRowRecycler.update(recyclerView);
      } else {
        recyclerView.post(
            new LayoutPassRunnable(owner, recyclerView));
      }
      // The node update is applied in this order: config, layout, behavior, style, then
      // attributes.
      CollectionNode diffData = this.state.node;
      owner.applyNodeConfig(diffData);
      owner.applyNodeLayout(diffData);
      owner.applyNodeBehavior(diffData);
      owner.applyNodeStyle(diffData);
      // loadState is set to 3 before applyNodeAttributes runs, so a rebuild posted earlier no
      // longer passes the state check.
      owner.loadState = 3;
      owner.applyNodeAttributes(diffData);
      return;
    }
    FlagValues releaseFlags = FlagServices.a;
    if (Memory.peekByte(((releaseFlags == null ? FlagServices.a() : releaseFlags).address + 62))
        != 0) {
      // Each item is released through a fresh ProcessorProvider wrapping the processor that built
      // it.
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        CollectionItem next = (CollectionItem) iterator.next();
        ProcessorProvider listItemFactory = new ProcessorProvider(processor);
        next.release(listItemFactory, true);
      }
    }
  }
}
