/*
 * The Android view of a collection node: a RecyclerView inside a BaseNodeView. It keeps what the
 * collection node type binds to it (the node, its render state, the adapter and the data
 * snapshot, the load state, the edge-scroll listener) and what its listeners share: the list's
 * place in its window, which a layout pass or a scroll of the view tree reports to the location
 * listener, and whether a pull-to-refresh is in flight.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.common.base.Suppliers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CollectionNodeView extends BaseNodeView {
    /** Read by the callers before they use the view type; it is always 0. */
    public static final int revision;

    static {
        revision = 0;
    }

    public final RecyclerView recyclerView;
    public final NodeViewConfig config;
    public LocationChangeListener locationListener;
    /** The list's place in its window as last read, and the place last reported. */
    public final int[] windowLocation = new int[2];
    public final int[] lastWindowLocation = new int[2];
    public NodeSnapshot snapshot;
    public ElementsCollectionAdapter adapter;
    /** True from the start of a pull-to-refresh until new content or a load failure ends it. */
    public final AtomicBoolean refreshInFlight = new AtomicBoolean(false);
    public SwipeRefreshLayout refreshLayout;
    /** What loads more items and refreshes the list (a DataDrivenCollectionLoader), once bound. */
    public CollectionLoader loader;
    public CollectionNode currentNode;
    public NodeRenderState renderState;
    /** 1: nothing built yet (a bind rebuilds the items); 2: items being built; 3: items applied. */
    public int loadState = 1;
    /** 2: the list tracks its items' largest cross-axis extent (maxItemExtent) for its element. */
    public int sizeMode;
    public Integer maxItemExtent;
    public EdgeScrollListener edgeScrollListener;
    /** The main thread's handler, on which items built in the background are applied. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Binds the items on screen and unbinds those that leave it, once items are applied. */
    public VisibleRangeTracker rangeTracker;
    /** The key the bound element's commands are registered under, once looked up. */
    public String registrationKey;
    /** What the view registers under that key; none is made here. */
    public CommandListener commandListener;
    /** Registered on the window's observer while the view is attached. */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public CollectionNodeView(RecyclerView recyclerView, NodeTreeProcessor processor, NodeViewConfig config) {
        super(recyclerView.getContext(), processor);
        this.recyclerView = recyclerView;
        this.config = config;
        addView(recyclerView);
        recyclerView.addOnLayoutChangeListener(new CollectionLayoutListener(this, recyclerView));
        this.scrollListener = new CollectionScrollListener(this, recyclerView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * The largest cross-axis size among the content source's items, each laid out alone with no
     * constraints in a tree of the runtime (for the owner, or the runtime's default owner): heights
     * for a horizontal collection, widths for a vertical one. The tree is closed afterwards.
     */
    public static int measureItems(ElementsRuntimeImpl runtime, ElementsRuntimeOwner owner,
            ContentSource contentSource, boolean horizontal) {
        int largest = 0;
        NodeTreeProcessor processor = runtime.createProcessor(owner != null ? owner : ElementsRuntimeImpl.defaultOwner);
        try {
            NodeTreeProcessorImpl tree = (NodeTreeProcessorImpl) processor;
            for (int i = 0; i < contentSource.count(); i++) {
                boolean fullLayout = tree.requiresFullLayout();
                long layoutHandle = tree.createLayoutHandle(0, 0, fullLayout);
                tree.layoutChild(contentSource.get(i), 0, 0, null, layoutHandle, fullLayout);
                Size size = processor.getMeasuredSize();
                if (size != null) {
                    largest = Math.max(largest, horizontal ? size.getHeight() : size.getWidth());
                }
            }
        } finally {
            processor.close();
        }
        return largest;
    }

    /**
     * The options of a command sent for an element of this view: as the scroll commands' (scale 1,
     * no size, flags 7), with a supplier of the view the element is bound to and the bind request
     * given (null for none). A node view has one bound element, so the view is this one.
     */
    public CommandOptions buildCommandOptions(Object element, BindRequest bindRequest) {
        return new CommandOptions(1.0f, -1, -1, 7, Suppliers.ofInstance(this), bindRequest);
    }

    /** The bind request of a scroll command of the tracker at index, for a scroll by dx, dy. */
    public BindRequest createBindRequest(int dx, int dy, int index) {
        return new BindRequest(dx, dy, index);
    }

    // The five steps a bind runs once the adapter has the new content, in this order.

    /** Makes the node the one the view's listeners read. */
    public void applyNodeConfig(CollectionNode node) {
        this.currentNode = node;
    }

    /** Lays the list out again for the node. */
    public void applyNodeLayout(CollectionNode node) {
        this.recyclerView.requestLayout();
    }

    /** Lets the list be pulled to refresh only when the node has a refresh config. */
    public void applyNodeBehavior(CollectionNode node) {
        SwipeRefreshLayout swipe = this.refreshLayout;
        if (swipe != null) {
            swipe.setEnabled(node.hasRefreshConfig());
        }
    }

    /** The page of items asked for has come: the adapter may ask for more again. */
    public void applyNodeStyle(CollectionNode node) {
        ElementsCollectionAdapter collectionAdapter = this.adapter;
        if (collectionAdapter != null) {
            collectionAdapter.loadMoreInFlight.set(false);
        }
    }

    /** The new content ends a pull-to-refresh in flight, once. */
    public void applyNodeAttributes(CollectionNode node) {
        if (this.refreshInFlight.compareAndSet(true, false)) {
            SwipeRefreshLayout swipe = this.refreshLayout;
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
        }
    }
}
