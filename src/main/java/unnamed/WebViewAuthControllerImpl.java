/*
 * Supplies WebView sign-in state for one fixed account, and keeps the Android CookieManager's
 * cookies in step with it. The account-list methods read an allowed-account list from a
 * proto-typed experiment flag and keep only the requested accounts that pass a filter. When
 * accounts remain, they load the account and chain tracing-wrapped steps onto that future, with a
 * boolean flag choosing the executor for the cookie or profile step. The auth info lives in the
 * holder supplied by primaryReady, which the getter and setter share. The Identity-taking variants
 * throw, return failed futures or do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Objects;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class WebViewAuthControllerImpl implements WebViewAuthController {

	/**
	 * Handed to CookieHelper in the constructor together with the platform CookieManager.
	 */
	public final Context context;

	private final AccountId accountId;
	private final AccountLoader accountLoader;
	private final AccountProvider accountProvider;
	public final Clock helper;
	/**
	 * This executor and alternateExecutor are the two choices for the cookie or profile step in
	 * the account-list methods; flag 45798903 decides between them on every call.
	 */
	public final Executor defaultExecutor;
	public final Executor alternateExecutor;
	/**
	 * Passed to AuthResponseCallback in getAuthToken, and not used by any other method.
	 */
	private final Executor callbackExecutor;

	public final PlaceholderView placeholderView;
	/**
	 * Read only for the allowed-account list in flag 45389063, which getAccountAuthInfos and
	 * getProfileAuthInfos both use.
	 */
	private final FlagSetProvider experimentFlags;
	/**
	 * Consulted once in the constructor for the cookie-helper flag, and on every account-list call
	 * for the executor flag.
	 */
	public final FlagHolder flagHolder;

	/**
	 * Stays null when the constructor skips creating it, so any code that reads it must allow for
	 * null.
	 */
	CookieHelper cookieHelper;

	/**
	 * Queried for "MULTI_PROFILE" only after a profile's name has been found not to be "Default".
	 */
	private final ProviderOfTask featureFlagsProvider;
	public final ProviderOfTask authServiceProvider;
	/**
	 * Whatever its get() returns is cast to AuthInfoHolder, and getAuthInfo and setAuthInfo both
	 * read and write the authInfo field of that object.
	 */
	private final ProviderOfTask primaryReady;
	/**
	 * Supplies the CookieSyncer that syncCookies hands the cookie map to.
	 */
	private final ProviderOfTask cookieDelegateProvider;

	public final AtomicReference cachedResult;
	public final Object lock;

	/**
	 * Wrapped as a synchronized map, so each single call locks on the wrapper, but iterating over
	 * it would still need an explicit lock. clearAll empties it only after the cookies have been
	 * removed.
	 */
	final Map cache;

	public static final int UNSET_VALUE;
	private static final String logTag;

	static {
		UNSET_VALUE = 0;
		// Placed between the fixed prefix and the message in every warning, so
		// logWarning("GetAccountException") produces "GenericWebView::awkf GetAccountException".
		logTag = "awkf";
	}

	/**
	 * Stores the collaborators and decides once, at construction, whether cookieHelper exists. The
	 * flag is read from flagHolder.account at this moment, so a later change to that flag has no
	 * effect on an instance that already exists.
	 */
	public WebViewAuthControllerImpl(Context ctx, AccountId id, AccountLoader loader, AccountProvider provider,
			Clock helper, Executor defaultExecutor, Executor alternateExecutor, Executor callbackExecutor,
			PlaceholderView placeholderView, FlagSetProvider experimentFlags, FlagHolder flagHolder,
			ProviderOfTask featureFlagsProvider, ProviderOfTask authServiceProvider, ProviderOfTask primaryReady,
			ProviderOfTask cookieDelegateProvider) {
		this.lock = new Object();
		this.cachedResult = new AtomicReference();
		this.context = ctx;
		this.accountId = id;
		this.accountLoader = loader;
		this.accountProvider = provider;
		this.helper = helper;
		this.defaultExecutor = defaultExecutor;
		this.alternateExecutor = alternateExecutor;
		this.callbackExecutor = callbackExecutor;
		this.placeholderView = placeholderView;
		this.experimentFlags = experimentFlags;
		this.flagHolder = flagHolder;
		if (flagHolder.count + 16 >= 0) {
			boolean b1 = FlagAccessTracker.instance.enabled;
		}
		boolean b2 = FlagAccessTracker.instance.enabled;
		// A null account skips the whole flag check inside the labelled block, so with no account
		// the helper is always created.
		ClientSettings account = flagHolder.account;
		// The cookie helper is only created when flag 45866866 is not set to true.
		l1: {
			if (account != null) {
				ExperimentConfig experimentConfig = account.getClientConfig().experimentConfig;
				if (experimentConfig == null) {
					// A missing experiment config is replaced with DEFAULT, so the map lookup
					// below never runs against a null config.
					experimentConfig = ExperimentConfig.DEFAULT;
				}
				ConfigValue configValue = (ConfigValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45866866L);
				// Only a boolean value (type 1) that is true jumps past creation. An absent value,
				// a value of another type, or false all fall through, and the helper is built.
				if (configValue != null && configValue.type == 1 && (Boolean) configValue.value) {
					break l1;
				}
			}
			CookieManager manager = CookieManager.getInstance();
			cookieHelper = new CookieHelper(ctx, new CookieManagerAdapter(manager));
		}

		this.featureFlagsProvider = featureFlagsProvider;
		this.authServiceProvider = authServiceProvider;
		this.primaryReady = primaryReady;
		this.cookieDelegateProvider = cookieDelegateProvider;
		// Created last and always empty; clearAll is the only method shown that changes it.
		this.cache = DesugarCollections.synchronizedMap(new HashMap());
	}

	/**
	 * Null messages are dropped without logging. Any other message is logged at WARNING in the
	 * main category with the "GenericWebView::" prefix and the tag.
	 */
	public static final void logWarning(String s) {
		String logMsg;

		if (s != null) {
			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("GenericWebView::");
			logBuilder.append(logTag);
			logBuilder.append(" ");
			logBuilder.append(s);
			logMsg = logBuilder.toString();
			ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.main, logMsg);
		}
	}

	/**
	 * Logs the failure together with its cause, then a short warning, and still hands
	 * accountAnnotation to the consumer, so the consumer receives a value even when the account
	 * lookup failed.
	 */
	public static final void onAccountFailure(String accountAnnotation, ResultConsumer consumer, Throwable t) {
		LogOutline.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "getAndroidAccount failed", "com/google/android/libraries/youtube/rendering/ui/webview/WebViewAuthControllerImplAS", "getAccount", '\u00e4', "WebViewAuthControllerImplAS.java", t);
		logWarning("GetAccountException");
		consumer.accept(accountAnnotation);
	}

	/**
	 * Walks the cause chain recursively and matches on a substring of each class name, so a
	 * subclass or wrapper whose name contains the text also counts. For example, a
	 * RuntimeException whose cause is a MissingWebViewPackageException returns true on the second
	 * call, and the chain ends false once getCause returns null.
	 */
	private static boolean isMissingWebViewPackage(Throwable t) {
		boolean isMissingPackage;
		String name;
		if (t == null) {
			isMissingPackage = false;
		} else {
			name = t.getClass().getName();
			if (name.contains("MissingWebViewPackageException")) {
				isMissingPackage = true;
			} else {
				isMissingPackage = isMissingWebViewPackage(t.getCause());
			}
		}

		return isMissingPackage;
	}

	@Override
	public final WebViewAuthInfo getAuthInfo() {
		Object holder;
		holder = primaryReady.get();
		return ((AuthInfoHolder) holder).authInfo;
	}

	/**
	 * Always returns null: this implementation keeps no auth info per identity.
	 */
	@Override
	public final WebViewAuthInfo getAuthInfoForIdentity(Identity identity) {
		return null;
	}

	/**
	 * Produces auth info for the requested accounts. It parses the allowed list from flag 45389063
	 * and keeps the accounts that AccountFilter accepts. When none remain, it returns an empty
	 * WebViewAuthInfo at once. Otherwise it loads the fixed account, runs AuthCallback, then runs
	 * CookieCallback on the executor the flag picks, and reports to the callbacks through
	 * AccountResultCallback. The future it returns is the CookieCallback step.
	 */
	@Override
	public final ListenableFuture getAccountAuthInfos(ImmutableLinkedSet accounts, AuthCallbacks callbacks) {
		FlagSet flagSet = this.experimentFlags;
		// This one object is either returned as it is when no account matches, or given to
		// CookieCallback to fill in, so both paths hand back the same kind of result.
		WebViewAuthInfo authInfo = new WebViewAuthInfo();
		if (flagSet.revision >= 0) {
			boolean tracked = FlagAccessTracker.instance.enabled;
		}
		boolean tracked = FlagAccessTracker.instance.enabled;

		// With no client context there is no config source, so the list comes only from parsing
		// the flag's default bytes.
		ClientContext clientContext = flagSet.clientContext;
		ProtobufListMessage protoBuilder;

		// Proto-typed experiment flag 45389063 lists the accounts to filter by.
		if (clientContext == null) {
			protoBuilder = ProtobufListMessage.defaultInstance;
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}
				ImmutableByteString defaultBytes = ImmutableByteString.d;
				ImmutableByteString byteStr;
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					byteStr = ImmutableByteString.d;
				} catch (InvalidProtocolBufferException ipe) {
					throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ipe);
				}
				ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
				generatedRegistry.getClass();
				protoBuilder = (ProtobufListMessage) RuntimeMessage.parseFrom(
						ProtobufListMessage.defaultInstance,
						byteStr,
						generatedRegistry
				);
			} catch (InvalidProtocolBufferException ipe) {
				String errorMsg = String.valueOf(ipe.getMessage());
				Log.e(
						"ExperimentFlagUtil",
						errorMsg.length() != 0 ? "Unable to parse default value of proto typed experiment flag: ".concat(errorMsg) : "Unable to parse default value of proto typed experiment flag: ",
						null);
			}

			// A null parse result fails right here with a NullPointerException, before any account
			// is filtered.
			if (protoBuilder == null) {
				throw new NullPointerException();
			}
		} else {
			ExperimentConfig2 config;
			// No cached config, so the config is read synchronously from the source into
			// resultHolder, and a null outcome falls back to defaultConfig.
			if (clientContext.cachedConfig == null) {
				RxObservable source = clientContext.source;
				Object privateData = ExperimentConfig2.defaultConfig;
				RxBlockingBaseObserver resultHolder = new RxBlockingFirstObserver();

				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					source.e(resultHolder);
				} catch (NullPointerException npe) {
					throw npe;
				} catch (Throwable t) {
					RxFatalErrors.a(t);
					RxStreamHooks.a(t);
					NullPointerException npe = new NullPointerException(
							"Actually not, but can't throw other exceptions due to RS"
					);
					npe.initCause(t);
					throw npe;
				}

				Object value = resultHolder.e();
				config = (ExperimentConfig2) (value != null ? value : privateData);
			} else {
				config = (ExperimentConfig2) clientContext.cachedConfig;
			}

			ConfigValue experimentValue = null;

			ExperimentConfig experimentConfig = config.experiments != null
					? config.experiments
					: ExperimentConfig.DEFAULT;

			experimentConfig.getClass();
			Map immutableMap = DesugarCollections.unmodifiableMap(experimentConfig.values);
			experimentValue = (ConfigValue) immutableMap.get(45389063L);
			ImmutableByteString byteStr = null;
			// byteStr stays null when the flag is absent. Only a type 5 value supplies its own
			// bytes; a value of any other type is replaced with ImmutableByteString.d.
			if (experimentValue != null) {
				if (experimentValue.type == 5) {
					byteStr = (ImmutableByteString) experimentValue.value;
				} else {
					byteStr = ImmutableByteString.d;
				}
			}
			protoBuilder = ProtobufListMessage.defaultInstance;

			// A parse that succeeds leaves the labelled block with the flag's list. An absent flag
			// or a parse that throws falls through to the default parse, so a malformed flag value
			// leads to the default list rather than an exception.
			l1: {
				if (byteStr != null) {
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
						generatedRegistry.getClass();
						protoBuilder = (ProtobufListMessage) RuntimeMessage.parseFrom(
								protoBuilder,
								byteStr,
								generatedRegistry
						);
						break l1;
					} catch (InvalidProtocolBufferException ipe) {
						String errorMsg = String.valueOf(ipe.getMessage());
						Log.e(
								"ExperimentFlagUtil",
								errorMsg.length() != 0 ? "Unable to parse proto typed experiment flag: ".concat(errorMsg) : "Unable to parse proto typed experiment flag: ",
								null);
					}
				}

				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					ImmutableByteString defaultBytes = ImmutableByteString.d;
					ImmutableByteString defaultByteStr;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						defaultByteStr = ImmutableByteString.d;
					} catch (InvalidProtocolBufferException ipe) {
						throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ipe);
					}
					ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
					generatedRegistry.getClass();
					protoBuilder = (ProtobufListMessage) RuntimeMessage.parseFrom(
							ProtobufListMessage.defaultInstance,
							defaultByteStr,
							generatedRegistry
					);
				} catch (InvalidProtocolBufferException ipe) {
					String errorMsg = String.valueOf(ipe.getMessage());
					Log.e(
							"ExperimentFlagUtil",
							errorMsg.length() != 0 ? "Unable to parse default value of proto typed experiment flag: ".concat(errorMsg) : "Unable to parse default value of proto typed experiment flag: ",
							null);
				}
			}
			if (protoBuilder == null) {
				throw new NullPointerException();
			}
		}

		// The parsed message's messageValues become the list that AccountFilter checks each
		// requested account against.
		ImmutableLinkedSet matchedAccounts = ImmutableLinkedSet.j(protoBuilder.messageValues);
		Stream stream = Collection$_EL.stream(accounts);
		AccountFilter filter = new AccountFilter(matchedAccounts);
		stream = stream.filter(filter);

		ImmutableLinkedSet list2 = (ImmutableLinkedSet) stream.collect(ImmutableCollectors.b);
		boolean empty = list2.isEmpty();

		// Nothing is loaded and no cookies are touched when the filter keeps no account. For
		// example, if three accounts are requested and AccountFilter rejects all three, the caller
		// at once gets back the untouched authInfo.
		if (empty) {
			CompletedFuture immFuture = new CompletedFuture(authInfo);
			return new ListenableFutureWrapper(immFuture);
		}

		// Loads this.accountId, the account fixed at construction, not any of the accounts that
		// were passed in.
		ListenableFuture future = accountLoader.load(accountId);
		AuthCallback callback = new AuthCallback();
		bapf directExecutor = bapf.INSTANCE;
		long timeout = Timeouts.DEFAULT_TIMEOUT;
		ContextKey contextKey = ContextKeys.CONTEXT;

		ContextState contextState = (ContextState) contextKey.get();
		TraceSpan traceSpan;
		traceSpan = contextState.element;

		// The step is wrapped in the current trace span, or in a new span when the context holds
		// none or only the root. The lookup is repeated before each wrapper, so every step carries
		// the span that was current when it was registered.
		if (traceSpan == null || traceSpan == ContextRoot.ROOT) {
			traceSpan = ContextFactory.create(contextState);
		}

		TracingRunnable tracingRunnable = new TracingRunnable(traceSpan, callback);
		baob localAuthFuture;
		localAuthFuture = new baob(future, tracingRunnable);
		// Added with the direct executor, so AuthCallback runs on whichever thread completes the
		// load.
		future.addListener(localAuthFuture, directExecutor);
		CookieCallback cookieCallback;
		// Gets this controller, the shared authInfo and only the filtered accounts, not the
		// original request.
		cookieCallback = new CookieCallback(this, authInfo, list2);

		FlagSet fs = flagHolder;
		if (fs.count + 7 >= 0) {
			boolean trackedFlagHolder = FlagAccessTracker.instance.enabled;
		}
		boolean trackedFlagHolder = FlagAccessTracker.instance.enabled;

		// Flag 45798903 picks the executor that runs the cookie callback.
		Executor executor;
		ClientContext clientContext5 = fs.clientContext;

		if (clientContext5 != null) {
			ExperimentConfig2 cachedConfig;

			if (clientContext5.cachedConfig == null) {

				RxObservable protoSource = clientContext5.source;
				Object defaultConfig = ExperimentConfig2.defaultConfig;
				RxBlockingBaseObserver resultHolder = new RxBlockingFirstObserver();

				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					protoSource.e(resultHolder);
				} catch (NullPointerException npe) {
					throw npe;
				} catch (Throwable t) {
					RxFatalErrors.a(t);
					RxStreamHooks.a(t);

					NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe2.initCause(t);

					throw npe2;
				}

				Object exprObject = resultHolder.e();
				cachedConfig = (ExperimentConfig2) (exprObject != null ? exprObject : defaultConfig);

			} else {
				cachedConfig = (ExperimentConfig2) clientContext5.cachedConfig;
			}

			ExperimentConfig experiments = cachedConfig.experiments != null
					? cachedConfig.experiments
					: ExperimentConfig.DEFAULT;

			experiments.getClass();
			Map experimentMap = DesugarCollections.unmodifiableMap(experiments.values);
			ConfigValue executorValue = (ConfigValue) experimentMap.get(45798903L);
			boolean supposedToBeARelease = executorValue != null && executorValue.type == 1
					&& ((Boolean) executorValue.value).booleanValue();

			// Only a boolean flag value that is true selects alternateExecutor. An absent,
			// non-boolean or false value, or a missing client context, keeps defaultExecutor.
			if (supposedToBeARelease) {
				executor = alternateExecutor;
			} else {
				executor = defaultExecutor;
			}

		} else {
			executor = defaultExecutor;
		}

		ContextState contextState2 = (ContextState) contextKey.get();
		TraceSpan traceSpan2 = contextState2.element;

		if (traceSpan2 == null || traceSpan2 == ContextRoot.ROOT) {
			traceSpan2 = ContextFactory.create(contextState2);
		}
		TracingFunction tracingFunction;

		tracingFunction = new TracingFunction(traceSpan2, cookieCallback);
		ChainedTransformFuture local = new ChainedTransformFuture(localAuthFuture, tracingFunction);
		FailableFuture pendingFuture = local;

		executor.getClass();
		// A non-direct executor is wrapped in a lambda that routes through RejectionPropagatingExecutors.d together with
		// pendingFuture, while the direct executor is passed on unchanged.
		localAuthFuture.addListener(local, executor != directExecutor ? (command -> RejectionPropagatingExecutors.d(executor, pendingFuture, command)) : executor);
		AccountResultCallback resultCallback = new AccountResultCallback(callbacks);

		ContextState contextState3 = (ContextState) contextKey.get();
		TraceSpan contextState3elem = contextState3.element;

		if (contextState3elem == null || contextState3elem == ContextRoot.ROOT) {
			contextState3elem = ContextFactory.create(contextState3);
		}
		TracingCallback tracingCallback = new TracingCallback(contextState3elem, resultCallback);
		// AccountResultCallback only observes the outcome; the caller still receives the
		// CookieCallback future, local.
		local.addListener(new baqc(local, tracingCallback), directExecutor);

		return local;
	}

	/**
	 * Never throws. It returns an already-failed baqs that holds an UnsupportedOperationException.
	 */
	@Override
	public final ListenableFuture getAccountAuthInfosForIdentity(ImmutableLinkedSet accounts, Identity identity, AuthCallbacks callbacks) {
		UnsupportedOperationException exception;
		exception = new UnsupportedOperationException();
		return new baqs(exception);
	}

	/**
	 * Passes only the cookie map of authInfo to the CookieSyncer, so a null authInfo fails with a
	 * NullPointerException before the syncer is reached.
	 */
	@Override
	public final ListenableFuture syncCookies(WebViewAuthInfo authInfo) {
		return ((CookieSyncer) cookieDelegateProvider.get()).sync(authInfo.cookies);
	}

	@Override
	public final ListenableFuture syncCookiesForIdentity(WebViewAuthInfo authInfo, Identity identity) {
		UnsupportedOperationException uoe = new UnsupportedOperationException();
		return new baqs(uoe);
	}

	/**
	 * Removes every cookie without a completion callback, flushes, and then empties the cache. If
	 * a cookie call throws, the cache is left as it was. A missing WebView package, found at the
	 * top level or anywhere in the cause chain, logs a warning; any other RuntimeException ends
	 * the method without logging.
	 */
	@Override
	public final void clearAll() {

		try {
			CookieManager manager = CookieManager.getInstance();
			manager.removeAllCookies(null);
			manager.flush();
			cache.clear();
		} catch (RuntimeException e) {
			String name = e.getClass().getName();

			// The top-level exception is checked first and returns early, so the cause-chain walk
			// runs only when the top level does not match.
			if (name.contains("MissingWebViewPackageException")) {
				logWarning("MissingWebViewPackageException");
				return;
			}
			boolean isMissingWebViewPackage = isMissingWebViewPackage(e.getCause());
			if (isMissingWebViewPackage) {
				logWarning("MissingWebViewPackageException");
			}
		}
	}

	/**
	 * Always throws at once, whatever the identity.
	 */
	@Override
	public final void clearCookies(Identity identity) {
		throw new IllegalArgumentException("Account scoped callsite should not pass Identity.");
	}

	/**
	 * Starts an asynchronous lookup of the fixed account and reports the outcome only through
	 * callbacks, since it returns nothing. Two use cases take the account-loader path; all others
	 * take the account-provider path, which has a step for recovering from errors. Either way, the
	 * final future is given to a FutureCallbackAdapter built from AuthResponseCallback and
	 * GetAccountTask.
	 */
	@Override
	public final void getAuthToken(String accountName, WebViewUseCase webViewUseCase, AuthCallbacks authCallbacks,
			ButtonHandler buttoneHander, WebViewOptions webViewOptions, ResultConsumer consumer) {

		ListenableFuture localAuthFuture;

		if (webViewUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP
				|| webViewUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {

			ListenableFuture futureAccount = accountLoader.load(accountId);
			AccountCallback accountCallback = new AccountCallback();

			bapf directExecutor = bapf.INSTANCE;
			long timeout = Timeouts.DEFAULT_TIMEOUT;

			ContextState contextState = (ContextState) ContextKeys.CONTEXT.get();
			TraceSpan span = contextState.element;

			if (span == null || span == ContextRoot.ROOT) {
				span = ContextFactory.create(contextState);
			}
			TracingRunnable tracingRunnable = new TracingRunnable(span, accountCallback);

			baob futureP;
			futureP = new baob(futureAccount, tracingRunnable);
			futureAccount.addListener(futureP, directExecutor);
			localAuthFuture = futureP;
		} else {
			AccountProvider accountProvider = this.accountProvider;
			AccountId accountId = this.accountId;

			// Reads the delegate out of accountProvider.lazyHolder, which is cast to azlp, and
			// uses it to fetch the account as a future.
			AccountDelegate accountDelegate = (AccountDelegate) ((azlp) accountProvider.lazyHolder).a;

			ListenableFuture accountFuture = accountDelegate.getAccount(accountId);
			AccountProviderCallback accountProviderCallback = new AccountProviderCallback(accountProvider);
			long timeout = Timeouts.DEFAULT_TIMEOUT;
			ContextKey contextKey = ContextKeys.CONTEXT;

			ContextState contextState = (ContextState) contextKey.get();
			TraceSpan traceSpan = contextState.element;

			if (traceSpan == null || traceSpan == ContextRoot.ROOT) {
				traceSpan = ContextFactory.create(contextState);
			}
			TracingRunnable transact = new TracingRunnable(traceSpan, accountProviderCallback);

			bapf directExecutor = bapf.INSTANCE;
			baob intermediate;
			intermediate = new baob(accountFuture, transact);
			accountFuture.addListener(intermediate, directExecutor);

			AccountErrorCallback errorCallback = new AccountErrorCallback();
			ContextState contextState2 = (ContextState) contextKey.get();
			TraceSpan contextState2Element = contextState2.element;
			if (contextState2Element == null || contextState2Element == ContextRoot.ROOT) {
				contextState2Element = ContextFactory.create(contextState2);
			}

			TracingRunnable accountErrorRunnable = new TracingRunnable(contextState2Element, errorCallback);
			CatchingFuture errorFuture;
			int defaultExp = CatchingFutureConstants.d;
			// An IllegalArgumentException from the account lookup is handled by the error callback.
			errorFuture = new CatchingFuture(intermediate, IllegalArgumentException.class, accountErrorRunnable);

			// The error-handling step wraps the provider step, and AccountSuccessCallback is
			// chained after it. The success callback therefore sees either the normal result or
			// the one recovered from an IllegalArgumentException.
			intermediate.addListener(errorFuture, directExecutor);

			AccountSuccessCallback successCallback = new AccountSuccessCallback();

			ContextState contextState3 = (ContextState) contextKey.get();
			TraceSpan traceSpan3 = contextState3.element;
			if (traceSpan3 == null || traceSpan3 == ContextRoot.ROOT) {
				traceSpan3 = ContextFactory.create(contextState3);
			}
			TracingRunnable accountSuccessRunnable = new TracingRunnable(traceSpan3, successCallback);

			baob successFuture;
			successFuture = new baob(errorFuture, accountSuccessRunnable);

			errorFuture.addListener(successFuture, directExecutor);
			localAuthFuture = successFuture;
		}

		Executor executor = callbackExecutor;
		bapf directExecutor = bapf.INSTANCE;

		GetAccountTask getAccountTask = new GetAccountTask(this, accountName, consumer);
		// Gets every argument of the call plus callbackExecutor, so the response handling can
		// reach the caller's callbacks, handlers and consumer.
		AuthResponseCallback authResponseCallback = new AuthResponseCallback(this, accountName, webViewUseCase,
				authCallbacks, buttoneHander, webViewOptions, consumer, executor);
		Executor unusedExecutor = CallbackExecutors.defaultExecutor;
		FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(authResponseCallback, null, getAccountTask);

		ContextState contextState = (ContextState) ContextKeys.CONTEXT.get();
		TraceSpan traceSpan = contextState.element;

		if (traceSpan == null || traceSpan == ContextRoot.ROOT) {
			traceSpan = ContextFactory.create(contextState);
		}
		TracingCallback tracingCallback = new TracingCallback(traceSpan, callbackAdapter);
		// Added with the direct executor, so the adapter runs on the thread that completes the
		// account future.
		localAuthFuture.addListener(new baqc(localAuthFuture, tracingCallback), directExecutor);
	}

	/**
	 * Always throws synchronously, unlike the Identity variants that return a failed future.
	 */
	@Override
	public final void getAuthTokenForIdentity(String accountName, Identity identity, WebViewUseCase webViewUseCase,
			AuthCallbacks authCallbacks, ButtonHandler buttoneHander, WebViewOptions webViewOptions,
			ResultConsumer consumer) {
		throw new IllegalArgumentException("Account scoped callsite should pass Identity.");
	}

	/**
	 * Replaces the authInfo in the holder from primaryReady, so a later getAuthInfo call returns
	 * this value.
	 */
	@Override
	public final void setAuthInfo(WebViewAuthInfo authInfo) {
		((AuthInfoHolder) primaryReady.get()).authInfo = authInfo;
	}

	/**
	 * Does nothing, whatever the arguments.
	 */
	@Override
	public final void clearAuthInfo(WebViewAuthInfo authInfo, Identity identity) {}

	/**
	 * Behaves like getAccountAuthInfos but for a WebView profile. The feature check runs first and
	 * throws synchronously when it fails. A profile named "Default", or MULTI_PROFILE being off,
	 * yields an immediate ArrayImmutableSet.b result. Otherwise the same pipeline runs with
	 * MatchingAccountFilter, ProfileCallback and ProfileResultCallback.
	 */
	@Override
	public final ListenableFuture getProfileAuthInfos(ImmutableLinkedSet accounts, eui profile, AuthCallbacks callbacks) {
		if (!euw.e.d()) {
			throw new UnsupportedOperationException(
					"This method is not supported by the current version of the framework and the current WebView APK");
		}
		ListenableFuture outerAuthFuture;

		// Objects.equals copes with a null profile name, and a null name counts as not "Default".
		// The feature flags are queried only when the name differs.
		if (!Objects.equals(profile.b, "Default") && ((FeatureFlags) featureFlagsProvider.get()).isEnabled("MULTI_PROFILE")) {
			FlagSet flagSet2 = experimentFlags;
			if (flagSet2.revision >= 0) {
				boolean tracked = FlagAccessTracker.instance.enabled;
			}
			boolean tracked = FlagAccessTracker.instance.enabled;

			ProtobufListMessage safeObject;

			ClientContext context;
			context = flagSet2.clientContext;
			// With no client context, the list comes from the default bytes alone; the single null
			// check after both branches covers this path as well.
			if (context == null) {
				safeObject = ProtobufListMessage.defaultInstance;
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					ImmutableByteString defaultBytes = ImmutableByteString.d;
					ImmutableByteString byteObj;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						byteObj = ImmutableByteString.d;
					} catch (InvalidProtocolBufferException ipe) {
						throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ipe);
					}

					ExtensionRegistryLite expRegistry = ExtensionRegistryLite.getGeneratedRegistry();
					expRegistry.getClass();
					safeObject = (ProtobufListMessage) RuntimeMessage.parseFrom(
							ProtobufListMessage.defaultInstance,
							byteObj,
							expRegistry
					);

				} catch (InvalidProtocolBufferException ipe) {
					String errStr = String.valueOf(ipe.getMessage());
					Log.e(
							"ExperimentFlagUtil", errStr.length() != 0 ? "Unable to parse default value of proto typed experiment flag: ".concat(errStr) : "Unable to parse default value of proto typed experiment flag: ",
							null
					);
				}
			} else {
				ExperimentConfig2 clientConfig;

				if (context.cachedConfig == null) {
					RxObservable protoSource = context.source;
					Object expInstObj = ExperimentConfig2.defaultConfig;
					RxBlockingBaseObserver resultHold = new RxBlockingFirstObserver();

					try {
						RxBiFunction subscribeHook = RxStreamHooks.t;
						protoSource.e(resultHold);
					} catch (NullPointerException ex) {
						throw ex;
					} catch (Throwable err) {
						RxFatalErrors.a(err);
						RxStreamHooks.a(err);

						NullPointerException handler = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						handler.initCause(err);
						throw handler;
					}

					Object copyRef2 = resultHold.e();
					if (copyRef2 == null) {
						clientConfig = (ExperimentConfig2) expInstObj;
					} else {
						clientConfig = (ExperimentConfig2) copyRef2;
					}

				} else {
					clientConfig = (ExperimentConfig2) context.cachedConfig;
				}

				ImmutableByteString justGetConfig;

				ExperimentConfig experiments = clientConfig.experiments != null
						? clientConfig.experiments
						: ExperimentConfig.DEFAULT;

				experiments.getClass();
				Map securePathMap = DesugarCollections.unmodifiableMap(experiments.values);
				ConfigValue configObj = (ConfigValue) securePathMap.get(45389063L);

				justGetConfig = null;

				if (configObj != null) {
					if (configObj.type == 5) {
						justGetConfig = (ImmutableByteString) configObj.value;
					} else {
						justGetConfig = ImmutableByteString.d;
					}
				}

				safeObject = ProtobufListMessage.defaultInstance;

				l1: {
					// A successful parse of the flag bytes leaves the block. A missing value or a
					// failed parse falls through to the default bytes.
					if (justGetConfig != null) {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.getGeneratedRegistry();
							emptyRegistry.getClass();
							safeObject = (ProtobufListMessage) RuntimeMessage.parseFrom(safeObject, justGetConfig, emptyRegistry);
							break l1;
						} catch (InvalidProtocolBufferException ipe) {
							String errStr = String.valueOf(ipe.getMessage());
							Log.e(
									"ExperimentFlagUtil", errStr.length() != 0 ? "Unable to parse proto typed experiment flag: ".concat(errStr) : "Unable to parse proto typed experiment flag: ",
									null
							);
						}
					}

					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						ImmutableByteString defaultBytes = ImmutableByteString.d;
						ImmutableByteString byteObj;
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							byteObj = ImmutableByteString.d;
						} catch (InvalidProtocolBufferException ipe) {
							throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ipe);
						}

						ExtensionRegistryLite expRegistry = ExtensionRegistryLite.getGeneratedRegistry();
						expRegistry.getClass();
						safeObject = (ProtobufListMessage) RuntimeMessage.parseFrom(
								ProtobufListMessage.defaultInstance,
								byteObj,
								expRegistry
						);

					} catch (InvalidProtocolBufferException ipe) {
						String errStr = String.valueOf(ipe.getMessage());
						Log.e(
								"ExperimentFlagUtil", errStr.length() != 0 ? "Unable to parse default value of proto typed experiment flag: ".concat(errStr) : "Unable to parse default value of proto typed experiment flag: ",
								null
						);
					}
				}
			}

			if (safeObject == null) {
				throw new NullPointerException();
			}

			ImmutableLinkedSet immList = ImmutableLinkedSet.j(safeObject.messageValues);
			Stream account = Collection$_EL.stream(accounts);

			MatchingAccountFilter filter;
			filter = new MatchingAccountFilter(immList);
			Stream filteredAccounts = account.filter(filter);

			ImmutableLinkedSet filteredList;
			filteredList = (ImmutableLinkedSet) filteredAccounts.collect(ImmutableCollectors.b);

			// An empty filtered list returns ArrayImmutableSet.b when it is non-null and CompletedFuture.a when it is
			// null, without loading the account.
			if (filteredList.isEmpty()) {
				ArrayImmutableSet emptyValue = ArrayImmutableSet.b;
				ListenableFuture imm = emptyValue == null ? CompletedFuture.a : new CompletedFuture(emptyValue);
				return new ListenableFutureWrapper(imm);
			}

			ListenableFuture oAuthFuture = accountLoader.load(accountId);
			AuthCallback authCallback = new AuthCallback();

			bapf directExecutor = bapf.INSTANCE;
			long defaultTimeout = Timeouts.DEFAULT_TIMEOUT;
			ContextKey contextKey = ContextKeys.CONTEXT;

			ContextState contextState = (ContextState) contextKey.get();
			TraceSpan elemBuilder;

			elemBuilder = contextState.element;

			if (elemBuilder == null || elemBuilder == ContextRoot.ROOT) {
				elemBuilder = ContextFactory.create(contextState);
			}

			TracingRunnable leakWrapper = new TracingRunnable(elemBuilder, authCallback);
			baob accountFuture = new baob(oAuthFuture, leakWrapper);
			oAuthFuture.addListener(accountFuture, directExecutor);

			// Gets the profile and only the accounts that MatchingAccountFilter kept.
			ProfileCallback profileCallback = new ProfileCallback(this, profile, filteredList);

			FlagSet setAndRetrieve = flagHolder;
			if (setAndRetrieve.count + 7 >= 0) {
				boolean trackedFlagHolder = FlagAccessTracker.instance.enabled;
			}
			boolean trackedFlagHolder = FlagAccessTracker.instance.enabled;

			// Flag 45798903 picks the executor that runs the profile callback.
			Executor executor;
			ClientContext optContext = setAndRetrieve.clientContext;

			if (optContext != null) {
				ExperimentConfig2 handleUnaryOp;

				if (optContext.cachedConfig == null) {
					RxObservable pLists = optContext.source;
					Object defInst = ExperimentConfig2.defaultConfig;
					RxBlockingBaseObserver holderDef = new RxBlockingFirstObserver();

					try {
						RxBiFunction subscribeHook = RxStreamHooks.t;
						pLists.e(holderDef);
					} catch (NullPointerException e3) {
						throw e3;
					} catch (Throwable attempt2) {
						RxFatalErrors.a(attempt2);
						RxStreamHooks.a(attempt2);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(attempt2);
						throw npe;
					}
					Object copyRef3 = holderDef.e();
					if (copyRef3 == null) {
						handleUnaryOp = (ExperimentConfig2) defInst;
					} else {
						handleUnaryOp = (ExperimentConfig2) copyRef3;
					}
				} else {
					handleUnaryOp = (ExperimentConfig2) optContext.cachedConfig;
				}

				ExperimentConfig config2 = handleUnaryOp.experiments != null
						? handleUnaryOp.experiments
						: ExperimentConfig.DEFAULT;

				config2.getClass();
				Map defMap2 = DesugarCollections.unmodifiableMap(config2.values);
				ConfigValue configObj2 = (ConfigValue) defMap2.get(45798903L);

				// The same executor rule as in getAccountAuthInfos: only a boolean value that is
				// true picks alternateExecutor.
				if (configObj2 != null && configObj2.type == 1 && (Boolean) configObj2.value) {
					executor = this.alternateExecutor;
				} else {
					executor = this.defaultExecutor;
				}
			} else {
				executor = this.defaultExecutor;
			}

			ContextState contextState2 = (ContextState) contextKey.get();
			TraceSpan traceSpan2 = contextState2.element;

			if (traceSpan2 == null || traceSpan2 == ContextRoot.ROOT) {
				traceSpan2 = ContextFactory.create(contextState2);
			}
			TracingFunction tracingFunction = new TracingFunction(traceSpan2, profileCallback);
			ChainedTransformFuture transformed = new ChainedTransformFuture(accountFuture, tracingFunction);
			FailableFuture pendingFuture = transformed;

			executor.getClass();
			// A non-direct executor is routed through RejectionPropagatingExecutors.d with the pending transformed future,
			// matching the account path.
			accountFuture.addListener(transformed, executor != directExecutor ? (command -> RejectionPropagatingExecutors.d(executor, pendingFuture, command)) : executor);
			ProfileResultCallback resultCallback = new ProfileResultCallback(callbacks);

			ContextState contextState3 = (ContextState) contextKey.get();
			TraceSpan traceSpan3 = contextState3.element;

			if (traceSpan3 == null || traceSpan3 == ContextRoot.ROOT) {
				traceSpan3 = ContextFactory.create(contextState3);
			}
			TracingCallback tracingCallback = new TracingCallback(traceSpan3, resultCallback);
			// ProfileResultCallback observes the outcome, and the transformed future is what the
			// method returns.
			transformed.addListener(new baqc(transformed, tracingCallback), directExecutor);
			outerAuthFuture = transformed;
		} else {
			ArrayImmutableSet emptyValue = ArrayImmutableSet.b;
			ListenableFuture imm = emptyValue == null ? CompletedFuture.a : new CompletedFuture(emptyValue);
			outerAuthFuture = new ListenableFutureWrapper(imm);
		}

		return outerAuthFuture;
	}

	/**
	 * Never throws. It returns a failed baqs holding an IllegalArgumentException that has no
	 * message.
	 */
	@Override
	public final ListenableFuture getProfileAuthInfosForIdentity(ImmutableLinkedSet accounts, Identity identity, eui profile,
			AuthCallbacks callbacks) {
		IllegalArgumentException ex;

		ex = new IllegalArgumentException();
		return new baqs(ex);
	}

	/**
	 * Writes every cookie in authInfo into a CookieManager and then flushes once. A null profile,
	 * or one named "Default", uses the global manager; any other profile uses its own manager,
	 * which requires the feature check to pass. For example, one URL key mapped to two cookie
	 * strings leads to two setCookie calls for that URL, followed by a single flush.
	 */
	@Override
	public final void setCookies(WebViewAuthInfo authInfo, eui profile) {
		CookieManager manager2;
		if (profile != null) {
			eud random = euw.e;
			boolean flag = random.d();
			if (!flag) {
				throw new UnsupportedOperationException(
						"This method is not supported by the current version of the framework and the current WebView APK");
			}
			flag = Objects.equals(profile.b, "Default");
			if (!flag) {
				// The feature check is repeated just before the profile's own cookie manager is
				// read, and a failure throws the same UnsupportedOperationException.
				flag = random.d();
				if (flag) {
					manager2 = profile.a.getCookieManager();
				} else {
					throw new UnsupportedOperationException(
							"This method is not supported by the current version of the framework and the current WebView APK");
				}
			} else {
				manager2 = CookieManager.getInstance();
			}
		} else {
			manager2 = CookieManager.getInstance();
		}

		// A null manager writes nothing. With a profile, the feature check runs once more and may
		// throw; without one, the method returns silently.
		if (manager2 != null) {
			for (Map.Entry entry : (Set<Map.Entry>) authInfo.cookies.entrySet()) {
				String url = (String) entry.getKey();

				for (String cookie : (List<String>) entry.getValue()) {
					manager2.setCookie(url, cookie);
				}
			}

			manager2.flush();

		} else {
			if (profile != null) {
				boolean WebViewFlag = euw.e.d();
				if (!WebViewFlag) {
					throw new UnsupportedOperationException(
							"This method is not supported by the current version of the framework and the current WebView APK");
				}
			}
		}
	}

	/**
	 * Does nothing: no cookies are written for an identity.
	 */
	@Override
	public final void setCookiesForIdentity(WebViewAuthInfo authInfo, Identity identity, eui profile) {
	}

}
