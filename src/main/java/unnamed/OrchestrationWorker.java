/*
 * Runs queued offline orchestration actions from the current session through per-entity-type
 * controllers and feeds their results back into the session. start submits this Runnable to an
 * executor when no earlier run is pending. run then takes actions one at a time from the session
 * under the session lock and hands each to handleActionableItemFromQueue. That method runs either
 * one action with a 60-second wait or a prepared batch with a 600-second wait, and turns each
 * caught exception or timeout into result objects. processResults records every result in the
 * session, expands follow-up actions, schedules delayed retries and passes all newly runnable
 * actions to session.scheduleAll. Two experiment flags read from the config holder choose the
 * executors, decide whether timed-out futures are cancelled, and decide whether async failures
 * also go to the client error logger.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

public final class OrchestrationWorker implements Runnable {
    public static final int NONE = 0;
    /**
     * Prebuilt FAILURE result with code 34, used by the single-action path when the controller
     * throws a RuntimeException.
     */
    private static final ActionResult failedResult;
    /**
     * Prebuilt FAILURE result with code 6, used by the single-action path when execution throws
     * SQLiteException.
     */
    private static final ActionResult skippedResult;
    /**
     * Prebuilt FAILURE result with code 36, used by the single-action path when the future fails
     * with InterruptedException or ExecutionException.
     */
    private static final ActionResult timeoutResult;
    /**
     * Runs this worker's run method; the constructor picks it from one of the two executor
     * bundles.
     */
    private final ListeningExecutor executor;
    private final ExperimentHolder configHolder;
    /**
     * Maps an entity type (the Integer in QueuedAction.entityType) to the ActionController that
     * executes actions of that type; a type with no entry means the action is not run.
     */
    private final Map controllersByType;
    private final ActionExpander actionExpander;
    /**
     * Supplies the current session; run does nothing when it holds none.
     */
    private final OfflineSessionHolder controllerSource;
    /**
     * Used only to delay retries of retryable failures.
     */
    private final ScheduledExecutorService scheduledExecutor;
    /**
     * Last future returned by submitting this worker; start submits again only when it is null or
     * finished.
     */
    public ListenableFuture pendingTask;
    /**
     * Supplies the elapsed-time reading used for durations and the wall-clock end time passed with
     * each result.
     */
    private final TimeSource clock;
    /**
     * Yields the ClientErrorLogger; its delegate is fetched only when the client-error flag is on,
     * and a null delegate then throws IllegalStateException.
     */
    private final Provider loggerProvider;

    static {

        // All three shared results start from FAILURE and differ only in code, so they are built
        // once and reused by every single-action call.
        ActionResult result = ActionResult.FAILURE;
        ActionResultBuilder builder = new ActionResultBuilder(result);
        builder.code = 36;
        timeoutResult = builder.build();

        ActionResult result2 = ActionResult.FAILURE;
        builder = new ActionResultBuilder(result2);
        builder.code = 6;
        skippedResult = builder.build();

        ActionResult result3 = ActionResult.FAILURE;
        builder = new ActionResultBuilder(result3);
        builder.code = 34;
        failedResult = builder.build();
    }

    /**
     * Reads the executor flag once, so the executor choice is fixed for the life of this worker.
     * The alt executor bundle is resolved even when the flag leaves it unused, so a missing
     * delegate fails construction either way.
     */
    public OrchestrationWorker(OfflineOrchestrationComponent component, Map controllers, OfflineSessionHolder controllerSource, ActionExpander actionExpander, Provider loggerProvider, TimeSource clock, ExperimentHolder configHolder) {

        ConfigSnapshot cache = (ConfigSnapshot) configHolder.snapshot;
        if (cache.version + 241 >= 0) {
            boolean ready = ConfigState.INSTANCE.ready;
        }
        boolean ready = ConfigState.INSTANCE.ready;
        ConfigSource config = cache.source;
        // Flag 45849907 selects the alternate executors.
        boolean variantsEnabled = false;
        // With no config source the flag stays false. A stored value counts only when its
        // valueCase is 1, and it is then unboxed as a Boolean; any other case also leaves it
        // false.
        if (config != null) {
            ExperimentFlags configs = config.currentConfig().experimentFlags;
            if (configs == null) {
                configs = ExperimentFlags.DEFAULT_INSTANCE;
            }
            Map immutableMap = Collections.unmodifiableMap(configs.values);
            FlagValue configValueWrapper = (FlagValue) immutableMap.get(45849907L);
            if (configValueWrapper != null && configValueWrapper.valueCase == 1) {
                variantsEnabled = (Boolean) configValueWrapper.value;
            }
        }
        ExecutorBundle executors = (MainExecutorBundle) component.mainExecutors.get();
        ProviderHolder2 factoryProvider = (ProviderHolder2) component.altExecutors;
        ComponentProvider delegate = factoryProvider.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ExecutorBundle executors2 = (AltExecutorBundle) delegate.get();

        // With the flag on, both fields share the main bundle's secondary executor, which must
        // then serve both roles. With it off, runs go to the alt bundle's primary executor and
        // retries to the main bundle's primary executor.
        this.executor = variantsEnabled ? executors.secondary : executors2.primary;
        this.scheduledExecutor = (ScheduledExecutorService)
                (variantsEnabled ? executors.secondary : executors.primary);
        this.controllersByType = controllers;
        this.controllerSource = controllerSource;
        this.actionExpander = actionExpander;
        this.loggerProvider = loggerProvider;
        this.clock = clock;
        this.configHolder = configHolder;
    }

    /**
     * Logs the throwable at error level twice with the same message: once to the shared structured
     * logger with the cause attached, and once to ECatcherLog under the offline category.
     */
    static void logWakeUpFailure(Throwable e) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(e).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "maybeWakeUp", 131, "OrchestrationWorker.java").logText("[Offline] %s", "Problem with orchestration worker");
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.offline, "Problem with orchestration worker", e);
    }

    /**
     * Pairs actions with results by position, applies each result to the session, and ends by
     * scheduling everything collected in nextActions in one call. Both callers always pass at
     * least one action, which the size-mismatch warning relies on when it reads the first action's
     * entity type. durationMs and endTimeMs are shared by every action of a batch, since they
     * measure the whole controller call.
     */
    private final void processResults(OrchestrationSession session, List actions, List results, long durationMs, long endTimeMs) {

        int resultCount = results.size();
        // A count mismatch is only logged. Pairing continues, so extra results are ignored and
        // missing ones are filled in below.
        if (((ArrayWrapper) actions).count != resultCount) {
            ((LogApi) PrimesLoggerHolder.singletonLogger.atWarning()).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "processResults", 322, "OrchestrationWorker.java").logArg("[Offline] BatchedResult size does not match actions for type: %d", ((QueuedAction) actions.get(0)).entityType);
        }
        ImmutableListIterator it = ((ReadOnlyList) actions).listIterator(0);
        Iterator resultIt = results.iterator();
        // A set, so equal actions reached through several paths are handed to scheduleAll once.
        Set nextActions = new HashSet();
        List phaseEffects = new ArrayList();
        // Walks the action list by reading and advancing the iterator's position field directly;
        // the loop ends once position reaches size.
        while (true) {

            ListIteratorState state = (ListIteratorState) it;
            int size = state.size;
            int i = state.position;
            if (i >= size) {
                break;
            }
            if (i >= size) {
                throw new NoSuchElementException();
            }
            state.position = i + 1;
            QueuedAction clipboardItem = (QueuedAction) ((ImmutableListBase) it).list.get(i);

            // A missing result counts as a failure of the action.
            ActionResult actionResult;
            if (resultIt.hasNext()) {
                actionResult = (ActionResult) resultIt.next();
            } else {

                // Example: a batch of three actions with two results gives the third a
                // RETRYABLE_FAILURE with code 14, which can then enter the retry schedule below.
                ActionResult result = ActionResult.RETRYABLE_FAILURE;
                ActionResultBuilder builder = new ActionResultBuilder(result);
                builder.code = 14;
                actionResult = builder.build();
            }
            List newActions = new ArrayList();
            // The status is mapped to selector = status - 1. Status 2 (selector 1) takes the
            // success branch, status 3 (selector 2) takes the failure branch, and status 0 throws
            // a NullPointerException. Any other status records nothing for this action.
            int resultType = actionResult.status();
            int selector = resultType - 1;
            if (resultType == 0) throw null;

            if (selector != 1) {

                if (selector == 2) {

                    // Retries with the configured delays until they run out.
                    boolean exhausted = true;
                    // A non-retryable failure keeps exhausted true and goes straight to
                    // onActionFailed.
                    if (actionResult.isRetryable()) {

                        // attempts is incremented before the lookup, so the first retry uses index
                        // 1 and reads delays[0]. The counter lives on the queued action, so it
                        // carries across retries of the same item.
                        int retryIndex = clipboardItem.attempts.incrementAndGet();
                        ActionExtension schema = clipboardItem.action.extension;
                        if (schema == null) {
                            schema = ActionExtension.DEFAULT_INSTANCE;
                        }
                        // An empty per-action delay list falls back to DefaultRetryDelays.DELAYS,
                        // so an action without its own policy still gets retries.
                        List delays = schema.retryDelaysSeconds;
                        if (delays.isEmpty()) {
                            delays = DefaultRetryDelays.DELAYS;
                        }
                        // Example: with delays [10, 30], the first failure schedules a retry after
                        // 10 s and the second after 30 s. The third makes retryIndex 3 > 2, so the
                        // action is exhausted.
                        if (retryIndex > delays.size()) {

                            exhausted = true;
                        } else {

                            // The item is also added to nextActions, so scheduleAll receives it in
                            // addition to the delayed RetryTask.
                            nextActions.add(clipboardItem);
                            ScheduledExecutorService executor = scheduledExecutor;
                            ActionRetryTask retryTask = new ActionRetryTask(session, clipboardItem);
                            int delayIndex = retryIndex - 1;
                            Integer delayObj = (Integer) delays.get(delayIndex);
                            int delaySec = delayObj.intValue();
                            executor.schedule(retryTask, delaySec, TimeUnit.SECONDS);
                            exhausted = false;
                        }
                    }
                    // The last argument tells the session whether this failure is final; a
                    // scheduled retry passes false.
                    session.recordResult(clipboardItem, actionResult, newActions, durationMs, endTimeMs, exhausted);
                    if (exhausted) {
                        // Only a final failure asks the session for actions chained on failure;
                        // the same queued item is passed as both arguments.
                        Collection chained = session.onActionFailed(clipboardItem, clipboardItem, actionResult);
                        nextActions.addAll(chained);
                    }
                }
            } else {

                // Each follow-up is expanded against the parent action. One that fails to expand
                // is logged with the parent's entity type and skipped, so the others still go
                // ahead.
                if (!actionResult.followUpActions().isEmpty()) {

                    List followUps = actionResult.followUpActions();
                    int followCount = followUps.size();
                    for (int followIndex = 0; followIndex < followCount; followIndex++) {

                        Object followUpObj = followUps.get(followIndex);
                        ActionItem followUp = (ActionItem) followUpObj;

                        try {

                            Collection expanded = actionExpander.expand(followUp, clipboardItem);
                            newActions.addAll(expanded);
                        } catch (ActionExpansionException actionExpanderException) {

                            ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "processResultWithoutPersist", 386, "OrchestrationWorker.java").logArgs("[Offline] Add additionAction failed for parentEntityType: %d ErrorMessasge: %s", clipboardItem.entityType, actionExpanderException.getMessage());
                        }
                    }
                }
                // Recorded with the expanded follow-ups attached and the final flag false, before
                // complete() runs and before the new actions are handed to the session.
                session.recordResult(clipboardItem, actionResult, newActions, durationMs, endTimeMs, false);
                actionResult.complete();
                // The session returns which of the new actions can be scheduled now, and
                // onActionSucceeded returns actions released by this success; both go into
                // nextActions.
                nextActions.addAll(session.addNewActions(newActions, clipboardItem));
                Collection completionActions = session.onActionSucceeded(clipboardItem, clipboardItem, actionResult);
                nextActions.addAll(completionActions);
            }
        }
        // Applies collected phase effects to pending actions. The first pass, under session.lock,
        // applies each effect to every pending action that has no groupKey and collects the
        // affected actions in phaseActions. The second pass, under the session's monitor, puts
        // each unaffected action back: into pendingByKey when it still has dependencies, otherwise
        // into readyActions.
        if (!phaseEffects.isEmpty()) {

            ReadOnlyList phaseActions2;
            if (phaseEffects.isEmpty()) {
                phaseActions2 = ArrayWrapper.EMPTY;
            } else {
                Set phaseActions = new HashSet();
                synchronized (session.lock) {
                    FrozenSet codecs = session.pendingSnapshot();
                    Iterator iterator = phaseEffects.iterator();
                    while (iterator.hasNext()) {
                        PhaseEffect phaseEffect = (PhaseEffect) iterator.next();

                        ArrayFrozenSet codecImpl = (ArrayFrozenSet) codecs;
                        int len = codecImpl.count;
                        Object[] items = codecImpl.elements;
                        ValuesView sublist = new ValuesView(items, 1, len);

                        it = sublist.listIterator(0);
                        while (true) {

                            ListIteratorState cursor = (ListIteratorState) it;
                            int end = cursor.position;
                            int limit = cursor.size;
                            if (end >= limit) break;
                            if (end >= limit) {
                                throw new NoSuchElementException();
                            }
                            cursor.position = end + 1;
                            QueuedAction item = (QueuedAction) ((ImmutableListBase) it).list.get(end);
                            String dedupKey = item.groupKey;
                            // An action with a groupKey is skipped; only actions whose key is null
                            // receive the effect.
                            boolean present = (dedupKey == null ? EmptyLazy.INSTANCE : new LazyHolder(dedupKey)).isPresent();
                            if (!present) {

                                Optional opt = Optional.of(phaseEffect);
                                session.applyPhaseEffect(item, opt, codecs, phaseActions, nextActions);
                            }
                        }
                    }
                    // Nested inside the session.lock block, so both locks are held while actions
                    // are put back.
                    synchronized (session) {
                        ArrayFrozenSet codecImpl = (ArrayFrozenSet) codecs;
                        int len = codecImpl.count;
                        Object[] items = codecImpl.elements;
                        ValuesView sublist = new ValuesView(items, 1, len);

                        it = sublist.listIterator(0);
                        while (true) {

                            ListIteratorState cursor = (ListIteratorState) it;
                            int end = cursor.position;
                            int limit = cursor.size;
                            if (end >= limit) break;
                            if (end >= limit) {
                                throw new NoSuchElementException();
                            }
                            cursor.position = end + 1;
                            QueuedAction item = (QueuedAction) ((ImmutableListBase) it).list.get(end);

                            QueuedAction finalItem = item;
                            {

                                if (!phaseActions.contains(finalItem)) {

                                    if (!finalItem.dependencies.isEmpty()) {
                                        session.pendingByKey.put(finalItem.key, finalItem);
                                    } else {
                                        session.readyActions.add(finalItem);
                                    }
                                }
                            }
                        }
                    }
                }
                // The affected actions are copied and added to nextActions so that they pass
                // through the same scheduleAll call.
                phaseActions2 = ReadOnlyList.copyOf(phaseActions);
            }
            if (!phaseActions2.isEmpty()) {
                nextActions.addAll(phaseActions2);
            }
        }
        // Called once per processResults, even when nextActions is empty.
        session.scheduleAll(nextActions);
    }

    // One result with the given code for every action.
    private static ReadOnlyList buildErrorResults(ReadOnlyList actions, int errorCode) {

        // Every entry is a fresh FAILURE result with the same code, one per action and in order,
        // so processResults pairs them one-to-one. For example, three actions and code 37 give
        // three results with code 37.
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
        for (int cursor = 0; cursor < ((ArrayWrapper) actions).count; cursor++) {

            ActionResult result = ActionResult.FAILURE;
            ActionResultBuilder resultBuilder = new ActionResultBuilder(result);
            resultBuilder.code = errorCode;

            ActionResult actionResult = resultBuilder.build();
            builder.add(actionResult);
        }
        // forceCopy is set before the contents are wrapped; a zero-length result returns the
        // shared EMPTY instance instead of a new wrapper.
        builder.forceCopy = true;

        Object[] data = builder.contents;
        int size = builder.size;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(data, size);
    }

    /**
     * Runs one queued action through the controller registered for its entity type and passes the
     * outcome to processResults. When no controller exists for that type, the method returns
     * without doing anything. The session expands the controller's prepare output. More than one
     * resulting action takes the batch path, while zero or one runs the original queued item by
     * itself. Each caught exception is turned into results, so processResults still runs after a
     * failed controller call.
     */
    public final void handleActionableItemFromQueue(QueuedAction clipboardItem, OrchestrationSession session) {

        Integer codecType = clipboardItem.entityType;
        Map codecMap = controllersByType;
        Object controllerObj = codecMap.get(codecType);
        ActionController controller = (ActionController) controllerObj;

        if (controller != null) {

            ActionItem data = clipboardItem.action;
            int actionType = data.type;

            Class clazz = controller.getClass();
            String name = clazz.getSimpleName();

            ReadOnlyList actions = session.expandActions(clipboardItem, controller.prepare(data));
            ArrayWrapper arrayWrapper = (ArrayWrapper) actions;
            int size = arrayWrapper.count;
            // Each batched action is logged with code 3 before execution, the same code the single
            // path uses for its one item.
            if (size > 1) {

                ImmutableListIterator it = actions.listIterator(0);
                while (true) {

                    ListIteratorState state = (ListIteratorState) it;
                    int end = state.size;
                    int cursor = state.position;
                    if (cursor >= end) break;
                    if (cursor >= end) {
                        throw new NoSuchElementException();
                    }
                    state.position = cursor + 1;
                    QueuedAction item = (QueuedAction) ((ImmutableListBase) it).list.get(cursor);

                    session.logAction(OrchestrationSession.newLogEntry(item).build(), item.logContext, 3);
                }

                // Elapsed-time reading taken before the controller call; durationMs subtracts it
                // later, so the duration also includes the time spent building error results.
                long startNanos = clock.elapsedMillis();
                ListenableFuture future = null;
                ReadOnlyList batchedResult;
                try {

                    Identity context = session.identity;
                    // The controller receives the plain ActionItems in the same order as actions,
                    // so result i belongs to action i.
                    ReadOnlyListBuilder oldBuilder = new ReadOnlyListBuilder(4);
                    ImmutableListIterator it2 = actions.listIterator(0);
                    while (true) {

                        ListIteratorState state = (ListIteratorState) it2;
                        int end = state.size;
                        int cursor = state.position;
                        if (cursor >= end) break;
                        if (cursor >= end) {
                            throw new NoSuchElementException();
                        }
                        state.position = cursor + 1;
                        QueuedAction item = (QueuedAction) ((ImmutableListBase) it2).list.get(cursor);

                        ActionItem task = item.action;
                        oldBuilder.add(task);
                    }
                    oldBuilder.forceCopy = true;
                    Object[] data2 = oldBuilder.contents;
                    int size2 = oldBuilder.size;
                    ReadOnlyList taskArray = size2 == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(data2, size2);

                    future = controller.executeBatch(context, taskArray);

                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Blocks this thread for up to 600 seconds for the whole batch.
                    batchedResult = (ReadOnlyList) future.get(600L, timeUnit);

                } catch (SQLiteException e) {

                    // A database error during the call fails every action in the batch with code
                    // 37, without logging.
                    batchedResult = buildErrorResults(actions, 37);

                } catch (InterruptedException | ExecutionException e) {
                    Exception e2 = e;

                    // Reads flag 45376587 by the same rules as the constructor's flag; when it is
                    // set, the failure is also sent to the client error logger at warning level.
                    ConfigSnapshot cache = (ConfigSnapshot) configHolder.snapshot;
                    if (cache.version + 31 >= 0) {
                        boolean ready = ConfigState.INSTANCE.ready;
                    }
                    boolean ready = ConfigState.INSTANCE.ready;
                    ConfigSource config = cache.source;
                    boolean variantsEnabled = false;
                    if (config != null) {
                        ExperimentFlags configs = config.currentConfig().experimentFlags;
                        if (configs == null) {
                            configs = ExperimentFlags.DEFAULT_INSTANCE;
                        }
                        Map immutableMap = Collections.unmodifiableMap(configs.values);
                        FlagValue configValueWrapper = (FlagValue) immutableMap.get(45376587L);
                        if (configValueWrapper != null && configValueWrapper.valueCase == 1) {
                            variantsEnabled = (Boolean) configValueWrapper.value;
                        }
                    }
                    if (variantsEnabled) {
                        ComponentProvider supplier = ((ProviderHolder2) loggerProvider).delegate;
                        if (supplier == null) {
                            throw new IllegalStateException();
                        }
                        ClientErrorLogger logger = (ClientErrorLogger) supplier.get();
                        ClientErrorLoggable.Builder clientErrorBuilder = ClientErrorLoggable.builder();
                        clientErrorBuilder.setThrowableException(e2);
                        clientErrorBuilder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                        clientErrorBuilder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_OFFLINE);
                        clientErrorBuilder.setMessage("Orchestration worker async operation failed for type: " + clipboardItem.entityType);
                        logger.captureClientErrorLoggable(clientErrorBuilder.build());
                    }
                    ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(e2).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 216, "OrchestrationWorker.java").logArg("[Offline] Orchestration worker async operation failed for type: %d", clipboardItem.entityType);
                    // After the local error log, every action in the batch gets code 36.
                    batchedResult = buildErrorResults(actions, 36);

                } catch (RuntimeException e) {
                    Exception e3 = e;

                    // A RuntimeException from the controller is logged and fails every action with
                    // code 34.
                    LogHelper.logProblem(PrimesLoggerHolder.singletonLogger.atError(), "[Offline] Problem with a controller", "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", (char) 225, "OrchestrationWorker.java", e3);
                    batchedResult = buildErrorResults(actions, 34);

                } catch (TimeoutException e) {

                    LogApi logApi = ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 232, "OrchestrationWorker.java");
                    int entityType = clipboardItem.entityType;
                    int typeNumber = ActionTypes.forNumber(clipboardItem.action.type);
                    logApi.logArgs("[Offline] Controller for Entity [%d] Actions [%s] timed out", entityType, ActionTypes.toName(typeNumber == 0 ? 1 : typeNumber));
                    // With the executor flag on, the future is cancelled with cancel(false), which
                    // does not interrupt a task that is already running.
                    if (future != null) {

                        ConfigSnapshot cache = (ConfigSnapshot) configHolder.snapshot;
                        if (cache.version + 241 >= 0) {
                            boolean ready = ConfigState.INSTANCE.ready;
                        }
                        boolean ready = ConfigState.INSTANCE.ready;
                        ConfigSource config = cache.source;
                        boolean variantsEnabled = false;
                        if (config != null) {
                            ExperimentFlags configs = config.currentConfig().experimentFlags;
                            if (configs == null) {
                                configs = ExperimentFlags.DEFAULT_INSTANCE;
                            }
                            Map immutableMap = Collections.unmodifiableMap(configs.values);
                            FlagValue configValueWrapper = (FlagValue) immutableMap.get(45849907L);
                            if (configValueWrapper != null && configValueWrapper.valueCase == 1) {
                                variantsEnabled = (Boolean) configValueWrapper.value;
                            }
                        }
                        if (variantsEnabled) {
                            future.cancel(false);
                        }
                    }
                    // Unlike the other error paths, a timeout gives RETRYABLE_FAILURE with code
                    // 29, so each action can enter the delay schedule in processResults.
                    ReadOnlyListBuilder timeoutBuilder = new ReadOnlyListBuilder(4);
                    for (int index = 0; index < arrayWrapper.count; index++) {
                        ActionResult template = ActionResult.RETRYABLE_FAILURE;
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(template);
                        resultBuilder.code = 29;
                        timeoutBuilder.add(resultBuilder.build());
                    }
                    timeoutBuilder.forceCopy = true;
                    Object[] timeoutData = timeoutBuilder.contents;
                    int timeoutSize = timeoutBuilder.size;
                    batchedResult = timeoutSize == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(timeoutData, timeoutSize);
                }

                TimeSource clock = this.clock;
                long durationMs = clock.elapsedMillis() - startNanos;
                long endTimeMs = clock.now().toEpochMilli();

                // Results are processed on the calling thread, still under the session lock taken
                // in run.
                processResults(session, actions, batchedResult, durationMs, endTimeMs);
                return;
            }

            // Single path: the original queued item is logged and executed, not an element of the
            // expanded list.
            session.logAction(OrchestrationSession.newLogEntry(clipboardItem).build(), clipboardItem.logContext, 3);
            long startNanos = clock.elapsedMillis();
            ListenableFuture future = null;
            ActionResult result;

            try {

                Identity context = session.identity;
                ActionItem task = clipboardItem.action;
                future = controller.execute(context, task);

                // The single-action wait is 60 seconds, a tenth of the batch limit.
                result = (ActionResult) future.get(60L, TimeUnit.SECONDS);

            } catch (SQLiteException e) {
                // Unlike the batch path, which builds code 37, a database error here uses the
                // shared code-6 result.
                result = skippedResult;

            } catch (InterruptedException | ExecutionException e) {
                Exception e4 = e;

                ExperimentHolder configHolder = this.configHolder;
                // Set before the flag check, so the result is code 36 whether or not the client
                // error is sent. This path logs at error level rather than warning and writes no
                // local log line.
                result = timeoutResult;

                ConfigSnapshot cache = (ConfigSnapshot) configHolder.snapshot;
                if (cache.version + 31 >= 0) {
                    boolean ready = ConfigState.INSTANCE.ready;
                }
                boolean ready = ConfigState.INSTANCE.ready;
                ConfigSource config = cache.source;
                boolean variantsEnabled = false;
                if (config != null) {
                    ExperimentFlags configs = config.currentConfig().experimentFlags;
                    if (configs == null) {
                        configs = ExperimentFlags.DEFAULT_INSTANCE;
                    }
                    Map immutableMap = Collections.unmodifiableMap(configs.values);
                    FlagValue configValueWrapper = (FlagValue) immutableMap.get(45376587L);
                    if (configValueWrapper != null && configValueWrapper.valueCase == 1) {
                        variantsEnabled = (Boolean) configValueWrapper.value;
                    }
                }
                if (variantsEnabled) {
                    ComponentProvider supplier = ((ProviderHolder2) loggerProvider).delegate;
                    if (supplier == null) {
                        throw new IllegalStateException();
                    }
                    ClientErrorLogger logger = (ClientErrorLogger) supplier.get();
                    ClientErrorLoggable.Builder clientErrorBuilder = ClientErrorLoggable.builder();
                    clientErrorBuilder.setThrowableException(e4);
                    clientErrorBuilder.setLevel(ClientErrorLevel.ERROR_LEVEL_ERROR);
                    clientErrorBuilder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_OFFLINE);
                    clientErrorBuilder.setMessage("Orchestration worker async operation failed for type: " + clipboardItem.entityType);
                    logger.captureClientErrorLoggable(clientErrorBuilder.build());
                }

            } catch (RuntimeException e) {
                Exception e5 = e;

                LogHelper.logProblem(PrimesLoggerHolder.singletonLogger.atError(), "[Offline] Problem with a controller", "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", (char) 274, "OrchestrationWorker.java", e5);
                // A RuntimeException is logged locally and mapped to the shared code-34 result.
                result = failedResult;

            } catch (TimeoutException e) {

                LogApi logApi = ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 277, "OrchestrationWorker.java");
                int entityType = clipboardItem.entityType;
                int typeNumber = ActionTypes.forNumber(clipboardItem.action.type);
                logApi.logArgs("[Offline] Controller for Entity [%d] Action [%s] timed out", entityType, ActionTypes.toName(typeNumber == 0 ? 1 : typeNumber));
                if (future != null) {

                    ConfigSnapshot cache = (ConfigSnapshot) configHolder.snapshot;
                    if (cache.version + 241 >= 0) {
                        boolean ready = ConfigState.INSTANCE.ready;
                    }
                    boolean ready = ConfigState.INSTANCE.ready;
                    ConfigSource config = cache.source;
                    boolean variantsEnabled = false;
                    if (config != null) {
                        ExperimentFlags configs = config.currentConfig().experimentFlags;
                        if (configs == null) {
                            configs = ExperimentFlags.DEFAULT_INSTANCE;
                        }
                        Map immutableMap = Collections.unmodifiableMap(configs.values);
                        FlagValue configValueWrapper = (FlagValue) immutableMap.get(45849907L);
                        if (configValueWrapper != null && configValueWrapper.valueCase == 1) {
                            variantsEnabled = (Boolean) configValueWrapper.value;
                        }
                    }
                    if (variantsEnabled) {
                        future.cancel(false);
                    }
                }

                // A timeout gets a fresh RETRYABLE_FAILURE with code 29, as on the batch path, so
                // the action can enter the retry schedule.
                ActionResult timeoutResult = ActionResult.RETRYABLE_FAILURE;
                ActionResultBuilder resultBuilder = new ActionResultBuilder(timeoutResult);
                resultBuilder.code = 29;
                result = resultBuilder.build();
            }

            TimeSource clock = this.clock;
            long durationMs = clock.elapsedMillis() - startNanos;
            long endTimeMs = clock.now().toEpochMilli();
            // Null-checks the single elements before wrapping them as lists.
            Object[] actionItems = {clipboardItem};
            for (int index = 0; index <= 0; index++) {
                if (actionItems[index] == null) {
                    throw new NullPointerException(LogHelper.appendIndex(index, "at index "));
                }
            }
            // Wrapping the item and its result as one-element lists lets the single path reuse
            // processResults.
            ArrayWrapper singleAction = new ArrayWrapper(actionItems, 1);
            // result is null only if the controller's future completed with null; the check then
            // throws before processResults runs.
            Object[] resultItems = {result};
            for (int index = 0; index <= 0; index++) {
                if (resultItems[index] == null) {
                    throw new NullPointerException(LogHelper.appendIndex(index, "at index "));
                }
            }
            processResults(session, singleAction, new ArrayWrapper(resultItems, 1), durationMs, endTimeMs);
        }
    }

    /**
     * Submits this worker when no run is pending or the last run has finished; a call while a run
     * is still going does nothing. The new future gets a listener, dispatched by DirectExecutor,
     * that runs a WakeUpCallback wrapped together with BackgroundExecutors.DEFAULT and bound to
     * the current trace context.
     */
    final void start() {

        ListenableFuture task = pendingTask;
        if (task == null || task.isDone()) {
            task = executor.submit(this);
            pendingTask = task;
            java.util.concurrent.Executor dispatchExecutor = DirectExecutor.INSTANCE;

            WakeUpCallback callback = new WakeUpCallback();
            ResultConsumer callbackExecutor = BackgroundExecutors.ignoreSuccess;
            CallbackWrapper listener = new CallbackWrapper(callbackExecutor, null, callback);
            long timeout = Tracing.sequence;
            TraceState execContext = (TraceState) Tracer.STATE.get();
            Trace boundObj = execContext.trace;
            Trace boundElement;
            // A missing or empty span in the current trace state is replaced by an element created
            // from that state, so the callback is always bound to some context.
            if (boundObj == null || boundObj == Traces.EMPTY) {
                boundElement = TraceRoots.currentOrRoot(execContext);
            } else {
                boundElement = boundObj;
            }
            TracedCallback wrapped = new TracedCallback(boundElement, listener);
            ListenableFuture finalTask = task;
            {

                finalTask.addListener(new ListenerRunnable(finalTask, wrapped), dispatchExecutor);
            }
        }
    }

    // Drains the session queue until it has no next action.
    @Override
    public final void run() {

        // With no current session, run returns at once. The session is read only once, so a
        // session set during the drain is not picked up until the next run.
        Optional sessionOpt = Optional.ofNullable((OrchestrationSession) controllerSource.session.get());
        if (!sessionOpt.isEmpty()) {

            OrchestrationSession session = (OrchestrationSession) sessionOpt.get();
            while (true) {

                // A new step object is built on each pass, but only its worker and session fields
                // are read.
                QueueDrainStep next = new QueueDrainStep(this, session);
                Object pendingLock = session.lock;
                // Both nextAction and the whole handling of the action, including the controller
                // wait, happen while session.lock is held. Other code that locks it waits until
                // that action's results are processed.
                synchronized (pendingLock) {

                    QueuedAction clipboardItem = session.nextAction();
                    // A null next action ends the drain; start must be called again to resume.
                    if (clipboardItem == null) {
                        return;
                    }
                    OrchestrationWorker worker = next.worker;
                    OrchestrationSession sess = next.session;
                    worker.handleActionableItemFromQueue(clipboardItem, sess);
                }
            }
        }
    }
}
