/*
 * Tracks playback state for the polling loop and decides whether playback counts as suppressed.
 * updateState classifies a controller as 1 or 4 from lastUpdateTime and the video load state and
 * reports the result through reportSeek. When completion monitoring applies to a new controller,
 * it also replaces the progress subscription whose ReadyStateConsumer writes hasMismatch.
 * isPlaybackSuppressed combines the session type, hasMismatch, an AdConfig extension on the start
 * descriptor and two boolean feature flags. PlaybackRunnable, built as pollTask in the
 * constructor, calls both methods and updates lastUpdateTime and pendingDelay. Flags are re-read
 * on every call unless usePreciseTiming is set, in which case each flag is cached on first use.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.inject.Provider;

// Handles player state coordination and polling scheduling
public final class PlaybackScheduler {

  // Dependencies
  public final Clock3 clock;
  /**
   * Holds cachedConfig or configSingle, from which PlaybackRunnable resolves the prefetch config.
   */
  public final ExperimentValues lifecycle;
  /**
   * Source of the flag backend and of the feature flag maps read by isFeatureEnabled and
   * isPlaybackSuppressed.
   */
  public final ExperimentsProvider experiments;
  /**
   * Its key set lists the session ids walked on the multi-session poll path.
   */
  public final MediaQueue sessionState;
  /**
   * Cast to SessionLookup by PlaybackRunnable to map session ids to controllers.
   */
  public final Function keyLookup;

  // Scheduling state
  public final Handler handler;
  // When set, flag lookups are evaluated once and cached
  private final boolean usePreciseTiming;
  /**
   * Created in the constructor and reposted to handler after each poll.
   */
  public final Runnable pollTask;

  /**
   * Cache for flag 45707059, filled on the first isFeatureEnabled call only when usePreciseTiming
   * is set; null means it has not been read yet.
   */
  private Boolean cachedFeatureFlag;
  /**
   * Cache for flag 45865479 used by isPlaybackSuppressed, filled the same way.
   */
  private Boolean cachedPreciseFlag;
  /**
   * Controller that last got a progress subscription; updateState resubscribes only for a
   * different controller.
   */
  private PlaybackController lastPlayer = null;

  /**
   * Long.MAX_VALUE means no cap. When this is positive, PlaybackRunnable posts after the smaller
   * of this value and its own delay, then resets it.
   */
  public long pendingDelay = Long.MAX_VALUE;
  /**
   * Clock time before which updateState reports state 1; PlaybackRunnable moves it forward in 100
   * or 1000 ms steps.
   */
  public long lastUpdateTime;
  /**
   * Written by ReadyStateConsumer, cleared on a controller change, and returned by
   * isPlaybackSuppressed while completion monitoring applies.
   */
  public boolean hasMismatch = false;
  /**
   * Current progress subscriber, cancelled through RxSubscriptionHelper.c before a new one
   * replaces it.
   */
  public RxDisposable pendingSubscription = null;
  /**
   * When true, PlaybackRunnable returns without reposting pollTask.
   */
  public boolean released;

  public PlaybackScheduler(Clock3 clock, ExperimentValues lifecycle, Handler handler, Provider playerProvider, MediaQueue sessionState, Function keyLookup, ExperimentsProvider experiments) {
    this.clock = clock;
    this.lifecycle = lifecycle;
    this.handler = handler;
    this.experiments = experiments;
    this.sessionState = sessionState;
    this.keyLookup = keyLookup;
    Backend backend = experiments.backend;
    int idsVersion = ExperimentIds.version;
    // Read once here; it fixes, for the scheduler's lifetime, whether the two flag caches are
    // used.
    usePreciseTiming = backend.isSet(1073840109);
    // pollTask keeps a reference back to this scheduler, which it reads and updates on each run.
    pollTask = new PlaybackRunnable(this, playerProvider);
  }

  /**
   * Reads boolean flag 45707059. A missing config source, a missing value or a value whose case is
   * not 1 reads as false. With caching on, that false is cached as well, so later flag changes are
   * not picked up by this scheduler.
   */
  private final boolean isFeatureEnabled() {
    boolean cacheFlags = this.usePreciseTiming;
    Long flagId = 45707059L;
    boolean enabled = false;
    if (!cacheFlags) {
      ExperimentFlags flags = experiments.flags;
      if (flags.version + 232 >= 0) {
        boolean debugEnabled = DebugFlags.flags.enabled;
      }
      boolean debugEnabled = DebugFlags.flags.enabled;
      ConfigSource configSource = flags.configSource;
      if (configSource != null) {
        FeatureFlagSet featureFlags = configSource.getConfig().featureFlags;
        if (featureFlags == null) {
          featureFlags = FeatureFlagSet.DEFAULT;
        }
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values).get(flagId);
        if (flagValue != null && flagValue.valueCase == 1) {
          enabled = (Boolean) flagValue.value;
        }
      }
    } else {
      Boolean cached = this.cachedFeatureFlag;
      if (cached == null) {
        ExperimentFlags flags = experiments.flags;
        if (flags.version + 232 >= 0) {
          boolean debugEnabled = DebugFlags.flags.enabled;
        }
        boolean debugEnabled = DebugFlags.flags.enabled;
        ConfigSource configSource = flags.configSource;
        if (configSource != null) {
          FeatureFlagSet featureFlags = configSource.getConfig().featureFlags;
          if (featureFlags == null) {
            featureFlags = FeatureFlagSet.DEFAULT;
          }
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values).get(flagId);
          if (flagValue != null && flagValue.valueCase == 1) {
            enabled = (Boolean) flagValue.value;
          }
        }
        cached = enabled;
        this.cachedFeatureFlag = cached;
      }
      enabled = cached;
    }
    return enabled;
  }

  public final boolean isPlaybackSuppressed(PlaybackInfo session) {
    // Type 1 counts as suppressed before any config or flag is read.
    if (session.getType() == 1) return true;

    PlayerResponseModel response = session.getPlayerResponse();

    // When completion monitoring applies, the result is whatever the progress subscription last
    // reported through hasMismatch, and the ad config is not consulted.
    if (isFeatureEnabled() || (response != null && response.requiresPlaybackMonitoring())) {
      return hasMismatch;
    }

    PlaybackStartDescriptor descriptor = session.getStartDescriptor();
    AdConfig adConfig = null;
    Object extensionValue = null;
    // With no start descriptor or no start config, extensionValue stays null and the method
    // returns false.
    if (descriptor != null && session.getStartDescriptor().startConfig != null) {
      // Read the AdConfig extension from the start descriptor's config
      PlayerConfigMessage params = (PlayerConfigMessage) session.getStartDescriptor().startConfig;
      GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(AdConfig.extension);
      // Rejects an extension that is declared for a message type other than the start config's.
      if (extension.getContainingTypeDefaultInstance() != params.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // An absent extension reads as its default AdConfig.
      adConfig = (AdConfig) params.getExtension(extension);
      extensionValue = adConfig;
    }

    // Evaluate ad configuration
    if (extensionValue != null) {
      // When bit 0 of presenceBits is clear, adFlags.enabled decides directly, using
      // AdFlags.DEFAULT for a null adFlags; adType and flag 45865479 are then skipped.
      if ((adConfig.presenceBits & 1) == 0) {
        AdFlags adFlags = adConfig.adFlags != null ? adConfig.adFlags : AdFlags.DEFAULT;
        return adFlags.enabled;
      }

      // With bit 0 set, an adType that maps to 4 counts as suppressed outright.
      int adType = AdTypes.fromValue(adConfig.adType);
      if (adType != 0 && adType == 4) {
        return true;
      }

      boolean useAdConfigFlags;

      // Otherwise flag 45865479 decides whether adFlags.enabled is returned. It is cached like
      // isFeatureEnabled's flag when usePreciseTiming is set, and reads as false when absent.
      if (!usePreciseTiming) {
        ExperimentFlags flags = experiments.flags;
        if (flags.version + 543 >= 0) {
          boolean debugEnabled = DebugFlags.flags.enabled;
        }
        boolean debugEnabled = DebugFlags.flags.enabled;
        ConfigSource configSource = flags.configSource;
        if (configSource != null) {
          FeatureFlagSet featureFlags = configSource.getConfig().featureFlags;
          if (featureFlags == null) {
            featureFlags = FeatureFlagSet.DEFAULT;
          }
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values).get(45865479L);
          if (flagValue != null && flagValue.valueCase == 1) {
            useAdConfigFlags = (Boolean) flagValue.value;
          } else {
            useAdConfigFlags = false;
          }
        } else {
          useAdConfigFlags = false;
        }
      } else {
        Boolean cached = this.cachedPreciseFlag;
        if (cached == null) {
          ExperimentFlags flags = experiments.flags;
          if (flags.version + 543 >= 0) {
            boolean debugEnabled = DebugFlags.flags.enabled;
          }
          boolean debugEnabled = DebugFlags.flags.enabled;
          ConfigSource configSource = flags.configSource;
          boolean flagEnabled;
          if (configSource != null) {
            FeatureFlagSet featureFlags = configSource.getConfig().featureFlags;
            if (featureFlags == null) {
              featureFlags = FeatureFlagSet.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values).get(45865479L);
            if (flagValue != null && flagValue.valueCase == 1) {
              flagEnabled = (Boolean) flagValue.value;
            } else {
              flagEnabled = false;
            }
          } else {
            flagEnabled = false;
          }
          cached = flagEnabled;
          this.cachedPreciseFlag = cached;
        }
        useAdConfigFlags = cached;
      }

      if (useAdConfigFlags) {
        AdFlags adConfigFlags = adConfig.adFlags != null ? adConfig.adFlags : AdFlags.DEFAULT;
        return adConfigFlags.enabled;
      }
    }

    // Reached with no AdConfig, or with bit 0 set, adType not 4 and flag 45865479 off.
    return false;
  }

  /**
   * Classifies the controller's session as state 1 or 4, reports it through reportSeek and returns
   * it; PlaybackRunnable treats 4 as the trigger to advance lastUpdateTime.
   */
  public final int updateState(PlaybackController controller) {
    PlaybackInfo session = controller.session;
    PlayerResponseModel response = session.getPlayerResponse();

    // Monitoring applies when the player response asks for it or when flag 45707059 is on.
    boolean shouldMonitorCompletion = (response != null && response.requiresPlaybackMonitoring()) || isFeatureEnabled();
    boolean controllerChanged = controller != lastPlayer;
    // A new progress subscription is made only on the first call for a controller while monitoring
    // applies; repeated calls with the same controller keep the existing subscription.
    if (shouldMonitorCompletion && controllerChanged) {
      lastPlayer = controller;
      // Cleared so the previous controller's value is not reported for the new one before the new
      // subscription emits.
      hasMismatch = false;

      // Replace the previous progress subscription
      if (pendingSubscription != null &&
          ((RxLambdaSubscriber) pendingSubscription).get() != RxSubscriptionHelper.CANCELLED) {
        // Only a subscription that is not already cancelled is cancelled here.
        RxSubscriptionHelper.c((AtomicReference) pendingSubscription);
      }

      RxFlowable completable = session.getCompletable();
      // ReadyStateConsumer handles each emitted ProgressState by writing hasMismatch;
      // RxCoreFunctions.e and c fill the other two handler slots.
      RxLambdaSubscriber observer = new RxLambdaSubscriber(
          new ReadyStateConsumer(this),
          RxCoreFunctions.e,
          RxCoreFunctions.c
      );
      // Subscription failures other than NullPointerException pass through RxFatalErrors.a and
      // RxStreamHooks.a, then leave as a NullPointerException that carries the failure as its
      // cause.
      try {
        RxBiFunction hook = RxStreamHooks.r;
        completable.k(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        RxFatalErrors.a(e);
        RxStreamHooks.a(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      // Stored only after subscribe returns, so when subscribe throws, the field still holds the
      // previous, already cancelled, subscriber.
      pendingSubscription = observer;
    }

    // State 1 while the clock is before lastUpdateTime or loadState is not 2; otherwise state 4.
    // With lastUpdateTime 8000, now 7500 gives 1 even when loaded, and now 8000 with loadState 2
    // gives 4.
    boolean isSeeking = clock.now() < lastUpdateTime || session.getVideoInfo().loadState != 2;

    int updatedState;
    if (isSeeking) {
      updatedState = 1;
    } else {
      updatedState = 4;
    }

    // Reported on every call before returning, whether or not the state changed.
    controller.reportSeek(updatedState);
    return updatedState;
  }
}
