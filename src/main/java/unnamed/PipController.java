/*
 * Builds the picture-in-picture button set (pause, play, replay, retry, skip forward, skip
 * backward) as RemoteActions backed by package-restricted broadcasts. It composes
 * PictureInPictureParams from the playback status, the player's video bounds and the eligibility
 * check. A broadcast receiver for those actions is registered only while the mode is on, and each
 * received intent is matched by action name to the handler it runs. Mode changes go to the weakly
 * held listeners and then to the stateListeners relay. createSubscriptions connects the player's
 * status events and picture-in-picture events to StateSubscriber and ChangeSubscriber, each built
 * with this controller.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;

/** Configures picture-in-picture mode and handles the picture-in-picture actions. */
public final class PipController implements PipModeObserver, SubscribingFeature {
  /**
   * The default ratio, set first on every build; it stays when the controller is already in
   * picture-in-picture or when no video bounds are available.
   */
  private static final Rational ASPECT_16_9 = new Rational(16, 9);
  /**
   * Serves as the fallback icon resource when an icon type is absent from the map, and as the
   * PendingIntent request code for every action.
   */
  public static final int INITIAL_FLAG = 0;

  // The actions available in picture-in-picture mode.
  private final List actions;

  // Provides the current activity.
  private final Provider activityProvider;

  // Registers and unregisters the broadcast receiver.
  private final BroadcastManager broadcastManager;

  // Filter that matches broadcasts this controller's actions provide.
  private final IntentFilter intentFilter;

  /**
   * Written on every mode change before registration work; buildPictureInPictureParams reads it to
   * skip the source rect and aspect ratio step while already in picture-in-picture.
   */
  public boolean inPictureInPicture;

  // The pause action in picture-in-picture mode.
  public final PipAction pauseAction;

  // The play action in picture-in-picture mode.
  private final PipAction playAction;

  // The replay action in picture-in-picture mode.
  private final PipAction replayAction;

  // The retry action in picture-in-picture mode.
  private final PipAction retryAction;

  // Registered {@link PipStateListener}s.
  public final Set<PipStateListener> pipListeners;
  public final ListenerRegistry configProvider;

  // Capable of setting the picture-in-picture parameters.
  public final Api26PipModeHelper pipHelper;

  // Performs extra checks to determine if entering picture-in-picture should be allowed.
  public final PipEligibility autoEnterCheck;

  // Whether the broadcast receiver is registered.
  private boolean registered;

  // The current playback status; may be null.
  public StatusEvent playbackState;

  /**
   * Supplies the player controller that decides between pause and play, and is handed to each
   * action's handler.
   */
  private final PipSettings settings;

  // The skip forward action in picture-in-picture mode.
  public final PipAction skipForwardAction;

  // The skip backward action in picture-in-picture mode.
  public final PipAction skipBackwardAction;

  /**
   * Emits the new mode on every setPictureInPictureMode call, after the listener set has been
   * notified.
   */
  public final RxPublishRelay stateListeners = new RxPublishRelay();
  /**
   * Also the key under which BroadcastManager stores the wrapper it registers, so the same
   * instance must be used for both registering and unregistering.
   */
  private final PipBroadcastReceiver receiver;

  /**
   * Backed by a WeakHashMap, so an entry drops out once nothing else holds the listener strongly.
   */
  public final Set pendingListeners;

  /**
   * Clamp bounds for the aspect ratio: at most 2.39:1 wide and, as its inverse, at most 1:2.39
   * tall.
   */
  static final Rational MAX_ASPECT_RATIO = new Rational(239, 100);
  static final Rational MIN_ASPECT_RATIO = new Rational(100, 239);

  /**
   * Only pipHelper, broadcastManager and configProvider are null-checked; the other arguments are
   * stored as given.
   */
  public PipController(Provider activityProvider, Api26PipModeHelper pipHelper,
                       BroadcastManager broadcastManager, PipDependencies Dependencies,
                       PipSettings settings, ListenerRegistry configProvider,
                       PipEligibility autoEnterCheck) {
    this.activityProvider = activityProvider;
    if (pipHelper == null) throw new NullPointerException();
    this.pipHelper = pipHelper;
    if (broadcastManager == null) throw new NullPointerException();
    this.broadcastManager = broadcastManager;
    this.settings = settings;

    if (configProvider == null) throw new NullPointerException();
    this.configProvider = configProvider;
    this.autoEnterCheck = autoEnterCheck;
    // Weak-key sets: this controller does not keep listeners alive, and iteration sees only those
    // still reachable.
    this.pipListeners = Collections.newSetFromMap(new WeakHashMap());
    this.pendingListeners = Collections.newSetFromMap(new WeakHashMap());

    // Each action pairs a RemoteAction with the same action name string and a handler. The
    // PendingIntent broadcasts an intent limited to this app's package with that name, and
    // dispatchAction later matches on the name. FLAG_UPDATE_CURRENT refreshes an existing matching
    // PendingIntent, and FLAG_IMMUTABLE stops senders from filling in the intent.
    RemoteAction pauseRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.PAUSE_FILLED, INITIAL_FLAG)),
        Dependencies.context.getString(2132018467),
        Dependencies.context.getString(2132017228),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName()).setAction(
                "com.google.android.libraries.youtube.player.action.controller_notification_pause"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.pauseAction = new PipActionImpl(pauseRemoteAction,
        "com.google.android.libraries.youtube.player.action.controller_notification_pause",
        new PixelHandler(settings));

    RemoteAction playRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.PLAY_ARROW, PipController.INITIAL_FLAG)),
        Dependencies.context.getString(2132018467),
        Dependencies.context.getString(2132017229),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName()).setAction(
                "com.google.android.libraries.youtube.player.action.controller_notification_play"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.playAction = new PipActionImpl(playRemoteAction,
        "com.google.android.libraries.youtube.player.action.controller_notification_play",
        new PlayHandler(settings));

    // Replay and retry share the replay icon; they differ in their strings, broadcast action and
    // handler.
    RemoteAction replayRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.REPLAY, PipController.INITIAL_FLAG)),
        Dependencies.context.getString(2132018717),
        Dependencies.context.getString(2132018717),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName()).setAction(
                "com.google.android.libraries.youtube.player.action.controller_notification_replay"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.replayAction = new PipActionImpl(replayRemoteAction,
        "com.google.android.libraries.youtube.player.action.controller_notification_replay",
        new ReplayHandler(settings));

    RemoteAction retryRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.REPLAY, PipController.INITIAL_FLAG)),
        Dependencies.context.getString(2132018719),
        Dependencies.context.getString(2132018719),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName()).setAction(
                "com.google.android.libraries.youtube.player.action.controller_notification_retry"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.retryAction = new PipActionImpl(retryRemoteAction,
        "com.google.android.libraries.youtube.player.action.controller_notification_retry",
        new RetryHandler(settings));

    RemoteAction skipForwardRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.SKIP_FORWARD_15, PipController.INITIAL_FLAG)),
        Dependencies.context.getString(2132018722),
        Dependencies.context.getString(2132018722),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName())
                .setAction(
                    "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_forward"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.skipForwardAction = new PipActionImpl(skipForwardRemoteAction,
        "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_forward",
        new SkipForwardHandler(settings));

    RemoteAction skipBackRemoteAction = new RemoteAction(
        Icon.createWithResource(Dependencies.context,
            Dependencies.iconResolver.iconResources.getOrDefault(IconType.SKIP_BACK_15, PipController.INITIAL_FLAG)),
        Dependencies.context.getString(2132018720),
        Dependencies.context.getString(2132018720),
        PendingIntent.getBroadcast(Dependencies.context, PipController.INITIAL_FLAG,
            new Intent().setPackage(Dependencies.context.getPackageName())
                .setAction(
                    "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_backward"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    this.skipBackwardAction = new PipActionImpl(skipBackRemoteAction,
        "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_backward",
        new SkipBackwardHandler(settings));

    // The order matters to dispatchAction, which runs the first action whose name equals the
    // intent's action.
    this.actions = ImmutableArrayList.i(pauseAction, playAction,
        replayAction, retryAction, skipForwardAction, skipBackwardAction);
    this.intentFilter =
        new IntentFilter();

    // The filter accepts exactly these six action names, so the receiver is only given these
    // broadcasts.
    java.util.ListIterator iterator = ((ImmutableArrayList) this.actions).listIterator(0);

    while (iterator.hasNext()) {
      this.intentFilter.addAction(((PipAction) iterator.next()).getActionName());
    }
    // Created once and reused for every register and unregister cycle; it calls back into this
    // controller's dispatchAction.
    this.receiver = new PipBroadcastReceiver(this);
  }

  /**
   * Registers the receiver on entering and unregisters it on leaving. The registered flag makes
   * repeated calls with the same value leave registration alone. Listeners and the relay are still
   * notified on every call, even when the mode did not change.
   */
  @Override
  public void setPictureInPictureMode(boolean isInPictureInPictureMode) {
    this.inPictureInPicture = isInPictureInPictureMode;
    if (isInPictureInPictureMode) {
      if (!this.registered) {
        this.registered = true;
        BroadcastManager broadcastManager = this.broadcastManager;
        // The receivers map links this receiver to the wrapper actually registered with the
        // context; a duplicate key throws before the context is touched.
        ListenerReceiver listenerReceiver = new ListenerReceiver(broadcastManager, this.receiver);
        Map receivers = broadcastManager.receivers;
        if (receivers.containsKey(this.receiver)) {
          throw new IllegalStateException("Listener already registered");
        }
        receivers.put(this.receiver, listenerReceiver);
        // A matching sticky broadcast is handled right away.
        Intent stickyIntent =
            androidx.core.content.ContextCompat.registerReceiver(broadcastManager.context, listenerReceiver, this.intentFilter, null, null, 4);
        if (stickyIntent != null) {
          // Handled synchronously through the same dispatch path as a live broadcast.
          this.receiver.controller.dispatchAction(stickyIntent);
        }
      }
    } else if (this.registered) {
      // Unregistering uses the stored wrapper, because the wrapper is what the context holds; the
      // map entry is removed only after the context call returns.
      this.registered = false;
      BroadcastManager broadcastManager = this.broadcastManager;
      Map receivers = broadcastManager.receivers;
      BroadcastReceiver registeredReceiver = (BroadcastReceiver) receivers.get(this.receiver);
      if (registeredReceiver == null) {
        throw new IllegalArgumentException(
            "Trying to unregister a listener that was not registered.");
      }
      broadcastManager.context.unregisterReceiver(registeredReceiver);
      receivers.remove(this.receiver);
    }
    // Listeners run before the relay emits, each receiving the same mode value.
    for (PipStateListener listener : this.pipListeners) {
      listener.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }
    this.stateListeners.b(isInPictureInPictureMode);
  }

  /**
   * Picks a middle button from the playback status and places the skip backward and skip forward
   * buttons on either side of it. The source rect and clamped aspect ratio are added only outside
   * picture-in-picture. Auto-enter and seamless resize are set only on API 31 and up.
   */
  public PictureInPictureParams buildPictureInPictureParams() {
    PictureInPictureParams.Builder builder =
        new PictureInPictureParams.Builder().setAspectRatio(ASPECT_16_9);
    final PipAction primaryAction;
    // With no status yet, only isPlaying decides: playing shows pause, anything else shows play.
    if (this.playbackState == null) {
      primaryAction =
          this.settings.playerController.isPlaying() ? this.pauseAction : this.playAction;
    } else {
      // Status 7 selects replay and status 8 selects retry, both ahead of the isPlaying check; any
      // other status falls back to pause or play.
      primaryAction =
          this.playbackState.status == 7
              ? this.replayAction
              : this.playbackState.status == 8
                  ? this.retryAction
                  : this.settings.playerController.isPlaying()
                      ? this.pauseAction
                      : this.playAction;
    }
    // Fixed left-to-right order: skip backward, primary, skip forward. A null RemoteAction throws
    // NullPointerException with a message built from its index.
    Object[] remoteActions = new Object[3];
    remoteActions[0] = ((PipActionImpl) this.skipBackwardAction).remoteAction;
    remoteActions[1] = ((PipActionImpl) primaryAction).remoteAction;
    remoteActions[2] = ((PipActionImpl) this.skipForwardAction).remoteAction;
    for (int i = 0; i < 3; i++) {
      if (remoteActions[i] == null) {
        throw new NullPointerException(LogHelper.b(i, "at index "));
      }
    }
    // Wraps the checked three-element array as an immutable list of size 3.
    builder.setActions(new ImmutableSizedList(remoteActions, 3));

    // Skipped while already in picture-in-picture, so those params keep the 16:9 default and carry
    // no source rect hint.
    if (!this.inPictureInPicture) {
      // Uses the same provider chain as ActivityPipHelperFactory and throws when no activity is
      // held.
      Activity activity = (Activity) ((FixedInstanceFactory) ((DoubleCheckProvider)
          ((ActivityComponentProvider) this.activityProvider).component.activityFactory).a).b;
      if (activity == null) {
        throw new IllegalStateException("Attempted use of the activity when it is null");
      }
      MainActivity mainActivity = ActivityUtils.toMainActivity(activity);
      // A destroyed MainActivity yields no container, and a container without video bounds yields
      // an empty Optional; either case skips the rect hint and keeps 16:9.
      Optional rectOptional = Optional.ofNullable(
          !mainActivity.isDestroyed() ? mainActivity.getPlayerHost().playerContainer : null);
      if (rectOptional.isPresent()) {
        rectOptional =
            Optional.ofNullable(((PlayerContainer) rectOptional.get()).getVideoBounds());
      }
      if (rectOptional.isPresent() && com.google.common.base.Predicates.notNull().apply((Rect) rectOptional.get())) {
        Rect rect = (Rect) rectOptional.get();
        builder.setSourceRectHint(rect);
        // Keep the aspect ratio between MIN_ASPECT_RATIO and MAX_ASPECT_RATIO.
        Rational aspectRatio = new Rational(rect.width(), rect.height());
        if (aspectRatio.compareTo(MAX_ASPECT_RATIO) > 0) {
          aspectRatio = MAX_ASPECT_RATIO;
        } else if (aspectRatio.compareTo(MIN_ASPECT_RATIO) < 0) {
          aspectRatio = MIN_ASPECT_RATIO;
        }
        builder.setAspectRatio(aspectRatio);
      }
    }

    // Both flags take the same eligibility answer, which is read twice; below API 31 neither flag
    // is set.
    if (Build.VERSION.SDK_INT >= 31) {
      builder.setAutoEnterEnabled(this.autoEnterCheck.isEligible() &&
          Build.VERSION.SDK_INT >= 31);
      builder.setSeamlessResizeEnabled(this.autoEnterCheck.isEligible() &&
          Build.VERSION.SDK_INT >= 31);
    }
    return builder.build();
  }

  @Override
  public int getOrder() {
    // Returns 1000, the same value PipEligibilityChecker returns.
    return 1000;
  }

  /**
   * Subscribes StateSubscriber to the player's status events and ChangeSubscriber to the mapped
   * picture-in-picture events, then returns both subscriber objects in that order.
   */
  @Override
  public ImmutableArrayList createSubscriptions(final PlayerSource playerSource) {
    RxFlowable statusEvents = playerSource.player.getStatusTracker().statusEvents;
    RxAction onComplete = RxCoreFunctions.c;
    RxLambdaSubscriber stateSubscriber =
        new RxLambdaSubscriber(new StateSubscriber(this), new ModeErrorRethrower(), onComplete);
    // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable is passed
    // to RxFatalErrors.a and RxStreamHooks.a and then thrown as the cause of a new
    // NullPointerException.
    try {
      RxBiFunction subscribeHook = RxStreamHooks.r;
      statusEvents.k(stateSubscriber);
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
    // Each picture-in-picture event passes through MapHolder before it reaches ChangeSubscriber.
    // Errors on this stream go to RxCoreFunctions.e, not to the rethrower used for status events.
    RxObservableMap mappedEvents = new RxObservableMap(playerSource.pipEvents.events, new MapHolder());
    RxMapper assemblyHook = RxStreamHooks.l;
    RxLambdaObserver changeObserver = new RxLambdaObserver(new ChangeSubscriber(this), RxCoreFunctions.e, onComplete);
    try {
      RxBiFunction observeHook = RxStreamHooks.t;
      RxObservableMapObserver mapObserver = new RxObservableMapObserver(changeObserver, mappedEvents.b);
      mappedEvents.a.i(mapObserver);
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
    // Same null check and list wrapping as the params actions, with the status subscriber first.
    Object[] subscriptions = new Object[2];
    subscriptions[0] = stateSubscriber;
    subscriptions[1] = changeObserver;
    for (int i = 0; i < 2; i++) {
      if (subscriptions[i] == null) {
        throw new NullPointerException(LogHelper.b(i, "at index "));
      }
    }
    return new ImmutableSizedList(subscriptions, 2);
  }

  /**
   * Linear scan over the six actions, running only the first match. TextUtils.equals is null-safe,
   * so an intent with no action or an unknown action runs nothing.
   */
  public void dispatchAction(Intent intent) {
    PipAction pipAction;
    java.util.ListIterator iterator = ((ImmutableArrayList) this.actions).listIterator(0);
    do {
      if (!iterator.hasNext()) return;
      pipAction = (PipAction) iterator.next();
    } while (!TextUtils.equals(intent.getAction(), pipAction.getActionName()));

    pipAction.getHandler().run();
  }

  /**
   * Enables or disables the skip forward RemoteAction in place. buildPictureInPictureParams reuses
   * that same object, so the rebuilt params pushed through pipHelper carry the new state.
   */
  @Override
  public void setActionsEnabled(boolean actionsEnabled) {
    ((PipActionImpl) this.skipForwardAction).remoteAction.setEnabled(actionsEnabled);
    this.pipHelper.updatePictureInPictureParams(buildPictureInPictureParams());
  }
}
