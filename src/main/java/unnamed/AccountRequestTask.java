/*
 * Builds one merged account-list result on a worker thread. It reads the device accounts, sorts
 * them with the aggregator's comparator, and queues one account-sections request per account with
 * a usable OAuth token, each with its own ServiceFuture. It then blocks on those futures in sorted
 * order and merges responses, error items and key-to-identity entries into one AccountResponses.
 * When a remote flag is set, it also registers delegated identities that no response covered. It
 * hands the result to the callback executor through a ResponseDispatcher that holds the callback
 * weakly.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AccountRequestTask implements Runnable {
    /**
     * Identity of the currently selected account, or null; only the account whose name matches it,
     * and which passes the exclusion and flag checks below, is requested under this identity.
     */
    final AccountIdentity identity;

    /**
     * Holds the caller's ResponseCallback weakly, so a pending task does not keep it reachable; if
     * it is collected before delivery, ResponseDispatcher drops the result.
     */
    final WeakReference callback;

    /**
     * Supplies every collaborator the task uses: account service, token providers, request
     * context, settings, executors and identity lookups.
     */
    final AccountRequestAggregator aggregator;

    public AccountRequestTask(AccountRequestAggregator accountRequestAggregator, AccountIdentity accountIdentity, WeakReference weakReference) {
        this.aggregator = accountRequestAggregator;
        this.identity = accountIdentity;
        this.callback = weakReference;
    }

    @Override
    public final void run() {
        // Any Throwable that escapes, including checked ones, is rethrown unchanged by sneakyThrow
        // at the end.
        try {
            AccountRequestAggregator accountRequestAggregator = this.aggregator;
            AccountService accountService = accountRequestAggregator.accountService;
            int i = 0;
            Account[] accountArr;
            try {
                accountArr = accountService.getAccounts();
            } catch (RemoteException | RemoteAuthException | AccountServiceException e) {
                accountArr = new Account[0];
            }
            AccountIdentity accountIdentity = this.identity;
            WeakReference weakReference = this.callback;
            List arrayList = new ArrayList<>();
            try {
                AccountSortKey defaultKey = AccountSortKeys.defaultKey;
                AccountSortKeyComparator comparator = AccountSortKeyComparator.INSTANCE;
                try {
                    // AccountOrderComparator calls into the aggregator, whose compareAccounts
                    // blocks on data-store reads; checked failures from those reads cross the
                    // stream inside a TunnelException. If sorting fails, accountArr keeps its
                    // unsorted order because this assignment never happens.
                    accountArr = (Account[]) Arrays.stream(accountArr).sorted(new AccountOrderComparator(accountRequestAggregator, comparator)).toArray(new ArrayFactory());
                } catch (TunnelException tunnelException) {
                    // Unwraps the checked exception carried through the stream.
                    Class[] expectedClasses = {ExecutionException.class, InterruptedException.class};
                    // Guard over the rethrow types: it throws only if one of them is a
                    // RuntimeException, which neither ExecutionException nor InterruptedException
                    // is, so this loop never throws here.
                    for (int j = 0; j < 2; j++) {
                        Class<RuntimeException> runtimeClass = RuntimeException.class;
                        Class expectedClass = expectedClasses[j];
                        if (runtimeClass.isAssignableFrom(expectedClass)) {
                            String message = StringFormatter.format("The cause of a TunnelException can never be a RuntimeException, but %s argument was %s",
                                    "rethrow", expectedClass);
                            throw new IllegalArgumentException(message);
                        }
                    }
                    Exception cause = tunnelException.getCause();
                    int marker = TunnelSupport.marker;
                    // The tunneled cause is rethrown as its own type, so the catch below logs it
                    // and the task continues with the unsorted accounts; a cause of any other type
                    // becomes a ClassCastException that escapes run.
                    if (ExecutionException.class.isInstance(cause)) {
                        throw (Throwable) ExecutionException.class.cast(cause);
                    }
                    Class<InterruptedException> interruptedClass = InterruptedException.class;
                    Exception cause1 = tunnelException.getCause();
                    if (interruptedClass.isInstance(cause1)) {
                        throw (Throwable) InterruptedException.class.cast(cause1);
                    }
                    Exception cause2 = tunnelException.getCause();
                    String message = String.format("rethrow(%s, %s) doesn't match underlying exception",
                            ExecutionException.class, InterruptedException.class);
                    ClassCastException classCastException = new ClassCastException(message);
                    classCastException.initCause(cause2);
                    throw classCastException;
                }
            } catch (ExecutionException | InterruptedException e) {
                Helpers.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error while sorting accounts",
                        "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator",
                        "getSectionListInternal", '\u00e1', "AccountServiceRequestAggregator.java", e);
            }
            // When the aggregator's logger reports not enabled, no per-account requests are sent:
            // the accounts are only mapped into response metadata and delivered through a
            // listener, and run returns here.
            if (!accountRequestAggregator.logger.isEnabled()) {
                FloatArrays accountList;
                if (accountArr.length == 0) {
                    accountList = ArrayWrapper.empty;
                } else {
                    // The array is copied and checked element by element; a null entry throws
                    // NullPointerException naming its index before any list is built.
                    Object[] clone = (Object[]) accountArr.clone();
                    int length2 = clone.length;
                    for (; i < length2; i++) {
                        if (clone[i] == null) {
                            String message = Helpers.appendInt(i, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    int length4 = clone.length;
                    accountList = length4 == 0 ? ArrayWrapper.empty : new ArrayWrapper(clone, length4);
                }
                // Each account is mapped by AccountMapper into the list that becomes the metadata
                // of an otherwise empty section list.
                FloatArrays collect = (FloatArrays) accountList.stream().map(new AccountMapper()).collect(FlagCollectors.toList);
                ArrayList sectionList = new ArrayList<>();
                AccountListMetadata metadata = new AccountListMetadata(collect);
                ResultCollector resultCollector = new ResultCollector(sectionList, metadata);
                ListenableFuture future = new ImmediateFuture(resultCollector);
                AccountRequestCallback requestCallback = new AccountRequestCallback(accountRequestAggregator, weakReference);
                Executor executor = Transformations.executor;
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ErrorHandler defaultHandler = Transformations.defaultHandler;
                CallbackWrapper callbackWrapper = new CallbackWrapper(requestCallback, null, defaultHandler);
                long startTime = Tracing.sequence;
                TraceState traceFrame = (TraceState) Tracer.STATE.get();
                Trace trace = traceFrame.trace;
                // Reuses the caller's trace when one is active; an absent or empty trace gets a
                // new one from the current frame, so the callback runs under a trace either way.
                Trace currentTrace = trace == null || trace == Traces.EMPTY ? TraceRoots.currentOrRoot(traceFrame) : trace;
                TracedCallback tracingCallback = new TracedCallback(currentTrace, callbackWrapper);
                // The listener is added with a direct executor, so the tracing callback runs on
                // the thread that runs the listener, not on the callback executor used at the end
                // of run.
                future.addListener(new ListenerRunnable(future, tracingCallback), directExecutor);
                return;
            }
            int length = accountArr.length;
            for (int index = 0; index < length; index++) {
                Account account = accountArr[index];
                ServiceFuture future = new ServiceFuture();
                boolean isKey;
                // isKey marks the one account that matches the given identity by name and is not
                // excluded. For it, the identity is used as is unless a remote flag holds a true
                // Boolean and identity.c() is also true; with no config snapshot, the match alone
                // is enough.
                if (accountIdentity != null && accountIdentity.a().equals(account.name) && !AccountIdentities.isExcluded(accountIdentity)) {
                    ExperimentFlags settings = accountRequestAggregator.settings;
                    if (settings.level + 71 >= 0) {
                        boolean enabled = ExperimentFlags.state.enabled;
                    }
                    boolean enabled = ExperimentFlags.state.enabled;
                    ConfigSource clientSnapshot = settings.configSource;
                    if (clientSnapshot != null) {
                        FlagMap flagMap = clientSnapshot.getConfig().flagMap;
                        if (flagMap == null) {
                            flagMap = FlagMap.defaultInstance;
                        }
                        flagMap.getClass();
                        // Only a flag value whose case is 1 is read as a Boolean; a missing flag
                        // or another value case leaves isKey true.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45835405L);
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && accountIdentity.c()) {
                            isKey = false;
                        } else {
                            isKey = true;
                        }
                    } else {
                        isKey = true;
                    }
                } else {
                    isKey = false;
                }
                String str = account.name;
                String valueOf = String.valueOf(str);
                // Every other account is requested under a synthetic identity whose id and key are
                // both the account name with a prefix, for example account a@b gives
                // PRIMORDIAL-a@b for both, with no delegation context.
                String primordialId = "PRIMORDIAL-".concat(String.valueOf(str));
                String primordialKey = "PRIMORDIAL-".concat(valueOf);
                AutoValue_AccountIdentity primordialIdentity = new AutoValue_AccountIdentity(primordialKey, str, "", false, false, false,
                        primordialId, false, false, false, 2, "NO_DELEGATION_CONTEXT");
                AccountIdentity requestIdentity;
                // Chooses the given identity for the matching account and the synthetic one for
                // every other account.
                if (true != isKey) {
                    requestIdentity = primordialIdentity;
                } else {
                    requestIdentity = accountIdentity;
                }
                OAuthToken oAuthToken = accountRequestAggregator.oAuthTokenProviderSupplier.getOAuthTokenProvider(requestIdentity).getToken(requestIdentity);
                // Accounts whose token is neither successful, recoverable nor retryable get no
                // request and no AccountFuture, so they are absent from the result without any
                // error entry.
                if (oAuthToken.isSuccessful() || oAuthToken.isRecoverable() || oAuthToken.shouldRetry()) {
                    IdentityProvider identityProvider = accountRequestAggregator.identityProvider;
                    // Falls back to the pseudonymous identity when the provider has no current
                    // identity.
                    Identity pseudonymousIdentity = identityProvider.getIdentity() != null ? identityProvider.getIdentity() : Identities.PSEUDONYMOUS;
                    AccountRequestContext requestContext = accountRequestAggregator.requestContext;
                    String str2 = account.name;
                    // Request type 3 marks the matching account's request and 5 marks every other
                    // one.
                    int requestType = isKey ? 3 : 5;
                    RequestHeaders headers = requestContext.headers;
                    boolean primary = requestContext.primary;
                    AccountListRequest accountRequest = new AccountListRequest(headers, pseudonymousIdentity, requestIdentity, str2, requestType, null, primary);
                    ServiceHelper parts = requestContext.parts;
                    RequestKey requestKey = RequestKeys.accountSections;
                    ServiceRequestCallback requestCallback = new ServiceRequestCallback(parts, requestKey, future);
                    InnerTubeProtoRequestFactory service = parts.requestCreator;
                    ClientConfig configHolder = service.configHolder;
                    int check = configHolder.level + 8;
                    DefaultCodecs emptyValues = DefaultCodecs.EMPTY;
                    if (check >= 0) {
                        boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
                    }
                    boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
                    ConfigSource snapshot = configHolder.source;
                    // The request options are stamped with the config snapshot's time in
                    // milliseconds, or 0 when no snapshot exists.
                    long timestamp = snapshot == null ? 0L : Timestamps.toMillis(snapshot.getConfig().getTimestamp());
                    Transformer2 responseCache = parts.contextExtractor;
                    BinaryFunction cachePolicy = parts.contextApplier;
                    MessageLite responsePrototype = parts.responsePrototype;
                    RequestQueue requestQueue = parts.requestQueue;
                    ProtoRequestFlags configStore = service.protoRequestFlags;
                    RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(timestamp);
                    InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 configSource = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(configStore);
                    optionsBuilder.flagValueSupplier = configSource;
                    // The request is only queued here; its outcome goes to the ServiceFuture
                    // handed to RequestCallback, which the merge loop below waits on.
                    requestQueue.add(service.create(accountRequest, responsePrototype, requestCallback, cachePolicy, responseCache, emptyValues, optionsBuilder.build(), true));
                    // AccountFuture keeps the account, the identity used and whether it was the
                    // matching one, because the merge needs all three once the response arrives.
                    arrayList.add(new AccountFuture(account, isKey, requestIdentity, future));
                }
            }

            List responses = new ArrayList<>();
            List items = new ArrayList<>();
            List primaryItems = new ArrayList<>();
            // Insertion-ordered; when two responses return the same key, the later account's
            // identity replaces the earlier one but the key keeps its first position.
            Map identitiesByKey = new LinkedHashMap<>();
            int size = arrayList.size();
            AccountSpacerKey spacerKey = null;
            AccountLabel accountLabel = null;
            // Once a response with unresolved flags is seen, only such responses are kept.
            int unresolvedOnly = 0;
            for (int i4 = 0; i4 < size; i4++) {
                AccountFuture accountFuture = (AccountFuture) arrayList.get(i4);
                try {
                    // Blocks until this account's request completes, in sorted account order, so
                    // one slow account delays the merge of every later one.
                    AccountResponse accountResponse = (AccountResponse) accountFuture.future.get();
                    if (unresolvedOnly != 0) {
                        if (!AccountRequestAggregator.hasUnresolvedFlags(accountResponse)) {
                            continue;
                        }
                    } else if (AccountRequestAggregator.hasUnresolvedFlags(accountResponse)) {
                        // Example: responses A (resolved), B (unresolved) and C (resolved) leave
                        // only B, since A and any error items gathered so far are cleared at B,
                        // and C is skipped afterwards.
                        responses.clear();
                        items.clear();
                        identitiesByKey.clear();
                        primaryItems.clear();
                        unresolvedOnly = 1;
                    }
                    responses.add(accountResponse);
                    AccountListMetadata metadata = accountResponse.metadata();
                    if (metadata != null) {
                        // The last response carrying a spacer key wins; its label is taken only
                        // when present, otherwise a label from an earlier response is kept.
                        if (metadata.spacerKey() != null) {
                            spacerKey = metadata.spacerKey();
                            if (metadata.label() != null) {
                                accountLabel = metadata.label();
                            }
                        }
                        items.addAll(metadata.getItems());
                        // Primary items come only from the matching account's response.
                        if (accountFuture.isPrimary) {
                            primaryItems.addAll(metadata.getPrimaryItems());
                        }
                    }
                    for (String key : (List<String>) accountResponse.getKeys()) {
                        identitiesByKey.put(key, accountFuture.identity);
                    }
                    String accountName = accountFuture.account.name;
                    ListenableFuture nullFuture = ImmediateFuture.nullFuture;
                } catch (ExecutionException | InterruptedException e) {
                    // A failed account adds an AccountError to items instead of a response, and it
                    // contributes no keys.
                    Helpers.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error while fetching account list response",
                            "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator",
                            "getSectionListInternal", '\u0152', "AccountServiceRequestAggregator.java", e);
                    Throwable cause = e.getCause();
                    String accountName = accountFuture.account.name;
                    AccountError accountError;
                    // Only an ErrorWithIntent carries its intent into the ErrorInfo; every other
                    // cause gets a null intent.
                    if (cause instanceof ErrorWithIntent) {
                        Intent intent = ((ErrorWithIntent) cause).intent;
                        ErrorInfo errorInfo = intent == null ? new ErrorInfo(null, cause) : new ErrorInfo(intent, cause);
                        int flags = ConstantsHolder.flags;
                        // A null or empty account name throws IllegalArgumentException, which
                        // escapes run through the outer catch.
                        if ((accountName != null && !accountName.isEmpty() ? 0 : 1) != 0) {
                            throw new IllegalArgumentException();
                        }
                        accountError = new AccountError(accountName, errorInfo);
                    } else {
                        ErrorInfo errorInfo = new ErrorInfo(null, cause);
                        int flags = ConstantsHolder.flags;
                        if ((accountName != null && !accountName.isEmpty() ? 0 : 1) != 0) {
                            throw new IllegalArgumentException();
                        }
                        accountError = new AccountError(accountName, errorInfo);
                    }
                    items.add(accountError);
                }
            }

            ExperimentFlags settings = accountRequestAggregator.settings;
            if (settings.level + 32 >= 0) {
                boolean enabled = ExperimentFlags.state.enabled;
            }
            boolean enabled = ExperimentFlags.state.enabled;
            ConfigStore configStore = settings.configStore;
            if (configStore != null) {
                ClientConfig clientConfig;
                // Uses the cached client config when present; otherwise it subscribes to the
                // config stream and blocks for the first value, falling back to the default
                // instance when that value is null.
                if (configStore.cachedConfig == null) {
                    ConfigStream configStream = configStore.configStream;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    BlockingObserver observer = new BlockingFirstObserver();
                    try {
                        SubscribeHook onSubscribeHook = RxHooks.onSubscribeHook;
                        configStream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Fatal errors are rethrown as they are; other errors go to the error hook
                        // and are rethrown wrapped in a NullPointerException with the original as
                        // its cause, as the message notes that subscribe may throw no other type.
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.blockingGet();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configStore.cachedConfig;
                }
                FlagMap flagMap = clientConfig.flagMap;
                if (flagMap == null) {
                    flagMap = FlagMap.defaultInstance;
                }
                flagMap.getClass();
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45661975L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    // The flagged step throws IllegalStateException on the main thread; the whole
                    // task already blocks on futures and on the config stream, so it needs a
                    // worker thread anyway.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("In application's main thread");
                    }
                    List sections = new ArrayList<>();
                    for (AccountResponse response : (List<AccountResponse>) responses) {
                        sections.addAll(response.getSections());
                    }
                    // Collects the identifiers in the merged responses' sections that pass
                    // RestrictedAccountFilter, to compare with the device's known data sync ids.
                    Stream stream = sections.stream().filter(new RestrictedAccountFilter()).map(new AccountIdentityMapper());
                    Collector collector = FlagCollectors.toList;
                    FloatArrays responseDataSyncIds = (FloatArrays) stream.collect(collector);
                    List dataSyncIds = (FloatArrays) accountRequestAggregator.dataSyncIds.getIdentities(AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK).stream()
                            .map(new DataSyncIdMapper()).collect(collector);
                    List delegatedIdentities = new ArrayList<>();
                    int size2 = dataSyncIds.size();
                    for (int i9 = 0; i9 < size2; i9++) {
                        String dataSyncId = (String) dataSyncIds.get(i9);
                        AccountIdentity identityByDataSyncId = (AccountIdentity) accountRequestAggregator.identityLookup.getIdentityByDataSyncId(dataSyncId,
                                AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK);
                        // Keeps identities that have a real delegation context but no section in
                        // the responses. For example, known ids d1 and d2 with only d1 in the
                        // responses keep d2's identity, provided it is delegated.
                        if (identityByDataSyncId != null && (!"NO_DELEGATION_CONTEXT"
                                .equals(identityByDataSyncId.getDelegationContext()) && !responseDataSyncIds.contains(dataSyncId))) {
                            delegatedIdentities.add(identityByDataSyncId);
                        }
                    }
                    // Registration runs only when at least one identity qualifies, and it runs
                    // before the result is dispatched.
                    if (!delegatedIdentities.isEmpty()) {
                        ((DelegationRegisterer) accountRequestAggregator.delegationManager.get()).registry().register(delegatedIdentities, true);
                    }
                }
            }
            // Items and primary items here include the error entries and reflect the
            // unresolved-only filtering above.
            AccountListMetadata responseMetadata = new AccountListMetadata(items, primaryItems, spacerKey, accountLabel);
            AccountResponses accountResponses = new AccountResponses(responses, responseMetadata, identitiesByKey);
            // Delivery happens on the callback executor; the callback is read from the weak
            // reference only when the dispatcher runs.
            accountRequestAggregator.callbackExecutor.execute(new ResponseDispatcher(weakReference, accountResponses));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so any Throwable leaves unchanged; the return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
