/*
 * Keeps a concurrent map of media items keyed by id, plus two volatile selections, primary and
 * secondary. addEntry is the single way items get stored: an item already stored under the id is
 * returned instead of the argument, and a new item is stored, wrapped first when a boolean
 * experiment flag in the session config is on. setPrimary, setSecondary, applyPrimary and
 * applySecondary all store through addEntry and select its result, so a selection set this way
 * points at the stored instance. The constructor gives each source a handler holding this store
 * and subscribes them in order, keeping the subscribers in one list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class EntryCoordinator implements MediaQueue {

    /**
     * Read and written without locks; methods copy it into a local first, so the id check and the
     * reassignment act on the same read.
     */
    private volatile MediaItem secondary;

    private final Source firstSource;

    private final Source secondSource;

    private final Source thirdSource;

    private volatile MediaItem primary;

    private final Source fourthSource;

    /**
     * May be null; addEntry then skips the flag check and stores items unwrapped.
     */
    private final PlayerConfig config;

    /**
     * Maps item id to stored item; addEntry keeps the first item stored per id, so later items
     * with the same id are not stored.
     */
    public final ConcurrentHashMap entries;

    /**
     * Concurrent key set; isUntracked reports any name absent from it.
     */
    private final Set trackedKeys;

    /**
     * Receives every item that is wrapped when it is added.
     */
    private final WrappedItemSet listeners;

    /**
     * Collects each source subscriber once its subscribe call has returned without error.
     */
    private final SubscriptionList subscriptions;

    @Override
    public final MediaItem getPrimary() {
        return primary;
    }

    @Override
    public final MediaItem getSecondary() {
        return secondary;
    }

    @Override
    public final MediaItem getByName(final String name) {
        // Returns null when nothing is stored under the name.
        return (MediaItem) entries.get(name);
    }

    /**
     * Returns the stored item for the argument's id, and an existing one wins over the argument,
     * so callers must use the return value. Example: with X stored under "a", adding Y with id "a"
     * returns X and changes nothing.
     */
    public final MediaItem addEntry(MediaItem insertedItem) {
        final String name = insertedItem.getId();
        final MediaItem entry = (MediaItem) entries.get(name);
        if (entry == null) {
            // Without a config, or below without a session, the item is stored unwrapped at the
            // end.
            final PlayerConfig config = this.config;
            if (config != null) {
                final ExperimentState state = config.experimentState;
                final int level = state.counter + 520;
                if (level >= 0) {
                    boolean flagEnabled = ExperimentFlags.flag.enabled;
                }
                final ExperimentFlags flag = ExperimentFlags.flag;
                boolean enabled = flag.enabled;
                final SessionInfo session = state.session;
                if (session != null) {
                    // A session config without experiment settings falls back to the default
                    // instance, so the flag lookup always has a map to read.
                    ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    // The flags are read through an unmodifiable view; an entry counts only when
                    // its valueCase is 1 and its value is true.
                    final Map flags = Collections.unmodifiableMap(experimentConfig.values);
                    final Long flagKey = 45857125L;
                    final FlagValue value = (FlagValue) flags.get(flagKey);
                    // Items are wrapped only while this boolean experiment flag is on
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        if (level >= 0) {
                            boolean recheckEnabled = flag.enabled;
                        }
                        boolean currentEnabled = flag.enabled;
                        // The session config is fetched again, so wrapping happens only if the
                        // flag is still on at this second read.
                        ExperimentConfig currentConfig = session.getConfig().experimentConfig;
                        if (currentConfig == null) {
                            currentConfig = ExperimentConfig.defaultInstance;
                        }
                        final FlagValue currentValue = (FlagValue) Collections.unmodifiableMap(currentConfig.values).get(flagKey);
                        if (currentValue != null && currentValue.valueCase == 1 && (Boolean) currentValue.value) {

                            // An item that is already a WrappedMediaItem is stored as is, so it is
                            // never wrapped twice.
                            final MediaItem wrapped = (insertedItem instanceof WrappedMediaItem) ? insertedItem : new WrappedMediaItem(insertedItem);

                            final String id = insertedItem.getId();
                            // An item stored under this id by another thread since the earlier null
                            // check wins and is returned instead.
                            final MediaItem prior = (MediaItem) entries.putIfAbsent(id, wrapped);
                            if (prior != null) {
                                return prior;
                            }

                            // A selection that already has this id is repointed at the wrapper, so
                            // getPrimary and getByName return one instance. Example: primary has
                            // id "a" and item "a" is added, so primary becomes the wrapper.
                            final MediaItem primary = this.primary;
                            final String primaryId = (primary == null) ? null : primary.getId();
                            if (primaryId != null && primaryId.equals(id)) {
                                this.primary = wrapped;
                            }

                            final MediaItem secondary = this.secondary;
                            final String secondaryId = (secondary == null) ? null : secondary.getId();
                            if (secondaryId != null && secondaryId.equals(id)) {
                                this.secondary = wrapped;
                            }

                            // Listeners receive only wrapped items; items stored on the unwrapped
                            // path below are not passed to them.
                            listeners.add(wrapped);
                            insertedItem = wrapped;
                            return insertedItem;
                        }
                    }
                }
            }

            // Default path: the argument itself is stored and returned, unless another item was
            // stored under the id first.
            final MediaItem stored = (MediaItem) entries.putIfAbsent(name, insertedItem);
            return (stored != null) ? stored : insertedItem;
        } else {
            return entry;
        }
    }

    @Override
    public final Set getKeys() {
        // Live view of the map's keys, so it reflects later adds and removals.
        return this.entries.keySet();
    }

    @Override
    public final void clear() {
        // Only the selections and tracked keys are reset; items stay in entries and remain
        // reachable by name.
        this.primary = null;
        this.secondary = null;
        trackedKeys.clear();
    }

    @Override
    public final void insertEntry(final MediaItem entry) {
        // The result of addEntry is dropped, so a duplicate id leaves the stored item in place.
        addEntry(entry);
    }

    @Override
    public final void removeEntry(MediaItem entry) {
        removeByName(entry.getId());
    }

    /**
     * Removes the name from every place it can appear; a selection is cleared only when its id
     * equals the name, and an unknown name changes nothing.
     */
    public final void removeByName(String name) {

        // Stop tracking the key
        trackedKeys.remove(name);

        // Remove from entries
        this.entries.remove(name);

        // Clear primary if it matches
        final MediaItem primary = this.primary;
        final String primaryId = (primary == null) ? null : primary.getId();
        if (primaryId != null && primaryId.equals(name)) {
            this.primary = null;
        }

        // Lastly secondary
        final MediaItem secondary = this.secondary;
        final String secondaryId = (secondary == null) ? null : secondary.getId();
        if (secondaryId != null && secondaryId.equals(name)) {
            this.secondary = null;
        }
    }

    @Override
    public final void forgetKey(final String name) {
        trackedKeys.remove(name);
    }

    @Override
    public final void setPrimary(final MediaItem item) {
        // Selects whatever addEntry returns, which for a duplicate id is the stored item, not the
        // argument.
        final MediaItem added = addEntry(item);
        this.primary = added;
    }

    @Override
    public final void setSecondary(final MediaItem item) {
        final MediaItem added = addEntry(item);
        this.secondary = added;
    }

    @Override
    public final boolean isPrimary(final String name) {
        final MediaItem item = this.primary;
        final String id = (item != null) ? item.getId() : null;
        // False when nothing is selected or the selection has a null id; otherwise a plain equals
        // on the id.
        return id == null ? false : id.equals(name);
    }

    @Override
    public final boolean containsName(final String name) {
        return this.entries.containsKey(name);
    }

    @Override
    public final boolean isUntracked(final String name) {
        // True for every name not in trackedKeys, including names never stored.
        return !trackedKeys.contains(name);
    }

    /**
     * Turns a load request into the primary selection: a request equal to LoadRequest.lock, or one
     * without an item, clears it; otherwise the item goes through addEntry and the stored result
     * is selected. Always returns kotlin.Unit.INSTANCE.
     */
    static final kotlin.Unit applyPrimary(EntryCoordinator store, LoadRequest request) {
        final LoadRequest lock = LoadRequest.lock;
        MediaItem item = null;
        if (request != null && !request.equals(lock)) {
            final MediaItem requested = request.item;
            if (requested != null) {
                item = store.addEntry(requested);
            }
        }
        store.primary = item;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same steps as applyPrimary, applied to the secondary selection.
     */
    static final kotlin.Unit applySecondary(EntryCoordinator store, LoadRequest request) {
        final LoadRequest lock = LoadRequest.lock;
        MediaItem item = null;
        if (request != null && !request.equals(lock)) {
            final MediaItem requested = request.item;
            if (requested != null) {
                item = store.addEntry(requested);
            }
        }
        store.secondary = item;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * All collections are created before any source is subscribed, since each handler receives
     * this store; the first and second sources are always subscribed, the third and fourth only
     * when non-null.
     */
    public EntryCoordinator(Source firstSource, Source secondSource, Source thirdSource, Source fourthSource, PlayerConfig config) {

        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.config = config;
        this.entries = new ConcurrentHashMap();
        final ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        this.trackedKeys = keySetView;
        this.listeners = new WrappedItemSet();
        this.subscriptions = new SubscriptionList(0);

        CallbackSubscriber subscriber;

        // Each subscriber wraps a handler bound to this store in a source-specific consumer, with
        // shared default error and completion callbacks.
        subscriber = new CallbackSubscriber(new CoordinatorConsumer(new CoordinatorHandler(this)), RxFunctions.errorConsumer, RxFunctions.emptyAction);

        try {
            SubscribeHook hook = GlobalHooks.onSubscribeHook;
            firstSource.subscribe(subscriber);
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException from subscribe propagates unchanged.
            throw nullPointerException;
        } catch (Throwable e) {
            // Fatal errors propagate from here; other failures go to the global error hook and are
            // rethrown as a NullPointerException carrying the cause, which ends construction
            // before later sources are subscribed.
            ExceptionHelper.throwIfFatal(e);
            GlobalHooks.onError(e);
            NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException3.initCause(e);
            throw nullPointerException3;
        }
        // Reached only when subscribe returned normally, so a failed subscriber is never recorded.
        subscriptions.add(subscriber);

        subscriber = new CallbackSubscriber(new SecondaryConsumer(new SecondaryHandler(this)), RxFunctions.errorConsumer, RxFunctions.emptyAction);
        try {
            SubscribeHook hook = GlobalHooks.onSubscribeHook;
            secondSource.subscribe(subscriber);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            GlobalHooks.onError(e);
            NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException3.initCause(e);
            throw nullPointerException3;
        }
        subscriptions.add(subscriber);

        // Optional source; when null no subscriber is created or recorded for it.
        if (thirdSource != null) {
            subscriber = new CallbackSubscriber(new ResponseConsumer(new ResponseHandler(this)), RxFunctions.errorConsumer, RxFunctions.emptyAction);
            try {
                SubscribeHook hook = GlobalHooks.onSubscribeHook;
                thirdSource.subscribe(subscriber);
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                GlobalHooks.onError(e);
                NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException3.initCause(e);
                throw nullPointerException3;
            }
            subscriptions.add(subscriber);
        }

        if (fourthSource != null) {
            subscriber = new CallbackSubscriber(new VideoRemovalConsumer(new VideoRemovalHandler(this)), RxFunctions.errorConsumer, RxFunctions.emptyAction);
            try {
                SubscribeHook hook = GlobalHooks.onSubscribeHook;
                fourthSource.subscribe(subscriber);
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                GlobalHooks.onError(e);
                NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException3.initCause(e);
                throw nullPointerException3;
            }
            subscriptions.add(subscriber);
        }
    }

}
