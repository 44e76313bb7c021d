/*
 * Builds and publishes the rows of a media-route chooser: header and footer rows, the current and
 * pinned route entries, and ranked candidate routes from the media router. refreshRoutes is the
 * main entry point. It picks a list shape by testing whether the pinned or current route is
 * remote, meaning it is neither the router's default route nor accepted by
 * RouteUtils.isDefaultOrBluetooth. It then calls buildRouteItemList for the ranked part, stores
 * the result in routeItems and publishes it on routeListObservable. When grouping is on, it also
 * sends the selectable remote entries to publishRoutes. setActive feeds routeItems back through
 * refreshRoutes and clears logging state when hidden. Every router lookup must run on the main
 * thread after the global router has default and selected routes, or it throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Collections;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Holds chooser state between calls: the last published rows, the current and pinned routes, the
 * settings read at construction, and the logging elements. Almost every method reaches the global
 * router through the same checked lookup, so any public method that consults it must be called on
 * the main thread.
 */
public final class RouteListManager {
    /**
     * Shared row singletons. Each list built here adds these same instances by reference, so one
     * object appears in every published list, and a change to any of them would show in all of
     * them. The integer arguments are passed to the row constructors unchanged.
     */
    public static final PlaceholderItem emptyPlaceholderItem = new PlaceholderItem(0);
    public static final HelpFooterItem helpFooterItem = new HelpFooterItem(0);
    public static final RouteSectionItem sectionDividerItem = new RouteSectionItem(false);
    public static final RouteSectionItem defaultRouteItem = new RouteSectionItem(true);
    public static final PlaceholderListItem placeholderListItem = new PlaceholderListItem();
    /**
     * The static headers differ only in their constructor arguments. buildRouteItemList picks
     * exactly one of headerItem, chooserHeaderItem, routeGroupHeaderItem or castHeaderItem per
     * build in the normal layout. trailingSeparatorItem is used only to close the leading block in
     * the sorted layout.
     */
    public static final HeaderItem headerItem = new HeaderItem(2132018563, true, false);
    public static final HeaderItem trailingSeparatorItem = new HeaderItem(2132018403, true, true);
    public static final HeaderItem chooserHeaderItem = new HeaderItem(2132017317, true, true);
    public static final HeaderItem routeGroupHeaderItem = new HeaderItem(2132018564, true, true);
    public static final HeaderItem castHeaderItem = new HeaderItem(2132018461, true, true);

    /**
     * Logging elements for the chooser. setActive(false) sets most of them to null but leaves
     * sectionElement, itemElement and groupElement as they are. chooserElement is the parent for
     * secondary elements and the target of logRouteSelection.
     */
    protected VisualElement chooserElement;
    protected VisualElement routeElement;
    protected VisualElement castElement;
    protected VisualElement dialogElement;
    protected VisualElement overflowElement;
    protected VisualElement searchElement;
    protected VisualElement routeListElement;
    protected VisualElement toggleElement;
    /**
     * Parent for elements created by attachPrimaryElement and the target of detachVisualElement.
     * When it is null, new primary elements are registered at the top level instead of being
     * nested.
     */
    protected VisualElement sectionElement;
    protected VisualElement itemElement;
    protected VisualElement groupElement;
    protected VisualElement selectionElement;
    /**
     * Replaced with a new wrapper each time refreshRoutes wraps a remote current route. Wrappers
     * from earlier refreshes are never reused.
     */
    private PendingRouteWrapper pendingRouteWrapper;
    /**
     * The group row from the latest refresh that built one with isCompatibleRoutePresent. The
     * pinned-remote shape in refreshRoutes builds its group without storing it here.
     */
    private RouteGroup lastRouteGroup;
    /**
     * Not set by this class. Each logging method checks both this logger and its current screen,
     * and does nothing when either is missing.
     */
    public InteractionLogger interactionLogger;
    /**
     * The last list handed to routeListObservable. refreshRoutes replaces it wholesale, setActive
     * feeds it back through filterSelectableRoutes, and replaceLocalItem edits it in place without
     * publishing again.
     */
    public List routeItems = new ArrayList<>();
    /**
     * When this is non-null and remote, it takes priority over currentRoute in every section
     * check. refreshRoutes then shows only a group row, this entry and defaultRouteItem.
     */
    public RouteEntry pinnedRoute = null;
    /**
     * Read by the refresh checks in setActive, which stores the new value before making any
     * decision.
     */
    private boolean chooserVisible = false;
    /**
     * Cleared each time the chooser becomes visible; no code in this class sets it to true.
     */
    public final AtomicBoolean pendingUpdate = new AtomicBoolean(false);
    /**
     * Cleared together with the logging elements when the chooser is hidden.
     */
    public final HashMap visualElementCache = new HashMap<>();
    /**
     * Set by buildRouteItemList and reset to false by setActive(false). Example: 5 listed routes
     * with 2 countable ones and sorting off gives true; the same routes with sorting on give
     * false.
     */
    protected boolean showHeader = false;
    public final MediaRouterService mediaRouter;
    public final RouteComparatorFactory rankingHelper;
    private final RouteDeviceMatcher deviceMatcher;
    /**
     * Kept after construction for the one setting that buildRouteItemList reads on every build,
     * which chooses between castHeaderItem and routeGroupHeaderItem. All other settings are copied
     * into final fields once in the constructor.
     */
    private final BaseFlagSource experimentConfig;
    public final RouteUtils routeUtils;
    /**
     * Compared with "cl" in buildRouteItemList. A match enables the help footer even when
     * showAdvancedItems is false.
     */
    public final String clientType;
    public final ClientInfo clientInfo;
    /**
     * buildRouteItemList appends PermissionItem.instance whenever hasPermission() on this object
     * returns false.
     */
    private final LocalNetworkPermissionChecker visibilityPolicy;
    /**
     * Takes effect only while routeGroupingEnabled is false. It then makes buildRouteItemList rank
     * the filtered routes itself and, with four or more routes, put the top three after
     * headerStartItem.
     */
    private final boolean useSortedFilter;
    public final boolean showLegacyRoutes;
    private final boolean showAdvancedItems;
    public final boolean enableCompactList;
    private final boolean showCastSection;
    /**
     * Decides the section rule when the pinned route is remote or the current route is local.
     * showCastSection decides it only when the current route is remote and the pinned route is
     * absent or local. It is also passed into headerStartItem at construction.
     */
    private final boolean allowDefaultRoute;
    /**
     * When on, publishRoutes does its work, each refresh forwards its selectable remote entries
     * there, and the sorted ranking in buildRouteItemList is skipped even if useSortedFilter is
     * on.
     */
    public final boolean routeGroupingEnabled;
    /**
     * Switches isRouteSelected from comparing route keys to asking deviceMatcher.
     */
    private final boolean useDeviceMatcher;
    /**
     * Built per instance rather than shared statically, because refreshRoutes overwrites its
     * active flag on every call.
     */
    public final HeaderItem headerStartItem;
    public final RouteListObservable routeListObservable;
    /**
     * Resolved again on every publishRoutes call, and the result is cast to MediaRouterState
     * there.
     */
    final Provider mediaRouterProvider;
    /**
     * Starts from the router's selected route (see the constructor) and is public, so callers can
     * replace it. The section rule falls back to this route whenever pinnedRoute is absent or
     * local.
     */
    public RouteEntry currentRoute;
    /**
     * Created once so the same object can be recognized later. publishRoutes uses list.contains to
     * avoid inserting it twice, and buildRouteItemList puts this same entry at the head of the top
     * routes.
     */
    private final RouteEntry systemRoute;

    /**
     * Reads every setting up front, so later config changes are not seen, except for the single
     * setting that buildRouteItemList reads on demand. The constructor must run on the main thread
     * after the global router has a selected route; otherwise it throws IllegalStateException
     * before currentRoute is assigned.
     */
    public RouteListManager(
        MediaRouterService mediaRouter,
        RouteComparatorFactory rankingHelper,
        RouteDeviceMatcher deviceMatcher,
        BaseFlagSource flagSource,
        RouteUtils routeUtils,
        ClientConfig clientConfig,
        ClientInfo clientInfo,
        Provider mediaRouterProvider,
        LocalNetworkPermissionChecker localNetworkPermissionChecker
    ) {
        this.mediaRouter = mediaRouter;
        this.rankingHelper = rankingHelper;
        this.deviceMatcher = deviceMatcher;
        this.experimentConfig = flagSource;
        this.routeUtils = routeUtils;
        this.clientType = clientConfig.type;
        this.clientInfo = clientInfo;
        this.visibilityPolicy = localNetworkPermissionChecker;
        if (flagSource.counter + 43 >= 0) {
            boolean loaded0 = FlagRegistry.state.initialized;
        }
        FlagState flagState = FlagRegistry.state;
        boolean loaded1 = flagState.initialized;
        // Every setting uses the same lookup. A missing config store, an absent key, or a value
        // whose valueCase is not 1 all give false. A snapshot without a table falls back to
        // FlagTable.defaultInstance. Only a stored boolean can turn a setting on.
        ConfigStore configStore = flagSource.configStore;
        boolean useSortedFilter;
        if (configStore != null) {
            FlagTable flagTable = configStore.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            // The table is read through an unmodifiable view, so this lookup cannot change it; the
            // key is used exactly as written.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45383917L);
            if (flagValue != null && flagValue.valueCase == 1) {
                useSortedFilter = (Boolean) flagValue.value;
            } else {
                useSortedFilter = false;
            }
        } else {
            useSortedFilter = false;
        }
        // Assigned to the final field only after all three fallbacks have been resolved into the
        // local variable.
        this.useSortedFilter = useSortedFilter;
        if (flagSource.counter + 70 >= 0) {
            boolean loaded2 = flagState.initialized;
        }
        boolean loaded2 = flagState.initialized;
        ConfigStore configStore1 = flagSource.configStore;
        boolean showLegacyRoutes;
        if (configStore1 != null) {
            FlagTable flagTable = configStore1.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45414745L);
            if (flagValue != null && flagValue.valueCase == 1) {
                showLegacyRoutes = (Boolean) flagValue.value;
            } else {
                showLegacyRoutes = false;
            }
        } else {
            showLegacyRoutes = false;
        }
        this.showLegacyRoutes = showLegacyRoutes;
        if (flagSource.counter + 52 >= 0) {
            boolean loaded3 = flagState.initialized;
        }
        boolean loaded3 = flagState.initialized;
        ConfigStore configStore2 = flagSource.configStore;
        if (configStore2 != null) {
            FlagTable flagTable = configStore2.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45391189L);
            if (flagValue != null && flagValue.valueCase == 1) {
                ((Boolean) flagValue.value).booleanValue();
            }
        }
        if (flagSource.counter + 73 >= 0) {
            boolean loaded4 = flagState.initialized;
        }
        boolean loaded4 = flagState.initialized;
        ConfigStore configStore3 = flagSource.configStore;
        boolean showAdvancedItems;
        if (configStore3 != null) {
            FlagTable flagTable = configStore3.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45416615L);
            if (flagValue != null && flagValue.valueCase == 1) {
                showAdvancedItems = (Boolean) flagValue.value;
            } else {
                showAdvancedItems = false;
            }
        } else {
            showAdvancedItems = false;
        }
        // The remaining settings repeat the same steps; only the key and the target field change.
        this.showAdvancedItems = showAdvancedItems;
        if (flagSource.counter + 74 >= 0) {
            boolean loaded5 = flagState.initialized;
        }
        boolean loaded5 = flagState.initialized;
        ConfigStore configStore4 = flagSource.configStore;
        boolean enableCompactList;
        if (configStore4 != null) {
            FlagTable flagTable = configStore4.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45416616L);
            if (flagValue != null && flagValue.valueCase == 1) {
                enableCompactList = (Boolean) flagValue.value;
            } else {
                enableCompactList = false;
            }
        } else {
            enableCompactList = false;
        }
        this.enableCompactList = enableCompactList;
        if (flagSource.counter + 53 >= 0) {
            boolean loaded6 = flagState.initialized;
        }
        boolean loaded6 = flagState.initialized;
        ConfigStore configStore5 = flagSource.configStore;
        boolean showCastSection;
        if (configStore5 != null) {
            FlagTable flagTable = configStore5.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45391510L);
            if (flagValue != null && flagValue.valueCase == 1) {
                showCastSection = (Boolean) flagValue.value;
            } else {
                showCastSection = false;
            }
        } else {
            showCastSection = false;
        }
        this.showCastSection = showCastSection;
        if (flagSource.counter + 83 >= 0) {
            boolean loaded7 = flagState.initialized;
        }
        boolean loaded7 = flagState.initialized;
        ConfigStore configStore6 = flagSource.configStore;
        boolean allowDefaultRoute;
        if (configStore6 != null) {
            FlagTable flagTable = configStore6.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45419288L);
            if (flagValue != null && flagValue.valueCase == 1) {
                allowDefaultRoute = (Boolean) flagValue.value;
            } else {
                allowDefaultRoute = false;
            }
        } else {
            allowDefaultRoute = false;
        }
        // Also read when headerStartItem is built below, so this assignment must come before that
        // construction.
        this.allowDefaultRoute = allowDefaultRoute;
        if (flagSource.counter + 164 >= 0) {
            boolean loaded8 = flagState.initialized;
        }
        boolean loaded8 = flagState.initialized;
        ConfigStore configStore7 = flagSource.configStore;
        boolean routeGroupingEnabled;
        if (configStore7 != null) {
            FlagTable flagTable = configStore7.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45673420L);
            if (flagValue != null && flagValue.valueCase == 1) {
                routeGroupingEnabled = (Boolean) flagValue.value;
            } else {
                routeGroupingEnabled = false;
            }
        } else {
            routeGroupingEnabled = false;
        }
        // Resolved here once; publishRoutes and every refresh check this field, not the config
        // store.
        this.routeGroupingEnabled = routeGroupingEnabled;
        if (flagSource.counter + 198 >= 0) {
            boolean loaded9 = flagState.initialized;
        }
        boolean loaded9 = flagState.initialized;
        ConfigStore configStore8 = flagSource.configStore;
        boolean useDeviceMatcher;
        if (configStore8 != null) {
            FlagTable flagTable = configStore8.snapshot().flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            flagTable.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45738303L);
            if (flagValue != null && flagValue.valueCase == 1) {
                useDeviceMatcher = (Boolean) flagValue.value;
            } else {
                useDeviceMatcher = false;
            }
        } else {
            useDeviceMatcher = false;
        }
        this.useDeviceMatcher = useDeviceMatcher;
        // Takes the already resolved allowDefaultRoute as its third argument. Its active flag is
        // later overwritten by each refreshRoutes call.
        this.headerStartItem = new HeaderItem(2132018643, false, allowDefaultRoute);
        this.routeListObservable = new RouteListObservable();
        this.mediaRouterProvider = mediaRouterProvider;
        // Each step throws its own IllegalStateException: wrong thread, no global router, or no
        // selected route. Construction fails rather than leaving currentRoute null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalRouter globalRouter = MediaRouterService.globalRouter;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        RouteInfo selectedRoute = globalRouter.selectedRoute;
        if (selectedRoute == null) {
            throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalRouter globalRouter1 = MediaRouterService.globalRouter;
        if (globalRouter1 == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        RouteEntry initialRoute;
        // When routeSnapshot is the selected route itself, currentRoute comes from
        // RouteFactory.create(). Otherwise the selected route is wrapped in an entry that is
        // selectable, has kind 1 and has an empty label.
        if (globalRouter1.routeSnapshot == selectedRoute) {
            initialRoute = RouteFactory.create();
        } else {
            RouteEntryBuilder routeEntryBuilder = new RouteEntryBuilder();
            routeEntryBuilder.selectable = true;
            routeEntryBuilder.kind = 1;
            routeEntryBuilder.label = "";
            routeEntryBuilder.route = selectedRoute;
            initialRoute = routeEntryBuilder.build();
        }
        this.currentRoute = initialRoute;
        // Obtained from its own RouteFactory.create() call, separate from any call used for
        // currentRoute above.
        this.systemRoute = RouteFactory.create();
    }

    /**
     * Supplies the first argument of RouteGroup. With legacy routes shown, it is true only when
     * the shared placeholderListItem has a non-empty title and summary and a non-null thumbnail
     * and icon. Otherwise a remote pinned route makes it false, and it is true exactly when the
     * current route is remote. Example: no pinned route and a current route on a remote device
     * gives true.
     */
    private final boolean isCompatibleRoutePresent() {
        if (showLegacyRoutes) {
            PlaceholderListItem placeholderListItem = RouteListManager.placeholderListItem;
            // TextUtils.isEmpty treats null and an empty string alike, so a missing title or
            // summary also gives false.
            if (!TextUtils.isEmpty(placeholderListItem.title)
                && !TextUtils.isEmpty(placeholderListItem.summary)
                && placeholderListItem.thumbnail != null
                && placeholderListItem.icon != null) {
                return true;
            }
        } else {
            RouteEntry compatiblePinnedRoute = this.pinnedRoute;
            if (compatiblePinnedRoute != null) {
                // The default-route lookup throws IllegalStateException in three cases: off the
                // main thread, with no global router, or when no default route exists yet. No
                // caller in this class catches it.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                RouteInfo pinnedInfo = compatiblePinnedRoute.route;
                // A route counts as remote when it is not the router's default route and
                // isDefaultOrBluetooth rejects it; the same test recurs throughout the class.
                if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                    return false;
                }
            }
            // Reached when no pinned route is set or the pinned route is local; the answer then
            // depends only on the current route.
            RouteInfo compatibleRoute = currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != compatibleRoute && !RouteUtils.isDefaultOrBluetooth(compatibleRoute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a logging element for the spec's id on the logger's current screen. It does so only
     * when the passed element is null and both a logger and a screen exist; otherwise it returns
     * null.
     */
    protected final VisualElement attachPrimaryElement(VisualElement visualElement, VisualElementSpec visualElementSpec) {
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElement visualElement2 = null;
        if (visualElement == null && interactionLogger != null) {
            InteractionLoggingScreen currentScreen = interactionLogger.currentScreen();
            if (currentScreen != null) {
                int id = visualElementSpec.id;
                visualElement2 = new VisualElement(currentScreen, id);
                VisualElement visualElement3 = this.sectionElement;
                // The parent is chosen from sectionElement at call time, and registration happens
                // before attach. Setting sectionElement later does not move elements that already
                // exist.
                if (visualElement3 == null) {
                    interactionLogger.register(visualElement2);
                } else {
                    interactionLogger.registerUnder(visualElement2, visualElement3);
                }
                interactionLogger.attach(visualElement2, null);
            }
        }
        return visualElement2;
    }

    /**
     * Same steps as attachPrimaryElement, but nested under chooserElement. setActive(false) clears
     * chooserElement, so elements made after hiding are registered at the top level until it is
     * set again.
     */
    protected final VisualElement attachSecondaryElement(VisualElement visualElement, VisualElementSpec visualElementSpec) {
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElement visualElement2 = null;
        if (visualElement == null && interactionLogger != null) {
            InteractionLoggingScreen currentScreen = interactionLogger.currentScreen();
            if (currentScreen != null) {
                int id = visualElementSpec.id;
                visualElement2 = new VisualElement(currentScreen, id);
                VisualElement visualElement3 = this.chooserElement;
                if (visualElement3 == null) {
                    interactionLogger.register(visualElement2);
                } else {
                    interactionLogger.registerUnder(visualElement2, visualElement3);
                }
                interactionLogger.attach(visualElement2, null);
            }
        }
        return visualElement2;
    }

    /**
     * Returns a new mutable list with, in input order, only RouteEntry items that are selectable
     * and remote; items of any other type are dropped. Example: [group row, selectable local
     * entry, selectable remote entry, non-selectable remote entry] gives just the third item. The
     * router is consulted only for selectable entries, so input without any never throws.
     */
    public final List filterSelectableRoutes(List list) {
        List selectableRoutes = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof RouteEntry) {
                RouteEntry routeEntry = (RouteEntry) item;
                if (routeEntry.selectable) {
                    RouteInfo route = routeEntry.route;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    // Only remote routes are kept.
                    if (defaultRoute != route && !RouteUtils.isDefaultOrBluetooth(route)) {
                        selectableRoutes.add(routeEntry);
                    }
                }
            }
        }
        return selectableRoutes;
    }

    /**
     * Builds the ranked part of the chooser list. It produces an optional leading block of at most
     * three routes, a header row, the remaining routes sorted by rankingHelper's comparator, then
     * optional help-footer, permission and empty-placeholder rows. The input is only streamed,
     * never changed, and the result is a new ArrayList. It also sets showHeader as a side effect.
     */
    public final List buildRouteItemList(List list) {
        List topRoutes = new ArrayList<>();
        boolean useSortedFilter = this.useSortedFilter;
        int size;
        // In sorted mode, topRoutes is the input filtered by SortablePredicate and ranked, and
        // size is its length. Otherwise topRoutes starts as an empty list, and size only counts
        // CountablePredicate matches for showHeader.
        if (useSortedFilter && !routeGroupingEnabled) {
            Stream sortedStream = list.stream().filter(new SortablePredicate(this));
            topRoutes = (List) sortedStream.sorted(new RouteComparator(this.rankingHelper))
                .collect(Collectors.toCollection(new RouteListCollector()));
            size = topRoutes.size();
        } else {
            size = (int) list.stream().filter(new CountablePredicate(this)).count();
        }
        boolean headerEnabled;
        // Section rule shared with setActive and refreshRoutes. A remote pinned route selects
        // allowDefaultRoute. Otherwise a remote current route selects showCastSection, and a local
        // one selects allowDefaultRoute.
        headerCheck: {
            RouteEntry pinned = this.pinnedRoute;
            if (pinned != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                RouteInfo pinnedInfo = pinned.route;
                if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                    headerEnabled = allowDefaultRoute;
                    break headerCheck;
                }
            }
            RouteInfo currentInfo = this.currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                headerEnabled = showCastSection;
            } else {
                headerEnabled = allowDefaultRoute;
            }
        }
        // When the section is on and the current route is remote, systemRoute is put first among
        // the top routes, so it always enters the leading block.
        if (headerEnabled) {
            RouteInfo currentInfo = this.currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                // Inserting at index 0 needs topRoutes to accept additions: the empty ArrayList
                // does, and in sorted mode so must the collection that RouteListCollector
                // supplies.
                topRoutes.add(0, systemRoute);
            }
        }
        // At most three top routes form the leading block. Example: systemRoute plus five ranked
        // routes keeps systemRoute and the first two ranked ones.
        Stream limitedStream = topRoutes.stream().limit(3L);
        Collector collector = FlagCollectors.collector;
        ImmutableRouteList leadingRoutes = (ImmutableRouteList) limitedStream.collect(collector);
        // The remaining routes are taken again from the full input, passed through
        // RouteExclusionPredicate built on the leading block and through RouteCastPredicate, then
        // sorted with the same comparator as the sorted mode.
        Stream remainingStream = list.stream()
            .filter(new RouteExclusionPredicate(leadingRoutes))
            .filter(new RouteCastPredicate(this));
        ImmutableRouteList remainingRoutes = (ImmutableRouteList) remainingStream
            .sorted(new RouteComparator(this.rankingHelper))
            .collect(collector);
        // Counts both blocks. Example: 3 leading and 2 remaining routes give 5, enough for both
        // the sorted layout and showHeader.
        int total = leadingRoutes.size() + remainingRoutes.size();
        List items = new ArrayList<>();
        // Requires at least four routes, a non-zero size and sorting off. In sorted mode
        // showHeader is always false, whatever the counts.
        this.showHeader = total >= 4 && size > 0 && !useSortedFilter;
        int leadingCount = leadingRoutes.size();
        // Sorted layout: headerStartItem, the leading block, then trailingSeparatorItem. It needs
        // four or more routes and a non-empty leading block; with three or fewer routes, the
        // normal layout below is used even in sorted mode.
        if (useSortedFilter && total >= 4 && leadingCount > 0) {
            items.add(headerStartItem);
            items.addAll(leadingRoutes);
            items.add(trailingSeparatorItem);
        } else {
            // Normal layout. The section rule is evaluated again here; it chooses which header row
            // comes first.
            boolean sectionEnabled;
            sectionCheck: {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        sectionEnabled = allowDefaultRoute;
                        break sectionCheck;
                    }
                }
                RouteInfo currentInfo = this.currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    sectionEnabled = showCastSection;
                } else {
                    sectionEnabled = allowDefaultRoute;
                }
            }
            HeaderItem header;
            // Section off gives headerItem. A remote pinned route gives chooserHeaderItem. A
            // remote current route gives castHeaderItem when the setting read below is true, and
            // routeGroupHeaderItem otherwise. A local current route gives chooserHeaderItem.
            headerChoice: {
                if (!sectionEnabled) {
                    header = RouteListManager.headerItem;
                } else {
                    RouteEntry pinned = this.pinnedRoute;
                    if (pinned != null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                        }
                        GlobalRouter globalRouter = MediaRouterService.globalRouter;
                        if (globalRouter == null) {
                            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                        }
                        RouteInfo defaultRoute = globalRouter.defaultRoute;
                        if (defaultRoute == null) {
                            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                        }
                        RouteInfo pinnedInfo = pinned.route;
                        if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                            header = chooserHeaderItem;
                            break headerChoice;
                        }
                    }
                    RouteInfo currentInfo = this.currentRoute.route;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                        // Read on each build from experimentConfig, with the same fallbacks as in
                        // the constructor. No config store or no boolean value means
                        // routeGroupHeaderItem.
                        BaseFlagSource baseFlagSource = experimentConfig;
                        if (baseFlagSource.counter + 155 >= 0) {
                            boolean loaded = FlagRegistry.state.initialized;
                        }
                        boolean loaded = FlagRegistry.state.initialized;
                        ConfigStore configStore = baseFlagSource.configStore;
                        if (configStore != null) {
                            FlagTable flagTable = configStore.snapshot().flagTable;
                            if (flagTable == null) {
                                flagTable = FlagTable.defaultInstance;
                            }
                            flagTable.getClass();
                            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagTable.flags).get(45653927L);
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                header = castHeaderItem;
                            } else {
                                header = routeGroupHeaderItem;
                            }
                        } else {
                            header = routeGroupHeaderItem;
                        }
                    } else {
                        header = chooserHeaderItem;
                    }
                }
            }
            // In this layout the leading routes follow the header directly, with no trailing
            // separator.
            items.add(header);
            items.addAll(leadingRoutes);
        }
        // The remaining routes come next in both layouts, so they always follow the leading block.
        items.addAll(remainingRoutes);
        helpFooter: {
            // When showAdvancedItems is on or clientType equals "cl", the help footer is added
            // unless the current route is remote while the pinned route is absent or local. A
            // remote pinned route always gets the footer.
            if (showAdvancedItems || clientType.equals("cl")) {
                pinnedRemote: {
                    RouteEntry pinned = this.pinnedRoute;
                    if (pinned != null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                        }
                        GlobalRouter globalRouter = MediaRouterService.globalRouter;
                        if (globalRouter == null) {
                            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                        }
                        RouteInfo defaultRoute = globalRouter.defaultRoute;
                        if (defaultRoute == null) {
                            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                        }
                        RouteInfo pinnedInfo = pinned.route;
                        if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                            // Leaves only the inner block, so control goes on to add the footer;
                            // the outer break below is the one that skips it.
                            break pinnedRemote;
                        }
                    }
                    RouteInfo currentInfo = this.currentRoute.route;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                        break helpFooter;
                    }
                }
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo) {
                        RouteUtils.isDefaultOrBluetooth(pinnedInfo);
                    }
                }
                // Added after all route rows and before any permission or empty-placeholder row.
                items.add(helpFooterItem);
            }
        }
        // Appended whenever hasPermission() returns false, after the footer and before the empty
        // checks.
        if (!visibilityPolicy.hasPermission()) {
            items.add(PermissionItem.instance);
        }
        castSection: {
            // With showCastSection on, a remote current route ends the build here, unless the
            // pinned route is remote. The empty placeholder is then added only when topRoutes
            // holds exactly one route and there are no remaining routes, as when systemRoute was
            // its only entry. A remote pinned route skips ahead to the general empty check.
            if (showCastSection) {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        break castSection;
                    }
                }
                RouteInfo currentInfo = this.currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    // Example: sorting off, section on and the current route remote gives
                    // topRoutes = [systemRoute]. With no remaining routes, the list ends with
                    // emptyPlaceholderItem.
                    if (topRoutes.size() == 1 && remainingRoutes.isEmpty()) {
                        items.add(emptyPlaceholderItem);
                        return items;
                    }
                    return items;
                }
            }
        }
        // General empty check. The placeholder is added only when there are neither top nor
        // remaining routes. It then follows the header and any footer or permission row.
        if (!topRoutes.isEmpty() || !remainingRoutes.isEmpty()) {
            return items;
        }
        items.add(emptyPlaceholderItem);
        return items;
    }

    /**
     * Logs an interaction with a null payload on sectionElement when a logger, its current screen
     * and sectionElement all exist. sectionElement itself is neither cleared nor unregistered.
     */
    public final void detachVisualElement() {
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null && interactionLogger.currentScreen() != null) {
            VisualElement visualElement = this.sectionElement;
            if (visualElement != null) {
                interactionLogger.logInteraction(visualElement, null);
            }
        }
    }

    /**
     * Records visibility, then refreshes from the stored routeItems while visible. A refresh
     * happens when the section rule holds, when the pinned route is remote, or when the current
     * route is local. With the section off, a remote current route and no remote pinned route, the
     * list is left as it is. The refresh input is filterSelectableRoutes(routeItems), so only
     * selectable remote entries from the last list are fed back.
     */
    public final void setActive(boolean visible) {
        // Stored first, because the checks below read chooserVisible rather than the parameter.
        this.chooserVisible = visible;
        boolean sectionEnabled;
        sectionCheck: {
            RouteEntry pinned = this.pinnedRoute;
            if (pinned != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                RouteInfo pinnedInfo = pinned.route;
                if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                    sectionEnabled = allowDefaultRoute;
                    break sectionCheck;
                }
            }
            RouteInfo currentInfo = currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                sectionEnabled = showCastSection;
            } else {
                sectionEnabled = allowDefaultRoute;
            }
        }
        refresh: {
            // Example: allowDefaultRoute off, no pinned route and a local current route makes the
            // section off, so this path refreshes at once.
            if (!sectionEnabled && chooserVisible) {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        // A remote pinned route always triggers a refresh while visible, even
                        // though the section rule is off.
                        refreshRoutes(filterSelectableRoutes(routeItems));
                        break refresh;
                    }
                }
                RouteInfo currentInfo = currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRoute == currentInfo || RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    refreshRoutes(filterSelectableRoutes(routeItems));
                    break refresh;
                }
            }
            boolean sectionEnabledNow;
            // Evaluates the section rule again; a refresh follows only when it holds and the
            // chooser is visible.
            recheck: {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        sectionEnabledNow = allowDefaultRoute;
                        break recheck;
                    }
                }
                RouteInfo currentInfo = currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    sectionEnabledNow = showCastSection;
                } else {
                    sectionEnabledNow = allowDefaultRoute;
                }
            }
            if (sectionEnabledNow && chooserVisible) {
                refreshRoutes(filterSelectableRoutes(routeItems));
            }
        }
        // Hiding drops the logging elements and cached visual elements and resets showHeader. Any
        // refresh above has already run, because it comes before this step. Showing clears
        // pendingUpdate instead.
        if (!visible) {
            this.chooserElement = null;
            this.visualElementCache.clear();
            this.routeElement = null;
            this.castElement = null;
            this.dialogElement = null;
            this.overflowElement = null;
            this.searchElement = null;
            this.routeListElement = null;
            this.toggleElement = null;
            this.selectionElement = null;
            this.showHeader = false;
        } else {
            this.pendingUpdate.set(false);
        }
    }

    /**
     * Publishes the grouped list to the shared MediaRouterState and does nothing when grouping is
     * off. It inserts systemRoute at the head of the given list unless the list already contains
     * it, so the argument must be mutable. Example: [A, B] becomes [systemRoute, A, B]. If the
     * router's default route differs from the route of the state's defaultEntry, the list is
     * filtered through MediaRouterStateFilter into a new list, with defaultEntry put first.
     */
    public final void publishRoutes(List list) {
        if (this.routeGroupingEnabled) {
            RouteEntry systemRoute = this.systemRoute;
            if (!list.contains(systemRoute)) {
                list.add(0, systemRoute);
            }
            MediaRouterState mediaRouterState = (MediaRouterState) this.mediaRouterProvider.get();
            RouteInfo defaultEntryRoute = mediaRouterState.defaultEntry.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != defaultEntryRoute) {
                list = (List) list.stream()
                    .filter(new MediaRouterStateFilter(mediaRouterState))
                    .collect(Collectors.toCollection(new ArrayListSupplier()));
                list.add(0, mediaRouterState.defaultEntry);
            }
            // The same list object is stored in the state and published, so both see identical
            // contents.
            mediaRouterState.routes = list;
            mediaRouterState.routesObservable.publish(list);
        }
    }

    /**
     * Chooses one of four shapes and publishes it. A remote pinned route gives a group row, the
     * pinned entry and defaultRouteItem. Section on gives a group row, an optional placeholder
     * copy, the current entry (wrapped if remote) and buildRouteItemList(list). Section off with a
     * remote current route gives a group row, an optional placeholder copy, a wrapper and
     * sectionDividerItem. Otherwise the result is just buildRouteItemList(list). The pinned and
     * remote-current shapes ignore the list argument.
     */
    protected final void refreshRoutes(List list) {
        boolean headerActive;
        headerCheck: {
            RouteEntry pinned = this.pinnedRoute;
            if (pinned != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                RouteInfo pinnedInfo = pinned.route;
                if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                    headerActive = allowDefaultRoute;
                    break headerCheck;
                }
            }
            RouteInfo currentInfo = currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                headerActive = showCastSection;
            } else {
                headerActive = allowDefaultRoute;
            }
        }
        // Updated before any branch, so every shape leaves this flag in step with the section
        // rule, including shapes that never show headerStartItem.
        this.headerStartItem.active = headerActive;
        RouteEntry pinnedEntry = this.pinnedRoute;
        if (pinnedEntry != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            RouteInfo pinnedInfo = pinnedEntry.route;
            // Pinned-remote shape: the group gets false and groupType 1, and nothing from the
            // input list is used.
            if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                List items = new ArrayList<>();
                boolean showLegacyRoutes = this.showLegacyRoutes;
                RouteGroup routeGroup = new RouteGroup(false, showLegacyRoutes);
                routeGroup.groupType = 1;
                items.add(routeGroup);
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    items.add(pinned);
                }
                items.add(defaultRouteItem);
                // routeItems and the observable receive the same list object. publishRoutes gets a
                // filtered copy, so its insertions never reach routeItems.
                this.routeItems = items;
                this.routeListObservable.publish(items);
                if (this.routeGroupingEnabled) {
                    publishRoutes(filterSelectableRoutes(items));
                    return;
                }
                return;
            }
        }
        // Reached only when pinnedRoute is absent or local, so the result here depends on the
        // current route alone.
        boolean sectionEnabled;
        sectionCheck: {
            RouteEntry pinned = this.pinnedRoute;
            if (pinned != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                RouteInfo pinnedInfo = pinned.route;
                if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                    sectionEnabled = allowDefaultRoute;
                    break sectionCheck;
                }
            }
            RouteInfo currentInfo = currentRoute.route;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouterService.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            RouteInfo defaultRoute = globalRouter.defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                sectionEnabled = showCastSection;
            } else {
                sectionEnabled = allowDefaultRoute;
            }
        }
        if (sectionEnabled) {
            List items = new ArrayList<>();
            boolean showLegacyRoutes;
            // The group row is stored in lastRouteGroup as it is added. On this path its first
            // argument, from isCompatibleRoutePresent, is the placeholder check when legacy routes
            // are shown, and otherwise whether the current route is remote.
            items.add(this.lastRouteGroup = new RouteGroup(isCompatibleRoutePresent(), showLegacyRoutes = this.showLegacyRoutes));
            if (showLegacyRoutes) {
                // A copy of the shared placeholderListItem goes into the list, not the shared
                // instance itself.
                items.add(new PlaceholderListItem(placeholderListItem));
            }
            currentEntry: {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        items.add(currentRoute);
                        break currentEntry;
                    }
                }
                RouteInfo currentInfo = currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // A remote current route is wrapped in a new PendingRouteWrapper and remembered; a
                // local one is added as it is.
                if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    items.add(this.pendingRouteWrapper = new PendingRouteWrapper(currentRoute));
                } else {
                    items.add(currentRoute);
                }
            }
            // The ranked rows follow the current entry; this call also updates showHeader.
            items.addAll(buildRouteItemList(list));
            this.routeItems = items;
            this.routeListObservable.publish(items);
            if (this.routeGroupingEnabled) {
                publishRoutes(filterSelectableRoutes(items));
                return;
            }
        } else {
            remoteCheck: {
                RouteEntry pinned = this.pinnedRoute;
                if (pinned != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    GlobalRouter globalRouter = MediaRouterService.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    RouteInfo defaultRoute = globalRouter.defaultRoute;
                    if (defaultRoute == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    RouteInfo pinnedInfo = pinned.route;
                    if (defaultRoute != pinnedInfo && !RouteUtils.isDefaultOrBluetooth(pinnedInfo)) {
                        break remoteCheck;
                    }
                }
                RouteInfo currentInfo = currentRoute.route;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                GlobalRouter globalRouter = MediaRouterService.globalRouter;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                RouteInfo defaultRoute = globalRouter.defaultRoute;
                if (defaultRoute == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // Section off with a remote current route gives a fixed list of three or four
                // rows: group, optional placeholder copy, wrapper, sectionDividerItem. No
                // candidate routes are shown.
                if (defaultRoute != currentInfo && !RouteUtils.isDefaultOrBluetooth(currentInfo)) {
                    List items = new ArrayList<>();
                    boolean showLegacyRoutes;
                    RouteGroup routeGroup = new RouteGroup(isCompatibleRoutePresent(), showLegacyRoutes = this.showLegacyRoutes);
                    PendingRouteWrapper pendingRouteWrapper = new PendingRouteWrapper(currentRoute);
                    this.lastRouteGroup = routeGroup;
                    this.pendingRouteWrapper = pendingRouteWrapper;
                    items.add(routeGroup);
                    if (showLegacyRoutes) {
                        items.add(new PlaceholderListItem(placeholderListItem));
                    }
                    items.add(pendingRouteWrapper);
                    items.add(sectionDividerItem);
                    this.routeItems = items;
                    this.routeListObservable.publish(items);
                    if (this.routeGroupingEnabled) {
                        publishRoutes(filterSelectableRoutes(items));
                    }
                    return;
                }
            }
            // Section off with a local current route: the list is exactly what buildRouteItemList
            // returns, beginning with its header row.
            List items = buildRouteItemList(list);
            this.routeItems = items;
            this.routeListObservable.publish(items);
            if (this.routeGroupingEnabled) {
                publishRoutes(filterSelectableRoutes(items));
            }
        }
    }

    /**
     * With useDeviceMatcher on, the answer comes from deviceMatcher alone and ignores
     * currentRoute. Otherwise, two entries match when RouteUtils.routeKey gives equal keys for
     * this entry's route and the current route, so separate entry objects for one route still
     * match.
     */
    public final boolean isRouteSelected(RouteEntry routeEntry) {
        return this.useDeviceMatcher
            ? this.deviceMatcher.matches(routeEntry.route)
            : RouteUtils.routeKey(routeEntry.route).equals(RouteUtils.routeKey(this.currentRoute.route));
    }

    /**
     * Replaces the first PlaceholderListItem in routeItems that is not equal to the argument, then
     * stops. Placeholders equal to the argument are skipped. The edit is made in place and not
     * published again. Nothing happens when no such row exists.
     */
    public final void replaceLocalItem(PlaceholderListItem placeholderListItem) {
        for (int i = 0; i < this.routeItems.size(); i++) {
            Object item = this.routeItems.get(i);
            if (item instanceof PlaceholderListItem
                && !((PlaceholderListItem) item).equals(placeholderListItem)) {
                this.routeItems.set(i, placeholderListItem);
                break;
            }
        }
    }

    /**
     * Logs a route choice on chooserElement, with a detail that holds a zero-based index and a
     * source code. It does nothing without a logger, a current screen or chooserElement.
     */
    public final void logRouteSelection(int position, int origin) {
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null && interactionLogger.currentScreen() != null) {
            VisualElement logInteraction = this.chooserElement;
            if (logInteraction != null) {
                RouteSelectionEventBuilder createBuilder = (RouteSelectionEventBuilder) RouteSelectionEvent.defaultInstance
                    .newBuilderForType();
                RouteSelectionDetailBuilder createBuilder2 = (RouteSelectionDetailBuilder) RouteSelectionDetail.defaultInstance
                    .newBuilderForType();
                // copyOnWrite is called before every write through the builder's instance, both
                // here and for the event builder below.
                createBuilder2.ensureMutable();
                RouteSelectionDetail routeSelectionDetail = (RouteSelectionDetail) createBuilder2.instance();
                // position is one-based: position 1 is stored as index 0. The bit ORed into
                // bitField goes with the field just written.
                routeSelectionDetail.index = position - 1;
                routeSelectionDetail.bitField |= 8;
                int source;
                // origin is mapped to a code that is then lowered by one. origin 0 gives 4 and
                // then 3, origin 1 gives 2 and then 1, and any other origin gives 3 and then 2.
                if (origin != 0) {
                    if (origin != 1) {
                        source = 3;
                    } else {
                        source = 2;
                    }
                } else {
                    source = 4;
                }
                createBuilder2.ensureMutable();
                RouteSelectionDetail routeSelectionDetail2 = (RouteSelectionDetail) createBuilder2.instance();
                source--;
                routeSelectionDetail2.source = source;
                routeSelectionDetail2.bitField |= 4;
                RouteSelectionDetail build = (RouteSelectionDetail) createBuilder2.build();
                createBuilder.ensureMutable();
                RouteSelectionEvent routeSelectionEvent = (RouteSelectionEvent) createBuilder.instance();
                // getClass() acts as a null check on the built detail before it is stored in the
                // event.
                build.getClass();
                routeSelectionEvent.detail = build;
                routeSelectionEvent.bitField |= 4;
                // The finished event goes to the logger together with chooserElement, not
                // sectionElement.
                interactionLogger.logInteraction(logInteraction, (RouteSelectionEvent) createBuilder.build());
            }
        }
    }
}
