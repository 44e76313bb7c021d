/*
 * Defines how the collection node type is measured, prepared, bound and viewed. prepareLayout
 * turns a CollectionNode and its ContentSource into a NodeUpdate, measureContent sizes the cross
 * axis from the largest child, createView builds a RecyclerView inside a CollectionNodeView, and
 * bindView applies a NodeUpdate to that view: scrolling, over-scroll and padding settings, then an
 * incremental adapter update or a background item build. Paint-unit and plain update hooks are
 * unsupported and only log. Flags come from FlagServices.cachedFlags, or FlagServices.getDefault()
 * when nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class CollectionNodeViewFactory implements NodeProcessorSpec {
    /**
     * Context for new RecyclerViews when flag byte 37 is clear.
     */
    final Context context;
    /**
     * Passed unchanged to every CollectionNodeView created here.
     */
    final NodeViewConfig config;

    public CollectionNodeViewFactory(Context context, NodeViewConfig nodeViewConfig) {
        this.context = context;
        this.config = nodeViewConfig;
    }

    @Override
    public final int getViewType() {
        return 36;
    }

    @Override
    public final Size measureUnsupported(MessageInstance instance, ElementsServices services,
            int width, int height, boolean isRtl, MeasureOutput input) {
        CollectionNode node = (CollectionNode) instance;
        // Measuring without a ContentSource always throws; measureContent is the supported path.
        throw new UnsupportedOperationException("Not implemented - CollectionNodeView measurement requires a ContentSource.");
    }

    @Override
    public final Size measureContent(MessageInstance instance, ElementsServices services,
            int width, int height, boolean isRtl, MeasureOutput input, ContentSource contentSource,
            Object measureInput, ElementsRuntimeOwner runtimeOwner) {
        boolean isHorizontal;
        Size size;
        NodeLayoutFlags collectionNode = (CollectionNode) instance;
        int largestChild = 0;
        // No content source means nothing to measure, so 0 x 0 is returned before the runtime is
        // touched.
        if (contentSource == null) {
            return new Size(0, 0);
        }
        // Orientation 2 selects the horizontal axis; every other value, including unset, is
        // vertical.
        if (collectionNode.orientation() == 2) {
            isHorizontal = true;
        } else {
            isHorizontal = false;
        }
        RenderNextActivityModule$$ExternalSyntheticLambda3 errorReporterProvider = (RenderNextActivityModule$$ExternalSyntheticLambda3) services.getErrorReporterProvider();
        ((ErrorReporter3) errorReporterProvider.a.get()).ensureInitialized();
        ElementsRuntimeImpl runtime = services.getRuntime();
        // The layout type int sits at offset 44, or 32 when NodeLayoutFlags.compactLayout is set;
        // an unset 0 is treated as 1.
        int layoutType = CollectionLayoutType.fromValue(Memory.peekInt(collectionNode.address + (true != NodeLayoutFlags.compactLayout ? 44L : 32L), false));
        if (layoutType == 0) {
            layoutType = 1;
        }
        // Branches on layoutType - 1: type 1 and any other value leave largestChild at 0, type 2
        // uses a precomputed size, type 3 lays out every child, type 4 delegates to
        // CollectionNodeView.measureItems.
        switch (layoutType - 1) {
            case 1:
                // A MeasuredSize input wins; any other non-null input is logged as an internal
                // error and yields 0; a null input measures the items only when flag byte 83 is
                // set.
                if (!(measureInput instanceof MeasuredSize)) {
                    if (measureInput != null) {
                        ImageTransformConfig logger = runtime.services.getLogger();
                        Class<?> cls = measureInput.getClass();
                        logger.logMessage(LogType.LOG_TYPE_INTERNAL_ERROR, "Unexpected measureInput type: ".concat(String.valueOf(cls.getName())));
                    } else {
                        FlagValues flagValues = FlagServices.cachedFlags;
                        if (flagValues == null) {
                            flagValues = FlagServices.getDefault();
                        }
                        if (Memory.peekByte(flagValues.address + 83) != 0) {
                            largestChild = CollectionNodeView.measureItems(runtime, runtimeOwner, contentSource, isHorizontal);
                        }
                    }
                } else {
                    largestChild = ((MeasuredSize) measureInput).size;
                }
                break;
            case 2:
                try {
                    NodeTreeProcessor nodeTreeProcessor;
                    // Uses the caller's runtime owner when given, otherwise
                    // ElementsRuntimeImpl.defaultOwner.
                    if (runtimeOwner != null) {
                        nodeTreeProcessor = runtime.createProcessor(runtimeOwner);
                    } else {
                        ElementsRuntimeOwner elementsRuntimeOwner = ElementsRuntimeImpl.defaultOwner;
                        nodeTreeProcessor = runtime.createProcessor(elementsRuntimeOwner);
                    }
                    try {
                        int i = 0;
                        while (true) {
                            // Requires a ChildList; each child is laid out with zero constraints
                            // and only its cross-axis size counts, height when horizontal, width
                            // when vertical. Example: horizontal children 120 and 200 high give
                            // largestChild 200.
                            List children = ((ListItemSource) contentSource).items;
                            if (i >= children.size()) {
                                break;
                            }
                            ItemData child = (ItemData) children.get(i);
                            int i2 = CollectionNodeView.revision;
                            boolean fullLayout = ((NodeTreeProcessorImpl) nodeTreeProcessor).requiresFullLayout();
                            long layoutHandle = ((NodeTreeProcessorImpl) nodeTreeProcessor).createLayoutHandle(0, 0, fullLayout);
                            ((NodeTreeProcessorImpl) nodeTreeProcessor).layoutChild(child, 0, 0, null, layoutHandle, fullLayout);
                            Size g = nodeTreeProcessor.getMeasuredSize();
                            if (g != null) {
                                int height2 = isHorizontal ? g.getHeight() : g.getWidth();
                                if (height2 > largestChild) {
                                    largestChild = height2;
                                }
                            }
                            i++;
                        }
                    } catch (Throwable th) {
                        // Closes the processor even when a child fails, attaching a close failure
                        // as suppressed, then rethrows to the outer handler.
                        try {
                            nodeTreeProcessor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // Exceptions from the loop or from close are logged, not propagated, leaving
                    // largestChild at the maximum found before the failure; Errors still
                    // propagate.
                    nodeTreeProcessor.close();
                } catch (Exception e) {
                    runtime.services.getLogger().logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
                }
                break;
            case 3:
                largestChild = CollectionNodeView.measureItems(runtime, runtimeOwner, contentSource, isHorizontal);
                break;
        }
        // The main axis takes the spec size when its mode is EXACTLY (1073741824) or AT_MOST
        // (Integer.MIN_VALUE), else 0; the cross axis is largestChild. Example: horizontal, width
        // EXACTLY 1080, largestChild 200 gives 1080 x 200.
        if (isHorizontal) {
            int i3 = CollectionNodeView.revision;
            size = new Size(View.MeasureSpec.getMode(width) == 1073741824 || View.MeasureSpec.getMode(width) == Integer.MIN_VALUE ? View.MeasureSpec.getSize(width) : 0, largestChild);
        } else {
            int i4 = CollectionNodeView.revision;
            size = new Size(largestChild, View.MeasureSpec.getMode(height) == 1073741824 || View.MeasureSpec.getMode(height) == Integer.MIN_VALUE ? View.MeasureSpec.getSize(height) : 0);
        }
        return size;
    }

    @Override
    public final ExtensionDescriptor getNodeTypeDescriptor() {
        return CollectionNode.DESCRIPTOR;
    }

    @Override
    public final NodeViewInterface createView(NodeTreeProcessor processor) {
        RecyclerView recyclerView;
        ElementsServicesRegistry servicesRegistry = ElementsServices.registry;
        FlagValues flagValues = FlagServices.cachedFlags;
        if (flagValues == null) {
            flagValues = FlagServices.getDefault();
        }
        // Flag byte 37 picks the processor's services context; otherwise the factory's own context
        // is used.
        if (Memory.peekByte(flagValues.address + 37) != 0) {
            recyclerView = new RecyclerView(processor.getServices().getContext());
        } else {
            recyclerView = new RecyclerView(this.context);
        }
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // With clipToPadding off, items scroll through the padding set in bindView, while clipping
        // to the bounds outline keeps them from drawing outside the view.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipToOutline(true);
        recyclerView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        return new CollectionNodeView(recyclerView, processor, this.config);
    }

    @Override
    public final PaintUnit createPaintUnit(MessageInstance instance, ElementsServices services) {
        // The exception is only logged, never thrown, and null is returned;
        // createPaintUnitWithParams and createSkipApplyPaintUnit do the same.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable exception = new UnsupportedOperationException("createPaintUnit not implemented");
        ImageTransformConfig logger = services.getLogger();
        boolean rtlEnabled = RtlModeFlag.enabled;
        exception.toString();
        logger.logError(logType, exception.toString(), exception);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitWithParams(MessageInstance instance, ElementsServices services, float paddingX, float paddingY, Object ext) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable exception = new UnsupportedOperationException("createPaintUnit not implemented");
        ImageTransformConfig logger = services.getLogger();
        boolean rtlEnabled = RtlModeFlag.enabled;
        exception.toString();
        logger.logError(logType, exception.toString(), exception);
        return null;
    }

    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable exception = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ImageTransformConfig logger = services.getLogger();
        boolean rtlEnabled = RtlModeFlag.enabled;
        exception.toString();
        logger.logError(logType, exception.toString(), exception);
        return null;
    }

    @Override
    public final boolean updateUnsupported(MessageInstance instance, NodeViewInterface nodeView) {
        CollectionNode node = (CollectionNode) instance;
        BaseNodeView baseNodeView = (CollectionNodeView) nodeView;
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        // Plain updates are refused with a logged error and false; this type changes only through
        // bindView with a NodeUpdate.
        Throwable exception = new UnsupportedOperationException("Update should never be called on CollectionType. A measure output is required.");
        ElementsServices services = baseNodeView.services;
        services.getClass();
        ImageTransformConfig logger = services.getLogger();
        boolean rtlEnabled = RtlModeFlag.enabled;
        exception.toString();
        logger.logError(logType, exception.toString(), exception);
        return false;
    }

    @Override
    public final boolean applyPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object ext) {
        return false;
    }

    @Override
    public final boolean bindView(NodeViewInterface nodeView, Object updateObj) {
        CollectionNodeView collectionNodeView = (CollectionNodeView) nodeView;
        // Anything other than a NodeUpdate is accepted as a no-op and leaves the view unchanged.
        if (!(updateObj instanceof NodeUpdate)) {
            return true;
        }
        NodeUpdate nodeUpdate = (NodeUpdate) updateObj;
        CollectionNode collectionNode = nodeUpdate.node;
        int revision = CollectionNodeView.revision;
        collectionNodeView.currentNode = collectionNode;
        RecyclerView recyclerView = collectionNodeView.recyclerView;
        byte nestedScrollFlag = Memory.peekByte(collectionNode.address + 15L);
        boolean alwaysHandleEdge = false;
        // Nested scrolling is on when the byte at offset 15 is 0, off otherwise.
        boolean nestedScrollingEnabled = !(nestedScrollFlag != 0);
        // Creates the helper in recyclerView.ah on first use; if its d flag is already set,
        // stopNestedScroll runs on its c view before d takes the new value.
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        long address = collectionNode.address;
        boolean compactLayout = NodeLayoutFlags.compactLayout;
        // The over-scroll int is at offset 56, or 36 with compactLayout; stored 0 to 3 map to 1 to
        // 4, anything else to 0, which then becomes 1.
        int peekInt = Memory.peekInt(address + (true != compactLayout ? 56L : 36L), false);
        int overScroll;
        switch (peekInt) {
            case 0:
                overScroll = 1;
                break;
            case 1:
                overScroll = 2;
                break;
            case 2:
                overScroll = 3;
                break;
            case 3:
                overScroll = 4;
                break;
            default:
                overScroll = 0;
                break;
        }
        if (overScroll == 0) {
            overScroll = 1;
        }
        // After the decrement, 1 gives OVER_SCROLL_NEVER (2), 2 gives
        // OVER_SCROLL_IF_CONTENT_SCROLLS (1), anything else OVER_SCROLL_ALWAYS (0). Example:
        // stored 2 becomes 3, then 2, so mode 1; stored 3 or unknown ends in mode 0.
        recyclerView.setOverScrollMode(--overScroll != 1 ? overScroll != 2 ? 0 : 1 : 2);
        // Padding applies when already cached or when mask 4 of the byte at offset 8 is set;
        // otherwise it is reset to zero so padding from an earlier bind does not stay.
        if (collectionNode.cachedPadding != null || (Memory.peekByte(collectionNode.address + 8) & 4) != 0) {
            int[] iArr = new int[4];
            // Wraps the padding sub-message once and caches it on the node; the pointer at offset
            // 32, or 56 with compactLayout, is read as 64 or 32 bits per UnsafeMemory.c and
            // shares the node message's arena.
            if (collectionNode.cachedPadding == null && (Memory.peekByte(collectionNode.address + 8) & 4) != 0) {
                int offset = true != compactLayout ? 32 : 56;
                UpbMiniTable paddingTable = PaddingMiniTable.table;
                long fieldAddress = collectionNode.address + offset;
                long messagePointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                UpbArena arena = collectionNode.message.c;
                UpbMessage message = new UpbMessage(messagePointer, paddingTable, arena);
                collectionNode.cachedPadding = new PaddingHolder(message);
            }
            // convertPadding uses display metrics and layout direction, filling iArr in left, top,
            // right, bottom order to match setPadding.
            PaddingHolder paddingHolder2 = collectionNode.cachedPadding == null ? PaddingDefaults.DEFAULT : collectionNode.cachedPadding;
            ElementsServices elementsServices = collectionNodeView.services;
            elementsServices.getClass();
            DimensionUnitConverter.convertPadding(paddingHolder2, elementsServices.getDisplayMetrics(), recyclerView.getLayoutDirection(), iArr);
            recyclerView.setPadding(iArr[0], iArr[1], iArr[2], iArr[3]);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        // loadState 1 forces a full rebuild; 2 means a build is already running, so only the
        // render state is swapped.
        int loadState = collectionNodeView.loadState;
        boolean firstLoad;
        if (loadState == 1) {
            firstLoad = true;
        } else {
            firstLoad = false;
        }
        NodeRenderState renderState = nodeUpdate.renderState;
        NodeRenderState currentRenderState = collectionNodeView.renderState;
        // The incremental path needs an adapter and a current render state whose edge-scroll
        // support matches the new one; otherwise items are rebuilt.
        if (!firstLoad && collectionNodeView.adapter != null && currentRenderState != null
                && currentRenderState.supportsEdgeScroll() == renderState.supportsEdgeScroll()) {
            if (loadState == 2) {
                collectionNodeView.renderState = renderState;
            } else {
                FlagValues flagValues = FlagServices.cachedFlags;
                if (flagValues == null) {
                    flagValues = FlagServices.getDefault();
                }
                // Flag byte 86 decides whether the view's render state is replaced here; the
                // adapter receives the new one either way.
                if (Memory.peekByte(flagValues.address + 86) != 0) {
                    collectionNodeView.renderState = renderState;
                }
                NodeSnapshot nodeSnapshot = collectionNodeView.snapshot;
                // With a snapshot, the adapter applies the snapshot's current identifiers instead
                // of diffing content sources.
                if (nodeSnapshot != null) {
                    ImmutableArrayList identifiers = ImmutableArrayList.h(((NodeSnapshotImpl) nodeSnapshot).dataSource.identifiers());
                    NodeSnapshot nodeSnapshot2 = collectionNodeView.snapshot;
                    SnapshotBinding snapshotBinding = new SnapshotBinding(nodeSnapshot2, identifiers);
                    collectionNodeView.adapter.updateData(renderState, snapshotBinding, identifiers);
                } else {
                    ElementsCollectionAdapter collectionAdapter = collectionNodeView.adapter;
                    ContentSource contentSource = nodeUpdate.contentSource;
                    ContentSource contentSource2 = collectionAdapter.dataSource;
                    NodeRenderState nodeRenderState = collectionAdapter.sizeSpec;
                    // The adapter's render state and data source are replaced before the diff; the
                    // old pair is kept only for comparison.
                    collectionAdapter.sizeSpec = renderState;
                    collectionAdapter.dataSource = contentSource;
                    // Diffs only when the old source had items and the old render state is
                    // compatible with the new one; otherwise trimAndRebind takes the whole change.
                    if (contentSource2.count() != 0 && nodeRenderState.isCompatibleWith(renderState)) {
                        android.support.v7.util.DiffUtil.DiffResult diffResult = android.support.v7.util.DiffUtil.calculateDiff(new DiffCallback(contentSource2, contentSource), true);
                        List arrayList = new ArrayList<>();
                        diffResult.dispatchUpdatesTo(new DiffResultHandler(collectionAdapter, contentSource, arrayList, diffResult));
                        // With checkBounds, every item is repointed by index into the new children
                        // list, which must hold at least items.size() entries, then each item
                        // collected by DiffResultHandler is rebound.
                        if (collectionAdapter.checkBounds) {
                            for (int i4 = 0; i4 < collectionAdapter.items.size(); i4++) {
                                ((CollectionItem) collectionAdapter.items.get(i4)).data = (ItemData) ((ListItemSource) contentSource).items.get(i4);
                            }
                            int size = arrayList.size();
                            for (int i5 = 0; i5 < size; i5++) {
                                collectionAdapter.rebindItem((CollectionItem) arrayList.get(i5));
                            }
                        }
                    } else {
                        collectionAdapter.trimAndRebind();
                    }
                }
                collectionNodeView.applyNodeConfig(collectionNode);
                collectionNodeView.applyNodeLayout(collectionNode);
                collectionNodeView.applyNodeBehavior(collectionNode);
                collectionNodeView.applyNodeStyle(collectionNode);
                collectionNodeView.applyNodeAttributes(collectionNode);
            }
        } else {
            NodeRenderState nodeRenderState2 = nodeUpdate.renderState;
            // Full rebuild: creates the layout on the calling thread, sets loadState 2 so binds
            // arriving meanwhile only swap the render state, and hands item building to the
            // background executor, passing whether this is the first load.
            RecyclerView.LayoutManager layout = nodeRenderState2.createLayout(recyclerView.getContext(), recyclerView);
            ContentSource contentSource3 = nodeUpdate.contentSource;
            NodeTreeProcessor nodeTreeProcessor = collectionNodeView.processor;
            nodeTreeProcessor.getClass();
            collectionNodeView.renderState = nodeRenderState2;
            collectionNodeView.loadState = 2;
            ElementsServices elementsServices2 = collectionNodeView.services;
            elementsServices2.getClass();
            elementsServices2.getBackgroundExecutor().execute(new ItemBuildRunnable(nodeTreeProcessor, collectionNodeView, nodeRenderState2, contentSource3, layout, recyclerView, firstLoad, nodeUpdate));
        }
        NodeRenderState nodeRenderState3 = nodeUpdate.renderState;
        ElementsServicesRegistry servicesRegistry = ElementsServices.registry;
        FlagValues flagValues2 = FlagServices.cachedFlags;
        if (flagValues2 == null) {
            flagValues2 = FlagServices.getDefault();
        }
        // An EdgeScrollListener is attached at most once while flag byte 48 is set and the render
        // state supports edge scroll; flag byte 47 sets its argument, false when clear.
        if (Memory.peekByte(flagValues2.address + 48) != 0 && nodeRenderState3.supportsEdgeScroll()) {
            if (collectionNodeView.edgeScrollListener == null) {
                FlagValues flagValues3 = FlagServices.cachedFlags;
                if (flagValues3 == null) {
                    flagValues3 = FlagServices.getDefault();
                }
                boolean edgeFlag = Memory.peekByte(flagValues3.address + 47) != 0 ? true : alwaysHandleEdge;
                collectionNodeView.edgeScrollListener = new EdgeScrollListener(edgeFlag);
                EdgeScrollListener edgeScrollListener = collectionNodeView.edgeScrollListener;
                recyclerView.addOnItemTouchListener(edgeScrollListener);
            }
        } else {
            // Otherwise any attached listener is removed from recyclerView.r, cleared from
            // recyclerView.s if held there, and dropped from the view.
            EdgeScrollListener edgeScrollListener2 = collectionNodeView.edgeScrollListener;
            if (edgeScrollListener2 != null) {
                recyclerView.removeOnItemTouchListener(edgeScrollListener2);
                collectionNodeView.edgeScrollListener = null;
            }
        }
        collectionNodeView.setFocusable(true);
        return true;
    }

    @Override
    public final boolean prepareLayout(MessageInstance instance, ElementsServices services,
            ContentSource contentSource, int left, int top, int right, int bottom,
            boolean isRtl, PaintStyle paddingProvider, MeasureOutput input, int containerWidthMode) {
        CollectionNode collectionNode = (CollectionNode) instance;
        boolean prepared = false;
        // A null content source is logged and returns false, leaving input.result unset.
        if (contentSource == null) {
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            Throwable illegalArgumentException = new IllegalArgumentException("ContentSource should not be null");
            ImageTransformConfig logger = services.getLogger();
            boolean rtlEnabled = RtlModeFlag.enabled;
            illegalArgumentException.toString();
            logger.logError(logType, illegalArgumentException.toString(), illegalArgumentException);
        } else {
            int width = right - left;
            int height = bottom - top;
            int layoutType = CollectionLayoutType.fromValue(Memory.peekInt(collectionNode.address + (true != NodeLayoutFlags.compactLayout ? 44L : 32L), false));
            float heightValue = height;
            float widthValue = width;
            LayoutStrategy layoutStrategy = null;
            // Only layout type 1, with 0 counted as 1, can use the extension strategy, and only
            // with a cached layout config or mask 0x20 set in the byte at offset 9.
            if ((layoutType == 0 ? 1 : layoutType) == 1
                    && (collectionNode.cachedLayoutConfig != null || (Memory.peekByte(collectionNode.address + 9) & 0x20) != 0)) {
                UpbMessage baseMessage = collectionNode.toBaseMessage().message;
                long messagePointer = baseMessage.a;
                UpbArena arena = baseMessage.c;
                long arenaPointer = arena.a;
                long extensionHandle = LayoutExtensionDescriptor.handle;
                UpbMiniTable extensionTable = LayoutExtensionMiniTable.table;
                // Reads the layout extension through JNI on the base message and its arena; a 0
                // pointer means absent, and LayoutExtensionDefaults.DEFAULT is used, so extension
                // is never null below.
                long extensionPointer = UpbMessage.jniGetExtension(messagePointer, extensionHandle, arenaPointer);
                UpbMessage message;
                if (extensionPointer == 0L) {
                    message = null;
                } else {
                    message = new UpbMessage(extensionPointer, extensionTable, arena);
                }
                LayoutExtension extension;
                if (message == null) {
                    extension = LayoutExtensionDefaults.DEFAULT;
                } else {
                    extension = new LayoutExtension(message);
                }
                if (extension != null) {
                    layoutStrategy = new ExtensionLayoutStrategy(collectionNode, extension, widthValue, heightValue);
                }
            }
            if (layoutStrategy == null) {
                layoutStrategy = new DefaultLayoutStrategy(collectionNode, widthValue, heightValue);
            }
            // bindView acts only on a NodeUpdate like this one; true is returned only on this
            // path.
            input.result = new NodeUpdate(contentSource, layoutStrategy, collectionNode);
            prepared = true;
        }
        return prepared;
    }
}
