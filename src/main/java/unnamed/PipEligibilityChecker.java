/*
 * Decides whether picture-in-picture may be entered. It combines lifecycle and blocking checks,
 * the presence of a specific view in the player's activity, the player layout mode and a settings
 * switch with two flags that subscriptions keep current. createSubscriptions sends video stage
 * events to PlaybackAvailabilityHandler, which writes isEnabled. It sends player response events,
 * observed on flagsStore, to ExtensionAvailabilityHandler, which sets isSuppressed to true when
 * the extension is missing or its first entry is blocking. Both flags start false, so isEligible
 * returns false until a stage event reports a playable video.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Performs extra checks to determine if entering picture-in-picture should be allowed. */
public final class PipEligibilityChecker implements PipEligibility, SubscribingFeature {

  private final PlayerStore playerStore;

  private final LifecycleRegistrar lifecycleProvider;
  private final LifecycleStore lifecycleStore;
  /**
   * The RxTaskScheduler on which response events are re-delivered; it must be non-null when
   * createSubscriptions runs.
   */
  private final RxTaskScheduler flagsStore;
  private final SettingsStore settingsStore;
  private final Scheduler scheduler;

  // Whether the current video allows picture-in-picture.
  public boolean isEnabled;

  // Whether auto-eligibility should be suppressed.
  public boolean isSuppressed;

  public PipEligibilityChecker(LifecycleRegistrar lifecycleProvider,
                               LifecycleStore lifecycleStore, PlayerStore playerStore,
                               SettingsStore settingsStore, Scheduler scheduler,
                               RxTaskScheduler flagsStore) {
    this.lifecycleProvider = lifecycleProvider;
    this.lifecycleStore = lifecycleStore;
    this.playerStore = playerStore;
    this.settingsStore = settingsStore;
    this.scheduler = scheduler;
    this.flagsStore = flagsStore;
  }

  @Override
  public boolean isEligible() {
    // All conditions short-circuit in order. The lifecycle store must be neither disabled nor
    // suspended, and the registrar must not be blocked. Then the view check, a layout mode other
    // than NONE, the settings switch, no suppression and the enabled flag must all hold.
    if (!this.lifecycleStore.isDisabled()
        && !this.lifecycleStore.isSuspended()
        && !this.lifecycleProvider.isBlocked()) {
      Activity activity = this.playerStore.activityHolder.activity;
      // A missing activity is treated the same as a missing view: the check fails.
      if ((activity == null ? null : (ViewGroup) activity.findViewById(2131428476)) != null
          && this.playerStore.layoutState.mode != PlayerLayout.NONE
          && this.settingsStore.isPipEnabled()
          && !this.isSuppressed &&
          this.isEnabled) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int getOrder() {
    // Returns the same order value as PipController.
    return 1000;
  }

  /**
   * Returns two subscriptions in order: the video stage subscriber, then the response event
   * observer.
   */
  @Override
  public ImmutableArrayList createSubscriptions(final PlayerSource playerSource) {
    RxFlowable videoStages = playerSource.player.getVideoStages();
    RxAction onComplete = RxCoreFunctions.c;
    // Errors on the video stage stream reach ErrorRethrower, which rethrows them wrapped in
    // RuntimeWrapper; the response observer uses RxCoreFunctions.e instead.
    RxLambdaSubscriber playbackSubscriber =
        new RxLambdaSubscriber(new PlaybackAvailabilityHandler(this), new ErrorRethrower(), onComplete);
    // A NullPointerException from subscribing is rethrown unchanged; any other Throwable is
    // reported to RxFatalErrors and RxStreamHooks and then thrown as the cause of a
    // NullPointerException.
    try {
      RxBiFunction subscribeHook = RxStreamHooks.r;
      videoStages.k(playbackSubscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      RxFatalErrors.a(e);
      RxStreamHooks.a(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Response events are observed on flagsStore with the default Flowable buffer size, so
    // ExtensionAvailabilityHandler runs there.
    RxPublishSubject responseEvents = this.scheduler.getEvents(PlayerResponseHolder.class);
    int bufferSize = RxFlowable.a;
    // The scheduler null check runs before the buffer size check, so a missing scheduler throws
    // NullPointerException at this point.
    if (this.flagsStore == null) throw new NullPointerException();
    RxObjectHelper.a(bufferSize, "bufferSize");
    RxObservable observedEvents = new RxObservableObserveOn(responseEvents, this.flagsStore, bufferSize);
    RxMapper assemblyHook = RxStreamHooks.l;
    RxLambdaObserver extensionObserver =
        new RxLambdaObserver(new ExtensionAvailabilityHandler(this), RxCoreFunctions.e, onComplete);
    try {
      RxBiFunction observeHook = RxStreamHooks.t;
      observedEvents.e(extensionObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      RxFatalErrors.a(e);
      RxStreamHooks.a(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object[] subscriptions = new Object[2];
    subscriptions[0] = playbackSubscriber;
    subscriptions[1] = extensionObserver;
    for (int i = 0; i < 2; i++) {
      if (subscriptions[i] == null) {
        throw new NullPointerException(LogHelper.b(i, "at index "));
      }
    }
    return new ImmutableSizedList(subscriptions, 2);
  }
}
