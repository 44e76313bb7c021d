/*
 * Runs a media route button's click through fixed stages: it logs an interaction when a click
 * delegate is set, checks Play Services, may unselect a selected MDX or DIAL route, starts
 * discovery, and then picks a permission prompt, a dialog, the stock MediaRouteButton click or an
 * MdxClickHandler. Collaborators arrive as public fields set from outside, most as
 * ElementsTransformer providers resolved with get() only during a click. Until ready is true and
 * every required field is set, clicks go to pendingActions subscribers instead. Feature branches
 * are chosen by boolean entries looked up by numeric id in an ExperimentConfig.
 */
package com.google.android.libraries.youtube.mdx.mediaroute;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;

import java.util.Collections;

import unnamed.ActiveDeviceState;
import unnamed.CastButtonData;
import unnamed.CastButtonDataBuilder;
import unnamed.ClickDelegate;
import unnamed.ClickEvent;
import unnamed.ClickTracker;
import unnamed.ConfigProvider;
import unnamed.ConfigValue;
import unnamed.DiscoveryController;
import unnamed.ElementsTransformer;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FlagRegistry;
import unnamed.FlagSnapshot;
import unnamed.ImpressionEvent;
import unnamed.ImpressionSource;
import unnamed.InteractionData;
import unnamed.InteractionDataBuilder;
import unnamed.InteractionLogger;
import unnamed.LnpPermissionChecker;
import unnamed.LocalNetworkPermissionFragment;
import unnamed.MdxButtonController;
import unnamed.MdxClickHandler;
import unnamed.MdxDialogLauncher;
import unnamed.MdxRouteChecker;
import unnamed.MdxSession;
import unnamed.MdxSessionChecker;
import unnamed.MdxSessionManager;
import unnamed.PermissionPromptHost;
import unnamed.PlayServicesChecker;
import unnamed.PlayServicesResultListener;
import unnamed.PublishStream;
import unnamed.VisualElementProto;
import unnamed.VisualElementProtoBuilder;
import unnamed.VisualElementType;
import unnamed.VisualElements;

/**
 * Media route button that logs the click, makes sure Play Services are available, resets MDX
 * routes and may show the local network permission prompt before falling back to the default
 * click handling.
 */
public class MdxMediaRouteButton extends MediaRouteButton {

  /**
   * Optional; when null the whole interaction-logging step is skipped, and the readiness check
   * does not require it.
   */
  public ClickDelegate clickDelegate;

  /**
   * Resolved as an MdxSessionManager; its current session and connection state drive the route
   * reset, the prompt and the logged state.
   */
  public ElementsTransformer sessionManagerProvider;

  /**
   * Resolved as an MdxRouteChecker; only consulted when no session is current.
   */
  public ElementsTransformer routeCheckerProvider;
  /**
   * Resolved as an MdxSessionChecker whose hasActiveSession decides whether the click skips the
   * prompt and dialog branches and goes straight to the click handler.
   */
  public ElementsTransformer mdxDeviceProvider;
  /**
   * Resolved as a PlayServicesChecker that supplies the GoogleApiAvailability instance and the
   * context used for the availability check.
   */
  public ElementsTransformer playServicesProvider;
  public ClickTracker clickTracker;
  /**
   * Resolved as an MdxDialogLauncher; its maybeShowDialog result decides whether a click is
   * consumed before the stock handling.
   */
  public ElementsTransformer availabilityProvider;
  /**
   * Resolved as an LnpPermissionChecker; the prompt is only shown while it reports no permission.
   */
  public ElementsTransformer permissionCheckerProvider;
  /**
   * Resolved as a PermissionPromptHost whose activity supplies the FragmentManager that hosts the
   * prompt.
   */
  public ElementsTransformer promptHostProvider;
  /**
   * Supplies the offset and configProvider read by every flag lookup in performClick.
   */
  public ExperimentFlags experimentFlags;
  public ElementsTransformer clickHandlerProvider;
  /**
   * Started lazily on the first handled click if it is not already running.
   */
  public DiscoveryController discoveryController;
  /**
   * Receives ClickEvent.INSTANCE for clicks that arrive before the button is ready, so a
   * subscriber can replay or react to them.
   */
  public final PublishStream pendingActions = new PublishStream();
  /**
   * Must be set to true by the owner once all providers are injected; while false every click
   * takes the pending path.
   */
  public boolean ready = false;

  public MdxMediaRouteButton(Context context) {
    super(context);
  }

  public MdxMediaRouteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MdxMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Walks the ContextWrapper chain from the view's context down through base contexts and returns
   * the first Activity, or null when the chain ends without one, for example when the view was
   * inflated with an application context.
   */
  private final Activity getActivity() {
    Context context = getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  // Reports this view as a Button to accessibility services.
  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setClassName(Button.class.getName());
  }

  /**
   * Handles the click on the main thread. While the button is not ready the click is only
   * published to the pending subscribers.
   */
  @Override
  public final boolean performClick() {
    // MediaRouter and FragmentManager calls below need the main thread, so a click from any other
    // thread throws instead of running.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }

    // Every provider and controller used later must be present; a missing one makes the click fall
    // into the pending path rather than fail midway with a null dereference.
    if (!ready
        || mdxDeviceProvider == null
        || sessionManagerProvider == null
        || routeCheckerProvider == null
        || permissionCheckerProvider == null
        || promptHostProvider == null
        || discoveryController == null
        || playServicesProvider == null
        || clickTracker == null
        || availabilityProvider == null
        || experimentFlags == null
        || clickHandlerProvider == null) {
      // With no subscriber the click is reported as unhandled (false); with one it is consumed
      // (true) after the event is emitted.
      if (pendingActions.hasObservers()) {
        pendingActions.emit(ClickEvent.INSTANCE);
      } else {
        return false;
      }
      return true;
    }
    // Builds and logs the interaction for this click before any other work, so it is recorded even
    // if a later stage returns early.
    if (clickDelegate != null) {
      MdxButtonController controller = clickDelegate.controller;
      MdxDialogLauncher dialogLauncher =
          (MdxDialogLauncher) controller.dialogLauncherProvider.get();
      ImpressionSource impressionSource = controller.impressionSource;
      InteractionLogger dialogLogger;
      // Falls back to InteractionLogger.DEFAULT when the controller has no impression source, both
      // for the dialog launcher and for the click log.
      if (impressionSource != null) {
        impressionSource.getInteractionLogger();
        dialogLogger = controller.impressionSource.getInteractionLogger();
      } else {
        dialogLogger = InteractionLogger.DEFAULT;
      }
      dialogLauncher.dialogState.interactionLogger = dialogLogger;
      ImpressionSource clickSource = controller.impressionSource;
      InteractionLogger clickLogger;
      if (clickSource != null) {
        clickSource.getInteractionLogger();
        clickLogger = controller.impressionSource.getInteractionLogger();
      } else {
        clickLogger = InteractionLogger.DEFAULT;
      }
      // Describes the clicked element as a VisualElementProto of the type looked up for 11208,
      // setting presence bit 2 with the type id.
      VisualElementType elementType = VisualElements.forId(11208);
      VisualElementProtoBuilder elementBuilder =
          (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
      int elementId = elementType.id;
      elementBuilder.ensureMutable();
      VisualElementProto element = (VisualElementProto) elementBuilder.instance();
      element.bitField |= 2;
      element.veType = elementId;
      VisualElementProto builtElement = (VisualElementProto) elementBuilder.build();
      ImpressionEvent event = new ImpressionEvent(builtElement, null);
      InteractionDataBuilder interactionBuilder =
          (InteractionDataBuilder) InteractionData.DEFAULT_INSTANCE.newBuilderForType();
      CastButtonDataBuilder buttonBuilder =
          (CastButtonDataBuilder) CastButtonData.DEFAULT_INSTANCE.newBuilderForType();
      buttonBuilder.ensureMutable();
      CastButtonData buttonData = (CastButtonData) buttonBuilder.instance();
      // Click type 0 is recorded with presence bit 1 marking the field as set.
      buttonData.clickType = 0;
      buttonData.presenceBits |= 1;
      ElementsTransformer sessionProvider = controller.sessionManagerProvider;
      int connectionState = ((MdxSessionManager) sessionProvider.get()).getConnectionState();
      int connectionValue;
      // Maps the session manager's connection state to a value that is then lowered by one: state
      // 0 gives 4 then 3, state 1 gives 2 then 1, and any other state gives 3 then 2.
      if (connectionState != 0) {
        if (connectionState != 1) {
          connectionValue = 3;
        } else {
          connectionValue = 2;
        }
      } else {
        connectionValue = 4;
      }
      buttonBuilder.ensureMutable();
      CastButtonData connectionData = (CastButtonData) buttonBuilder.instance();
      connectionValue--;
      connectionData.connectionState = connectionValue;
      connectionData.presenceBits |= 4;
      // Reads the connection state again for the device field, which uses the same mapping unless
      // a flag or the active device state overrides it.
      ExperimentFlags flags = controller.flags;
      int deviceConnectionState = ((MdxSessionManager) sessionProvider.get()).getConnectionState();
      ActiveDeviceState deviceState = controller.activeDeviceState;
      int offset = flags.offset;
      if (offset + 164 >= 0) {
        boolean unusedEnabled = FlagRegistry.current.enabled;
      }
      FlagSnapshot snapshot = FlagRegistry.current;
      boolean flagEnabled = snapshot.enabled;
      ConfigProvider configProvider = flags.configProvider;
      int deviceValue;
      // Either config flag 45673420 or 45823676 forces the device value to 5 and jumps past the
      // remaining checks via the label break.
      deviceDetection: {
        if (configProvider != null) {
          ExperimentConfig config = configProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45673420L);
          // A flag counts as on only when the entry exists, holds a boolean (valueCase 1) and that
          // boolean is true; a missing config is replaced by ExperimentConfig.DEFAULT.
          if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            deviceValue = 5;
            break deviceDetection;
          }
        }
        offset += 244;
        if (offset >= 0) {
          boolean unusedEnabled = snapshot.enabled;
        }
        boolean secondFlagEnabled = snapshot.enabled;
        if (configProvider != null) {
          ExperimentConfig config = configProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45823676L);
          if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            deviceValue = 5;
            break deviceDetection;
          }
        }
        // Without an overriding flag, ACTIVE_DEVICE_DETECTED gives 5 and
        // ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK gives 6; otherwise the connection-state mapping
        // applies, so state 1 yields 2.
        if (deviceState != ActiveDeviceState.ACTIVE_DEVICE_DETECTED) {
          if (deviceState == ActiveDeviceState.ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK) {
            deviceValue = 6;
          } else if (deviceConnectionState != 0) {
            if (deviceConnectionState != 1) {
              deviceValue = 3;
            } else {
              deviceValue = 2;
            }
          } else {
            deviceValue = 4;
          }
        } else {
          deviceValue = 5;
        }
      }
      buttonBuilder.ensureMutable();
      CastButtonData deviceData = (CastButtonData) buttonBuilder.instance();
      // Stored one lower, like the connection field, so 5 is saved as 4 and 6 as 5, with presence
      // bit 0x20.
      deviceValue--;
      deviceData.deviceState = deviceValue;
      deviceData.presenceBits |= 0x20;
      interactionBuilder.ensureMutable();
      InteractionData interactionData = (InteractionData) interactionBuilder.instance();
      CastButtonData builtButtonData = (CastButtonData) buttonBuilder.build();
      interactionData.castButtonData = builtButtonData;
      interactionData.presenceBits |= 4;
      // The cast button data is attached to the interaction under presence bit 4 and logged with
      // type 3 against the impression event.
      clickLogger.logWithType(3, event, (InteractionData) interactionBuilder.build());
    }
    ElementsTransformer playServices = this.playServicesProvider;
    playServicesCheck: {
      if (playServices != null) {
        PlayServicesChecker checker = (PlayServicesChecker) playServices.get();
        GoogleApiAvailability availability = checker.availability;
        Context checkerContext = checker.context;
        // Status 0 is ConnectionResult.SUCCESS, which lets the click continue; any other status
        // stops the normal flow here.
        int status = availability.isGooglePlayServicesAvailable(checkerContext, 202100000);
        if (status == 0) {
          break playServicesCheck;
        }
        // Resolution needs an Activity; when one is found the click is consumed and the rest of
        // the flow does not run on this click.
        Activity a = getActivity();
        if (a != null) {
          GoogleApiAvailability activityAvailability =
              ((PlayServicesChecker) this.playServicesProvider.get()).availability;
          // Resolves on the activity (a dialog, or an update); the task completes at once when
          // Play Services are available by then, so the same completion listener runs on both paths.
          Task task = activityAvailability.makeGooglePlayServicesAvailable(a);
          task.addOnCompleteListener(new PlayServicesResultListener());
          return true;
        }
        // Without an Activity the click is reported as unhandled and nothing further happens.
        return false;
      }
    }
    MediaRouter router = MediaRouter.getInstance(getContext());
    MediaRouter.RouteInfo chooserRoute = router.getSelectedRoute();

    routeReset: {
      // The route reset only applies when no MDX session is current, so a selected route left over
      // from an ended session is cleared.
      if (((MdxSessionManager) sessionManagerProvider.get()).getCurrentSession() == null
          && routeCheckerProvider != null) {
        MdxRouteChecker routeChecker = (MdxRouteChecker) routeCheckerProvider.get();
        String routeTag = routeChecker.routeTag;
        // Only MDX or DIAL routes are unselected; other selected routes are left alone.
        if (MdxRouteChecker.isMdxRoute(chooserRoute) || MdxRouteChecker.isDialRoute(chooserRoute)) {
          ExperimentFlags flags = this.experimentFlags;
          if (flags.offset + 42 >= 0) {
            boolean unusedEnabled = FlagRegistry.current.enabled;
          }
          boolean flagEnabled = FlagRegistry.current.enabled;
          ConfigProvider configProvider = flags.configProvider;
          if (configProvider != null) {
            ExperimentConfig config = configProvider.getConfig().experimentConfig;
            if (config == null) {
              config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value =
                (ConfigValue) Collections.unmodifiableMap(config.values).get(45383916L);
            // When flag 45383916 is on, the reset is skipped; the same flag later enables the
            // dialog branch.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
              break routeReset;
            }
          }
          MediaRouter.RouteInfo defaultRoute = router.getDefaultRoute();
          MediaRouter.RouteInfo currentRoute = router.getSelectedRoute();
          // Unselecting the default route would be a no-op, so the call is made only when another
          // route is selected.
          if (currentRoute != defaultRoute) {
            router.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
          }
        }
      }
    }

    if (discoveryController != null) {
      DiscoveryController discoveryController = this.discoveryController;
      if (!discoveryController.isStarted()) {
        discoveryController.start();
      }
    }

    // An active session sends the click straight to the click handler; otherwise the flags below
    // choose between the handler, a prompt, a dialog and the stock click.
    if (mdxDeviceProvider == null
        || !((MdxSessionChecker) mdxDeviceProvider.get()).hasActiveSession()) {
      ExperimentFlags flags = this.experimentFlags;
      if (flags.offset + 164 >= 0) {
        boolean unusedEnabled = FlagRegistry.current.enabled;
      }
      FlagSnapshot snapshot = FlagRegistry.current;
      boolean flagEnabled = snapshot.enabled;
      ConfigProvider configProvider = flags.configProvider;
      // Breaking out of this label with either flag 45673420 or 45823676 on skips the prompt,
      // dialog and stock click and reaches the click handler.
      legacyFlow: {
        if (configProvider != null) {
          ExperimentConfig config = configProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45673420L);
          if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            break legacyFlow;
          }
        }
        ExperimentFlags secondFlags = this.experimentFlags;
        if (secondFlags.offset + 244 >= 0) {
          boolean unusedEnabled = snapshot.enabled;
        }
        boolean secondEnabled = snapshot.enabled;
        ConfigProvider secondProvider = secondFlags.configProvider;
        if (secondProvider != null) {
          ExperimentConfig config = secondProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45823676L);
          if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            break legacyFlow;
          }
        }
        ExperimentFlags promptFlags = this.experimentFlags;
        if (promptFlags.offset + 201 >= 0) {
          boolean unusedEnabled = snapshot.enabled;
        }
        boolean promptEnabled = snapshot.enabled;
        ConfigProvider promptProvider = promptFlags.configProvider;
        if (promptProvider != null) {
          ExperimentConfig config = promptProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45738960L);
          // Prompt branch needs flag 45738960 on and the local network permission missing.
          if (value != null
              && value.valueCase == 1
              && (Boolean) value.value
              && !((LnpPermissionChecker) permissionCheckerProvider.get()).hasPermission()) {
            MdxSession session =
                ((MdxSessionManager) sessionManagerProvider.get()).getCurrentSession();
            // A current session of type 1 suppresses the prompt and lets the click continue to the
            // dialog check.
            if (session == null || session.getType() != 1) {
              Activity activity = getActivity();
              // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the prompt is shown only
              // outside landscape and when an Activity is found.
              if (activity != null
                  && activity.getResources().getConfiguration().orientation != 2) {
                FragmentManager fm =
                    ((PermissionPromptHost) promptHostProvider.get())
                        .activity.getSupportFragmentManager();

                // Looking up the tag keeps a second prompt from stacking on an existing one; the
                // click is consumed in both cases.
                if (fm.findFragmentByTag("LnpPermissionPromptFragment") == null) {
                  LocalNetworkPermissionFragment prompt = new LocalNetworkPermissionFragment();
                  // Gives the fragment an empty arguments Bundle when none is set, so code reading
                  // its arguments gets a Bundle.
                  if (prompt.getArguments() == null) {
                    prompt.setArguments(new Bundle());
                  }
                  // Added without a back stack entry.
                  prompt.show(fm, "LnpPermissionPromptFragment");
                  return true;
                }
                return true;
              }
            }
          }
        }

        ExperimentFlags dialogFlags = this.experimentFlags;
        if (dialogFlags.offset + 42 >= 0) {
          boolean unusedEnabled = snapshot.enabled;
        }
        boolean dialogEnabled = snapshot.enabled;
        ConfigProvider dialogProvider = dialogFlags.configProvider;
        if (dialogProvider != null) {
          ExperimentConfig config = dialogProvider.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          ConfigValue value =
              (ConfigValue) Collections.unmodifiableMap(config.values).get(45383916L);
          // Flag 45383916 lets the launcher show its dialog; the click is consumed only if
          // maybeShowDialog reports it did so.
          if (value != null
              && value.valueCase == 1
              && (Boolean) value.value
              && ((MdxDialogLauncher) availabilityProvider.get()).maybeShowDialog()) {
            return true;
          }
        }

        // Falls back to MediaRouteButton's own click handling, returning whatever it reports.
        if (super.performClick()) {
          return true;
        }
        return false;
      }
      MdxClickHandler clickHandler = (MdxClickHandler) clickHandlerProvider.get();
    }
    // Both ways out of the block above (an active session, or either flag) hand the click to the
    // click handler.
    ((MdxClickHandler) clickHandlerProvider.get()).handleClick();

    // Clicks that reach the handler are always reported as handled.
    return true;
  }

  @Override
  public final boolean verifyDrawable(Drawable drawable) {
    return super.verifyDrawable(drawable);
  }
}
