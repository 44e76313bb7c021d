/*
 * Binds a section list to a RecyclerView and manages that view's listeners, scroll position,
 * drag-and-drop and teardown. The constructor registers a count observer and picks a
 * hierarchy-change listener from client grid config. onViewCreated attaches the adapter or a
 * binder, a scroll listener and, if a drag config is already held, a touch helper. setResponse
 * binds data and stores that drag config, and onItemMove reads it to reorder items inside one
 * drag-drop section. refreshSections releases item resources and clears bound state, and onDestroy
 * undoes the view wiring. Both setResponse and refreshSections end by resyncing
 * countTracker.lastCount from the section list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class RecyclerViewSectionListController extends SectionListController implements ItemMoveHandler {

    private final ViewPoolRegistry viewPool;
    private final BinderFactory binderFactory;
    public final boolean featureEnabled;
    public final ResultCache resultCache;
    /**
     * Binder returned by the binder factory in onViewCreated; onDestroy detaches it from the view
     * and nulls it.
     */
    private RecyclerViewBinder hierarchyListener;
    private ScrollListener scrollListener;
    private final CountTracker countTracker;
    /**
     * Drag config captured by setResponse; null means no touch helper is created in onViewCreated
     * and onItemMove always returns false.
     */
    private DragDropConfig pendingConfig;
    /**
     * Created together with touchHelper in onViewCreated and cleared together in onDestroy.
     */
    private ItemTouchCallback touchCallback;
    private vl touchHelper;

    /** Last layoutManager seen by {@link #resolveHelper}. Paired cache with cachedHelper. */
    private sq layoutManager;
    private LayoutHelper cachedHelper;

    public RecyclerViewSectionListController(RecyclerViewSectionListControllerConfig config) {
        super(config.commonConfig);
        this.viewPool = config.viewPool;
        this.binderFactory = config.binderFactory;
        int screenWidthDp = ((RecyclerView) config.commonConfig.view).getResources().getConfiguration().smallestScreenWidthDp;
        ExperimentFlags flags = config.commonConfig.experimentFlags;
        if (flags.offset + 273 >= 0) {
            boolean loaded = ExperimentState.current.loaded;
        }
        boolean loaded = ExperimentState.current.loaded;
        ExperimentSource source = flags.source;
        if (source != null) {
            FlagSet flagSet = source.experiment().flagSet;
            if (flagSet == null) {
                flagSet = FlagSet.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45681011L);
            if (flagValue != null && flagValue.valueCase == 1) {
                ((Boolean) flagValue.value).booleanValue();
            }
        }

        this.resultCache = new ResultCache();
        Backend backend = config.commonConfig.backend;
        int marker = BackendFlags.marker;
        this.featureEnabled = backend.isEnabled(1073840111);
        ObservableItemList itemList = this.sectionList;
        // Registered on the section list's observer list; its lastCount is reset from the list's
        // item count at the end of setResponse and refreshSections.
        this.countTracker = new CountTracker(itemList);
        itemList.observable.observers.add(this.countTracker);
        ExperimentValues init = config.commonConfig.experimentValues;
        ClientConfig clientConfig;
        // Client config comes from the cached value when present; otherwise the stream is
        // subscribed with a blocking first-value observer and ClientConfig.DEFAULT stands in when
        // no value arrives.
        if (init.cached == null) {
            RxObservable stream = init.stream;
            Object defaultConfig = ClientConfig.DEFAULT;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
            try {
                RxBiFunction hook = RxStreamHooks.t;
                // A NullPointerException propagates unchanged; any other throwable goes to the Rx
                // fatal-error check and hooks, then is rethrown as a NullPointerException with the
                // original set as its cause.
                stream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object first = subscriber.e();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
            clientConfig = init.cached;
        }
        // The delegating listener is installed when grid config has forceEnabled or enabled set,
        // e.g. forceEnabled false and enabled true; with both false the block is left and the
        // plain tracking listener below is used. A missing layout or grid config counts as its
        // DEFAULT.
        wrapListener: {
            if (clientConfig != null) {
                ClientConfig clientConfig2;
                // The config is resolved again the same way, cached value first, then the blocking
                // read of the stream.
                if (init.cached == null) {
                    RxObservable stream = init.stream;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        stream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.e();
                    clientConfig2 = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    clientConfig2 = init.cached;
                }
                LayoutConfig layoutConfig = clientConfig2.layoutConfig;
                GridConfig gridConfig = (layoutConfig == null
                        ? LayoutConfig.DEFAULT
                        : layoutConfig).gridConfig;
                if (!(gridConfig == null
                        ? GridConfig.DEFAULT
                        : gridConfig).forceEnabled) {
                    ClientConfig clientConfig3;
                    if (init.cached == null) {
                        RxObservable stream = init.stream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction hook = RxStreamHooks.t;
                            stream.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxFatalErrors.a(e);
                            RxStreamHooks.a(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object first = subscriber.e();
                        clientConfig3 = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        clientConfig3 = init.cached;
                    }
                    LayoutConfig layoutConfig2 = clientConfig3.layoutConfig;
                    GridConfig gridConfig2 = (layoutConfig2 == null
                            ? LayoutConfig.DEFAULT
                            : layoutConfig2).gridConfig;
                    if (!(gridConfig2 == null
                            ? GridConfig.DEFAULT
                            : gridConfig2).enabled) {
                        break wrapListener;
                    }
                }
                RecyclerView view = (RecyclerView) this.view;
                DelegatingHierarchyChangeListener listener1 = new DelegatingHierarchyChangeListener(
                        new TrackingHierarchyChangeListener(config.commonConfig.viewTracker));
                view.setOnHierarchyChangeListener(listener1);
                ((RecyclerSectionAdapter) adapter).experimentValues = config.commonConfig.experimentValues;
                // Returning here skips the plain-listener path; both paths give the adapter the
                // same experimentValues.
                return;
            }
        }
        RecyclerView view = (RecyclerView) this.view;
        TrackingHierarchyChangeListener listener1 = new TrackingHierarchyChangeListener(config.commonConfig.viewTracker);
        view.setOnHierarchyChangeListener(listener1);
        ((RecyclerSectionAdapter) adapter).experimentValues = config.commonConfig.experimentValues;
    }

    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager, so a grid manager
     * would otherwise get the linear helper. A null or unrecognised manager fails every instanceof
     * test and gets a NoOpLayoutHelper.
     */
    public static LayoutHelper createHelper(sq manager){
        if (!(manager instanceof GridLayoutManager)) {
            if (manager instanceof LinearLayoutManager) {
                return new LinearLayoutHelper((LinearLayoutManager) manager);
            } else if (manager instanceof FlowLayoutManager) {
                return new FlowLayoutHelper((FlowLayoutManager) manager);
            } else {
                return new NoOpLayoutHelper();
            }
        } else {
            return new GridLayoutHelper((GridLayoutManager) manager);
        }
    }

    /**
     * With the boolean flag on, the helper is cached per layout manager by identity. For example,
     * two calls with manager M return the same helper, and a call with manager N replaces the
     * cache. A null manager gets a fresh NoOpLayoutHelper and leaves the cache as it is. With the
     * flag off, a missing source or entry, or a non-boolean value, every call builds a new helper.
     */
    final LayoutHelper resolveHelper(sq manager) {
        LayoutHelper helperFactory;
        ExperimentFlags features = experimentFlags;
        if (features != null) {
            if (features.offset + 502 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45833727L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    if (manager == null) {
                        return new NoOpLayoutHelper();
                    }
                    if (manager == this.layoutManager) {
                        helperFactory = this.cachedHelper;
                        if (helperFactory != null) {
                            return helperFactory;
                        }
                    }
                    this.layoutManager = manager;
                    this.cachedHelper = createHelper(manager);
                    return this.cachedHelper;
                }
            }
        }
        helperFactory = createHelper(manager);
        return helperFactory;
    }

    /**
     * Creates the single ScrollListener on first use and reuses it later, so onDestroy can remove
     * that same instance. The view's listener list is created if needed and appended to without a
     * duplicate check.
     */
    private void attachScrollListener() {
        ScrollListener listener = this.scrollListener;
        if (listener == null) {
            listener = new ScrollListener(this);
            this.scrollListener = listener;
        }
        RecyclerView view = (RecyclerView) this.view;
        if (view.ab == null) {
            view.ab = new ArrayList<>();
        }
        view.ab.add(listener);
    }

    private void scrollToTop() {
        RecyclerView view = (RecyclerView) this.view;
        // T(0) is called only when view.n is non-null and the adapter's item source holds at least
        // one item.
        if (view.n != null) {
            SectionAdapter adapter = this.adapter;
            if (((RecyclerSectionAdapter) adapter).itemSource.size() > 0) {
                view.T(0);
            }
        }
    }

    /**
     * Posting defers the scroll to the view's message queue instead of running it during the
     * current call.
     */
    @Override
    protected final void scrollToPosition(int i) {
        ((RecyclerView) view).post(new ScrollToPositionTask(this, i));
    }

    /**
     * The task receives the index and 0; the count argument is not passed on.
     */
    @Override
    public final void scrollToItem(int index, int count) {
        ((RecyclerView) view).post(new ScrollToItemTask(this, index, 0));
    }

    @Override
    public final void setResponse(SectionListResponse response) {
        // needsFullRefresh is read before binding and passed as the restore flag. When it is set
        // and the RecyclerView has an adapter in m, that adapter's b.a() is invoked after binding.
        boolean restoreScrollPosition = this.needsFullRefresh;
        super.bindResponse(response, false, restoreScrollPosition);
        if (restoreScrollPosition) {
            View view = this.view;
            if (view != null) {
                RecyclerView recycler = (RecyclerView) view;
                sc adapter1 = recycler.m;
                if (adapter1 != null) {
                    adapter1.b.a();
                }
            }
        }

        ExperimentFlags features = experimentFlags;
        if (features != null) {
            if (features.offset + 236 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                // Behind the boolean flag, the drag config is stored only when bit 30 (1073741824
                // = 1 << 30) of the data's presence bits is set and bit 0 of the config's own
                // presence bits is set. A later response without a drag config leaves any earlier
                // one in place.
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45663528L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    SectionListData message = response.data;
                    if ((message.presenceBits & 1073741824) != 0) {
                        DragDropConfig config2 = message.dragDropConfig;
                        if (((config2 == null
                                ? DragDropConfig.DEFAULT
                                : config2).presenceBits & 1) != 0) {
                            DragDropConfig config3 = message.dragDropConfig;
                            this.pendingConfig = (config3 == null
                                    ? DragDropConfig.DEFAULT
                                    : config3);
                        }
                    }
                }
            }
        }

        // Keeps the tracker's baseline equal to the item count after this bind.
        CountTracker tracker = this.countTracker;
        tracker.lastCount = tracker.list.getItemCount();
    }

    @Override
    public final int getSpanCount() {
        // Span count comes from the helper for the view's current layout manager n, which may be
        // cached by resolveHelper.
        return resolveHelper(((RecyclerView) view).n).getSpanCount();
    }

    @Override
    public final boolean onItemMove(int startPosition, int endPosition) {
        DragDropConfig v = pendingConfig;

        if (v == null) {
            return false;
        }
        DragDropMode spec = v.mode;
        // A missing mode counts as DragDropMode.DEFAULT. Mode case 0 maps to kind 1, case 1 to
        // kind 2, case 2 to kind 3, and anything else to kind 0. Only kind 2 (mode case 1)
        // continues; for example mode case 0 gives kind 1 and returns false.
        int modeCase = (spec == null
                ? DragDropMode.DEFAULT
                : spec).modeCase;
        int kind;
        if (modeCase == 0) {
            kind = 1;
        } else if (modeCase == 1) {
            kind = 2;
        } else if (modeCase == 2) {
            kind = 3;
        } else {
            kind = 0;
        }
        if (kind == 0 || kind != 2) {
            return false;
        }
        ExperimentFlags features = experimentFlags;
        if (features == null) {
            return false;
        }
        if (features.offset + 236 >= 0) {
            boolean loaded = ExperimentState.current.loaded;
        }
        boolean loaded = ExperimentState.current.loaded;
        ExperimentSource source = features.source;
        if (source != null) {
            FlagSet flagSet = source.experiment().flagSet;
            if (flagSet == null) {
                flagSet = FlagSet.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45663528L);
            // A move needs the same flag that setResponse checks, and a start and end that differ.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && endPosition != startPosition) {
                CompositeSectionList adapter = sectionList;
                boolean flag2 = adapter.locked;

                Segment topicItem = adapter.segmentAt(startPosition);
                Segment topicItem2 = adapter.segmentAt(endPosition);
                if (topicItem != null && topicItem2 != null) {
                    SectionItems adapter2 = topicItem2.items;
                    SectionItems adapter3 = topicItem.items;
                    // Both positions must fall in segments that share the same SectionItems
                    // instance. The owning binding is the first entry in sections whose getItems()
                    // is that same instance.
                    if (adapter3 == adapter2){
                        SectionBinding sectionListItem = null;
                        Iterator<?> iterator = sections.iterator();
                        while (iterator.hasNext()) {
                            SectionBinding sectionListItem2 = (SectionBinding) iterator.next();
                            if (sectionListItem2.getItems() == adapter3){
                                sectionListItem = sectionListItem2;
                                break;
                            }
                        }

                        if (sectionListItem instanceof DragDropSection) {
                            // Adapter positions become section-local indexes by subtracting the
                            // segment offset. For example, with offset 5 and 4 items, a move from
                            // 6 to 8 becomes moveItem(1, 3), while 9 would give index 4 and return
                            // false.
                            int i = startPosition - topicItem.offset;
                            int i2 = endPosition - topicItem2.offset;

                            if (i >= 0 && i2 >= 0 && i < adapter3.size() && i2 < adapter2.size()) {
                                DragDropSection dndSectionAdapter = (DragDropSection) sectionListItem;
                                dndSectionAdapter.moveItem(i, i2);
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onDestroy() {
        restoredState = null;
        // Teardown starts with the base state and bindings, then the visibility tracker
        // registration, the adapter listener and the subscription.
        cancelPendingWork();
        detachItems();
        super.clearBindings();
        VisibilityTracker tracker = this.visibilityTracker;
        tracker.owner.registry.unregister(tracker);
        AdapterListener adapter = this.adapterListener;
        if (adapter != null) {
            ((RecyclerSectionAdapter) this.adapter).adapterListeners.remove(adapter);
            this.adapterListener = null;
        }
        RxSubscriptionHelper.c((AtomicReference) subscription);

        Backend backend = this.backend;
        if (backend != null) {
            int marker = BackendFlags.marker;
            // When the backend reports this int value, the adapter's observers and listeners are
            // also cleared and the adapter stops observing its item source.
            if (backend.hasIntValue(1074279055, 4)) {
                SectionAdapter adapter1 = this.adapter;
                RecyclerSectionAdapter adapter3 = (RecyclerSectionAdapter) adapter1;

                adapter3.observable.observers.clear();
                adapter3.adapterListeners.clear();
                adapter3.itemSource.removeObserver((ItemSourceObserver) adapter1);
            }
        }

        RxDisposable compositeDisposable = this.pendingDisposable;
        if (compositeDisposable != null) {
            bvcy completableScheduler2 = ((bvcy) compositeDisposable);
            // The stored value is taken with getAndSet(null) and run as a Runnable if it is
            // non-null; the field is then dropped.
            if (completableScheduler2.get() != null) {
                Object result = completableScheduler2.getAndSet(null);
                if (result != null) {
                    ((Runnable) result).run();
                }
            }

            this.pendingDisposable = null;
        }
        for (SectionListListener listener : (List<SectionListListener>) sectionListeners) {
        }

        // Setting destroyed inside synchronized(this) makes the write visible to code that
        // synchronizes on this controller.
        synchronized (this) {
            this.destroyed = true;
        }
        RecyclerViewBinder l = this.hierarchyListener;
        if (l != null) {
            l.detach((RecyclerView) this.view);
            this.hierarchyListener = null;
        }

        boolean flag = false;
        ExperimentFlags features = experimentFlags;
        if (features != null) {
            if (features.offset + 325 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45719181L);
                flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
            }
        }
        // With the flag off, only this controller's scroll listener is removed; with it on, the
        // view's whole scroll-listener list is cleared, including listeners added by others.
        if (!flag) {
            ScrollListener listener2 = scrollListener;
            if (listener2 != null) {
                List listeners = ((RecyclerView) this.view).ab;
                if (listeners != null){
                    listeners.remove(listener2);
                }
            }
        } else {
            List listeners = ((RecyclerView) this.view).ab;
            if (listeners != null){
                listeners.clear();
            }
        }

        vl helper = this.touchHelper;
        // The helper is detached with f(null) and the view tag is cleared, so the view keeps no
        // reference to it.
        if (helper != null && touchCallback != null) {
            helper.f(null);
            touchHelper = null;
            touchCallback = null;
            ((RecyclerView) this.view).setTag(R.id.lit_dnd_recycler_view_item_touch_helper_tag_id, null);
        }

        RecyclerView view = (RecyclerView) this.view;
        // Reverses the view.U(adapter) and d.h(pool) calls made in onViewCreated by passing null.
        view.U(null);
        view.d.h(null);
        // Dropping the cached pair stops the helper cache from holding the old layout manager.
        layoutManager = null;
        cachedHelper = null;
    }

    @Override
    public final void refreshSections(boolean updateRefreshTracker) {
        this.refreshPending = false;
        this.needsFullRefresh = false;
        boolean attempt = false;
        // Keeping the first section applies only when the caller asks for it and keepFirstSection
        // is set.
        if (updateRefreshTracker && this.keepFirstSection) {
            attempt = true;
        }

        // The flag decides whether ItemWrapper children inside an ItemGroup are released along
        // with ResourceHolder children.
        boolean flag = false;
        ExperimentFlags features = experimentFlags;
        if (features != null) {
            if (features.offset + 463 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45810673L);
                flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
            }
        }

        List list = new ArrayList<>();
        int i2 = 0;
        // Starting at index 1 leaves the first section's items unreleased when it is kept.
        if (updateRefreshTracker && this.keepFirstSection){
            i2 = 1;
        }

        int i = i2;

        List<SectionBinding> sections = this.sections;
        while (i < sections.size()) {
            SectionBinding section = sections.get(i);
            for (int i3 = 0; i3 < section.getItems().size(); i3++) {
                Object obj = section.getItems().get(i3);
                if (obj instanceof ResourceHolder){
                    list.add((ResourceHolder) obj);
                } else if (obj instanceof ItemWrapper){
                    list.add((ItemWrapper) obj);
                } else if (obj instanceof ItemGroup){
                    ItemGroup group = (ItemGroup) obj;
                    List children = group.children;
                    // Group children are iterated over a copy, so later changes to the group's
                    // list do not affect this loop.
                    Iterator<?> it = new ArrayList<>(children).iterator();
                    while (it.hasNext()){
                        Object obj2 = it.next();
                        if (obj2 instanceof ResourceHolder) {
                            ResourceHolder resource = (ResourceHolder) obj2;
                            list.add(resource);
                        } else if (flag && obj2 instanceof ItemWrapper) {
                            ItemWrapper item = (ItemWrapper) obj2;
                            list.add(item);
                        }
                    }
                }
            }
            i++;
        }

        // With no executor the items are released inline on the calling thread; otherwise a single
        // ReleaseTask gets the whole list.
        Executor executor = releaseExecutor;
        if (executor == null) {
            Iterator<?> it = list.iterator();
            while (it.hasNext()) {
                ItemWrapper resourceHolder = (ItemWrapper) it.next();
                resourceHolder.release();
            }
        } else {
            executor.execute(new ReleaseTask(list));
        }

        CompositeSectionList adapter = sectionList;
        if (attempt) {
            List segments = adapter.segments;
            int i5 = segments.size() - 1;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // Needs at least two segments, since i5 > 0. For example, with segment 1 at offset 3
            // and a last segment at offset 10 holding 5 items: intValue is 15, segments 3, 2 and 1
            // are removed, and one removal of 12 items starting at 3 is notified.
            if (!segments.isEmpty() && i5 > 0 && i5 < segments.size()) {
                Segment topicItem = (Segment) segments.get(i5);
                SectionItems items = topicItem.items;
                int intValue = topicItem.offset + items.size();
                Segment topicItem2 = (Segment) segments.get(1);
                int i6 = topicItem2.offset;
                // Removing from the last index down keeps the lower indexes valid during removal,
                // and offsets are rebuilt once afterwards.
                for (; i5 > 0; i5--) {
                    adapter.removeSegment(i5);
                }
                adapter.rebuildOffsets();
                int i10 = intValue - i6;
                if (i10 > 0) {
                    // Notification, like the removal above, must run on the main looper or an
                    // IllegalStateException is thrown.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    adapter.observable.notifyItemRangeRemoved(i6, i10);
                }
            }
        } else {
            // Without keep-first, the whole section list is cleared.
            adapter.clear();
        }
        // The bound sections, the key map, the tracked items, the last response and the header,
        // footer and content lists are all reset so that the next response binds from empty.
        super.clearBindings();
        sections.clear();
        pendingSections.clear();
        this.sectionsByKey.clear();
        itemTracker.reset();
        lastContentId = "";
        lastResponse = null;
        VisibilityTracker tracker = this.visibilityTracker;
        tracker.update(trackingKey, null);
        super.resetState();
        headerItems.clear();
        footerItems.clear();
        contentItems.clear();
        pendingState = null;
        tracker.reset();
        for (SectionListListener listener : (List<SectionListListener>) sectionListeners) {
        }
        inspector.isPresent();

        CountTracker countTracker = this.countTracker;
        // The tracker's baseline is taken after clearing, so it holds the count that remains, such
        // as the kept first section.
        countTracker.lastCount = countTracker.list.getItemCount();
    }

    @Override
    protected final void onResponse(Object obj, ResponseContext anchor) {
        handleResponse((SectionListResponse) obj, anchor);
    }

    @Override
    protected final void onViewCreated() {
        ViewPoolRegistry poolRegistry = this.viewPool;
        // Only a PooledViewPoolRegistry provides a recycled view pool to install on the view.
        if (poolRegistry instanceof PooledViewPoolRegistry){
            ((RecyclerView) this.view).d.h(((PooledViewPoolRegistry) poolRegistry).recycledViewPool);
        }
        BinderFactory factory = this.binderFactory;
        View b = this.view;
        SectionAdapter adapter = this.adapter;
        RecyclerView view = (RecyclerView) b;
        // When the factory returns a binder, the binder attaches to the view. When it returns
        // null, the adapter is set directly with U and then b.a() is invoked on it.
        RecyclerViewBinder adaptable = ((DefaultBinderFactory) factory).createHelper(view, (RecyclerSectionAdapter) adapter);
        this.hierarchyListener = adaptable;
        if (adaptable != null){
            adaptable.attach(view);
        } else {
            sc listener = (sc) adapter;
            view.U(listener);
            listener.b.a();
        }

        boolean flag = false;
        ExperimentFlags features = experimentFlags;
        if (features != null) {
            if (features.offset + 265 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45675808L);
                flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
            }
        }
        // The flag only moves the scroll listener's attachment from before the touch helper to
        // after it; each path attaches it once.
        if (!flag) {
            attachScrollListener();
        }

        // The touch helper exists only if setResponse has already stored a drag config. The
        // callback gets true when the layout manager is a flow or grid manager, and the helper is
        // also stored as a view tag.
        if (pendingConfig != null) {
            sq layoutManager = view.n;
            boolean flag2 = layoutManager instanceof FlowLayoutManager || layoutManager instanceof GridLayoutManager;
            this.touchCallback = new ItemTouchCallback(this, flag2);
            this.touchHelper = new vl(touchCallback);
            touchHelper.f(view);

            view.setTag(R.id.lit_dnd_recycler_view_item_touch_helper_tag_id, touchHelper);
        }
        if (features != null) {
            flag = false;
            if (features.offset + 265 >= 0) {
                boolean loaded = ExperimentState.current.loaded;
            }
            boolean loaded = ExperimentState.current.loaded;
            ExperimentSource source = features.source;
            if (source != null) {
                FlagSet flagSet = source.experiment().flagSet;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagSet.values).get(45675808L);
                flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
            }
            if (flag) {
                attachScrollListener();
            }
        }
        inspector.isPresent();
    }

    @Override
    protected final void restoreState(Bundle bundle) {
        if (bundle == null) {
            scrollToTop();
            return;
        }
        // Reads "scroll_position" with a default of 0; a positive value posts a scroll task, and 0
        // or a negative value scrolls to the top instead.
        int spanCount = bundle.getInt("scroll_position", 0);
        if (spanCount > 0) {
            ((RecyclerView) view).post(new ScrollToPositionTask(this, spanCount));
        } else {
            scrollToTop();
        }
    }
}
