/*
 * Static helpers that read ad-slot and playback metadata to decide how an instream ad break is
 * scheduled and run. The break type and offset come first from the playback layout's break entry,
 * and fall back to the slot's own metadata and entry triggers. Eligibility checks read a proto
 * extension on the slot's extension message, or test the ads in a break response. Several helpers
 * read player flags from the experiment values: they use the cached ad info when there is one, and
 * otherwise subscribe to its source and wait for the first value. The command helpers turn a media
 * ad's timed commands into a priority queue, then later drain that queue, together with extra
 * command lists, into one handler call.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;

/**
 * Holds no state; every method works only on its arguments and the objects they reach.
 */
public final class AdBreakUtils {
  /**
   * Prefers the break entry in the playback layout metadata and converts its model through
   * InstreamAdBreak.a. Only when that entry is absent does it use the slot's break-type key. With
   * neither present it throws IllegalArgumentException, which callers such as getOffsetMillis pass
   * on.
   */
  public static AdBreakType getBreakType(AdSlotRequest adSlotRequest, PlaybackState playbackState) {
    if (((AdContextMap) playbackState.getContext()).map.containsKey(AdBreakEntry.class)) {
      return InstreamAdBreak.getBreakType(
          ((InstreamAdBreak) playbackState.getContext().get(AdBreakEntry.class)).b);
    } else {
      if (((AdContextMap) adSlotRequest.getSlotMetadata()).map.containsKey(AdBreakTypeParam.class)) {
        return (AdBreakType) adSlotRequest.getSlotMetadata().get(AdBreakTypeParam.class);
      } else {
        throw new IllegalArgumentException(
            "Unable to get a valid break type for an instream ad.");
      }
    }
  }
  /**
   * Flattens each timed command of the ad's p() into queue entries through
   * ProgressCommandFlattener, and collects them into the queue that AdQueueSupplier creates, so
   * the queue's ordering comes from that supplier. When p() is null the result is an empty default
   * PriorityQueue.
   */
  public static PriorityQueue buildAdQueue(MediaAd mediaAd) {
    return mediaAd.p() != null
        ? (PriorityQueue)
            mediaAd.p().timedCommands.stream().flatMap(new ProgressCommandFlattener(mediaAd))
                .collect(Collectors.toCollection(new AdQueueSupplier()))
        : new PriorityQueue();
  }
  /**
   * Returns true as soon as the slot's extension message passes hasFlag. Otherwise it falls back
   * to whether the slot's break response holds a matching ad. A missing key is skipped rather than
   * read, so a slot with neither key yields false.
   */
  public static boolean hasAdBreak(AdSlotRequest slot, ExperimentValues experimentFlags) {
    if (((AdContextMap) slot.getSlotMetadata()).map.containsKey(AdExtensionKey.class) &&
        hasFlag((AdExtensionMessage) slot.getSlotMetadata().get(AdExtensionKey.class), experimentFlags)) {
      return true;
    }

    return ((AdContextMap) slot.getSlotMetadata()).map.containsKey(AdBreakResponseParam.class) &&
        hasBreakResponse((AdBreakResponseModel) slot.getSlotMetadata().get(AdBreakResponseParam.class), experimentFlags);
  }
  /**
   * A null response or a null ad list gives false, and so does an empty list, because anyMatch is
   * false on an empty stream. Each ad is tested by an AdMatchPredicate built from the experiment
   * values.
   */
  public static boolean hasBreakResponse(AdBreakResponseModel adBreakResponse, ExperimentValues experimentFlags) {
    return adBreakResponse != null &&
        adBreakResponse.a() != null &&
        adBreakResponse.a().stream().anyMatch(new AdMatchPredicate(experimentFlags));
  }
  /**
   * Returns false unless the 0x2 bit of bitField0 is set and the extension resolves to a non-null
   * eligibility. An eligibility with alwaysEligible passes outright; otherwise both the player
   * flag honorFlaggedEligibility and the eligibility's eligibleWhenFlagged must be true.
   */
  public static boolean hasFlag(AdExtensionMessage adExtensionMessage, ExperimentValues experimentFlags) {
    boolean result = false;
    if (adExtensionMessage != null && (adExtensionMessage.bitField0 & 2) != 0) {
      AdExtensionDetails adExtensionDetails = adExtensionMessage.details;
      if (adExtensionDetails == null) {
        // Falls back to the default instance so the extension lookup below never dereferences
        // null.
        adExtensionDetails = AdExtensionDetails.defaultInstance;
      }
      GeneratedMessageLite.GeneratedExtension extensionDescriptor = AdProtoExtension.descriptor;
      Object extensionValue = null;
      // Reads the extension value out of the message's extension field set.
      if (adExtensionDetails != null) {
        GeneratedMessageLite.GeneratedExtension checkedDescriptor = ProtoLiteMessage.checkIsLite(extensionDescriptor);
        // The descriptor must belong to this exact message type; a mismatch is rejected with an
        // exception rather than read.
        if (checkedDescriptor.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // When the extension field is absent, extensionValue stays null, which later makes
        // eligibility null and the result false.
        if (adExtensionDetails.hasExtension(checkedDescriptor)) {
          GeneratedMessageLite.GeneratedExtension valueDescriptor = ProtoLiteMessage.checkIsLite(extensionDescriptor);
          if (valueDescriptor.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          // An unset value falls back to the descriptor's default.
          extensionValue = adExtensionDetails.getExtension(valueDescriptor);
        }
      }
      // A null eligibility skips everything below and leaves result false.
      AdProtoExtension eligibility = (AdProtoExtension) extensionValue;
      if (eligibility != null) {
        if (!eligibility.alwaysEligible) {
          // The player flags come from the ad info's flags. They fall back to the default settings
          // when the experiment values, the ad info or its flags are null.
          Settings2 playerFlags;
          if (experimentFlags != null) {
            AdInfoMessage adInfo;
            // Waits for the first ad info value when none is cached yet.
            if (experimentFlags.cachedAdInfo == null) {
              ConfigStream source = experimentFlags.adInfoSource;
              // A null first value falls back to this default instance, so adInfo is never null
              // when it comes from the source.
              Object defaultAdInfo = AdInfoMessage.defaultInstance;
              BlockingObserver collector = new FirstValueObserver();
              try {
                SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                source.subscribe(collector);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                // Errors that rethrowIfFatal treats as fatal escape unchanged. Anything else is
                // reported to the reactive hooks and rethrown as a NullPointerException with the
                // original as its cause, so a failed subscribe only ever surfaces as
                // NullPointerException.
                FatalErrors.rethrowIfFatal(e);
                ReactiveHooks.reportError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object value = collector.awaitValue();
              adInfo = (AdInfoMessage) (value != null ? value : defaultAdInfo);
            } else {
              adInfo = experimentFlags.cachedAdInfo;
            }
            if (adInfo != null) {
              AdInfoMessage adInfo2;
              // The ad info is resolved again before the flags are read, using the cache if it is
              // now set and waiting on a new subscription otherwise.
              if (experimentFlags.cachedAdInfo == null) {
                ConfigStream source = experimentFlags.adInfoSource;
                Object defaultAdInfo = AdInfoMessage.defaultInstance;
                BlockingObserver collector = new FirstValueObserver();
                try {
                  SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                  source.subscribe(collector);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  FatalErrors.rethrowIfFatal(e);
                  ReactiveHooks.reportError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
                }
                Object value = collector.awaitValue();
                adInfo2 = (AdInfoMessage) (value != null ? value : defaultAdInfo);
              } else {
                adInfo2 = experimentFlags.cachedAdInfo;
              }
              playerFlags = adInfo2.flags;
              if (playerFlags == null) {
                playerFlags = Settings2.DEFAULT_INSTANCE;
              }
            } else {
              playerFlags = Settings2.DEFAULT_INSTANCE;
            }
          } else {
            playerFlags = Settings2.DEFAULT_INSTANCE;
          }
          // Example: alwaysEligible false, honorFlaggedEligibility true and eligibleWhenFlagged
          // false returns false; with both flags true the code falls through and sets result to
          // true.
          if (!playerFlags.honorFlaggedEligibility || !eligibility.eligibleWhenFlagged) {
            return result;
          }
        }
        result = true;
      }
    }
    return result;
  }
  /**
   * A null or empty cpn is reported through the scheduler as an AdError for this slot and playback
   * state, and false is returned. A non-empty value returns true with no side effects.
   */
  public static boolean validateContentCpn(String contentCpn,
                                           AdErrorReporter adScheduler,
                                           AdSlotRequest adSlotRequest,
                                           PlaybackState playbackState) {
    if (TextUtils.isEmpty(contentCpn)) {
      adScheduler.reportError(
          adSlotRequest,
          playbackState,
          new AdErrorInfo("ContentCpn is null or empty when scheduling ads", 52),
          10);
      return false;
    }
    return true;
  }
  /**
   * Collects the commands for one commandType from the ad's p() and hands them to the handler in a
   * single call. Type 0 drains adQueue completely, so a second call adds none of its entries.
   * Types 1, 2 and 4 read fixed lists, and any other type collects nothing. The handler is never
   * called with an empty list.
   */
  public static void handleCommands(PriorityQueue adQueue,
                                    MediaAd mediaAd,
                                    int commandType,
                                    AdCommandHandler adCommandHandler,
                                    boolean isLocalVideoAd,
                                    PlayerViewMode displayMode,
                                    ExperimentValues experimentFlags) {
    // Without p() there is nothing to read, and adQueue is left untouched.
    if (mediaAd.p() == null) {
      return;
    }
    List commands = new ArrayList();
    // A null display mode is treated as DEFAULT, which can enable the exit-fullscreen lists but
    // never the enter-fullscreen one.
    PlayerViewMode mode = displayMode != null ? displayMode : PlayerViewMode.DEFAULT;

    // experimentFlags is dereferenced without a null check here, so unlike hasFlag and
    // getOffsetMillis this method needs it to be non-null.
    AdInfoMessage adInfo;
    // Waits for the first ad info value when none is cached yet.
    if (experimentFlags.cachedAdInfo == null) {
      ConfigStream source = experimentFlags.adInfoSource;
      Object defaultAdInfo = AdInfoMessage.defaultInstance;
      BlockingObserver collector = new FirstValueObserver();
      try {
        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
        source.subscribe(collector);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.rethrowIfFatal(e);
        ReactiveHooks.reportError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object value = collector.awaitValue();
      adInfo = (AdInfoMessage) (value != null ? value : defaultAdInfo);
    } else {
      adInfo = experimentFlags.cachedAdInfo;
    }
    // The flag read falls back to the default settings when the ad info carries no flags.
    Settings2 playerFlags = adInfo.flags != null ? adInfo.flags : Settings2.DEFAULT_INSTANCE;
    // Example: with playCreativeViewOnEnterFullscreen true and mode FULLSCREEN, type 2 also adds
    // typeTwoFullscreenCommands; with a null mode this stays false.
    boolean isOnEnterFullscreenShouldPlayCreativeViewEnabled =
        (playerFlags.playCreativeViewOnEnterFullscreen && mode == PlayerViewMode.FULLSCREEN);

    // Each of the three flags resolves the ad info separately, in the same cache-or-wait way.
    AdInfoMessage adInfo2;
    if (experimentFlags.cachedAdInfo == null) {
      ConfigStream source = experimentFlags.adInfoSource;
      Object defaultAdInfo = AdInfoMessage.defaultInstance;
      BlockingObserver collector = new FirstValueObserver();
      try {
        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
        source.subscribe(collector);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.rethrowIfFatal(e);
        ReactiveHooks.reportError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object value = collector.awaitValue();
      adInfo2 = (AdInfoMessage) (value != null ? value : defaultAdInfo);
    } else {
      adInfo2 = experimentFlags.cachedAdInfo;
    }
    Settings2 playerFlags2 = adInfo2.flags != null ? adInfo2.flags : Settings2.DEFAULT_INSTANCE;
    boolean isOnExitFullscreenShouldPlayCreativeViewEnabled =
        (playerFlags2.playCreativeViewOnExitFullscreen && mode == PlayerViewMode.DEFAULT);

    AdInfoMessage adInfo3;
    if (experimentFlags.cachedAdInfo == null) {
      ConfigStream source = experimentFlags.adInfoSource;
      Object defaultAdInfo = AdInfoMessage.defaultInstance;
      BlockingObserver collector = new FirstValueObserver();
      try {
        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
        source.subscribe(collector);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.rethrowIfFatal(e);
        ReactiveHooks.reportError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object value = collector.awaitValue();
      adInfo3 = (AdInfoMessage) (value != null ? value : defaultAdInfo);
    } else {
      adInfo3 = experimentFlags.cachedAdInfo;
    }
    Settings2 playerFlags3 = adInfo3.flags != null ? adInfo3.flags : Settings2.DEFAULT_INSTANCE;
    // This flag matters only for type 0, and only for a LocalVideoAd when isLocalVideoAd is false.
    boolean isOnExitFullscreenShouldPlayCreativeViewEnabledForSkippables =
        (playerFlags3.playCreativeViewOnExitFullscreenForSkippables && mode == PlayerViewMode.DEFAULT);

    if (commandType == 0) {
      while (!adQueue.isEmpty()) {
        // poll takes entries in the queue's priority order, so the drained commands keep that
        // order ahead of any appended lists.
        commands.add(((ScheduledAd) adQueue.poll()).command);
      }
      // The local-video lists are appended only when the ad is a LocalVideoAd but the caller
      // passed isLocalVideoAd false.
      if (mediaAd instanceof LocalVideoAd && !isLocalVideoAd) {
        commands.addAll(mediaAd.p().typeZeroLocalVideoCommands);
        if (isOnExitFullscreenShouldPlayCreativeViewEnabledForSkippables) {
          commands.addAll(mediaAd.p().typeZeroDefaultModeCommands);
        }
      }
    } else if (commandType == 1) {
      commands.addAll(mediaAd.p().typeOneCommands);
    } else if (commandType == 2) {
      commands.addAll(mediaAd.p().typeTwoCommands);
      // At most one of the two fullscreen lists can apply, since one needs FULLSCREEN mode and the
      // other DEFAULT.
      if (isOnEnterFullscreenShouldPlayCreativeViewEnabled) {
        commands.addAll(mediaAd.p().typeTwoFullscreenCommands);
      }
      if (isOnExitFullscreenShouldPlayCreativeViewEnabled) {
        commands.addAll(mediaAd.p().typeTwoDefaultModeCommands);
      }
    } else if (commandType == 4) {
      commands.addAll(mediaAd.p().typeFourCommands);
    }
    if (!commands.isEmpty()) {
      adCommandHandler.handleCommands(commands);
    }
  }
  /**
   * Returns a millisecond offset for the break. When the layout has a break renderer, the offset
   * comes from it; otherwise it depends on the break-type ordinal: 0 gives 0, 2 and 3 give -1, and
   * 1 looks for an AdBreakPlacement trigger. -1 is also returned for renderer type 4 and when an
   * ordinal-1 failure is logged rather than thrown.
   */
  public static Long getOffsetMillis(AdSlotRequest slot,
                                     PlaybackState playbackState,
                                     ExperimentValues experimentFlags) {
    if (((AdContextMap) playbackState.getContext()).map.containsKey(AdBreakEntry.class)) {
      AdBreakRenderer adBreakRendererModel = ((InstreamAdBreak) playbackState.getContext().get(AdBreakEntry.class)).b.renderer;
      // Renderer type 4 gives -1. Any other type returns the renderer's offset clamped at 0, so an
      // offset of -500 becomes 0.
      switch (AdBreakRendererType.fromValue(adBreakRendererModel.typeValue)) {
        case 4:
          return -1L;
        default:
          return Long.valueOf(Math.max(adBreakRendererModel.offsetMillis, 0));
      }
    }

    // Reached only without a break entry, so the type comes from the slot's break-type key, and
    // this throws if that key is missing too.
    AdBreakType breakType = getBreakType(slot, playbackState);

    switch (breakType.ordinal()) {
      case 0:
        return 0L;
      case 2:
      case 3:
        return -1L;
      case 1:
        // The first AdBreakPlacement among the entry triggers supplies the offset; any later ones
        // are ignored.
        for (Object slotEntry : slot.getEntryTriggers()) {
          if (slotEntry instanceof MediaTimeRangeTrigger) {
            return ((MediaTimeRangeTrigger) slotEntry).getRange().startMs;
          }
        }

        // With no placement trigger, the player flag logMidrollOffsetFailures decides between
        // throwing and logging.
        Settings2 playerFlags;
        if (experimentFlags != null) {
          AdInfoMessage adInfo;
          // Waits for the first ad info value when none is cached yet.
          if (experimentFlags.cachedAdInfo == null) {
            ConfigStream source = experimentFlags.adInfoSource;
            Object defaultAdInfo = AdInfoMessage.defaultInstance;
            BlockingObserver collector = new FirstValueObserver();
            try {
              SubscribeHook hook = ReactiveHooks.onSubscribeHook;
              source.subscribe(collector);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              FatalErrors.rethrowIfFatal(e);
              ReactiveHooks.reportError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object value = collector.awaitValue();
            adInfo = (AdInfoMessage) (value != null ? value : defaultAdInfo);
          } else {
            adInfo = experimentFlags.cachedAdInfo;
          }
          if (adInfo != null) {
            AdInfoMessage adInfo2;
            if (experimentFlags.cachedAdInfo == null) {
              ConfigStream source = experimentFlags.adInfoSource;
              Object defaultAdInfo = AdInfoMessage.defaultInstance;
              BlockingObserver collector = new FirstValueObserver();
              try {
                SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                source.subscribe(collector);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                ReactiveHooks.reportError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object value = collector.awaitValue();
              adInfo2 = (AdInfoMessage) (value != null ? value : defaultAdInfo);
            } else {
              adInfo2 = experimentFlags.cachedAdInfo;
            }
            playerFlags = adInfo2.flags;
            if (playerFlags == null) {
              playerFlags = Settings2.DEFAULT_INSTANCE;
            }
          } else {
            playerFlags = Settings2.DEFAULT_INSTANCE;
          }
        } else {
          playerFlags = Settings2.DEFAULT_INSTANCE;
        }

        // With the flag off, the failure throws, and its message lists the formatted entry
        // triggers.
        if (!playerFlags.logMidrollOffsetFailures) {
          throw new IllegalArgumentException(
              "Unable to get the offset value from a midroll ad. Slot entry triggers: " +
              String.valueOf(slot.getEntryTriggers().stream().map(new EntryTriggerFormatter())
                  .collect(AdSlotCollectors.toImmutableSequence)));
        } else {
          // The log message reads W, Q and U from the slot's player response, so that key is
          // expected in the metadata here.
          PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getSlotMetadata().get(
              PlayerResponseKey.class);
          // Slots without a cuepoint log the placeholder no_cuepoint as their id.
          String cuepointId = ((AdContextMap) slot.getSlotMetadata()).map.containsKey(CuepointKey.class)
              ? ((Cuepoint) slot.getSlotMetadata().get(CuepointKey.class)).id
              : "no_cuepoint";
          String warningMessage = String.format(Locale.US,
              "Unable to get the offset value from a midroll ad. isLive: %s, isDaiPlayback: %s, isLifa: %s, cuepointId: %s, slotId: %s, Slot entry triggers: %s",
              playerResponseModel.isLive(),
              playerResponseModel.isDai(),
              playerResponseModel.isLifa(),
              cuepointId,
              slot.getSlotId(),
              slot.getEntryTriggers().stream().map(new EntryTriggerFormatter())
                  .collect(AdSlotCollectors.toImmutableSequence));

          // isWarningOnly selects the WARNING level for this slot; otherwise the same message is
          // logged as ERROR. Either way, -1 is returned instead of throwing.
          if (AdErrorReporter.isWarningOnly(slot)) {
            AdErrorReporter.reportForLayout(ECatcherLog.Level.WARNING, slot, playbackState, warningMessage);
          } else {
            AdErrorReporter.reportForLayout(ECatcherLog.Level.ERROR, slot, playbackState,
                warningMessage);
          }
          return -1L;
        }
      // Any other ordinal gives 0. Case 1 never falls into this, because both of its branches
      // return or throw.
      default: return 0L;
    }
  }
}
