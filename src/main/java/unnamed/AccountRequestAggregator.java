/*
 * Holds the collaborators shared by account-list tasks, plus two helpers they call.
 * hasUnresolvedFlags decides whether a response contains a section with unresolved flags, which
 * makes the task keep only such responses. compareAccounts orders two accounts by sort keys read
 * from the token config's data store, blocking on both reads, and backs the account sort in the
 * task.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityQueries;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import kotlin.coroutines.CoroutineContext;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Handles request flows for account listing, including optional account sorting.
 */
public final class AccountRequestAggregator {
  public final AccountRequestContext requestContext;
  public final AccountService accountService;
  public final OAuthTokenProviderSupplier oAuthTokenProviderSupplier;
  public final Executor backgroundExecutor;
  /**
   * Runs ResponseDispatcher, so callbacks are invoked on this executor rather than on the task's
   * thread.
   */
  public final Executor callbackExecutor;
  private final TokenConfig tokenConfig;
  public final IdentityProvider identityProvider;
  public final ExperimentFlags settings;
  /**
   * The task sends per-account requests only when this source's isEnabled returns true.
   */
  public final ClockSource logger;
  public final DataSyncIds dataSyncIds;
  public final IdentityQueries identityLookup;
  /**
   * Read through get only when delegated identities need registering.
   */
  public final ElementsTransformer delegationManager;

  public AccountRequestAggregator(
      AccountRequestContext requestContext,
      AccountService accountService,
      OAuthTokenProviderSupplier oAuthTokenProviderSupplier,
      Executor backgroundExecutor,
      Executor callbackExecutor,
      TokenConfig tokenConfig,
      IdentityProvider identityProvider,
      ExperimentFlags settings,
      ClockSource clockSource,
      DataSyncIds dataSyncIds,
      IdentityQueries identityLookup,
      ElementsTransformer delegationManager) {
    // The first six dependencies fail fast with NullPointerException through getClass; the
    // remaining six may be null here and fail only when used.
    requestContext.getClass();
    this.requestContext = requestContext;
    accountService.getClass();
    this.accountService = accountService;
    oAuthTokenProviderSupplier.getClass();
    this.oAuthTokenProviderSupplier = oAuthTokenProviderSupplier;
    backgroundExecutor.getClass();
    this.backgroundExecutor = backgroundExecutor;
    callbackExecutor.getClass();
    this.callbackExecutor = callbackExecutor;
    tokenConfig.getClass();
    this.tokenConfig = tokenConfig;
    this.identityProvider = identityProvider;
    this.settings = settings;
    this.logger = clockSource;
    this.dataSyncIds = dataSyncIds;
    this.identityLookup = identityLookup;
    this.delegationManager = delegationManager;
  }

  /**
   * Returns true at the first section where flag one or flag two resolves to a value but flag
   * three stays unresolved. Sections without flags, or with neither of the first two flags, are
   * skipped. Only whether each cached Boolean is null matters, never its value.
   */
  public static boolean hasUnresolvedFlags(AccountResponse accountResponse) {
    boolean z;
    for (AccountSection accountSection : (List<AccountSection>) accountResponse.getSections()) {
      SectionFlags sectionFlags = accountSection.flags;
      if (sectionFlags == null) {
        continue;
      }
      // Each flag is resolved lazily: non-empty value entries are applied, or, with no values
      // object, the flags are loaded from the source; empty entries leave the flag null.
      if (sectionFlags.cachedFlagOne == null) {
        FlagValueHolder flagValueHolder = sectionFlags.values;
        if (flagValueHolder != null) {
          if (flagValueHolder.entries.size() != 0) {
            sectionFlags.applyValues(sectionFlags.values.entries);
          }
        } else if (sectionFlags.source != null) {
          sectionFlags.loadFlags();
        }
      }
      Boolean bool = sectionFlags.cachedFlagOne;
      if (bool != null) {
        bool.booleanValue();
      } else {
        SectionFlags sectionFlags2 = accountSection.flags;
        if (sectionFlags2.cachedFlagTwo == null) {
          FlagValueHolder flagValueHolder2 = sectionFlags2.values;
          if (flagValueHolder2 != null) {
            if (flagValueHolder2.entries.size() != 0) {
              sectionFlags2.applyValues(sectionFlags2.values.entries);
            }
          } else if (sectionFlags2.source != null) {
            sectionFlags2.loadFlags();
          }
        }
        Boolean bool2 = sectionFlags2.cachedFlagTwo;
        if (bool2 == null) {
          continue;
        }
        bool2.booleanValue();
      }
      SectionFlags sectionFlags3 = accountSection.flags;
      if (sectionFlags3.cachedFlagThree == null) {
        FlagValueHolder flagValueHolder3 = sectionFlags3.values;
        if (flagValueHolder3 != null) {
          if (flagValueHolder3.entries.size() != 0) {
            sectionFlags3.applyValues(sectionFlags3.values.entries);
          }
        } else if (sectionFlags3.source != null) {
          sectionFlags3.loadFlags();
        }
      }
      // Example: flag one true and no value for flag three returns true at once; a value for flag
      // three moves on to the next section.
      Boolean bool3 = sectionFlags3.cachedFlagThree;
      if (bool3 == null) {
        z = true;
        return z;
      }
      bool3.booleanValue();
    }
    z = false;
    return z;
  }

  /**
   * Each account name yields an Optional sort key from its own read of the data store; the two
   * reads run one after the other and block the caller.
   */
  public final Integer compareAccounts(Account account, Account account2) {
    try {
      String name = account.name;
      Function function = new AccountNameFunction(name);
      CoroutineContext defaultContext = CoroutineFutures.defaultContext;
      AccountDataStore dataStore;
      DataReadBlock readBlock = new DataReadBlock(dataStore = tokenConfig.dataStore, null);
      TaskScope scope = dataStore.scope;
      ListenableFuture future = CoroutineFutures.future(scope, readBlock);
      com.google.common.base.Function transformFunction = value -> function.apply(value);
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      long startTime = Tracing.sequence;
      TraceStateHolder currentFrame = Tracer.STATE;
      TraceState traceFrame = (TraceState) currentFrame.get();
      Trace trace = traceFrame.trace;
      Trace currentTrace = trace == null || trace == Traces.EMPTY ? TraceRoots.currentOrRoot(traceFrame) : trace;
      TracedFunction tracedFunction = new TracedFunction(currentTrace, transformFunction);
      int mode = FutureConstants.MODE;
      FutureListener transformFuture = new FutureListener(future, tracedFunction);
      future.addListener(transformFuture, directExecutor);
      Optional optionalParameterImpl = (Optional) transformFuture.get();
      String name2 = account2.name;
      Function function2 = new AccountNameFunction(name2);
      ListenableFuture future2 = CoroutineFutures.future(scope, new DataReadBlock(dataStore, null));
      com.google.common.base.Function transformFunction2 = value -> function2.apply(value);
      TraceState traceFrame2 = (TraceState) currentFrame.get();
      Trace trace2 = traceFrame2.trace;
      Trace currentTrace2 = trace2 == null || trace2 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceFrame2) : trace2;
      TracedFunction tracedFunction2 = new TracedFunction(currentTrace2, transformFunction2);
      FutureListener transformFuture2 = new FutureListener(future2, tracedFunction2);
      future2.addListener(transformFuture2, directExecutor);
      Optional optionalParameterImpl2 = (Optional) transformFuture2.get();
      // Keys are passed in swapped order, second account first. An account with a key ranks before
      // one without: only the first having a key gives -1, only the second gives 1, and neither
      // gives 0.
      if (optionalParameterImpl.isPresent() && optionalParameterImpl2.isPresent()) {
        return Integer.valueOf(AccountSortKeyComparator.compareKeys((AccountSortKey) optionalParameterImpl2.get(), (AccountSortKey) optionalParameterImpl.get()));
      }
      if (optionalParameterImpl.isEmpty() && optionalParameterImpl2.isEmpty()) {
        return Integer.valueOf(0);
      }
      return Integer.valueOf(true != optionalParameterImpl2.isPresent() ? -1 : 1);
    } catch (Throwable thrown) {
      // Checked failures from get leave unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
