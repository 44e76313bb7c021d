/*
 * Runs one tick of a self-rescheduling playback check loop. It stops if the controller is
 * cancelled and tells the state listener whether a timed check is due. It then decides whether the
 * ad path is eligible, using the controller mode, two boolean flags, the player response and an
 * AdConfig extension on the start endpoint. Finally it advances nextCheckTime and books the next
 * run on the controller's TaskHandle. All state lives on the shared PlaybackController, whose task
 * field holds the runnable built for it, so each run disposes the pending booking and books the
 * next one, 100 ms or 1000 ms ahead unless a nearer cue shortens it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

/**
 * Holds no state of its own; every read and write goes through the controller, so all runs share
 * one set of timers, caches and the pending booking.
 */
public final class UpdateTask implements Runnable {

    public final PlaybackController controller;

    public UpdateTask(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void run(){
        final PlaybackController controller = this.controller;
        // A run that finds cancelled set returns before rescheduling, so the loop stays stopped
        // until restart clears the flag.
        if (controller.cancelled) {
            return;
        }

        Clock3 clock = controller.clock;
        // A check is due only when the clock has reached nextCheckTime and the controller state is
        // 2. Because restart sets nextCheckTime to the current time, the first run after it is due
        // at once if the state is 2.
        boolean dueForCheck = clock.now() >= controller.nextCheckTime && controller.state == 2;
        PlayerHolder2 stateListener = controller.stateListener;

        if(stateListener != null) {
            // The listener receives 4 when a check is due and 1 otherwise, on every run and not
            // only when the value changes.
            int state = dueForCheck ? 0x4 : 0x1;
            stateListener.controller.setPlaybackState(state);
        }

        // Checked again after the listener call, so a cancel that is set during setPlaybackState
        // ends the run before anything is rescheduled.
        if (controller.cancelled) return;

        // The cue time is treated as a delay in milliseconds, since it can become the final delay
        // below. Zero or negative values are ignored, and the minimum keeps the nearest request
        // seen since the last booking.
        long nextCueTime = controller.dispatcher.getNextCueTime();
        if (nextCueTime > 0) {
            controller.minDelay = Math.min(controller.minDelay, nextCueTime);
        }

        boolean adEligible;
        // Mode 1 makes the ad path eligible outright and skips both flag reads and the extension
        // lookup.
        if (controller.mode == 1) {
            adEligible = true;
        } else {
            PlayerResponseModel response = (PlayerResponseModel) controller.playerResponseSupplier.get();

            // Boolean flag 45707059; cached in cachedExperimentA when experimentEnabled is set
            boolean experiment;
            // On the uncached path the flag is read afresh from the current snapshot each run, so
            // a new snapshot takes effect at once. A missing snapshot, an absent value or a value
            // whose case is not 1 all read as false.
            if (!controller.experimentEnabled) {
                FlagSnapshotSource flagSource = controller.experimentContext.flagSource;
                if (flagSource.offset + 232 >= 0) {
                    boolean unusedDefault = FlagDefaults.instance.enabled;
                }
                boolean unusedDefault = FlagDefaults.instance.enabled;
                ClientConfig snapshot = flagSource.config;
                if (snapshot != null) {
                    FlagGroup flagGroup = snapshot.proto().flagGroup;
                    if (flagGroup == null) {
                        // A snapshot without a flag group falls back to the default instance, so
                        // the lookup runs against the default group's values.
                        flagGroup = FlagGroup.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagGroup.flags).get(45707059L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        experiment = (Boolean) flagValue.value;
                    } else {
                        experiment = false;
                    }
                } else {
                    experiment = false;
                }
            } else {
                // Once filled, the cached value is reused on every later run instead of being read
                // again, so later snapshots do not change it.
                if (controller.cachedExperimentA == null) {
                    FlagSnapshotSource flagSource = controller.experimentContext.flagSource;
                    if (flagSource.offset + 232 >= 0) {
                        boolean unusedDefault = FlagDefaults.instance.enabled;
                    }
                    boolean unusedDefault = FlagDefaults.instance.enabled;
                    ClientConfig snapshot = flagSource.config;
                    boolean cachedValue;
                    if (snapshot != null) {
                        FlagGroup flagGroup = snapshot.proto().flagGroup;
                        if (flagGroup == null) {
                            flagGroup = FlagGroup.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagGroup.flags).get(45707059L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            cachedValue = (Boolean) flagValue.value;
                        } else {
                            cachedValue = false;
                        }
                    } else {
                        cachedValue = false;
                    }
                    controller.cachedExperimentA = cachedValue;
                }
                experiment = controller.cachedExperimentA;
            }


            // When the flag is on or the response reports U(), the previous lastResult is reused
            // and the ad config is not read. A null response skips U() and goes on to the
            // extension path unless the flag is on.
            if (experiment || (response != null && response.isLifa())) {
                adEligible = controller.lastResult;
            } else {
                // Eligibility starts false here and only the AdConfig branches below can raise it.
                // A null descriptor or a null endpoint leaves both configs null, so the result
                // stays false.
                adEligible = false;
                PlaybackStartDescriptor playbackDescriptor = controller.playbackDescriptor;
                AdConfig adConfig = null;
                Object playerConfig = null;
                if (playbackDescriptor != null) {
                    PlayerConfigMessage endpoint = playbackDescriptor.b;
                    if (endpoint != null) {
                        // Reads the AdConfig extension stored on the start endpoint
                        GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(AdConfig.extension);
                        // The extension must belong to the endpoint's message type, compared by
                        // default instance. A mismatch throws IllegalArgumentException and ends
                        // the run before anything is rescheduled, so the loop stops.
                        if (extension.getContainingTypeDefaultInstance() != endpoint.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // With no stored value the extension's default is used; otherwise the
                        // stored value is converted. Either way playerConfig is set to the same
                        // AdConfig, so the null test below checks the converted result.
                        adConfig = (AdConfig) endpoint.getExtension(extension);
                        playerConfig = adConfig;
                    }
                }

                if (playerConfig != null) {
                    AdConfig config = adConfig;

                    // With bit 1 clear, the flags' enabled field decides directly, and a missing
                    // flags message reads as the default instance. With bit 1 set, the decision
                    // moves to the ad type.
                    if ((config.presenceBits & 1) == 0) {
                        AdFlags flags = config.adFlags;
                        adEligible = (flags == null ? AdFlags.defaultInstance : flags).enabled;
                    } else {
                    // Ad type 4 is always eligible. Any other type, including 0, is eligible only
                    // when the second flag is on and the flags' enabled field is true; for
                    // example, type 2 with the flag off stays false.
                    int adType = AdTypes.fromValue(config.adType);
                    if (adType != 0 && adType == 4) {
                        adEligible = true;
                    } else {
                        // Boolean flag 45865479; cached in cachedExperimentB when experimentEnabled is set
                        boolean experimentB;
                        // Uses the same lookup and the same false defaults as the first flag.
                        if (!controller.experimentEnabled) {
                            FlagSnapshotSource flagSource = controller.experimentContext.flagSource;
                            if (flagSource.offset + 543 >= 0) {
                                boolean unusedDefault = FlagDefaults.instance.enabled;
                            }
                            boolean unusedDefault = FlagDefaults.instance.enabled;
                            ClientConfig snapshot = flagSource.config;
                            if (snapshot != null) {
                                FlagGroup flagGroup = snapshot.proto().flagGroup;
                                if (flagGroup == null) {
                                    flagGroup = FlagGroup.defaultInstance;
                                }
                                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagGroup.flags).get(45865479L);
                                if (flagValue != null && flagValue.valueCase == 1) {
                                    experimentB = (Boolean) flagValue.value;
                                } else {
                                    experimentB = false;
                                }
                            } else {
                                experimentB = false;
                            }
                        } else {
                            if (controller.cachedExperimentB == null) {
                                FlagSnapshotSource flagSource = controller.experimentContext.flagSource;
                                if (flagSource.offset + 543 >= 0) {
                                    boolean unusedDefault = FlagDefaults.instance.enabled;
                                }
                                boolean unusedDefault = FlagDefaults.instance.enabled;
                                ClientConfig snapshot = flagSource.config;
                                boolean cachedValue;
                                if (snapshot != null) {
                                    FlagGroup flagGroup = snapshot.proto().flagGroup;
                                    if (flagGroup == null) {
                                        flagGroup = FlagGroup.defaultInstance;
                                    }
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagGroup.flags)
                                            .get(45865479L);
                                    if (flagValue != null && flagValue.valueCase == 1) {
                                        cachedValue = (Boolean) flagValue.value;
                                    } else {
                                        cachedValue = false;
                                    }
                                } else {
                                    cachedValue = false;
                                }
                                controller.cachedExperimentB = cachedValue;
                            }
                            experimentB = controller.cachedExperimentB;
                        }

                        if (experimentB) {
                            AdFlags flags2 = config.adFlags;
                            adEligible = (flags2 == null ? AdFlags.defaultInstance : flags2).enabled;
                        }
                    }
                    }
                }
            }
        }

        // The interval is 100 ms when the ad path is eligible and 1000 ms otherwise. nextCheckTime
        // only moves on runs where a check was due.
        if (dueForCheck) {
            long checkInterval = adEligible ? 0x64 : 0x3e8;
            long now = clock.now();
            long nextTime = controller.nextCheckTime;

            // A run that is late by more than one interval re-anchors to now and drops the missed
            // slots; otherwise the old target moves forward by one interval, keeping a fixed
            // cadence. Example with interval 100 and nextCheckTime 5000: now 5030 gives 5100, and
            // now 5250 gives 5350.
            if (now - nextTime > checkInterval) {
                controller.nextCheckTime = clock.now() + checkInterval;
            } else {
                controller.nextCheckTime = nextTime + checkInterval;
            }
        }

        // Stays the default instance when there is no feature value, and is replaced only by the
        // retry message of the resolved experiment config.
        RetryConfig retryConfig = RetryConfig.defaultInstance;
        ExperimentValues experimentValue = controller.feature;
        if (experimentValue != null) {
            ClientConfig config;
            // An unresolved value is obtained by subscribing to its stream and blocking for the
            // first emission, which holds the thread running this task until the stream emits. A
            // null emission falls back to the default config.
            if (experimentValue.cachedConfig == null) {
                // Blocks until the stream delivers its first value
                RxObservable stream = experimentValue.configStream;
                Object fallback = ClientConfig.defaultInstance;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.e();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = experimentValue.cachedConfig;
            }

            if (config != null) {
                ClientConfig experimentConfig;
                // The value is fetched again here, so while resolved stays null a second subscribe
                // and block happens in the same run.
                if (controller.feature.cachedConfig == null) {
                    RxObservable stream = controller.feature.configStream;
                    Object fallback = ClientConfig.defaultInstance;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                        stream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.e();
                    experimentConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    experimentConfig = controller.feature.cachedConfig;
                }

                RetryConfig retry = experimentConfig.retry;
                if (retry == null) {
                    retry = RetryConfig.defaultInstance;
                }
                retryConfig = retry;
            }
        }

        long scheduledDelay;
        // Retry combined with an ineligible ad path slows the loop to 1000 ms; every other
        // combination runs again after 100 ms.
        if (retryConfig.enabled && !adEligible) {
            scheduledDelay = 0x3e8L;
        } else {
            scheduledDelay = 0x64L;
        }

        TaskHandle taskHandle = controller.taskHandle;
        Runnable task = controller.task;
        long minDelay = controller.minDelay;
        // minDelay wins only when it is positive and no longer than the scheduled delay. Example
        // with a scheduled delay of 100: minDelay 40 gives 40, minDelay 250 gives 100, and the
        // Long.MAX_VALUE reset value always loses.
        long finalDelay = (minDelay > 0 && minDelay <= scheduledDelay) ? minDelay : scheduledDelay;

        // The pending booking is disposed before the new one is stored, so this handle keeps at
        // most one delayed run of the task.
        Disposable currentTask = taskHandle.scheduledTask;
        if (currentTask != null) {
            currentTask.dispose();
        }
        taskHandle.scheduledTask = taskHandle.scheduler.scheduleDelayed(task, finalDelay, TimeUnit.MILLISECONDS);
        // Reset so that cue delays gathered after this point apply only to the next scheduling
        // decision.
        controller.minDelay = Long.MAX_VALUE;
    }
}
