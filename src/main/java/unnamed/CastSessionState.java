/*
 * Wires a set of derived state streams when onStart runs and answers handoff-option queries from
 * CastConfig and experiment flags. onStart registers with the dispatcher, subscribes a mapper to
 * flag 45357214, then joins the sign-in values (observed on the injected scheduler) with
 * retrySubject into combinedStream. That combined stream is merged with mapped ExperimentValues
 * updates to feed dataSubject and pendingSubject, and also drives the logged-out mapping. onStop
 * unregisters and calls c() on the shared disposables group, so onStart and onStop are meant to
 * alternate, and both return at once when the backend value read at construction is nonzero. The
 * getters hand out the RxBehaviorSubject fields, while the three options methods each build a SessionTarget.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicReference;

public final class CastSessionState implements AccountStreamsProvider, DefaultLifecycleObserver, HandoffStateSource {
    private final AdEventDispatcher lifecycle;
    private final RxTaskScheduler scheduler;
    public final IdentityProvider identityProvider;
    /** The device's accounts, whose capability ConnectionCapabilityMapper looks up (MainComponent sets it). */
    public DeviceAccountStore accountStore;
    private final ExperimentValues dataSource;
    public final CastConfig config;
    private final ExperimentState flagSource;
    public final ClientInfo clientInfo;
    private final ExperimentFlags experimentFlags;
    /**
     * Fixed at construction from backend.getInt(1073951412); when true, onStart and onStop return
     * immediately, so none of the chains in onStart are ever built.
     */
    private final boolean disabled;

    /**
     * Constructed with Boolean.FALSE and returned by both getDialStateStream and
     * getLoungeStateStream, so those two callers share one instance.
     */
    public final RxBehaviorSubject enabledSubject;
    private final RxBehaviorSubject dataSubject;
    private final RxBehaviorSubject pendingSubject;
    public final RxBehaviorSubject connectedSubject;
    public final RxBehaviorSubject disconnectedSubject;
    public final RxBehaviorSubject loggedOutSubject;
    public final RxBehaviorSubject retrySubject;
    /**
     * The handoff targets of the three living-room features (always autoconnect, autoconnect,
     * comments) that TargetStateConsumer builds from each joined sign-in state; each starts with its
     * feature's all-false target (what a signed-out state gives) and is what a HandoffManager
     * watches (HandoffStateSource).
     */
    public final BehaviorStream targetOneSubject;
    public final BehaviorStream targetTwoSubject;
    public final BehaviorStream targetThreeSubject;
    /**
     * Holds the handles subscribed in onStart; onStart calls c() on it before adding a new batch
     * with f, and onStop calls c() on it again.
     */
    final RxCompositeDisposable disposables;
    /**
     * Constructed with Boolean.TRUE; handleSignInEvent pushes TRUE on every SignInEvent, and onStart
     * observes it on scheduler as the first input of combinedStream.
     */
    private final RxBehaviorSubject signInSubject;
    private RxConnectableObservable subscription;
    /**
     * Built in onStart from the sign-in states and retrySubject, then read back as the first input
     * of the data, pending and logged-out chains, so it must be assigned before those are built.
     */
    private RxObservable combinedStream;

    public CastSessionState(AdEventDispatcher adEventDispatcher, RxTaskScheduler hostContext, IdentityProvider identityProvider, ExperimentValues experimentValues, CastConfig config, ExperimentState flagSource, ClientInfo clientInfo, ExperimentFlags experimentFlags, Backend backend) {
        this.enabledSubject = new RxBehaviorSubject(Boolean.FALSE);
        this.dataSubject = new RxBehaviorSubject();
        this.pendingSubject = new RxBehaviorSubject();
        this.connectedSubject = new RxBehaviorSubject();
        this.disconnectedSubject = new RxBehaviorSubject();
        this.loggedOutSubject = new RxBehaviorSubject();
        this.retrySubject = new RxBehaviorSubject();
        this.disposables = new RxCompositeDisposable(0);
        this.signInSubject = new RxBehaviorSubject(Boolean.TRUE);
        this.lifecycle = adEventDispatcher;
        this.scheduler = hostContext;
        this.identityProvider = identityProvider;
        this.dataSource = experimentValues;
        this.config = config;
        this.flagSource = flagSource;
        this.clientInfo = clientInfo;
        this.experimentFlags = experimentFlags;
        this.targetOneSubject = new BehaviorStream(alwaysAutoconnectOptions(true));
        this.targetTwoSubject = new BehaviorStream(autoconnectOptions(true));
        this.targetThreeSubject = new BehaviorStream(commentsOptions(true));
        int version = ExperimentIds.version;
        // Any nonzero result disables the stream wiring in onStart and onStop; zero leaves it enabled.
        this.disabled = backend.getInt(1073951412) != 0;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (disabled) {
            return;
        }
        // onStop undoes this registration with unregister; handleSignInEvent carries the
        // @Subscribe annotation.
        lifecycle.register(this, getClass(), AdEventDispatcher.EVENT_CODE);
        RxCompositeDisposable subscriptionList = disposables;
        // Same call onStop makes, done before any new handle is added so the group starts each
        // onStart with c() applied.
        subscriptionList.c();
        ExperimentState experimentSettings = flagSource;
        int checkCounter = experimentSettings.counter;
        if (checkCounter + 6 >= 0) {
            boolean ready = FlagRegistry.instance.ready;
        }
        // Each value of flag 45357214 goes to EnabledSubjectConsumer built with this instance; errors
        // go to RxCoreFunctions.e and completion to RxCoreFunctions.c, the pair reused by every observer below.
        RxObservable flagStream = experimentSettings.observeFlag(45357214L);
        Scheduler2 errorConsumer = RxCoreFunctions.e;
        RxAction completeAction = RxCoreFunctions.c;
        RxLambdaObserver signedInObserver = new RxLambdaObserver(new EnabledSubjectConsumer(this)::accept, errorConsumer, completeAction);
        // Failures while subscribing are rethrown wrapped in a NullPointerException.
        try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            flagStream.e(signedInObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            RxStreamHooks.a(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        RxBehaviorSubject signInStream = signInSubject;
        RxTaskScheduler observeScheduler = scheduler;
        int bufferSize = RxFlowable.a;
        observeScheduler.getClass();
        RxObjectHelper.a(bufferSize, "bufferSize");
        // Sign-in values are re-delivered on the injected scheduler with buffer size RxFlowable.a, which
        // RxObjectHelper.a checks first.
        RxObservableObserveOn observedSignIn = new RxObservableObserveOn(signInStream, observeScheduler, bufferSize);
        RxMapper observeOnHook = RxStreamHooks.l;
        // ConnectionCapabilityMapper, given this instance, maps each sign-in value to AccountFlags.
        RxObservableMap signInStates = new RxObservableMap(observedSignIn, new ConnectionCapabilityMapper(this)::apply);
        RxMapper stateMapHook = RxStreamHooks.l;
        RxBehaviorSubject retryStream = retrySubject;
        AccountFlagsCombiner pairCombiner = new AccountFlagsCombiner();
        RxArray2Function combiner = new RxArray2Function(pairCombiner::combine);
        RxObjectHelper.a(bufferSize, "bufferSize");
        // Two-input combines get twice the single buffer size; a buffer size of 16, for example,
        // gives 32.
        int combinedBufferSize = bufferSize + bufferSize;
        // AccountFlagsCombiner joins the mapped account flags with retrySubject into the stream every
        // later chain starts from.
        RxObservable combined = new RxObservableCombineLatest(new RxObservableSource[]{signInStates, retryStream}, null, combiner, combinedBufferSize);
        RxMapper combinedHook = RxStreamHooks.l;
        this.combinedStream = combined;
        // TargetStateConsumer, given this instance, receives every joined value from
        // combinedStream: the session state stream and the three handoff targets.
        RxLambdaObserver connectedObserver = new RxLambdaObserver(new TargetStateConsumer(this)::accept, errorConsumer, completeAction);
        try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            combined.e(connectedObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            RxStreamHooks.a(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        RxObservable combinedForData = this.combinedStream;
        ExperimentValues experimentValues = dataSource;
        // The same updates source feeds both the data chain and the pending chain, each through
        // its own mapper.
        RxObservable updates = experimentValues.updates;
        RxObservableMap dataUpdates = new RxObservableMap(updates, new DataUpdateMapper());
        RxMapper dataMapHook = RxStreamHooks.l;
        RxBiPredicate comparer = RxObjectHelper.a;
        // Mapped updates pass through RxObservableDistinctUntilChanged with comparer RxObjectHelper.a; the pending chain reuses this
        // comparer.
        RxObservableDistinctUntilChanged filteredDataUpdates = new RxObservableDistinctUntilChanged(dataUpdates, comparer);
        RxMapper dataFilterHook = RxStreamHooks.l;
        BooleanOrCombiner booleanOrCombiner = new BooleanOrCombiner();
        combinedForData.getClass();
        RxArray2Function dataCombiner = new RxArray2Function(booleanOrCombiner::combine);
        RxObjectHelper.a(bufferSize, "bufferSize");
        // BooleanOrCombiner merges combinedStream with the data updates, and each result is pushed
        // into dataSubject with b.
        RxObservable dataStream = new RxObservableCombineLatest(new RxObservableSource[]{combinedForData, filteredDataUpdates}, null, dataCombiner, combinedBufferSize);
        RxMapper dataCombinedHook = RxStreamHooks.l;
        RxBehaviorSubject dataTarget = dataSubject;
        Scheduler2 dataConsumer = value -> dataTarget.b(value);
        RxLambdaObserver dataObserver = new RxLambdaObserver(dataConsumer, errorConsumer, completeAction);
        try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            dataStream.e(dataObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            RxStreamHooks.a(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        RxObservable combinedForPending = this.combinedStream;
        RxObservableMap pendingUpdates = new RxObservableMap(updates, new PendingUpdateMapper());
        RxMapper pendingMapHook = RxStreamHooks.l;
        RxObservableDistinctUntilChanged filteredPendingUpdates = new RxObservableDistinctUntilChanged(pendingUpdates, comparer);
        RxMapper pendingFilterHook = RxStreamHooks.l;
        // EnabledAndConfigCombiner, given this instance, acts as the combiner for combinedStream
        // and the pending updates; results go into pendingSubject, which getRecoveryStateStream
        // returns.
        EnabledAndConfigCombiner disconnectedStateMapper = new EnabledAndConfigCombiner(this);
        combinedForPending.getClass();
        RxArray2Function pendingCombiner = new RxArray2Function(disconnectedStateMapper::combine);
        RxObjectHelper.a(bufferSize, "bufferSize");
        RxObservable pendingStream = new RxObservableCombineLatest(new RxObservableSource[]{combinedForPending, filteredPendingUpdates}, null, pendingCombiner, combinedBufferSize);
        RxMapper pendingCombinedHook = RxStreamHooks.l;
        RxBehaviorSubject pendingTarget = pendingSubject;
        Scheduler2 pendingConsumer = value -> pendingTarget.b(value);
        RxLambdaObserver pendingObserver = new RxLambdaObserver(pendingConsumer, errorConsumer, completeAction);
        try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            pendingStream.e(pendingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            RxStreamHooks.a(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        RxObservable combinedForLoggedOut = this.combinedStream;
        RxObservableMap loggedOutStates = new RxObservableMap(combinedForLoggedOut, new SessionTargetMapper(this)::apply);
        RxMapper loggedOutMapHook = RxStreamHooks.l;
        RxObservablePublishConnection connectionState = new RxObservablePublishConnection();
        AtomicReference reference = new AtomicReference<>();
        RxObservablePublishSource connectionSource = new RxObservablePublishSource(reference, connectionState);
        // Unlike the other chains, the logged-out mapping (SessionTargetMapper: the three handoff
        // targets by feature type) is built as RxObservablePublish sharing reference and
        // connectionState with RxObservablePublishSource, and is started by calling a with a RxConnectConsumer, whose field a
        // supplies the handle.
        RxConnectableObservable connection = new RxObservablePublish(connectionSource, loggedOutStates, reference, connectionState);
        RxMapper connectionHook = RxStreamHooks.m;
        this.subscription = connection;
        RxConnectConsumer connectConsumer = new RxConnectConsumer();
        connection.a(connectConsumer);
        // All five handles enter disposables in one f call: flag, connected, data, pending and
        // logged-out; onStop calls c() on this same group.
        subscriptionList.f(new RxDisposable[]{signedInObserver, connectedObserver, dataObserver, pendingObserver, connectConsumer.a});
    }

    /**
     * Undoes onStart: unregisters from the dispatcher and calls c() on disposables, skipping both
     * when disabled so it matches an onStart that did nothing.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        if (disabled) {
            return;
        }
        lifecycle.unregister(this);
        disposables.c();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    public final void onDestroy() {}

    /** MainActivity's onStart: the streams are built while the activity is started (onStart). */
    @Override
    public final void register(Activity activity) {
        onStart((LifecycleOwner) activity);
    }

    /** MainActivity's onStop: the streams are let go (onStop). */
    @Override
    public final void unregister(Activity activity) {
        onStop((LifecycleOwner) activity);
    }

    @Override
    public final RxObservable getAccountStateStream() {
        return loggedOutSubject;
    }

    @Override
    public final RxObservable getSessionStateStream() {
        return connectedSubject;
    }

    /**
     * Every SignInEvent pushes TRUE, whatever the event holds, giving the sign-in input observed
     * in onStart a new value.
     */
    @Subscribe
    public void handleSignInEvent(SignInEvent signInEvent) {
        LogTag logger = MdxLogTag.a;
        signInSubject.b(Boolean.TRUE);
    }

    /**
     * Returns the same enabledSubject instance as getLoungeStateStream.
     */
    @Override
    public final RxObservable getDialStateStream() {
        return enabledSubject;
    }

    @Override
    public final RxObservable getWolStateStream() {
        return disconnectedSubject;
    }

    @Override
    public final RxObservable getLoungeStateStream() {
        return enabledSubject;
    }

    @Override
    public final RxObservable getRecoveryStateStream() {
        return pendingSubject;
    }

    /**
     * The three handoff target streams, one per feature (HandoffManager keys what they carry by
     * feature type, so which name carries which is chosen: in the order TargetStateConsumer feeds
     * them).
     */
    @Override
    public final Source observeSessionState() {
        return targetOneSubject;
    }

    @Override
    public final Source observeQueueState() {
        return targetTwoSubject;
    }

    @Override
    public final Source observeStateMachine() {
        return targetThreeSubject;
    }

    /**
     * Starts all four booleans false with setMask 15 and the always-autoconnect type; only when
     * isTooltipEnabled is false and flag 45376307 holds a boolean true does enabled become true,
     * and OR-ing 1 into 15 leaves setMask at 15.
     */
    public final SessionTarget alwaysAutoconnectOptions(boolean isTooltipEnabled) {
        SessionTargetBuilder builder = new SessionTargetBuilder();
        builder.enabled = false;
        builder.primaryEnabled = false;
        builder.fallbackEnabled = false;
        builder.secondaryEnabled = false;
        builder.setMask = (byte) 15;
        builder.featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT;
        if (!isTooltipEnabled) {
            ExperimentFlags settings = this.experimentFlags;
            if (settings.version + 38 >= 0) {
                boolean ready = FlagRegistry.instance.ready;
            }
            boolean ready = FlagRegistry.instance.ready;
            ConfigSource settingsHolder = settings.source;
            if (settingsHolder != null) {
                ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // A null flagConfig falls back to DEFAULT_INSTANCE; the flag counts only when
                // valueCase is 1 and the boxed value is true, and a missing holder or entry leaves
                // the all-false target.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45376307L);
                if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                    builder.enabled = true;
                    builder.setMask = (byte) (builder.setMask | 1);
                }
            }
        }
        return builder.build();
    }

    /**
     * With tooltips on, returns the all-false target; otherwise secondary comes from
     * isSecondaryForced or flag 45359253, and primary from isPrimaryForced or flag 45359197.
     * Example: secondary not forced, flag 45359253 true, primary forced, flag 45359197 false gives
     * enabled, primary, secondary and fallback all true.
     */
    public final SessionTarget autoconnectOptions(boolean isTooltipEnabled) {
        SessionTargetBuilder builder = new SessionTargetBuilder();
        boolean primaryFlagValue = false;
        builder.enabled = false;
        builder.primaryEnabled = false;
        builder.fallbackEnabled = false;
        builder.secondaryEnabled = false;
        builder.setMask = (byte) 15;
        builder.featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
        if (isTooltipEnabled) {
            return builder.build();
        }
        CastConfig castConfig = this.config;
        boolean secondaryEnabled;
        if (!castConfig.isSecondaryForced()) {
            ExperimentFlags settings = this.experimentFlags;
            if (settings.version + 6 >= 0) {
                boolean ready = FlagRegistry.instance.ready;
            }
            boolean ready = FlagRegistry.instance.ready;
            ConfigSource settingsHolder = settings.source;
            if (settingsHolder != null) {
                ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45359253L);
                if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                    secondaryEnabled = true;
                } else {
                    secondaryEnabled = false;
                }
            } else {
                secondaryEnabled = false;
            }
        } else {
            secondaryEnabled = true;
        }
        // Gate: with secondary off and primary not forced, flag 45359197 must be a boolean true,
        // or the all-false target is returned; a missing holder also returns it.
        if (!secondaryEnabled && !castConfig.isPrimaryForced()) {
            ExperimentFlags settings = this.experimentFlags;
            if (settings.version + 3 >= 0) {
                boolean ready = FlagRegistry.instance.ready;
            }
            boolean ready = FlagRegistry.instance.ready;
            ConfigSource settingsHolder = settings.source;
            if (settingsHolder == null) {
                LogTag logger = MdxLogTag.a;
                return builder.build();
            }
            ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45359197L);
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                LogTag logger = MdxLogTag.a;
                return builder.build();
            }
        }
        boolean primaryEnabled;
        if (!castConfig.isPrimaryForced()) {
            ExperimentFlags settings = this.experimentFlags;
            if (settings.version + 3 >= 0) {
                boolean ready = FlagRegistry.instance.ready;
            }
            boolean ready = FlagRegistry.instance.ready;
            ConfigSource settingsHolder = settings.source;
            if (settingsHolder != null) {
                ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45359197L);
                if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                    primaryEnabled = true;
                } else {
                    primaryEnabled = false;
                }
            } else {
                primaryEnabled = false;
            }
        } else {
            primaryEnabled = true;
        }
        // Reads flag 45359197 again without regard to isPrimaryForced; a missing holder, entry or
        // non-boolean case leaves primaryFlagValue false, so fallbackEnabled becomes true.
        ExperimentFlags settings = this.experimentFlags;
        if (settings.version + 3 >= 0) {
            boolean ready = FlagRegistry.instance.ready;
        }
        boolean ready = FlagRegistry.instance.ready;
        ConfigSource settingsHolder = settings.source;
        if (settingsHolder != null) {
            ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45359197L);
            if (configValue != null && configValue.valueCase == 1) {
                primaryFlagValue = ((Boolean) configValue.value).booleanValue();
            }
        }
        boolean fallbackEnabled = !primaryFlagValue;
        builder.enabled = true;
        builder.primaryEnabled = primaryEnabled;
        builder.fallbackEnabled = fallbackEnabled;
        builder.secondaryEnabled = secondaryEnabled;
        // All four booleans were assigned above, so the mask is set back to the full 15.
        builder.setMask = (byte) 15;
        return builder.build();
    }

    /**
     * Returns the all-false comments target when tooltips are on; otherwise flag 45369928 being a
     * boolean true sets enabled and primaryEnabled, while fallback and secondary stay false.
     */
    public final SessionTarget commentsOptions(boolean isTooltipEnabled) {
        SessionTargetBuilder builder = new SessionTargetBuilder();
        builder.enabled = false;
        builder.primaryEnabled = false;
        builder.fallbackEnabled = false;
        builder.secondaryEnabled = false;
        builder.setMask = (byte) 15;
        builder.featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS;
        if (isTooltipEnabled) {
            return builder.build();
        }
        ExperimentFlags settings = this.experimentFlags;
        if (settings.version + 27 >= 0) {
            boolean ready = FlagRegistry.instance.ready;
        }
        boolean ready = FlagRegistry.instance.ready;
        ConfigSource settingsHolder = settings.source;
        if (settingsHolder != null) {
            ExperimentConfig experimentConfig = settingsHolder.getConfig().flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45369928L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                builder.enabled = true;
                builder.primaryEnabled = true;
                builder.setMask = (byte) (builder.setMask | 3);
            }
        }
        return builder.build();
    }
}
