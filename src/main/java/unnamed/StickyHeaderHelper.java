/*
 * Pins a section header above a RecyclerView and moves or fades it as the list scrolls. A
 * StickyHeaderIndex built from the adapter holds header entries with position, id and flag bits;
 * updateStickyHeader finds the top visible item, picks the entry at or before it, and posts a
 * BindHeaderRunnable to the parent ViewGroup to build the header view. The same pass shifts that
 * view upward as the next header nears it and sets the next header's alpha through computeAlpha
 * and updateHeaderAlpha. scheduleUpdate starts tracking, reset tears the header and listeners
 * down, and detach also unregisters the adapter observer.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickyHeaderHelper {
    /**
     * Experiment source read once in the constructor and again on each update, fade and visibility
     * change.
     */
    public final ClientExperimentFlags config;
    public final RecyclerView.Adapter adapter;

    public final RecyclerView recyclerView;
    public final ViewGroup parent;
    /**
     * Value of one boolean experiment cached in the constructor; false without a connector or a
     * boolean value for the key, and later config changes do not reach it.
     */
    public final boolean isExperimentEnabled;
    private final RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Item touch listener removed by detach and by removeScrollListener.
     */
    public final RecyclerView.OnItemTouchListener scrollListener;
    /**
     * Scroll listener added by scheduleUpdate and removed by reset.
     */
    private final RecyclerView.OnScrollListener layoutListener;
    public final StickyHeaderContainer headerContainer;
    /**
     * While true, updateStickyHeader posts no further BindHeaderRunnable.
     */
    public boolean isHeaderPosted;
    /**
     * True only when the last adapter item is visible and its view was found; set by
     * updateBottomOffset.
     */
    public boolean isAtBottom;
    /**
     * Pixels by which the last item's bottom lies past the RecyclerView's height, refreshed while
     * isAtBottom holds.
     */
    private float bottomOffset;
    /**
     * bottomOffset saved on the pass where isAtBottom turned true; computeAlpha divides by it.
     */
    private float lastBottomOffset;
    public final StickyHeaderIndex headerIndex;
    /**
     * Current sticky header view, or null when none is shown; hideHeader clears it.
     */
    public View headerView;
    /**
     * Entry id the current headerView was built for, 0 after hideHeader; matched against the
     * current entry's id to decide whether a rebuild is needed.
     */
    public long headerItemId;
    /**
     * Pixel dimension chosen in the constructor and passed to computeAlpha as the fade distance.
     */
    public final float stickyOffset;
    public float stickyTranslation;
    public View stickyView;
    /**
     * View whose alpha updateHeaderAlpha last changed; applyFadeVisibility restores it and then
     * clears this field.
     */
    private View fadingView;
    /**
     * Alpha fadingView had before updateHeaderAlpha changed it.
     */
    private float headerAlpha;
    /**
     * Child attach listener, null unless its experiment was on at construction.
     */
    private final RecyclerView.OnChildAttachStateChangeListener touchInterceptor;
    public int pendingPosition;
    /**
     * True while a StickyHeaderCallback is installed as the child drawing order callback;
     * updateHeaderAlpha, updateStickyHeader and reset check it before installing or clearing.
     */
    private boolean isTouchListenerAdded;
    /**
     * Item decoration; while non-null, removeScrollListener removes it together with
     * scrollListener.
     */
    public RecyclerView.ItemDecoration pendingScrollListener;
    public int lastHeaderPosition;
    public boolean isActive;
    public Runnable pendingUpdate;

    /**
     * Each boolean experiment below is read by the same steps: take the connector's client config,
     * fall back to ExperimentConfig.DEFAULT_INSTANCE when it has none, look the key up in its
     * values map and use the value only when valueCase is 1, where it is cast to Boolean. No
     * connector, a missing key or another case all read as false. The adapter observer registered
     * here is removed only by detach.
     */
    public StickyHeaderHelper(ViewGroup parent, RecyclerView recyclerView, RecyclerView.Adapter adapter, StickyHeaderOptions options, ClientExperimentFlags config) {
        this.adapter = adapter;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.config = config;

        // Check and cache experiment value
        if (config.checkValue + 206 >= 0) {
            boolean flagSnapshot = GlobalFlags.current.initialized;
        }
        FlagState experimentReader = GlobalFlags.current;
        boolean flagSnapshot = experimentReader.initialized;
        boolean experimentEnabled = false;
        ExperimentsConnector experimentsConnector = config.connector;
        if (experimentsConnector != null) {
            ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45807449L);
            if (experimentValue != null && experimentValue.valueCase == 1) {
                experimentEnabled = (Boolean) experimentValue.value;
            }
        }
        this.isExperimentEnabled = experimentEnabled;

        // Resolve the sticky offset dimension from experiment flags
        if (config.checkValue + 144 >= 0) {
            boolean flagSnapshot2 = GlobalFlags.current.initialized;
        }
        boolean flagSnapshot3 = experimentReader.initialized;

        boolean useMinimumStickyOffset = false;
        experimentsConnector = config.connector;
        if (experimentsConnector != null) {
            ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45712196L);
            if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                useMinimumStickyOffset = true;
            }
        }
        // stickyOffset comes from one of three dimension resources: the first flag wins, then the
        // second, else the default; it stays fixed for the helper's life.
        if (useMinimumStickyOffset) {
            this.stickyOffset = recyclerView.getContext().getResources().getDimension(2131165694);
        } else {
            // Fall back to a second experiment flag.
            if (config.checkValue + 131 >= 0) {
                boolean flagSnapshot4 = GlobalFlags.current.initialized;
            }
            boolean flagSnapshot5 = experimentReader.initialized;
            boolean useAlternateStickyOffset = false;
            experimentsConnector = config.connector;
            if (experimentsConnector != null) {
                ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45687965L);
                if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                    useAlternateStickyOffset = true;
                }
            }
            if (useAlternateStickyOffset) {
                this.stickyOffset = recyclerView.getContext().getResources().getDimension(2131165495);
            } else {
                this.stickyOffset = recyclerView.getContext().getResources().getDimension(2131166020);
            }
        }

        this.dataObserver = new StickyHeaderDataObserver(this);
        adapter.registerAdapterDataObserver(this.dataObserver);
        this.scrollListener = new StickyHeaderTouchListener(this);
        this.layoutListener = new StickyHeaderScrollListener(this);

        this.headerContainer = new StickyHeaderContainer(recyclerView.getContext());

        // The callback is assigned before rebuild() so it is already in place during the first
        // build of entries.
        this.headerIndex = new StickyHeaderIndex(adapter);
        this.headerIndex.callback = new StickyHeaderIndexCallback(this);
        this.headerIndex.rebuild();

        // Register a child attach listener when the experiment is enabled
        if (config.checkValue + 247 >= 0) {
            boolean flagSnapshot6 = GlobalFlags.current.initialized;
        }
        boolean flagSnapshot7 = experimentReader.initialized;
        boolean enableTouchEventIntercept = false;
        experimentsConnector = config.connector;
        if (experimentsConnector != null) {
            ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45835904L);
            if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                enableTouchEventIntercept = true;
            }
        }
        // With the flag off the field stays null, and detach then skips removal.
        if (enableTouchEventIntercept) {
            StickyHeaderAttachListener attachListener = new StickyHeaderAttachListener(this);
            this.touchInterceptor = attachListener;
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        } else {
            this.touchInterceptor = null;
        }
    }

    /**
     * Hides the header at once, then posts RemoveHeaderViewRunnable to parent with the captured
     * view so removal runs on a later message. The field and headerItemId are cleared right away,
     * so the next update treats the header as absent and rebuilds it when needed. Does nothing
     * when there is no header.
     */
    private void hideHeader() {
        View headerView = this.headerView;
        if (headerView != null) {
            headerView.setVisibility(View.GONE);
            View removedHeader = this.headerView;
            this.parent.post(new RemoveHeaderViewRunnable(this, removedHeader));
            this.headerView = null;
            this.headerItemId = 0L;
        }
    }

    /**
     * Undoes the last updateHeaderAlpha change: puts the saved alpha back on fadingView, matches
     * its visibility to that alpha, then clears fadingView so a second call does nothing until
     * another fade starts.
     */
    private void applyFadeVisibility() {
        View currentFadingView = this.fadingView;
        if (currentFadingView != null) {
            currentFadingView.setAlpha(this.headerAlpha);
            View currentFadingView2 = this.fadingView;
            int visibility;
            // Alpha 0 maps to GONE, or to INVISIBLE with FlowLayoutManager when experiment
            // 45816306 is on; any other alpha maps to VISIBLE.
            if (this.headerAlpha == 0.0f) {
                boolean isFlowLayout = this.recyclerView.getLayoutManager() instanceof FlowLayoutManager;
                visibility = View.GONE;
                if (isFlowLayout) {
                    // Flow layouts may keep the faded view INVISIBLE instead of GONE.
                    ExperimentFlags experimentFlags = this.config;
                    if (experimentFlags.checkValue + 213 >= 0) {
                        boolean flagSnapshot = GlobalFlags.current.initialized;
                    }
                    boolean flagSnapshot2 = GlobalFlags.current.initialized;
                    ExperimentsConnector experimentsConnector = experimentFlags.connector;
                    if (experimentsConnector != null) {
                        ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig.getClass();
                        ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45816306L);
                        if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                            visibility = View.INVISIBLE;
                        }
                    }
                }
            } else {
                visibility = View.VISIBLE;
            }
            currentFadingView2.setVisibility(visibility);
            this.fadingView = null;
        }
    }

    /**
     * Returns the next header's alpha as 1 minus a factor clamped to [0, 1]. Normally the factor
     * is nextView's top divided by y, the fade distance: with y = 48, a top of 24 gives alpha 0.5,
     * a top of 48 or more gives alpha 0, and a top at 0 gives alpha 1.
     */
    public final float computeAlpha(int flags, View nextView, float y) {
        float alphaFactor;
        // With bit 0x40 set while the list is at its bottom and bottomOffset lies above the next
        // view's top, the factor follows the bottom scroll left: lastBottomOffset 200 and
        // bottomOffset 50 give 0.25, so alpha 0.75.
        if ((flags & 0x40) != 0 && this.isAtBottom && this.bottomOffset < nextView.getTop()) {
            // A starting offset of zero or less cannot serve as the divisor, so full alpha is
            // returned.
            if (this.lastBottomOffset <= 0.0f) {
                return 1.0f;
            }
            alphaFactor = Math.max(0.0f, Math.min(1.0f, this.bottomOffset / this.lastBottomOffset));
        } else {
            alphaFactor = Math.max(0.0f, Math.min(1.0f, nextView.getTop() / y));
        }
        return 1.0f - alphaFactor;
    }

    /**
     * Applies alpha to headerView and, for the right flags, installs or removes the drawing order
     * callback. The earlier fading view is restored first, then this view's old alpha is saved in
     * headerAlpha and the view in fadingView, so only one faded view is tracked at a time and
     * applyFadeVisibility can undo it.
     */
    public final void updateHeaderAlpha(int flags, View headerView, float alpha) {
        if ((flags & 0x10) != 0) {
            // Apply pending fade value
            applyFadeVisibility();

            ExperimentFlags experimentFlags = this.config;
            int flagCheck = experimentFlags.checkValue;
            if (flagCheck + 247 >= 0) {
                boolean flagSnapshot = GlobalFlags.current.initialized;
            }
            FlagState experimentReader = GlobalFlags.current;
            boolean flagSnapshot2 = experimentReader.initialized;
            ExperimentsConnector experimentsConnector = experimentFlags.connector;

            boolean enableTouchEventIntercept = false;
            if (experimentsConnector != null) {
                ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45835904L);
                if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                    enableTouchEventIntercept = true;
                }
            }
            // With experiment 45835904 on, visibility is set on every call: VISIBLE for alpha
            // above 0, otherwise GONE, or INVISIBLE with FlowLayoutManager when experiment
            // 45816306 is also on.
            if (enableTouchEventIntercept) {
                this.headerAlpha = headerView.getAlpha();
                this.fadingView = headerView;
                headerView.setAlpha(alpha);
                int visibility = View.INVISIBLE;
                if (alpha > 0.0f) {
                    visibility = View.VISIBLE;
                } else if (this.recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
                    flagCheck += 213;
                    if (flagCheck >= 0) {
                        boolean flagSnapshot3 = experimentReader.initialized;
                    }
                    boolean flagSnapshot4 = experimentReader.initialized;
                    // experimentsConnector is non-null here, since the enabling flag above can
                    // only be true with a connector.
                    ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45816306L);
                    if (experimentValue == null || experimentValue.valueCase != 1 || !(Boolean) experimentValue.value) {
                        visibility = View.GONE;
                    }
                } else {
                    visibility = View.GONE;
                }
                headerView.setVisibility(visibility);
            } else {
                // Without that flag, visibility changes only when alpha crosses zero: 0 to 0.3
                // sets VISIBLE, 0.3 to 0 hides the view, and 0.3 to 0.6 leaves visibility as it
                // was.
                this.headerAlpha = headerView.getAlpha();
                this.fadingView = headerView;
                headerView.setAlpha(alpha);
                boolean alphaZeroToNonZero = this.headerAlpha == 0.0f && alpha > 0.0f;
                boolean alphaNonZeroToZero = this.headerAlpha > 0.0f && alpha == 0.0f;
                if (alphaZeroToNonZero) {
                    headerView.setVisibility(View.VISIBLE);
                } else if (alphaNonZeroToZero) {
                    // Flow layouts may keep the view INVISIBLE instead of GONE.
                    int visibility = View.INVISIBLE;
                    if (this.recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
                        flagCheck += 213;
                        if (flagCheck >= 0) {
                            boolean flagSnapshot5 = experimentReader.initialized;
                        }
                        boolean flagSnapshot6 = experimentReader.initialized;
                        if (experimentsConnector != null) {
                            ExperimentConfig experimentConfig = experimentsConnector.getClientConfig().experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig.getClass();
                            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45816306L);
                            if (experimentValue == null || experimentValue.valueCase != 1 || !(Boolean) experimentValue.value) {
                                visibility = View.GONE;
                            }
                        } else {
                            visibility = View.GONE;
                        }
                    } else {
                        visibility = View.GONE;
                    }
                    headerView.setVisibility(visibility);
                }
            }
        }

        // This method owns the callback only when bits 0x04, 0x08 and 0x10 are all set, and
        // updateStickyHeader skips it then. It is installed while alpha is above 0 and removed at
        // 0; isTouchListenerAdded keeps it from being installed or cleared twice.
        if ((flags & 0x1C) == 0x1C) {
            boolean isListenerAdded = this.isTouchListenerAdded;
            if (alpha > 0.0f) {
                if (!isListenerAdded) {
                    this.recyclerView.setChildDrawingOrderCallback(new StickyHeaderCallback());
                    this.isTouchListenerAdded = true;
                }
            } else if (isListenerAdded) {
                this.recyclerView.setChildDrawingOrderCallback(null);
                this.isTouchListenerAdded = false;
            }
        }
    }

    /**
     * Refreshes isAtBottom and bottomOffset. A last item bottom of 1100 in a 1000-pixel list gives
     * bottomOffset 100, shrinking toward 0 as the end scrolls in. On the first pass at the bottom
     * the value is also saved in lastBottomOffset as the start of the fade in computeAlpha.
     */
    public final void updateBottomOffset() {
        boolean wasAtBottom = this.isAtBottom;
        this.isAtBottom = isLastItemVisible();
        if (this.isAtBottom) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View lastView = layoutManager == null ? null : layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
            if (lastView != null) {
                this.bottomOffset = lastView.getBottom() - recyclerView.getHeight();
                if (!wasAtBottom) {
                    this.lastBottomOffset = this.bottomOffset;
                    return;
                }
                return;
            }
        }
        // Reached when the last item is not visible or its view is not found, so isAtBottom is
        // false whenever bottomOffset was not refreshed.
        this.isAtBottom = false;
    }

    /**
     * Starts sticky tracking when any entry has a flag bit besides bit 0; otherwise, including
     * with no entries, it resets. For the first such entry it clears the index position so the
     * next update runs as a first pass, posts updateStickyHeader and re-adds the scroll listener.
     */
    public final void scheduleUpdate() {
        StickyHeaderIndex headerIndex = this.headerIndex;
        List<StickyHeaderEntry> indexEntries = headerIndex.entries;
        int entryCount = indexEntries.size();

        int i = 0;
        while (true) {
            if (i >= entryCount) {
                reset();
                return;
            }

            // Entries with no flags besides bit 0 need no tracking
            int entryFlags = indexEntries.get(i).flags;
            if ((entryFlags & ~1) == 0) {
                i++;
                continue;
            }

            headerIndex.currentIndex = -1;
            headerIndex.firstVisiblePosition = -1;

            RecyclerView recyclerView = this.recyclerView;
            Runnable updateTask = this::updateStickyHeader;
            recyclerView.post(updateTask);

            RecyclerView.OnScrollListener layoutListener = this.layoutListener;
            RecyclerView tmpListeners = recyclerView;
            if (tmpListeners != null) {
                // Removing before adding keeps repeated calls from registering the same listener
                // more than once.
                tmpListeners.removeOnScrollListener(layoutListener);
            }
            RecyclerView listeners = recyclerView;
            listeners.addOnScrollListener(layoutListener);

            return;
        }
    }

    /**
     * Runs reset, then unregisters the item touch listener, the adapter observer and, when
     * present, the child attach listener; after this the adapter no longer notifies the helper.
     */
    public final void detach() {
        reset();
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView listeners = recyclerView;
        RecyclerView.OnItemTouchListener tmpListener = this.scrollListener;
        listeners.removeOnItemTouchListener(tmpListener);
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.AdapterDataObserver dataObserver = this.dataObserver;
        adapter.unregisterAdapterDataObserver(dataObserver);
        RecyclerView.OnChildAttachStateChangeListener touchInterceptor = this.touchInterceptor;
        if (touchInterceptor != null) {
            RecyclerView attachListeners = recyclerView;
            if (attachListeners != null) {
                attachListeners.removeOnChildAttachStateChangeListener(touchInterceptor);
            }
        }
    }

    /**
     * Removes the pending item decoration together with the item touch listener, and does nothing
     * when no decoration is pending; reset and updateStickyHeader post it rather than calling it
     * directly.
     */
    public final void removeScrollListener() {
        RecyclerView.ItemDecoration tmpListener = this.pendingScrollListener;
        if (tmpListener != null) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.removeItemDecoration(tmpListener);
            RecyclerView.OnItemTouchListener scrollListener = this.scrollListener;
            recyclerView.removeOnItemTouchListener(scrollListener);
            this.pendingScrollListener = null;
        }
    }

    /**
     * Returns the helper to idle: header removed, scroll listener off, index position cleared,
     * fade restored and drawing order callback removed. Both index fields at -1 make the next
     * updateStickyHeader a first pass that sets up header state even if the top item did not move.
     */
    public final void reset() {
        if (this.headerView != null) {
            hideHeader();
        }

        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.OnScrollListener layoutListener = this.layoutListener;
        RecyclerView listeners = recyclerView;
        if (listeners != null) {
            listeners.removeOnScrollListener(layoutListener);
        }

        StickyHeaderIndex headerIndex = this.headerIndex;
        headerIndex.currentIndex = -1;
        headerIndex.firstVisiblePosition = -1;
        if (this.pendingScrollListener != null) {
            Runnable removerTask = this::removeScrollListener;
            recyclerView.post(removerTask);
        }
        applyFadeVisibility();
        if (this.isTouchListenerAdded) {
            recyclerView.setChildDrawingOrderCallback(null);
            this.isTouchListenerAdded = false;
        }
        this.stickyView = null;
        this.pendingUpdate = null;
    }

    /**
     * Runs after a post or scroll. It finds the top visible position, maps it to a header entry,
     * builds or removes the header view when the entry changes, then shifts the header and fades
     * the next one. updateBottomOffset runs first so computeAlpha sees current bottom values.
     */
    public final void updateStickyHeader() {
        this.updateBottomOffset();
        StickyHeaderIndex headerIndex = this.headerIndex;
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        long previousHeaderId;
        // Long.MAX_VALUE marks that no entry was current before this pass.
        if (headerIndex.currentIndex == -1) {
            previousHeaderId = Long.MAX_VALUE;
        } else {
            previousHeaderId = ((StickyHeaderEntry) headerIndex.entries.get(headerIndex.currentIndex)).id;
        }
        int topVisibleItemPosition;
        // Other layout managers get a logged warning and position 0.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager linearLayoutManager = (GridLayoutManager) lm;
            topVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
            topVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (lm instanceof FlowLayoutManager) {
            FlowLayoutManager flowLayoutManager = (FlowLayoutManager) lm;
            // For FlowLayoutManager the position is that of the view returned by d over its
            // children, or -1 when d returns null.
            View topVisibleView = flowLayoutManager.d(0, flowLayoutManager.getChildCount(), false, true);
            topVisibleItemPosition = topVisibleView == null ? -1 : flowLayoutManager.getPosition(topVisibleView);
        } else {
            Log.w("StickyHeaders", "A LinearLayoutManager or FlowLayoutManager is required for sticky headers to work");
            topVisibleItemPosition = 0;
        }

        // When the first item is partly scrolled off, positions are refreshed even if unchanged.
        ExperimentFlags experimentFlags = this.config;
        int flagCheck = experimentFlags.checkValue + 213;
        if (flagCheck >= 0) {
            boolean flagSnapshot = GlobalFlags.current.initialized;
        }
        FlagState experimentReader = GlobalFlags.current;
        boolean flagSnapshot = experimentReader.initialized;
        ExperimentsConnector connector = experimentFlags.connector;
        boolean positionsNeedRefresh = false;
        if (connector != null) {
            ExperimentConfig experimentConfig = connector.getClientConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45816306L);
            if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                // At position 0, a first item whose top is above 0 is partly scrolled off;
                // positionsNeedRefresh then forces the lookup below and keeps the first entry's
                // header from being dropped.
                if (topVisibleItemPosition == 0) {
                    if (layoutManager != null) {
                        View view = layoutManager.findViewByPosition(0);
                        if (view != null && view.getTop() < 0) {
                            positionsNeedRefresh = true;
                        }
                    }
                    topVisibleItemPosition = 0;
                }
                this.refreshIndex();
            }
        }

        // The lookup runs only when the top position moved or a refresh is forced, so unchanged
        // frames skip it.
        int previousFirstPosition = headerIndex.firstVisiblePosition;
        if (topVisibleItemPosition != previousFirstPosition || positionsNeedRefresh) {
            headerIndex.firstVisiblePosition = topVisibleItemPosition;
            List indexEntries = headerIndex.entries;
            // binarySearch returns the match index, or -(insertion point) - 1 on a miss, which is
            // turned into the insertion point and clamped to the last entry. With entries at
            // positions 0, 5 and 12 and top item 7, insertion point 2 lands on position 12, which
            // is past 7, so the step below moves to index 1, the header at 5.
            int mostRecentHeaderIndex = Collections.binarySearch(indexEntries, new StickyHeaderEntry(0, topVisibleItemPosition, Long.MAX_VALUE));
            if (mostRecentHeaderIndex < 0) {
                mostRecentHeaderIndex = -(mostRecentHeaderIndex + 1);
            }
            // With no entries this yields -1, and the block below is skipped with no header
            // change.
            mostRecentHeaderIndex = Math.min(mostRecentHeaderIndex, indexEntries.size() - 1);
            boolean headerChanged = false;
            if (mostRecentHeaderIndex >= 0) {
                // Steps back one entry when the found entry starts after the top item, or at
                // position 0 with the first item fully shown; from index 0 this gives -1, so no
                // header sticks at the start of the list.
                if (((StickyHeaderEntry) indexEntries.get(mostRecentHeaderIndex)).position > topVisibleItemPosition
                        || topVisibleItemPosition == 0 && !positionsNeedRefresh) {
                    mostRecentHeaderIndex = mostRecentHeaderIndex > 0 ? mostRecentHeaderIndex - 1 : -1;
                }
                if (mostRecentHeaderIndex != headerIndex.currentIndex) {
                    headerIndex.currentIndex = mostRecentHeaderIndex;
                    headerChanged = true;
                }
            }
            // On the first pass the header state is set up even if the index did not move.
            if (headerChanged || previousFirstPosition == -1) {
                // Any fade is restored and removal of a pending decoration is posted before the
                // new entry's needs are handled.
                this.applyFadeVisibility();
                if (this.pendingScrollListener != null) {
                    Runnable removerTask = this::removeScrollListener;
                    recyclerView.post(removerTask);
                }

                int headerIndexFlags;
                int currentHeaderIndex = headerIndex.currentIndex;
                // Flags 0, or no current entry, remove the header; bit 2 asks for a header view;
                // other flags leave the header as it is.
                if (currentHeaderIndex == -1) {
                    headerIndexFlags = 0;
                } else {
                    headerIndexFlags = ((StickyHeaderEntry) indexEntries.get(currentHeaderIndex)).flags;
                }
                if (headerIndexFlags == 0) {
                    if (this.headerView != null) {
                        if (previousHeaderId != Long.MAX_VALUE && !indexEntries.isEmpty()
                                && previousHeaderId == ((StickyHeaderEntry) indexEntries.get(0)).id) {
                            layoutManager.findViewByPosition(
                                    !indexEntries.isEmpty() ? ((StickyHeaderEntry) indexEntries.get(0)).position : -1
                            );
                        }
                        hideHeader();
                    }
                } else if ((headerIndexFlags & 2) != 0) {
                    boolean sameHeader = false;
                    if (this.headerView != null) {
                        long newItemId = headerIndex.currentIndex == -1
                                ? Long.MAX_VALUE
                                : ((StickyHeaderEntry) indexEntries.get(headerIndex.currentIndex)).id;
                        sameHeader = this.headerItemId == newItemId;
                    }
                    // Rebuilds only when the header was made for another entry id, so returning to
                    // the same section keeps the existing view.
                    if (!sameHeader) {
                        int stickySection;
                        if (headerIndex.currentIndex != -1) {
                            stickySection = ((StickyHeaderEntry) indexEntries.get(headerIndex.currentIndex)).position;
                        } else {
                            stickySection = -1;
                        }
                        View stickyBackupView = this.headerView;
                        // The runnable receives the current header view, the section's adapter
                        // position and the layout manager.
                        if (!this.isHeaderPosted) {
                            this.isHeaderPosted = true;
                            ViewGroup viewGroup = this.parent;
                            Runnable headerCreator = new BindHeaderRunnable(this, stickyBackupView, stickySection, layoutManager);

                            // Header creation must be posted.
                            viewGroup.post(headerCreator);
                        }
                    }
                }
                int memoizedFlags = headerIndex.getFlags();
                boolean isTouchInterceptable = (memoizedFlags & 8) != 0;
                if (isTouchInterceptable) {
                    // Bit 8 asks for the drawing order callback unless bits 0x04, 0x08 and 0x10
                    // are all set, where updateHeaderAlpha manages it; without bit 8 any installed
                    // callback is removed.
                    if ((memoizedFlags & 0x1C) != 0x1C && !this.isTouchListenerAdded) {
                        recyclerView.setChildDrawingOrderCallback(new StickyHeaderCallback());
                        this.isTouchListenerAdded = true;
                    }
                } else if (this.isTouchListenerAdded) {
                    recyclerView.setChildDrawingOrderCallback(null);
                    this.isTouchListenerAdded = false;
                }
            }
        }

        if (this.headerView != null) {
            View view = null;
            if ((headerIndex.getFlags() & 0b1) != 0) {
                // Pushes the current header up while the next header reaches it.
                if (layoutManager != null && headerIndex.hasNextHeader()) {
                    view = layoutManager.findViewByPosition(headerIndex.getNextHeaderPosition());
                }
            }

            // Bit 1 pushes the header up by the overlap with the next header: a 60-pixel header
            // with the next header's top at 40 moves to -20, and a top at 100 gives 0.
            if (view != null) {
                this.headerView.setTranslationY(
                        Math.min(0, view.getTop() - this.headerView.getHeight())
                );
            } else {
                // With no next header view laid out, the header is moved fully above its slot once
                // the top item is at or past the last entry, that entry has bit 1, and it will not
                // get its own sticky view because another entry is current or it lacks bit 2.
                List entries = headerIndex.entries;
                float translationY = 0.0f;
                if (!entries.isEmpty()) {
                    // Push out the sticky header once the list has passed the last section.
                    int entryIndex = entries.size() - 1;
                    StickyHeaderEntry previousUpdateInfo = (StickyHeaderEntry) entries.get(entryIndex);
                    if ((headerIndex.currentIndex != entryIndex || (previousUpdateInfo.flags & 2) == 0)
                            && headerIndex.firstVisiblePosition >= previousUpdateInfo.position
                            && (previousUpdateInfo.flags & 1) != 0) {
                        translationY = -this.headerView.getHeight();
                    }
                }
                this.headerView.setTranslationY(translationY);
            }
        }

        // Update alpha of the sticky header while another header is approaching it
        View nextHeader;
        // Bits 0x04 or 0x10 enable fading of the next header; without a next header view,
        // FlowLayoutManager restores any earlier fade.
        int nextFlags = headerIndex.getFlags();
        if ((nextFlags & 0x14) != 0) {
            if (layoutManager != null && headerIndex.hasNextHeader()) {
                int nextPos = headerIndex.getNextHeaderPosition();
                nextHeader = layoutManager.findViewByPosition(nextPos);
            } else {
                nextHeader = null;
            }
            if (nextHeader == null) {
                if (layoutManager instanceof FlowLayoutManager) {
                    applyFadeVisibility();
                }
            } else {
                float alpha = computeAlpha(nextFlags, nextHeader, stickyOffset);

                // Bit 4 posts UpdateHeaderAlphaRunnable to the RecyclerView, and the alpha is also
                // applied at once unless experiment 45816306 is on.
                if ((nextFlags & 0b100) != 0) {
                    Runnable updateTask = new UpdateHeaderAlphaRunnable(this, nextHeader, nextFlags);

                    recyclerView.post(updateTask);
                    if (flagCheck >= 0) {
                        boolean flagSnapshot2 = experimentReader.initialized;
                    }
                    boolean flagSnapshot3 = experimentReader.initialized;
                    if (connector != null) {
                        ExperimentConfig experimentConfig = connector.getClientConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig.getClass();
                        ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(experimentConfig.values).get(45816306L);
                        if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                            // Only the posted update applies the alpha.
                            return;
                        }
                    }
                    updateHeaderAlpha(nextFlags, nextHeader, alpha);
                } else {
                    updateHeaderAlpha(nextFlags, nextHeader, alpha);
                }
            }
        } else if (layoutManager instanceof FlowLayoutManager) {
            applyFadeVisibility();
        }
    }

    /**
     * Compares the last visible position with itemCount - 1, and returns false without a layout
     * manager or for other types. With an empty adapter the linear and grid managers report -1,
     * RecyclerView's no-position value, which equals 0 - 1, so this returns true;
     * updateBottomOffset then finds no view and clears isAtBottom.
     */
    public final boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        boolean lastItemFound = false;
        if (layoutManager != null) {
            if (layoutManager instanceof GridLayoutManager) {
                lastItemFound = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastItemFound = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
            } else if (layoutManager instanceof FlowLayoutManager) {
                // For FlowLayoutManager the last position comes from b.
                lastItemFound = ((FlowLayoutManager) layoutManager).b() == layoutManager.getItemCount() - 1;
            }
        }
        return lastItemFound;
    }

    public final void refreshIndex() {
        StickyHeaderIndex headerIndex = this.headerIndex;
        if (headerIndex.currentIndex != -1) {
            List entries = headerIndex.entries;
            int indexInEntries = headerIndex.currentIndex;
            StickyHeaderEntry currentUpdateInfo = (StickyHeaderEntry) entries.get(indexInEntries);
            int currentFlags = currentUpdateInfo.flags;
        }
        headerIndex.getFlags();
    }
}
