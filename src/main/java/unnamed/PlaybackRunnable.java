/*
 * Runs one poll of the playback scheduler and then reposts itself on the scheduler's handler. A
 * boolean feature flag with id 45857123 chooses the path: when it is on, every session key in
 * sessionState is handled; otherwise only the provider's active controller is. For each controller
 * it calls updateState, and a result of 4 moves lastUpdateTime forward by 100 or 1000 ms,
 * depending on suppression. It then resolves the prefetch config and posts pollTask again after
 * 100 or 1000 ms, or after a smaller positive pendingDelay, which it then resets. A released
 * scheduler, or no active controller on the single-session path, returns without reposting and
 * ends the loop.
 */
package unnamed;

import java.util.Collections;

import java.util.Set;

import javax.inject.Provider;

// Main playback polling loop for media scheduling
public final class PlaybackRunnable implements Runnable {
  /**
   * Scheduler whose fields this loop reads and writes; the scheduler builds its pollTask as an
   * instance of this class.
   */
  public final PlaybackScheduler state;
  /**
   * Cast to ActiveControllerProvider on the single-session path to reach the registry's active
   * controller.
   */
  public final Provider playerProvider;

  public PlaybackRunnable(PlaybackScheduler state, Provider playerProvider) {
    this.state = state;
    this.playerProvider = playerProvider;
  }

  @Override
  public final void run() {
    PlaybackScheduler sched = state;
    ExperimentFlags flags = sched.experiments.flags;
    if (flags.version + 518 >= 0) {
      boolean debugEnabled = DebugFlags.flags.enabled;
    }
    boolean debugEnabled = DebugFlags.flags.enabled;
    // Without a config source the flag cannot be read, and the single-session path below is taken.
    ConfigSource configSource = flags.configSource;
    if (configSource != null) {
      FeatureFlagSet featureFlags = configSource.getConfig().featureFlags;
      if (featureFlags == null) {
        featureFlags = FeatureFlagSet.DEFAULT;
      }
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values).get(45857123L);
      // Only a present value whose valueCase is 1 is read as a Boolean; a missing flag, another
      // case or false falls through to the single-session path.
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        // Multi-session path: iterate all tracked sessions
        if (!sched.released) {
          // shouldReschedule records that some controller reported state 4, suppressedReady that
          // one of those was also suppressed, and anySuppressed that any controller was
          // suppressed, whatever its state.
          boolean shouldReschedule = false;
          boolean suppressedReady = false;
          boolean anySuppressed = false;

          // Keys with no registered controller are skipped, so an empty key set still reaches the
          // reposting step below.
          for (String sessionId : (Set<String>) sched.sessionState.getKeys()) {
            PlaybackController player = (PlaybackController) ((SessionLookup) sched.keyLookup).registry.controllersById.get(sessionId);
            if (player != null) {
              // Suppression is read before updateState on this path, so a hasMismatch reset that
              // updateState makes for a newly seen controller only shows up on the next poll.
              boolean suppressed = sched.isPlaybackSuppressed(player.session);
              anySuppressed |= suppressed;
              if (sched.updateState(player) == 4) {
                shouldReschedule = true;
                if (suppressed) {
                  suppressedReady = true;
                }
              }
            }
          }

          if (shouldReschedule) {
            // A suppressed controller in state 4 shortens the step to 100 ms; otherwise the step
            // is 1000 ms.
            long interval = suppressedReady ? 100L : 1000L;
            Clock3 clock = sched.clock;
            long now = clock.now();
            long lastUpdate = sched.lastUpdateTime;
            // If lastUpdateTime lags now by more than one step, it restarts from now; otherwise it
            // advances one step from its old value. With a 1000 ms step and lastUpdate 5000, now
            // 7000 gives 8000 and now 5500 gives 6000. updateState reports 1 until the clock
            // reaches this time.
            if (now - lastUpdate > interval) {
              sched.lastUpdateTime = clock.now() + interval;
            } else {
              sched.lastUpdateTime = lastUpdate + interval;
            }
          }

          // released is tested again after the loop; if it is set, nothing is posted and polling
          // stops.
          if (!sched.released) {
            ExperimentValues lifecycle = sched.lifecycle;
            ClientConfig playerConfig;
            // With no cachedConfig the value is taken from configSingle, and ClientConfig.DEFAULT
            // is used when that yields null. Failures other than NullPointerException are rethrown
            // as a NullPointerException with the original as its cause.
            if (lifecycle.cachedConfig == null) {
              RxObservable configSingle = lifecycle.configSingle;
              Object fallback = ClientConfig.DEFAULT;
              RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
              try {
                RxBiFunction hook = RxStreamHooks.t;
                configSingle.e(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.e();
              playerConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              playerConfig = lifecycle.cachedConfig;
            }
            PrefetchConfig2 config;
            // The config is resolved a second time the same way to read its prefetchConfig; a null
            // ClientConfig and a null prefetchConfig both fall back to PrefetchConfig2.DEFAULT.
            if (playerConfig != null) {
              ClientConfig reloaded;
              if (lifecycle.cachedConfig == null) {
                RxObservable configSingle = lifecycle.configSingle;
                Object fallback = ClientConfig.DEFAULT;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                  RxBiFunction hook = RxStreamHooks.t;
                  configSingle.e(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  RxFatalErrors.a(e);
                  RxStreamHooks.a(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object value = observer.e();
                reloaded = (ClientConfig) (value != null ? value : fallback);
              } else {
                reloaded = lifecycle.cachedConfig;
              }
              config = reloaded.prefetchConfig;
              if (config == null) {
                config = PrefetchConfig2.DEFAULT;
              }
            } else {
              config = PrefetchConfig2.DEFAULT;
            }
            // The 1000 ms poll is used only when prefetching is enabled and no session was
            // suppressed; any suppressed session forces 100 ms.
            long delay = config.enabled && !anySuppressed ? 1000L : 100L;
            // pendingDelay caps the delay only when positive. At its resting value Long.MAX_VALUE
            // the min is just delay, a pending 300 with delay 1000 posts after 300 ms, and zero or
            // a negative value is ignored.
            sched.handler.postDelayed(sched.pollTask, sched.pendingDelay > 0L ? Math.min(sched.pendingDelay, delay) : delay);
            // Resetting to Long.MAX_VALUE limits a pending cap to a single repost.
            sched.pendingDelay = Long.MAX_VALUE;
            return;
          }
        }
        // Reached when the flag is on but the scheduler is released: nothing is posted, so polling
        // stops.
        return;
      }
    }

    // Single-session path: use the active controller
    PlaybackController legacyPlayer = ((ActiveControllerProvider) playerProvider).registry.activeController;
    // A released scheduler or no active controller ends the loop here without reposting.
    if (sched.released) return;
    if (legacyPlayer == null) return;

    // updateState runs before isPlaybackSuppressed on this path, so a hasMismatch reset it makes
    // for a new controller is already seen below. A second released test follows it.
    int currentState = sched.updateState(legacyPlayer);
    if (sched.released) return;

    boolean adBuffer = sched.isPlaybackSuppressed(legacyPlayer.session);
    // The same lastUpdateTime stepping as the multi-session path, driven by this one controller's
    // state and suppression.
    if (currentState == 4) {
      long interval = adBuffer ? 100L : 1000L;
      Clock3 clock = sched.clock;
      long now = clock.now();
      long lastUpdate = sched.lastUpdateTime;
      if (now - lastUpdate > interval) {
        sched.lastUpdateTime = clock.now() + interval;
      } else {
        sched.lastUpdateTime = lastUpdate + interval;
      }
    }

    // Resolved exactly as on the multi-session path, including the second resolution used for
    // prefetchConfig.
    ExperimentValues lifecycle = sched.lifecycle;
    ClientConfig playerConfig;
    if (lifecycle.cachedConfig == null) {
      RxObservable configSingle = lifecycle.configSingle;
      Object fallback = ClientConfig.DEFAULT;
      RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
      try {
        RxBiFunction hook = RxStreamHooks.t;
        configSingle.e(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        RxFatalErrors.a(e);
        RxStreamHooks.a(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object value = observer.e();
      playerConfig = (ClientConfig) (value != null ? value : fallback);
    } else {
      playerConfig = lifecycle.cachedConfig;
    }
    PrefetchConfig2 config;
    if (playerConfig != null) {
      ClientConfig reloaded;
      if (lifecycle.cachedConfig == null) {
        RxObservable configSingle = lifecycle.configSingle;
        Object fallback = ClientConfig.DEFAULT;
        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
        try {
          RxBiFunction hook = RxStreamHooks.t;
          configSingle.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          RxFatalErrors.a(e);
          RxStreamHooks.a(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object value = observer.e();
        reloaded = (ClientConfig) (value != null ? value : fallback);
      } else {
        reloaded = lifecycle.cachedConfig;
      }
      config = reloaded.prefetchConfig;
      if (config == null) {
        config = PrefetchConfig2.DEFAULT;
      }
    } else {
      config = PrefetchConfig2.DEFAULT;
    }
    // Here only this controller's suppression can force the 100 ms poll.
    long delay = config.enabled && !adBuffer ? 1000L : 100L;
    sched.handler.postDelayed(sched.pollTask, sched.pendingDelay > 0L ? Math.min(sched.pendingDelay, delay) : delay);
    sched.pendingDelay = Long.MAX_VALUE;
  }
}
