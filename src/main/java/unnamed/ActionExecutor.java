/*
 * Runs batches or single actions against a request client and turns the results into a list with
 * one result per action, in input order. A query built from the actions' keys is subscribed into
 * an ObservedFuture. Stages are then chained onto that future, each wrapped in the caller's trace
 * context and run on the shared scheduler. The action's type decides the chain: fetchActions,
 * executeWithActions, or an immediate code-23 failure. mergeActions fills result slots that are
 * still empty from a returned ActionSet, matching items by key name. getHandler hands out lazily
 * created handlers behind two experiment flags, and getOfflineModeType sends one request built
 * from a key payload and reads the response.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * The instance passes itself to ExecuteFunction, FetchFunction, ResultFunction and the cached
 * handlers, so those objects can reach the public fields below.
 */
public final class ActionExecutor implements ActionHandler
{
    public final ClientComponent clientComponent;
    public final ExperimentFlagsProvider experimentFlags;
    private final RequestClientFactory requestClientFactory;

    public final Provider storeProvider;
    public final Provider cacheProvider;
    public final Provider clientProvider;

    /**
     * Every chained stage runs on this executor. When it is DirectExecutor.INSTANCE it is used as given;
     * otherwise each submission goes through RejectionPropagatingExecutors.d together with the stage's own future.
     */
    public final ScheduledExecutorService scheduler;

    /**
     * Both handlers start out null and are created by getHandler the first time their flag is on.
     * After that the same instance is returned on every call.
     */
    private ActionHandle cachedSingleHandler = null;
    private ActionHandle cachedBatchHandler = null;

    /**
     * Only stores its dependencies; no request is made and no handler is built until a method is
     * called.
     */
    public ActionExecutor(ClientComponent clientComponent, ScheduledExecutorService scheduler,
        RequestClientFactory requestClientFactory, Provider cacheProvider,
        Provider storeProvider, Provider clientProvider,
        ExperimentFlagsProvider experimentFlags)
    {
        this.clientComponent = clientComponent;
        this.scheduler = scheduler;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.requestClientFactory = requestClientFactory;
        this.experimentFlags = experimentFlags;
    }

    /**
     * Builds the async chain used for type-4 actions: query, then ExecuteFunction as a plain
     * transform, then ResultFunction as an async transform whose returned future becomes the
     * result. The caller's results array goes into ExecuteFunction unchanged, so executeBatch and
     * executeSingle can hand the same array to ResultsFunction afterwards.
     */
    final ListenableFuture executeWithActions(Identity identity, ImmutableArrayList actions, ActionResult[] results)
    {
        // Maps each action to a key with KeyMapper and collects through ImmutableCollectors.b. The keys follow
        // the order of the actions stream.
        ImmutableLinkedSet keys = (ImmutableLinkedSet) actions.stream().map(new KeyMapper()).collect(ImmutableCollectors.b);
        // Creates a new request client for this identity on every call; nothing is cached across
        // calls.
        RxSingle query = requestClientFactory.createClient(identity).query(keys);
        ResultMapper resultMapper = new ResultMapper();
        RxSingleMap mapped = new RxSingleMap(query, resultMapper);
        RxMapper onSubscribe = RxStreamHooks.o;
        // FutureObserver is the bridge from the subscription to a ListenableFuture: whatever the
        // mapped query emits or fails with lands in observedFuture.
        ObservedFuture observedFuture = new ObservedFuture();
        FutureObserver observer = new FutureObserver(observedFuture);
        RxBiFunction subscribeHook = RxStreamHooks.u;
        // The subscription starts here, before any listener is attached. If the query finishes
        // synchronously, observedFuture is already done, and addListener then runs the stage
        // straight away.
        try {
            mapped.a.b(new RxSingleMapObserver(observer, mapped.b));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        ExecuteFunction executeFunction = new ExecuteFunction(this, identity, actions, results);
        Executor executor = this.scheduler;
        long traceDefault = TraceDefaults.value;
        TraceContextLocal threadState = Tracer.THREAD_STATE;
        // The trace element is read on the calling thread while the chain is being built. A null
        // or EMPTY element is swapped for a new one from ContextFactory2, so the stages later run
        // under the caller's context even on scheduler threads.
        TraceContext traceContext = (TraceContext) threadState.get();
        ContextElement element = traceContext.element;
        ContextElement contextElement = element == null || element == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext) : element;
        TracedFunction tracingFunction = new TracedFunction(contextElement, executeFunction);
        int transformMode = FutureConstants.MODE;
        FutureListener transformed = new FutureListener(observedFuture, tracingFunction);
        FailableFuture transformTask = transformed;
        // Throws NullPointerException right away if the scheduler is null, so the failure does not
        // wait until a listener fires.
        executor.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        Executor executor2;
        if (executor == directExecutor) {
            executor2 = executor;
        } else {
            Executor rejectingExecutor = executor;
            executor2 = task -> RejectionPropagatingExecutors.d(rejectingExecutor, transformTask, task);
        }
        // The listener runs once observedFuture completes, whether it succeeds or fails. A failure
        // skips ExecuteFunction and passes on to the next future.
        observedFuture.addListener(transformed, executor2);
        ExecutedResultFunction resultFunction = new ExecutedResultFunction(this);
        // The trace context is read again, not reused, so this stage wraps whatever element is
        // current at this point.
        TraceContext traceContext2 = (TraceContext) threadState.get();
        ContextElement element2 = traceContext2.element;
        ContextElement contextElement2 = element2 == null || element2 == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext2) : element2;
        TracingAsyncFunction tracingAsyncFunction = new TracingAsyncFunction(contextElement2, resultFunction);
        // The async variant: ResultFunction returns a future, and resultFuture completes only when
        // that inner future does.
        ChainedTransformFuture resultFuture = new ChainedTransformFuture(transformed, tracingAsyncFunction);
        FailableFuture resultTask = resultFuture;
        executor.getClass();
        transformed.addListener(resultFuture, executor != directExecutor ? (task -> RejectionPropagatingExecutors.d(executor, resultTask, task)) : executor);
        return resultFuture;
    }

    /**
     * Runs the chain used for type-2 actions: query, then FetchFunction (async), then
     * ActionsFunction with the shared results array. A FailureException from any earlier stage is
     * caught and replaced by ActionsFetchFunction's value. The returned object is always a
     * ListenableFutureWrapper, and executeSingle relies on that when it casts it to FluentWrappedFuture.
     */
    private final ListenableFuture fetchActions(Identity identity, ImmutableArrayList actions)
    {
        // The array has one slot per action and starts out all null. The cast means actions must
        // be an ImmutableSizedList, or this throws ClassCastException.
        ActionResult[] results = new ActionResult[((ImmutableSizedList) actions).e];
        ImmutableLinkedSet keys = (ImmutableLinkedSet) actions.stream().map(new KeyMapper()).collect(ImmutableCollectors.b);
        RxSingle query = requestClientFactory.createClient(identity).query(keys);
        ResultMapper resultMapper = new ResultMapper();
        RxSingleMap mapped = new RxSingleMap(query, resultMapper);
        RxMapper onSubscribe = RxStreamHooks.o;
        ObservedFuture observedFuture = new ObservedFuture();
        FutureObserver observer = new FutureObserver(observedFuture);
        RxBiFunction subscribeHook = RxStreamHooks.u;
        try {
            RxSingleSource source = mapped.a;
            RxMapper mapper = mapped.b;
            source.b(new RxSingleMapObserver(observer, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // FetchFunction gets the same results array that ActionsFunction gets two stages later, so
        // both work on one set of slots.
        FetchFunction fetchFunction = new FetchFunction(this, identity, actions, results);
        Executor executor = this.scheduler;
        long traceDefault = TraceDefaults.value;
        TraceContextLocal threadState = Tracer.THREAD_STATE;
        TraceContext traceContext = (TraceContext) threadState.get();
        ContextElement element = traceContext.element;
        ContextElement contextElement = element == null || element == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext) : element;
        TracingAsyncFunction tracingAsyncFunction = new TracingAsyncFunction(contextElement, fetchFunction);
        int transformMode = FutureConstants.MODE;
        ChainedTransformFuture fetched = new ChainedTransformFuture(observedFuture, tracingAsyncFunction);
        FailableFuture fetchTask = fetched;
        executor.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        Executor executor2;
        if (executor == directExecutor) {
            executor2 = executor;
        } else {
            Executor rejectingExecutor = executor;
            executor2 = task -> RejectionPropagatingExecutors.d(rejectingExecutor, fetchTask, task);
        }
        observedFuture.addListener(fetched, executor2);
        // Each stage is wrapped and then unwrapped again through the b field. Listeners are always
        // attached to the inner future, not to the wrapper.
        FluentWrappedFuture fetchedFuture = new ListenableFutureWrapper(fetched);
        // ActionsFunction receives the actions and the same results array, so its output can line
        // up with the input order.
        ActionsFunction actionsFunction = new ActionsFunction(actions, results);
        TraceContext traceContext2 = (TraceContext) threadState.get();
        ContextElement element2 = traceContext2.element;
        ContextElement contextElement2 = element2 == null || element2 == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext2) : element2;
        ListenableFuture fetchedDelegate = fetchedFuture.b;
        TracedFunction tracingFunction = new TracedFunction(contextElement2, actionsFunction);
        FutureListener transformed = new FutureListener(fetchedDelegate, tracingFunction);
        FailableFuture transformTask = transformed;
        executor.getClass();
        Executor executor3;
        if (executor == directExecutor) {
            executor3 = executor;
        } else {
            Executor rejectingExecutor2 = executor;
            executor3 = task -> RejectionPropagatingExecutors.d(rejectingExecutor2, transformTask, task);
        }
        fetchedDelegate.addListener(transformed, executor3);
        FluentWrappedFuture transformedFuture = new ListenableFutureWrapper(transformed);
        ActionsFetchFunction actionsFetchFunction = new ActionsFetchFunction(actions);
        ListenableFuture transformedDelegate = transformedFuture.b;
        TraceContext traceContext3 = (TraceContext) threadState.get();
        ContextElement element3 = traceContext3.element;
        ContextElement contextElement3 = element3 == null || element3 == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext3) : element3;
        TracedFunction tracingFunction2 = new TracedFunction(contextElement3, actionsFetchFunction);
        int catchingMode = CatchingFutureConstants.d;
        // Only FailureException is handled here. Any other failure type from earlier stages passes
        // through to the returned future unchanged.
        CatchingFuture catchingFuture = new CatchingFuture(transformedDelegate, FailureException.class, tracingFunction2);
        FailableFuture catchingTask = catchingFuture;
        executor.getClass();
        transformedDelegate.addListener(catchingFuture, executor != directExecutor ? (task -> RejectionPropagatingExecutors.d(executor, catchingTask, task)) : executor);
        return new ListenableFutureWrapper(catchingFuture);
    }

    /**
     * Fills every null slot of actionResultArray in place and returns it as an ImmutableSizedList list. A slot
     * that already holds a result is never overwritten. With an ActionSet, each empty slot i gets
     * the set's items whose key name matches actions.get(i)'s key name. Without one, every empty
     * slot gets a FAILED result with code 4. The array must be as long as actions, because slot i
     * reads actions.get(i).
     */
    public static final ImmutableArrayList mergeActions(ImmutableArrayList actions, ActionSet actionSet, ActionResult[] actionResultArray)
    {
        if (actionSet != null) {
            // Groups the set's items under their decoded key. Several items may end up under the
            // same key, and all of them are kept.
            OrderedListMultimap actionsByKey = new OrderedListMultimap(null);
            Iterator iterator = actionSet.items.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset on every pass, so a fallback key built further down never picks up a name
                // from an earlier item.
                String name = "";
                if (!hasNext) {
                    break;
                }
                ActionItem actionItem = (ActionItem) iterator.next();
                String encodedKey = actionItem.entityKey;
                int keyVersion = ActionKeys.keyVersion;
                ActionKey actionKey;
                try {
                    // The key string is URL-decoded as UTF-8, then Base64-decoded with flag 8
                    // (Android's URL_SAFE), then parsed as a KeyProto.
                    byte[] bytes = Base64.decode(URLDecoder.decode(encodedKey, StandardCharsets.UTF_8), 8);
                    actionKey = ActionKeys.fromProto((KeyProto) RuntimeMessage.parseFrom(KeyProto.DEFAULT_INSTANCE, bytes));
                } catch (Exception e) {
                    ActionKeyBuilder keyBuilder = new ActionKeyBuilder();
                    byte[] emptyBytes = ((ArrayBackedByteString) ImmutableByteString.d).a;
                    int length = emptyBytes.length;
                    Charset charset = StandardCharsets.UTF_8;
                    if (length != 0) {
                        name = new String(emptyBytes, charset);
                    }
                    keyBuilder.name = name;
                    keyBuilder.type = Integer.MIN_VALUE;
                    keyBuilder.setFlags = 1;
                    actionKey = keyBuilder.build();
                }
                actionsByKey.r(actionKey, actionItem);
            }
            MultimapMapView keyMap = new MultimapMapView(actionsByKey, actionsByKey.a);
            // Only slots that are still null are touched. Example: with length 3 and slot 1
            // already set, only slots 0 and 2 are computed here.
            for (int i = 0; i < actionResultArray.length; i++) {
                if (actionResultArray[i] == null) {
                    // Decodes this action's key the same way as above, falling back the same way.
                    // Two bad keys therefore share one name and match each other.
                    ActionItem actionItem = (ActionItem) actions.get(i);
                    String encodedKey = actionItem.entityKey;
                    int keyVersion = ActionKeys.keyVersion;
                    ActionKey actionKey;
                    try {
                        byte[] bytes = Base64.decode(URLDecoder.decode(encodedKey, StandardCharsets.UTF_8), 8);
                        actionKey = ActionKeys.fromProto((KeyProto) RuntimeMessage.parseFrom(KeyProto.DEFAULT_INSTANCE, bytes));
                    } catch (Exception e) {
                        ActionKeyBuilder keyBuilder = new ActionKeyBuilder();
                        byte[] emptyBytes = ((ArrayBackedByteString) ImmutableByteString.d).a;
                        int length = emptyBytes.length;
                        Charset charset = StandardCharsets.UTF_8;
                        keyBuilder.name = length == 0 ? "" : new String(emptyBytes, charset);
                        keyBuilder.type = Integer.MIN_VALUE;
                        keyBuilder.setFlags = 1;
                        actionKey = keyBuilder.build();
                    }
                    // Holds every item that will go into this slot's result, in the order the key
                    // entries are iterated.
                    ArrayList additionalList = new ArrayList<>();
                    Iterator entrySetIterator = keyMap.d.entrySet().iterator();
                    MultimapMapViewIterator entryIterator = new MultimapMapViewIterator(keyMap, entrySetIterator);
                    while (true) {
                        Iterator remaining = entryIterator.b;
                        if (!remaining.hasNext()) {
                            break;
                        }
                        entryIterator.a = (Map.Entry) remaining.next();
                        ActionKey overrideKey = (ActionKey) entryIterator.a.getKey();
                        // Only names are compared, so items whose keys differ in type still match
                        // when their names are equal.
                        if (overrideKey.getName().equals(((ActionKeyImpl) actionKey).name)) {
                            for (ActionItem overrideItem : (List<ActionItem>) actionsByKey.f(overrideKey)) {
                                // Items under a key of type 120 are rebuilt with an extension that
                                // takes values from the original action. All other items are added
                                // unchanged.
                                if (overrideKey.getType() == 120) {
                                    ActionExtension originalExt = actionItem.extension;
                                    if (originalExt == null) {
                                        originalExt = ActionExtension.DEFAULT_INSTANCE;
                                    }
                                    // Reads the ExtensionValue extension from the original
                                    // action's extension, or from the default instance when it has
                                    // none. The descriptor must belong to ActionExtension,
                                    // otherwise this throws IllegalArgumentException.
                                    RuntimeExtension extensionDescriptor = RuntimeMessage.checkIsLite(ExtensionValue.EXTENSION);
                                    if (extensionDescriptor.a != originalExt.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionFieldStore extensionFields = originalExt.p;
                                    RuntimeExtensionDescriptor fieldDescriptor = extensionDescriptor.d;
                                    SortedExtensionMap fieldSet = extensionFields.b;
                                    // Prepares the field set before it is searched, unless one of
                                    // its two flags is already set.
                                    if (!fieldSet.c && !fieldSet.e) {
                                        fieldSet.a();
                                    }
                                    int index = fieldSet.b(fieldDescriptor);
                                    Object value;
                                    // A negative index means the extension is not present, and the
                                    // descriptor's default is used instead.
                                    if (index >= 0) {
                                        value = ((SortedExtensionEntry) fieldSet.a[index]).a;
                                    } else {
                                        value = null;
                                    }
                                    // Lazily parsed values are unwrapped to the parsed message, or
                                    // to the field's a value on a parse exception, before
                                    // conversion.
                                    if (value instanceof LazyMessageValue) {
                                        LazyMessageValue lazyField = (LazyMessageValue) value;
                                        value = lazyField;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyField.d;
                                        } catch (InvalidProtocolBufferException lazyException) {
                                            ExtensionRegistryLite registryFlag = ExtensionRegistryLite.getEmptyRegistry();
                                            value = lazyField.a;
                                        }
                                    }
                                    ExtensionValue originalValue = (ExtensionValue) (value == null ? extensionDescriptor.b : extensionDescriptor.b(value));
                                    ExtendableRuntimeMessage additionalExt = overrideItem.extension;
                                    if (additionalExt == null) {
                                        additionalExt = ActionExtension.DEFAULT_INSTANCE;
                                    }
                                    // Starts from the matched item's own extension (or the default
                                    // instance), so its existing fields are kept and only the
                                    // values copied below change.
                                    ActionExtensionBuilder extBuilder = (ActionExtensionBuilder) additionalExt.toBuilder();
                                    // The payload's mode is set only when bit 0x800 is set in the
                                    // original ExtensionValue; otherwise any existing payload
                                    // extension stays as it was.
                                    if ((originalValue.bits & 0x800) != 0) {
                                        RuntimeExtension payloadExtension = PayloadExtension.EXTENSION;
                                        ExtendableRuntimeMessage builderInstance = (ExtendableRuntimeMessage) extBuilder.instance();
                                        RuntimeExtension payloadDescriptor = RuntimeMessage.checkIsLite(payloadExtension);
                                        if (payloadDescriptor.a != builderInstance.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        ExtensionFieldStore extensionFields2 = builderInstance.p;
                                        RuntimeExtensionDescriptor fieldDescriptor2 = payloadDescriptor.d;
                                        SortedExtensionMap fieldSet2 = extensionFields2.b;
                                        if (!fieldSet2.c && !fieldSet2.e) {
                                            fieldSet2.a();
                                        }
                                        int index2 = fieldSet2.b(fieldDescriptor2);
                                        Object payloadValue;
                                        if (index2 >= 0) {
                                            payloadValue = ((SortedExtensionEntry) fieldSet2.a[index2]).a;
                                        } else {
                                            payloadValue = null;
                                        }
                                        if (payloadValue instanceof LazyMessageValue) {
                                            LazyMessageValue lazyField2 = (LazyMessageValue) payloadValue;
                                            payloadValue = lazyField2;
                                            try {
                                                if (false) {
                                                    throw (InvalidProtocolBufferException) null;
                                                }
                                                payloadValue = lazyField2.d;
                                            } catch (InvalidProtocolBufferException lazyException2) {
                                                ExtensionRegistryLite registryFlag2 = ExtensionRegistryLite.getEmptyRegistry();
                                                payloadValue = lazyField2.a;
                                            }
                                        }
                                        // Works on a copy of the builder's current
                                        // PayloadExtension, or the default one, so other payload
                                        // fields are kept.
                                        PayloadExtensionBuilder payloadExtBuilder = (PayloadExtensionBuilder) ((PayloadExtension) (payloadValue == null ? payloadDescriptor.b : payloadDescriptor.b(payloadValue))).toBuilder();
                                        // Maps kind to a one-based mode: 0 gives 1, 1 gives 2, 2
                                        // gives 3, and anything else gives 0, which is then bumped
                                        // to 1.
                                        int kind = originalValue.kind;
                                        int mode;
                                        if (kind != 0) {
                                            if (kind != 1) {
                                                if (kind != 2) {
                                                    mode = 0;
                                                } else {
                                                    mode = 3;
                                                }
                                            } else {
                                                mode = 2;
                                            }
                                        } else {
                                            mode = 1;
                                        }
                                        if (mode == 0) {
                                            mode = 1;
                                        }
                                        payloadExtBuilder.ensureMutable();
                                        PayloadExtension payloadExtensionInstance = (PayloadExtension) payloadExtBuilder.instance();
                                        // The value stored is zero-based. Example: kind 2 gives
                                        // mode 3, which is stored as 2; an unknown kind such as 7
                                        // is stored as 0.
                                        mode--;
                                        payloadExtensionInstance.mode = mode;
                                        // Marks the mode field as set, so the 0 stored for kind 0
                                        // or an unknown kind is still serialized.
                                        payloadExtensionInstance.bits |= 0x100;
                                        PayloadExtension payloadExt = (PayloadExtension) payloadExtBuilder.build();
                                        RuntimeExtension checkedDescriptor = RuntimeMessage.checkIsLite(payloadExtension);
                                        if (checkedDescriptor.a != extBuilder.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        extBuilder.ensureMutable();
                                        // Writes the rebuilt payload back into the extension
                                        // builder under the checked descriptor.
                                        extBuilder.a().l(checkedDescriptor.d, checkedDescriptor.c(payloadExt));
                                    }
                                    ActionExtension originalOverrideExt = actionItem.extension;
                                    // When the original action's extension has its settings bit
                                    // (2) set, its settings replace those on the copy. Otherwise
                                    // the matched item keeps its own settings.
                                    if (((originalOverrideExt == null ? ActionExtension.DEFAULT_INSTANCE : originalOverrideExt).bits & 2) != 0) {
                                        if (originalOverrideExt == null) {
                                            originalOverrideExt = ActionExtension.DEFAULT_INSTANCE;
                                        }
                                        ActionSettings actionSettings = originalOverrideExt.settings;
                                        if (actionSettings == null) {
                                            actionSettings = ActionSettings.DEFAULT_INSTANCE;
                                        }
                                        extBuilder.ensureMutable();
                                        ActionExtension extensionInstance = (ActionExtension) extBuilder.instance();
                                        actionSettings.getClass();
                                        extensionInstance.settings = actionSettings;
                                        extensionInstance.bits |= 2;
                                    }
                                    // Builds a new item from the matched one, carrying the rebuilt
                                    // extension and the bit that marks the extension as present.
                                    // The ActionSet's own item is never changed.
                                    ActionItemBuilder builder = (ActionItemBuilder) overrideItem.toBuilder();
                                    builder.ensureMutable();
                                    ActionItem instance = (ActionItem) builder.instance();
                                    ActionExtension actionExtension = (ActionExtension) extBuilder.build();
                                    actionExtension.getClass();
                                    instance.extension = actionExtension;
                                    instance.bitField0 |= 4;
                                    additionalList.add((ActionItem) builder.build());
                                    // Skips the add below, so each rebuilt item goes into the list
                                    // exactly once.
                                    continue;
                                }
                                additionalList.add(overrideItem);
                            }
                        }
                    }
                    ActionResult actionResult;
                    // A slot with no matching item still gets a non-null result (EMPTY), so the
                    // null check at the end never fails for it.
                    if (additionalList.isEmpty()) {
                        actionResult = ActionResult.EMPTY;
                    } else {
                        ActionResult baseResult = ActionResult.EMPTY;
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(baseResult);
                        // The matched items become this result's actions; all other fields come
                        // from EMPTY.
                        ImmutableArrayList additionalActions = ImmutableArrayList.h(additionalList);
                        if (additionalActions == null) {
                            throw new NullPointerException("Null additionalActions");
                        }
                        resultBuilder.actions = additionalActions;
                        actionResult = resultBuilder.build();
                    }
                    actionResultArray[i] = actionResult;
                }
            }
        } else {
            // All empty slots share the same result object with code 4.
            ActionResult baseResult2 = ActionResult.FAILED;
            ActionResultBuilder resultBuilder2 = new ActionResultBuilder(baseResult2);
            resultBuilder2.code = 4;
            ActionResult actionResult = resultBuilder2.build();
            for (int i = 0; i < actionResultArray.length; i++) {
                if (actionResultArray[i] == null) {
                    actionResultArray[i] = actionResult;
                }
            }
        }
        ImmutableArrayList merged;
        // An empty array gives ImmutableSizedList.b directly, without copying.
        if (actionResultArray.length == 0) {
            merged = ImmutableSizedList.b;
        } else {
            // Works on a clone, so later writes to actionResultArray do not show up in the
            // returned list.
            Object[] copy = (Object[]) actionResultArray.clone();
            int length = copy.length;
            for (int i = 0; i < length; i++) {
                // Every slot must be filled by now. A null slot throws NullPointerException with
                // its index in the message.
                if (copy[i] == null) {
                    throw new NullPointerException(StringConcat.concat(i, "at index "));
                }
            }
            int copyLength = copy.length;
            merged = copyLength == 0 ? ImmutableSizedList.b : new ImmutableSizedList(copy, copyLength);
        }
        return merged;
    }

    /**
     * Picks one chain for the whole batch from the first action's type. Type 2 goes to
     * fetchActions, type 4 goes to executeWithActions plus ResultsFunction, and anything else
     * gives every action a FAILED result with code 23, returned at once. An empty batch gives a
     * completed future holding ImmutableSizedList.b.
     */
    @Override
    public final ListenableFuture executeBatch(Identity identity, ImmutableArrayList actions)
    {
        if (!actions.isEmpty()) {
            // Only the first item's type is looked at; the other items are assumed to go the same
            // way.
            int type = ActionTypes.forNumber(((ActionItem) actions.get(0)).type);
            if (type == 0) {
                // An unknown type (0) becomes 1. After the decrement below it is 0, which falls
                // into the code-23 branch.
                type = 1;
            }
            ListenableFuture future;
            // After the decrement, 1 means type 2 and 3 means type 4.
            if (--type != 1) {
                if (type != 3) {
                    ActionResult baseResult = ActionResult.FAILED;
                    ActionResultBuilder resultBuilder = new ActionResultBuilder(baseResult);
                    resultBuilder.code = 23;
                    ActionResult errorResult = resultBuilder.build();
                    // One code-23 result per action, in input order, collected through ImmutableCollectors.a and
                    // returned as an already completed future.
                    ImmutableArrayList errorResults = (ImmutableArrayList) actions.stream().map(new ErrorFunction(errorResult)).collect(ImmutableCollectors.a);
                    if (errorResults != null) {
                        return new CompletedFuture(errorResults);
                    }
                    future = CompletedFuture.a;
                } else {
                    // The same array goes to executeWithActions and to ResultsFunction, so
                    // ResultsFunction sees the slots left by the execution chain. The cast needs
                    // actions to be an ImmutableSizedList.
                    ActionResult[] actionResultArray = new ActionResult[((ImmutableSizedList) actions).e];
                    ListenableFuture executionFuture = executeWithActions(identity, actions, actionResultArray);
                    ResultsFunction resultsFunction = new ResultsFunction(actions, actionResultArray);
                    Executor executor = this.scheduler;
                    long traceDefault = TraceDefaults.value;
                    TraceContext traceContext = (TraceContext) Tracer.THREAD_STATE.get();
                    ContextElement element = traceContext.element;
                    ContextElement contextElement = element == null || element == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext) : element;
                    TracedFunction tracingFunction = new TracedFunction(contextElement, resultsFunction);
                    FutureListener transformed = new FutureListener(executionFuture, tracingFunction);
                    FailableFuture transformTask = transformed;
                    executor.getClass();
                    // ResultsFunction runs only after executionFuture completes; a failure passes
                    // on to the returned future instead.
                    executionFuture.addListener(transformed, executor != DirectExecutor.INSTANCE ? (task -> RejectionPropagatingExecutors.d(executor, transformTask, task)) : executor);
                    future = transformed;
                }
            } else {
                future = fetchActions(identity, actions);
            }
            return future;
        }
        // The empty case skips the request client entirely and returns an already completed
        // future.
        ImmutableArrayList emptyActions = ImmutableSizedList.b;
        if (emptyActions == null) {
            return CompletedFuture.a;
        }
        return new CompletedFuture(emptyActions);
    }

    /**
     * Returns a dedicated handler only when the action's type and its experiment flag agree: type
     * 4 with flag 45414357, or type 2 with flag 45417002. Any other case, including a missing flag
     * holder, gives ActionHandle.NONE.
     */
    @Override
    public final ActionHandle getHandler(ActionItem actionItem)
    {
        int type = ActionTypes.forNumber(actionItem.type);
        if (type != 0 && type == 4) {
            ExperimentSnapshot flags = this.experimentFlags;
            if (flags.version + 66 >= 0) {
                boolean enabled = FlagRegistry.flags.enabled;
            }
            boolean enabled = FlagRegistry.flags.enabled;
            ExperimentClient flagHolder = flags.client;
            // With no flag holder, the flag is treated as off and the check below for type 2 is
            // tried.
            if (flagHolder != null) {
                ExperimentConfig config = flagHolder.getClientState().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                // The flag counts as on only when its value exists, has type 1 and holds Boolean
                // true. A missing key or any other type leaves it off.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45414357L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    // Created on first use and then reused, so repeated calls return the same
                    // instance.
                    if (cachedBatchHandler == null) {
                        cachedBatchHandler = new ActionHandlerImpl(this);
                    }
                    return cachedBatchHandler;
                }
            }
        }
        // The type is read again on its own, so a type-4 item whose flag is off still reaches the
        // NONE result below.
        int type2 = ActionTypes.forNumber(actionItem.type);
        if (type2 != 0 && type2 == 2) {
            ExperimentSnapshot flags = this.experimentFlags;
            if (flags.version + 71 >= 0) {
                boolean enabled = FlagRegistry.flags.enabled;
            }
            boolean enabled = FlagRegistry.flags.enabled;
            ExperimentClient flagHolder = flags.client;
            if (flagHolder != null) {
                ExperimentConfig config = flagHolder.getClientState().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45417002L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    if (cachedSingleHandler == null) {
                        cachedSingleHandler = new SingleHandlerImpl(this);
                    }
                    return cachedSingleHandler;
                }
            }
        }
        return ActionHandle.NONE;
    }

    /**
     * Handles one action through the same chains as executeBatch, after wrapping it in a
     * one-element ImmutableSizedList. Type 4 runs executeWithActions, then ResultsFunction, then
     * CompletionFunction. Type 2 runs fetchActions, then ActionFunction. Any other type returns a
     * FAILED result with code 23 at once.
     */
    @Override
    public final ListenableFuture executeSingle(Identity identity, ActionItem actionItem)
    {
        // The same mapping as executeBatch: unknown (0) becomes 1, then everything is decremented,
        // so 1 means type 2 and 3 means type 4.
        int type = ActionTypes.forNumber(actionItem.type);
        if (type == 0) {
            type = 1;
        }
        type--;
        int i = 0;
        FutureListener resultFuture;
        if (type != 1) {
            if (type != 3) {
                ActionResult errorResult = ActionResult.FAILED;
                ActionResultBuilder errorBuilder = new ActionResultBuilder(errorResult);
                errorBuilder.code = 23;
                ActionResult result = errorBuilder.build();
                return new CompletedFuture(result);
            }
            // Checks slot 0 for null before building the one-element list. A null element throws
            // NullPointerException with the index in the message.
            Object[] objArray = {actionItem};
            for (; i <= 0; i++) {
                if (objArray[i] == null) {
                    throw new NullPointerException(StringConcat.concat(i, "at index "));
                }
            }
            ImmutableSizedList singleAction = new ImmutableSizedList(objArray, 1);
            ActionResult[] actionResultArray = new ActionResult[singleAction.e];
            // The one-slot results array is shared with ResultsFunction, just as in executeBatch.
            ListenableFuture executeFuture = executeWithActions(identity, singleAction, actionResultArray);
            ResultsFunction resultsFunction = new ResultsFunction(singleAction, actionResultArray);
            Executor executor = this.scheduler;
            long traceDefault = TraceDefaults.value;
            TraceContextLocal threadState = Tracer.THREAD_STATE;
            TraceContext traceContext = (TraceContext) threadState.get();
            ContextElement element = traceContext.element;
            ContextElement contextElement = element == null || element == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext) : element;
            TracedFunction tracingFunction = new TracedFunction(contextElement, resultsFunction);
            FutureListener transformed = new FutureListener(executeFuture, tracingFunction);
            FailableFuture transformTask = transformed;
            executor.getClass();
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            Executor executor2;
            if (executor == directExecutor) {
                executor2 = executor;
            } else {
                Executor rejectingExecutor = executor;
                executor2 = task -> RejectionPropagatingExecutors.d(rejectingExecutor, transformTask, task);
            }
            executeFuture.addListener(transformed, executor2);
            // CompletionFunction turns the one-element result list from ResultsFunction into this
            // method's single value.
            CompletionFunction completionFunction = new CompletionFunction();
            TraceContext traceContext2 = (TraceContext) threadState.get();
            ContextElement element2 = traceContext2.element;
            ContextElement contextElement2 = element2 == null || element2 == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext2) : element2;
            TracedFunction tracingFunction2 = new TracedFunction(contextElement2, completionFunction);
            resultFuture = new FutureListener(transformed, tracingFunction2);
            FailableFuture resultTask = resultFuture;
            executor.getClass();
            transformed.addListener(resultFuture, executor != directExecutor ? (task -> RejectionPropagatingExecutors.d(executor, resultTask, task)) : executor);
        } else {
            Object[] objArray = {actionItem};
            for (; i <= 0; i++) {
                if (objArray[i] == null) {
                    throw new NullPointerException(StringConcat.concat(i, "at index "));
                }
            }
            // fetchActions builds its own results array from the one-element list's length.
            ListenableFuture fetchFuture = fetchActions(identity, new ImmutableSizedList(objArray, 1));
            ActionFunction actionFunction = new ActionFunction();
            Executor executor = this.scheduler;
            long traceDefault = TraceDefaults.value;
            TraceContext traceContext = (TraceContext) Tracer.THREAD_STATE.get();
            ContextElement element = traceContext.element;
            ContextElement contextElement = element == null || element == ContextEmpty.EMPTY ? ContextFactory2.create(traceContext) : element;
            TracedFunction tracingFunction = new TracedFunction(contextElement, actionFunction);
            int transformMode = FutureConstants.MODE;
            resultFuture = new FutureListener(fetchFuture, tracingFunction);
            FailableFuture resultTask = resultFuture;
            executor.getClass();
            // The listener goes on the future inside the wrapper. The cast holds because
            // fetchActions always returns a ListenableFutureWrapper.
            Executor executor2 = executor != DirectExecutor.INSTANCE ? (task -> RejectionPropagatingExecutors.d(executor, resultTask, task)) : executor;
            ((FluentWrappedFuture) fetchFuture).b.addListener(resultFuture, executor2);
        }
        return resultFuture;
    }

    /**
     * Builds one request from the payload inside the given key string, sends it, and reads an
     * OfflineModeResponse. A null response gives OFFLINE_TYPE_UNKNOWN.
     */
    public final OfflineModeType getOfflineModeType(Identity identity, String string)
    {
        EntityStoreClient requestClient = requestClientFactory.createClient(identity);
        int keyVersion = ActionKeys.keyVersion;
        ImmutableByteString payload;
        try {
            // The key string is decoded the same way as in mergeActions: URL-decode as UTF-8,
            // Base64 with flag 8, then parse as a KeyProto.
            byte[] bytes = Base64.decode(URLDecoder.decode(string, StandardCharsets.UTF_8), 8);
            payload = ((KeyProto) RuntimeMessage.parseFrom(KeyProto.DEFAULT_INSTANCE, bytes)).payload;
        } catch (Exception e) {
            // On any decode or parse failure, ImmutableByteString.d is used as the payload, so a request is still
            // sent.
            payload = ImmutableByteString.d;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The payload is copied by turning it into a UTF-8 string and back; a zero-length payload
        // becomes a copy of "".
        ImmutableByteString payloadCopy = ImmutableByteString.w(payload.d() == 0 ? "" : payload.j(charset));
        payloadCopy.getClass();
        // The new key has format 1, typeId 461 and the copied payload. Each field is followed by
        // its presence bit (2, 1 and 8).
        KeyProtoBuilder keyProtoBuilder = (KeyProtoBuilder) KeyProto.DEFAULT_INSTANCE.newBuilderForType();
        keyProtoBuilder.ensureMutable();
        KeyProto formatProto = (KeyProto) keyProtoBuilder.instance();
        formatProto.format = 1;
        formatProto.bits |= 2;
        keyProtoBuilder.ensureMutable();
        KeyProto typeProto = (KeyProto) keyProtoBuilder.instance();
        typeProto.bits |= 1;
        typeProto.typeId = 461L;
        keyProtoBuilder.ensureMutable();
        KeyProto keyProto = (KeyProto) keyProtoBuilder.instance();
        keyProto.bits |= 8;
        keyProto.payload = payloadCopy;
        // Serialized, Base64-encoded with flags 10 (URL_SAFE with NO_WRAP), then URL-encoded as
        // UTF-8, which mirrors the decoding above.
        RxMaybe request = requestClient.send(URLEncoder.encode(Base64.encodeToString(KeyProtoCodec.encode((KeyProto) keyProtoBuilder.build()), 10),
                StandardCharsets.UTF_8));
        // The response is typed to OfflineModeResponse before it reaches the observer.
        RxCastFunction responseType = new RxCastFunction(OfflineModeResponse.class);
        RxMaybeMap typedRequest = new RxMaybeMap(request, responseType);
        RxMapper onSubscribe = RxStreamHooks.n;
        RxBlockingMultiObserver blockingObserver = new RxBlockingMultiObserver();
        RxBiFunction subscribeHook = RxStreamHooks.s;
        try {
            // Failures here are handled the same way as the subscriptions above: a
            // NullPointerException passes through, and anything else goes to RxFatalErrors.a and is
            // rethrown as a NullPointerException with the original as its cause.
            typedRequest.a.b(new RxMaybeMapObserver(blockingObserver, typedRequest.b));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Reads the value through blockingObserver.b(). Unlike the other methods, this one returns
        // a plain value, not a future.
        OfflineModeResponse offlineModeResponse = (OfflineModeResponse) blockingObserver.b();
        return offlineModeResponse == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : offlineModeResponse.getOfflineModeType();
    }
}
