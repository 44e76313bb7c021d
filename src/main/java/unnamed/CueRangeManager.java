package unnamed;

import android.os.Looper;
import android.util.Pair;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CueRangeManager implements CueRangeRegistry {
    private final CueConfig experiments;
    private CueCursor primaryCursor = null;
    private long pausedPosition;
    private long pausedSecondaryPosition;
    private boolean inCallback;
    private long lastPosition;
    private long nextCueTime = Long.MAX_VALUE;
    private final Executor executor;
    private final CueRangeSet primaryTree;
    private long lastSecondaryPosition;
    private final CueRangeSet secondaryTree;
    private CueCursor secondaryCursor = null;
    private final List pendingAdds;
    private final List pendingRemovals;
    private final List pendingBoundsUpdates;
    private final List pendingBoundsChanges;
    private final ConcurrentLinkedQueue pendingActions;
    private boolean paused;
    private final Provider loggerProvider;
    private final List listeners;
    private boolean primaryDirty;
    private boolean secondaryDirty;
    private List deferredCalls;

    public CueRangeManager(Executor executor, CueConfig experiments, Provider loggerProvider) {
        this.lastPosition = Long.MIN_VALUE;
        this.lastSecondaryPosition = Long.MIN_VALUE;
        this.paused = true;
        this.primaryDirty = true;
        this.secondaryDirty = true;
        this.executor = executor;
        this.primaryTree = new CueRangeSet(experiments);
        this.secondaryTree = new CueRangeSet(experiments);
        this.pendingAdds = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.pendingBoundsUpdates = new ArrayList();
        this.pendingBoundsChanges = new ArrayList();
        this.pendingActions = new ConcurrentLinkedQueue();
        this.listeners = new ArrayList();
        this.deferredCalls = new ArrayList();
        this.experiments = experiments;
        this.loggerProvider = loggerProvider;
    }

    private final void flushPending() {
        if (this.inCallback) {
            throw new IllegalStateException();
        } else {
            Iterator iterator = this.pendingAdds.iterator();

            while (iterator.hasNext()) {
                Cue added = (Cue) iterator.next();
                this.add(added);
            }

            this.pendingAdds.clear();
            iterator = this.pendingRemovals.iterator();

            while (iterator.hasNext()) {
                Cue removed = (Cue) iterator.next();
                this.remove(removed);
            }

            this.pendingRemovals.clear();
            iterator = this.pendingBoundsUpdates.iterator();

            while (iterator.hasNext()) {
                Pair update = (Pair) iterator.next();
                this.moveEnterBound((Cue) update.first, (Long) update.second);
            }

            this.pendingBoundsUpdates.clear();
            iterator = this.pendingBoundsChanges.iterator();

            while (iterator.hasNext()) {
                Pair change = (Pair) iterator.next();
                this.adjustCueRangeBounds((Cue) change.first, (TimeBounds) change.second);
            }

            this.pendingBoundsChanges.clear();
        }
    }

    private final void dispatchPending() {
        ImmutableArrayListBuilder pending = new ImmutableArrayListBuilder(4);
        ConcurrentLinkedQueue actions = this.pendingActions;
        synchronized (actions) {
            if (actions.isEmpty()) {
                return;
            }

            for (CueEvent event = (CueEvent) actions.poll(); event != null; event = (CueEvent) actions.poll()) {
                pending.add(event);
            }
        }

        this.executor.execute(TaskWrappers.toRunnable(new DispatchCueEventsTask(pending)));
    }

    private final void notifyListeners() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            CueRangeListener listener = (CueRangeListener) iterator.next();
            listener.onCueRangesChanged(this.primaryTree);
        }
    }

    private final long computeNextCueTime(long currentPosition, long currentSecondaryPosition) {
        CueCursor cursor = this.primaryCursor;
        long nearestGoal = Long.MAX_VALUE;
        if (cursor != null) {
            Object primaryGoal = cursor.peeked;
            long primaryDistance;
            if (primaryGoal != null) {
                primaryDistance = ((CueRangeEndpoint) primaryGoal).position - currentPosition;
            } else {
                primaryDistance = Long.MAX_VALUE;
            }

            // -1 means there is no secondary timeline to track.
            if (currentSecondaryPosition != -1L) {
                CueCursor auxCursor = this.secondaryCursor;
                if (auxCursor != null) {
                    Object auxGoal = auxCursor.peeked;
                    if (auxGoal != null) {
                        nearestGoal = ((CueRangeEndpoint) auxGoal).position - currentSecondaryPosition;
                    }
                }

                nearestGoal = Math.min(primaryDistance, nearestGoal);
                this.nextCueTime = nearestGoal;
                return nearestGoal;
            }

            nearestGoal = primaryDistance;
        }

        this.nextCueTime = nearestGoal;
        return nearestGoal;
    }

    private final void runWithTreeUpdate(Cue aCue, Runnable runnable) {
        CueRangeSet tree = aCue.flagged ? this.secondaryTree : this.primaryTree;
        TreeSet cueSet = tree.ranges;
        cueSet.remove(aCue);
        CueRangeEndpoint enterAt = aCue.start;
        TreeSet entrySet = tree.endpoints;
        entrySet.remove(enterAt);
        CueRangeEndpoint exitAt = aCue.end;
        entrySet.remove(exitAt);
        runnable.run();
        cueSet.add(aCue);
        entrySet.add(enterAt);
        entrySet.add(exitAt);
    }

    private final void advanceCursor(CueCursor cursor, long fromPosition, long toPosition, boolean silent) {
        while (true) {
            Object next = cursor.peeked;
            if (next == null) {
                this.dispatchPending();
                return;
            }

            Iterator it = cursor.iterator;
            cursor.peeked = it.hasNext() ? it.next() : null;
            CueRangeEndpoint goal = (CueRangeEndpoint) next;
            Cue aCue = (Cue) goal.interval;
            boolean wasWithin = aCue.contains(fromPosition);
            boolean isWithin = aCue.contains(toPosition);
            CueRangeEndpoint enterAt = aCue.start;
            CueRangeEndpoint exitAt = aCue.end;
            long enterPosition = enterAt.position;
            long exitPosition = exitAt.position;
            if (!wasWithin) {
                if (isWithin) {
                    if (enterPosition == exitPosition && goal.type == 2) {
                        aCue.onEnd(toPosition);
                    } else {
                        aCue.notifyUpdate(this.paused, true, silent, toPosition);
                    }
                }
            } else if (!isWithin && enterPosition != exitPosition) {
                aCue.onEnd(fromPosition);
            }
        }
    }

    public final synchronized long getPosition() {
        return this.lastPosition;
    }

    public final long getNextCueTime() {
        synchronized (this) {
            return this.paused ? Long.MAX_VALUE : this.nextCueTime;
        }
    }

    public final long handleProgress(long currentPosition, long currentSecondaryPosition) {
        long result;
        synchronized (this) {
            if (this.inCallback) {
                throw new IllegalStateException();
            }

            if (this.paused) {
                this.resume();
            }

            result = Long.MAX_VALUE;
            if (currentPosition >= this.lastPosition && currentPosition > Long.MIN_VALUE && currentPosition < Long.MAX_VALUE) {
                if (this.paused) {
                    ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                            .j("com/google/android/libraries/youtube/player/video/cue/CueRangeManager",
                            "handleProgress", 172, "CueRangeManager.java")
                            .q("CueRangeManger state error: isTrackingPaused = true");
                }

                this.inCallback = true;
                if (this.primaryDirty) {
                    long position = this.lastPosition + 1L;
                    // Sentinel endpoint that sorts before every real endpoint at this position.
                    CueRangeEndpoint start = new CueRange(position, position, Integer.MIN_VALUE, "\u0000").start;
                    Iterator cues = this.primaryTree.endpoints.tailSet(start).iterator();
                    this.primaryCursor = new CueCursor(cues);
                    this.primaryDirty = false;
                    this.notifyListeners();
                }

                if (this.secondaryDirty && currentSecondaryPosition > 0L) {
                    long position = this.lastSecondaryPosition + 1L;
                    CueRangeEndpoint start = new CueRange(position, position, Integer.MIN_VALUE, "\u0000").start;
                    Iterator cues = this.secondaryTree.endpoints.tailSet(start).iterator();
                    this.secondaryCursor = new CueCursor(cues);
                    this.secondaryDirty = false;
                }

                CueCursor enterAt = this.primaryCursor;
                if (enterAt != null) {
                    while (true) {
                        Object next = enterAt.peeked;
                        if (next == null) {
                            break;
                        }

                        CueRangeEndpoint goal = (CueRangeEndpoint) next;
                        if (currentPosition < goal.position) {
                            break;
                        }

                        Iterator iterator = enterAt.iterator;
                        enterAt.peeked = iterator.hasNext() ? iterator.next() : null;
                        Cue aCue = (Cue) goal.interval;
                        if (goal.type == 1) {
                            aCue.notifyUpdate(this.paused, false, false, currentPosition);
                            continue;
                        }

                        aCue.onEnd(currentPosition);
                    }
                }

                this.lastPosition = currentPosition;
                CueCursor secondaryAt = this.secondaryCursor;
                while (secondaryAt != null) {
                    Object next = secondaryAt.peeked;
                    if (next == null) {
                        break;
                    }

                    CueRangeEndpoint goal = (CueRangeEndpoint) next;
                    if (currentSecondaryPosition < goal.position) {
                        break;
                    }

                    Iterator iterator = secondaryAt.iterator;
                    secondaryAt.peeked = iterator.hasNext() ? iterator.next() : null;
                    Cue aCue = (Cue) goal.interval;
                    if (goal.type == 1) {
                        aCue.notifyUpdate(this.paused, false, false, currentSecondaryPosition);
                        continue;
                    }

                    aCue.onEnd(currentSecondaryPosition);
                }

                this.lastSecondaryPosition = currentSecondaryPosition;
                this.inCallback = false;
                this.flushPending();
                this.dispatchPending();
                return this.computeNextCueTime(currentPosition, currentSecondaryPosition);
            }

            ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleProgress", 165,
                    "CueRangeManager.java")
                    .w("CueRangeManager state error: currentPosition=%d lastPositionTracked=%d", currentPosition, this.lastPosition);
            this.nextCueTime = Long.MAX_VALUE;
        }
        return result;
    }

    public final long handleSeek(long position, boolean blockingForInitialCues) {
        synchronized (this) {
            return this.handleSeek(position, -1L, blockingForInitialCues);
        }
    }

    public final synchronized long handleSeek(long primaryPosition, long secondaryPosition, boolean blockingForInitialCues) {
        if (this.inCallback) {
            throw new IllegalStateException();
        } else {
            if (primaryPosition <= Long.MIN_VALUE || primaryPosition >= Long.MAX_VALUE) {
                ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                        .j("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleSeek", 281,
                        "CueRangeManager.java").s("CueRangeManager state error: newPosition=%d", primaryPosition);
            }

            this.notifyListeners();
            long fromPosition = this.paused ? this.pausedPosition : this.lastPosition;
            this.inCallback = true;
            CueCursor primaryRange = primaryPosition > fromPosition
                    ? new CueCursor(this.primaryTree.endpointsBetween(fromPosition, primaryPosition))
                    : new CueCursor(this.primaryTree.endpointsBetween(primaryPosition, fromPosition));
            this.primaryCursor = primaryRange;
            this.advanceCursor(primaryRange, fromPosition, primaryPosition, blockingForInitialCues);
            long fromSecondaryPosition = this.paused ? this.pausedSecondaryPosition : this.lastSecondaryPosition;
            if (secondaryPosition > 0L) {
                CueRangeSet tree = this.secondaryTree;
                Iterator endpoints = secondaryPosition > fromSecondaryPosition
                        ? tree.endpointsBetween(fromSecondaryPosition, secondaryPosition)
                        : tree.endpointsBetween(secondaryPosition, fromSecondaryPosition);
                CueCursor secondaryRange = new CueCursor(endpoints);
                this.secondaryCursor = secondaryRange;
                this.advanceCursor(secondaryRange, fromSecondaryPosition, secondaryPosition, blockingForInitialCues);
            }

            if (this.paused) {
                this.pausedPosition = primaryPosition;
                this.pausedSecondaryPosition = secondaryPosition;
            } else {
                this.lastPosition = primaryPosition;
                this.lastSecondaryPosition = secondaryPosition;
            }

            long position = primaryPosition + 1L;
            CueRangeEndpoint start = new CueRange(position, position, Integer.MIN_VALUE, "\u0000").start;
            Iterator cues = this.primaryTree.endpoints.tailSet(start).iterator();
            this.primaryCursor = new CueCursor(cues);
            if (secondaryPosition > 0L) {
                position = secondaryPosition + 1L;
                start = new CueRange(position, position, Integer.MIN_VALUE, "\u0000").start;
                cues = this.secondaryTree.endpoints.tailSet(start).iterator();
                this.secondaryCursor = new CueCursor(cues);
                this.secondaryDirty = false;
            }

            this.primaryDirty = false;
            this.inCallback = false;
            this.flushPending();
            return this.computeNextCueTime(primaryPosition, secondaryPosition);
        }
    }

    public final Boolean shouldRemove(Class type, Cue aCue) {
        Boolean result;
        if (type.isInstance(aCue)) {
            // Removals requested while callbacks are running are deferred.
            if (this.inCallback) {
                this.pendingRemovals.add(aCue);
                result = Boolean.FALSE;
            } else {
                result = Boolean.TRUE;
            }
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    @Override
    public final void add(Cue aCue) {
        synchronized (this) {
            if (aCue != null) {
                Object[] elements = new Object[1];
                int index = 0;
                elements[0] = aCue;
                for (; index <= 0; index++) {
                    if (elements[index] == null) {
                        throw new NullPointerException("at index " + index);
                    }
                }
                this.addAll(new ImmutableSizedList(elements, 1));
            }
        }
    }

    @Override
    public final synchronized void addAll(List cues) {
        if (this.inCallback) {
            this.pendingAdds.addAll(cues);
            return;
        }

        for (Cue it : (List<Cue>) cues) {
            if (it.flagged) {
                CueRangeSet tree = this.secondaryTree;
                tree.ranges.add(it);
                TreeSet endpoints = tree.endpoints;
                endpoints.add(it.start);
                endpoints.add(it.end);
                it.notifyStart(this.lastSecondaryPosition);
                this.secondaryDirty = true;
            } else {
                CueRangeSet tree = this.primaryTree;
                tree.ranges.add(it);
                TreeSet endpoints = tree.endpoints;
                endpoints.add(it.start);
                endpoints.add(it.end);
                it.notifyStart(this.lastPosition);
                this.primaryDirty = true;
            }

            FlagReader flags = this.experiments.flags;
            if (flags.offset + 73 >= 0) {
                boolean enabled = FlagDefaults.current.enabled;
            }
            boolean enabled = FlagDefaults.current.enabled;
            ConfigSource store = flags.store;
            boolean flagValue = false;
            if (store != null) {
                FlagGroup bundle = store.snapshot().flagGroup;
                if (bundle == null) {
                    bundle = FlagGroup.DEFAULT_INSTANCE;
                }
                FlagValue entry = (FlagValue) Collections.unmodifiableMap(bundle.flags).get(45415907L);
                if (entry != null && entry.valueCase == 1) {
                    flagValue = (Boolean) entry.value;
                }
            }

            if (flagValue && it.contains(it.flagged ? this.lastSecondaryPosition : this.lastPosition)) {
                long position = it.flagged ? this.lastSecondaryPosition : this.lastPosition;
                Runnable action = TaskWrappers.toRunnable(new EnterCueTask(this, it, position));
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action.run();
                    continue;
                }
                this.executor.execute(action);
            }
        }

        this.notifyListeners();
    }

    @Override
    public final synchronized void addListener(CueRangeListener listener) {
        List list = this.listeners;
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    @Override
    public final void adjustCueRangeBounds(Cue aCue, TimeBounds newBounds) {
        synchronized (this) {
            if (!this.primaryTree.ranges.contains(aCue) && !this.secondaryTree.ranges.contains(aCue)) {
                ClientErrorLogger logger = (ClientErrorLogger) this.loggerProvider.get();
                ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_ERROR);
                builder.setThrowableException(new IllegalStateException("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange"));
                builder.setMessage("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange");
                logger.captureClientErrorLoggable(builder.build());
            } else {
                CueRangeEndpoint enterAt = aCue.start;
                long start = enterAt.position;
                CueRangeEndpoint exitAt = aCue.end;
                long end = exitAt.position;
                if (start > end) {
                    throw new IllegalArgumentException();
                }

                if (!new FixedBounds(start, end).equals(newBounds)) {
                    if (!this.inCallback) {
                        long position = aCue.flagged ? this.lastSecondaryPosition : this.lastPosition;
                        long previousStart = enterAt.position;
                        long previousEnd = exitAt.position;
                        if (previousStart > previousEnd) {
                            throw new IllegalArgumentException();
                        }

                        FixedBounds previous = new FixedBounds(previousStart, previousEnd);
                        this.runWithTreeUpdate(aCue, () -> aCue.applyBounds(newBounds));
                        aCue.onSegmentChanged(position, previous, newBounds);
                        if (aCue.flagged) {
                            this.secondaryDirty = true;
                        } else {
                            this.primaryDirty = true;
                        }

                        this.notifyListeners();
                    } else {
                        this.pendingBoundsChanges.add(Pair.create(aCue, newBounds));
                    }
                }
            }
        }
    }

    public final void refreshCue(Cue cue) {
        if (cue != null) {
            long position = cue.flagged ? this.lastSecondaryPosition : this.lastPosition;
            if (cue.enabled && cue.contains(position)) {
                cue.onEnd(position);
            }

            if (cue.flagged) {
                this.secondaryDirty = true;
            } else {
                this.primaryDirty = true;
            }
        }
    }

    @Override
    public final void moveEnterBound(Cue aCue, long newEnterTime) {
        synchronized (this) {
            if (aCue != null && this.primaryTree.ranges.contains(aCue)) {
                if (this.inCallback) {
                    this.pendingBoundsUpdates.add(new Pair(aCue, Long.valueOf(newEnterTime)));
                } else if (this.lastPosition < aCue.end.position) {
                    FlagReader flags = this.experiments.flags;
                    if (flags.offset + 268 >= 0) {
                        boolean enabled = FlagDefaults.current.enabled;
                    }
                    boolean enabled = FlagDefaults.current.enabled;
                    ConfigSource store = flags.store;
                    if (store != null) {
                        FlagGroup bundle = store.snapshot().flagGroup;
                        if (bundle == null) {
                            bundle = FlagGroup.DEFAULT_INSTANCE;
                        }
                        FlagValue entry = (FlagValue) Collections.unmodifiableMap(bundle.flags).get(45724942L);
                        if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                            this.runWithTreeUpdate(aCue, () -> aCue.extendEnd(newEnterTime));
                        } else {
                            aCue.extendEnd(newEnterTime);
                        }
                    } else {
                        aCue.extendEnd(newEnterTime);
                    }

                    if (aCue.flagged) {
                        this.secondaryDirty = true;
                    } else {
                        this.primaryDirty = true;
                    }

                    this.notifyListeners();
                }
            }
        }
    }

    public final void finish() {
        synchronized (this) {
            this.handleSeek(9223372036854775806L, false);
            this.paused = false;
            FlagReader flags = this.experiments.flags;
            if (flags.offset + 237 >= 0) {
                boolean enabled = FlagDefaults.current.enabled;
            }
            boolean enabled = FlagDefaults.current.enabled;
            ConfigSource store = flags.store;
            if (store != null) {
                FlagGroup bundle = store.snapshot().flagGroup;
                if (bundle == null) {
                    bundle = FlagGroup.DEFAULT_INSTANCE;
                }
                FlagValue entry = (FlagValue) Collections.unmodifiableMap(bundle.flags).get(45710410L);
                if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                    for (Object deferredCall : this.deferredCalls) {
                        ((java.util.function.Consumer) deferredCall).accept(this);
                    }
                    return;
                }
            }

            this.resetState();
        }
    }

    public final synchronized void pause() {
        if (!this.paused) {
            this.paused = true;
            this.pausedPosition = this.lastPosition;
            this.pausedSecondaryPosition = this.lastSecondaryPosition;
        }
    }

    @Override
    public final void remove(Cue aCue) {
        synchronized (this) {
            if (aCue != null && (this.primaryTree.ranges.contains(aCue) || this.secondaryTree.ranges.contains(aCue))) {
                Object[] elements = new Object[1];
                int index = 0;
                elements[0] = aCue;
                for (; index <= 0; index++) {
                    if (elements[index] == null) {
                        throw new NullPointerException("at index " + index);
                    }
                }
                this.removeAll(new ImmutableSizedList(elements, 1));
            }
        }
    }

    @Override
    public final void removeAll(List cues) {
        synchronized (this) {
            if (this.inCallback) {
                this.pendingRemovals.addAll(cues);
            } else {
                for (Cue cue : (List<Cue>) cues) {
                    if (cue.flagged) {
                        CueRangeSet tree = this.secondaryTree;
                        tree.ranges.remove(cue);
                        TreeSet endpoints = tree.endpoints;
                        endpoints.remove(cue.start);
                        endpoints.remove(cue.end);
                    } else {
                        CueRangeSet tree = this.primaryTree;
                        tree.ranges.remove(cue);
                        TreeSet endpoints = tree.endpoints;
                        endpoints.remove(cue.start);
                        endpoints.remove(cue.end);
                    }

                    this.refreshCue(cue);
                }

                this.notifyListeners();
            }
        }
    }

    @Override
    public final synchronized void clear(Class type) {
        ValueFunction predicate = candidate -> this.shouldRemove(type, (Cue) candidate);
        CueRefresher onRemoved = new CueRefresher(this);
        this.primaryTree.removeMatching(predicate, onRemoved);
        this.notifyListeners();
    }

    @Override
    public final synchronized void clearInRange(Class type, CueRange range) {
        CueFilter predicate = new CueFilter(this, range, type);
        CueRefresher onRemoved = new CueRefresher(this);
        this.primaryTree.removeMatching(predicate, onRemoved);
        this.notifyListeners();
    }

    @Override
    public final synchronized void removeListener(CueRangeListener listener) {
        this.listeners.remove(listener);
    }

    public final synchronized void resetState() {
        this.lastPosition = Long.MIN_VALUE;
        this.lastSecondaryPosition = Long.MIN_VALUE;
        this.nextCueTime = Long.MAX_VALUE;
        this.primaryDirty = true;
        this.secondaryDirty = true;
        this.pause();
        this.clear(Cue.class);
        long position = this.lastPosition;
        CueRangeEndpoint start = new CueRange(position, position, Integer.MIN_VALUE, "\u0000").start;
        Iterator cues = this.primaryTree.endpoints.tailSet(start).iterator();
        this.primaryCursor = new CueCursor(cues);
        long secondaryPosition = this.lastSecondaryPosition;
        CueRangeEndpoint secondaryStart = new CueRange(secondaryPosition, secondaryPosition, Integer.MIN_VALUE, "\u0000").start;
        Iterator secondaryCues = this.secondaryTree.endpoints.tailSet(secondaryStart).iterator();
        this.secondaryCursor = new CueCursor(secondaryCues);
        this.deferredCalls = new ArrayList();
    }

    public final void resume() {
        synchronized (this) {
            if (this.paused) {
                this.paused = false;
                long position = this.lastPosition;
                long pausedAt = this.pausedPosition;
                if (position != pausedAt) {
                    this.handleSeek(pausedAt, this.pausedSecondaryPosition, false);
                } else {
                    this.notifyListeners();
                }
            }
        }
    }

    public final synchronized void rewind() {
        this.paused = false;
        this.handleSeek(-9223372036854775807L, false);
    }

    public final synchronized boolean isPaused() {
        return this.paused;
    }
}
