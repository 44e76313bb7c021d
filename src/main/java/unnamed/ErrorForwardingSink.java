/*
 * Wraps one player event sink and intercepts its callbacks for a shared PlaybackFallbackHandler,
 * reading and writing that handler's currentRequest, eventSink, state, pendingPlayback and flags.
 * Each error is rewritten, tagged with a RetryReason, passed to the handler's retry logic or
 * swallowed. The choice depends on whether this wrapper's downstream is the handler's current
 * sink, the transitioning sink held in state, or an older one. onTransition promotes the transitioning
 * sink to current and clears pending state before it forwards the reset. Ready and rebuffer events
 * from the current sink can be held back after an error has been reported, and all other callbacks
 * reach downstream unchanged.
 */
package unnamed;

import java.util.Collections;

final class ErrorForwardingSink extends EventListener {
   final PlaybackFallbackHandler owner;
   private final EventSink downstream;
   /**
    * The constructor sets this and onTransition clears it, both on this wrapper and on the promoted
    * pending session's wrapper. While it is true and the second experiment flag is on, an error
    * from a sink that is neither current nor transitioning goes straight downstream as
    * QUEUED_VIDEO_ERROR.
    */
   public boolean pendingReset;

   public ErrorForwardingSink(PlaybackFallbackHandler owner, EventSink delegate, boolean pendingReset) {
      super(delegate);
      this.owner = owner;
      this.downstream = delegate;
      this.pendingReset = pendingReset;
   }

   @Override
   public final void onTransition(long positionMs, long nextStartMs, StreamConfig oldSession, boolean playNow, long reason, PlaybackDefaults mode) {
      // A reset ends the wait for this wrapper, and the block below ends it for the promoted
      // session's wrapper too.
      this.pendingReset = false;
      PlaybackFallbackHandler outer = this.owner;
      PendingPlayback pending = outer.pendingPlayback;
      if (pending != null) {
         PlayerRequest promoted = pending.request;
         EventSink promotedSink = promoted.eventLog;
         if (promotedSink instanceof ErrorForwardingSink) {
            ErrorForwardingSink promotedForwarding = (ErrorForwardingSink)promotedSink;
            promotedForwarding.pendingReset = false;
         }

         // currentRequest is replaced only when one already exists. The copy is built from the
         // pending session and keeps that session's sink, so later checks against currentRequest
         // see the promoted playback.
         if (outer.currentRequest != null) {
            outer.currentRequest = new PlayerRequest(promoted);
            outer.currentRequest.eventLog = promoted.eventLog;
         }
      }

      // Order matters: the transitioning sink becomes current, and the transition slot, pending
      // playback and fallback state are cleared before downstream hears of the reset, so any
      // callback it triggers already sees the new owner state.
      outer.eventSink = outer.state;
      outer.state = EventSink.NONE;
      outer.pendingPlayback = null;
      outer.resetFallbackState();
      outer.released = false;
      this.downstream.onTransition(positionMs, nextStartMs, oldSession, playNow, reason, mode);
   }

   @Override
   public final void handleError(ErrorConverter event) {
      // mapped starts as the incoming event and is replaced whenever a branch rewrites the error;
      // the shared tail after the big block works on mapped, not on event.
      ErrorConverter mapped = event;
      // Only player errors with an active request take the sink-aware routing; every other error
      // goes straight to the shared tail.
      if (event.isPlayerError) {
         PlaybackFallbackHandler outer = this.owner;
         if (outer.currentRequest != null) {
            // After release, or when the error already is load.next, all retry logic is bypassed.
            // Example: code abc with info def and no timestamp becomes load.next at time 0 with
            // info w.abc;info.def.
            if (event.type().equals("load.next") || outer.released) {
               if (!event.type().equals("load.next")) {
                  String code = event.type();
                  String info = event.info;
                  mapped = new ErrorConverter("load.next", ((Long) event.timestamp.orElse(Long.valueOf(0L))).longValue(), "w." + code + ";info." + info);
                  mapped.isPlayerError = true;
               }

               this.downstream.handleError(mapped);
               return;
            }

            ExperimentHolder holder = outer.experimentContext.holder;
            int level = holder.level;
            if (level + 470 >= 0) {
               boolean earlyEnabled = ExperimentFlags.flags.enabled;
            }

            ExperimentFlags registryFlags = ExperimentFlags.flags;
            boolean registryEnabled = registryFlags.enabled;
            ExperimentSnapshot flags = holder.flags;
            // When the first flag is a boolean true, an error from a fading-out sink, or from a
            // prefetch sink that is not the transitioning one, goes to that sink untouched and
            // skips all retry handling; && binds tighter than ||, so the not-transitioning test
            // applies only to the prefetch state.
            if (flags != null) {
               ExperimentConfig config = flags.result().config;
               // A snapshot without a config is read against ExperimentConfig.DEFAULT instead.
               if (config == null) {
                  config = ExperimentConfig.DEFAULT;
               }

               ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45830798L);
               // The flag counts only if the entry exists, has type 1 and holds Boolean true; the
               // type test runs before the cast, so a value of another type is treated as off.
               if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                  EventSink sink = this.downstream;
                  SinkState sinkState = sink.state();
                  if (sinkState == SinkState.OUTGOING_FADING || sinkState == SinkState.AUXILIARY_PREFETCH && !sink.equals(outer.state)) {
                     sink.handleError(event);
                     return;
                  }
               }
            }

            // The error came from a sink other than the current one, either the transitioning sink
            // in owner.state or an older one.
            if (this.downstream != outer.eventSink) {
               boolean transitioning = this.downstream.equals(outer.state);
               level += 427;
               if (level >= 0) {
                  boolean checkedEnabled = registryFlags.enabled;
               }

               boolean currentEnabled = registryFlags.enabled;
               ExperimentValues values = holder.values;
               if (values != null) {
                  ClientConfig settings;
                  // Cached settings avoid the wait below, and a null result from the observer
                  // falls back to ClientConfig.DEFAULT.
                  if (values.cached == null) {
                     // Blocks until the first experiment settings value is emitted.
                     ValueStream source = values.source;
                     Object fallback = ClientConfig.DEFAULT;
                     BlockingValueObserver observer = new FirstValueObserver();
                     try {
                        SubscribeHook hook = StreamHooks.onSubscribeHook;
                        source.subscribe(observer);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }

                     Object result = observer.awaitValue();
                     settings = (ClientConfig) (result != null ? result : fallback);
                  } else {
                     settings = values.cached;
                  }

                  ExperimentConfig config = settings.config;
                  if (config == null) {
                     config = ExperimentConfig.DEFAULT;
                  }

                  ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
                  // With the second flag on, a wrapper still waiting for its reset reports an
                  // error from a non-transitioning sink as queued and stops there, leaving the
                  // current playback alone.
                  if (value != null && value.valueCase == 1 && (Boolean) value.value && this.pendingReset && !transitioning) {
                     this.downstream.handleError(event.withReason(RetryReason.QUEUED_VIDEO_ERROR));
                     return;
                  }
               }

               // Otherwise the failing sink gets the original error tagged with its origin, and a
               // summary is then built to carry on against the current request.
               this.downstream.handleError(event.withReason(transitioning ? RetryReason.QUEUED_VIDEO_ERROR : RetryReason.PREVIOUS_VIDEO_ERROR));
               StringBuilder errorInfo = new StringBuilder();
               if (transitioning) {
                  PendingPlayback pending = outer.pendingPlayback;
                  String qcpn = pending != null ? pending.request.queueId : "null";
                  // Example: with code abc, queueId q1 and info def the text is the key, then
                  // .abc;qcpn.q1;def; with no pending playback, qcpn is the literal text null.
                  errorInfo.append(ErrorDetailKey.QUEUED_VIDEO_ERROR_ORIGINAL_CODE.key).append('.').append(event.type()).append(";qcpn.").append(qcpn).append(';');
               } else {
                  // Example: code abc and info def give previousVideoError.abc;def.
                  errorInfo.append("previousVideoError.").append(event.type()).append(';');
               }

               errorInfo.append(event.info);
               Long defaultTimestamp = Long.valueOf(0L);
               // The summary is marked a player error, so unless the branch below returns, it
               // continues through the shared tail as other.playback.
               mapped = new ErrorConverter("other.playback", ((Long) event.timestamp.orElse(defaultTimestamp)).longValue(), errorInfo.toString());
               mapped.isPlayerError = true;
               if (transitioning) {
                  if (level >= 0) {
                     boolean rechecked = registryFlags.enabled;
                  }

                  boolean recheckEnabled = registryFlags.enabled;
                  if (values != null) {
                     ClientConfig settings;
                     if (values.cached == null) {
                        ValueStream source = values.source;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                           SubscribeHook hook = StreamHooks.onSubscribeHook;
                           source.subscribe(observer);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           FatalErrors.throwIfFatal(e);
                           StreamHooks.onError(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }

                        Object result = observer.awaitValue();
                        settings = (ClientConfig) (result != null ? result : fallback);
                     } else {
                        settings = values.cached;
                     }

                     ExperimentConfig config = settings.config;
                     if (config == null) {
                        config = ExperimentConfig.DEFAULT;
                     }

                     ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
                     // With the second flag on, a failed transition is abandoned. The pending
                     // playback and transition slot are cleared and the listener is told ready.
                     // The current sink then gets a non-fatal copy keeping category, type, info
                     // and timestamp (0 if absent), with player.fatalexception downgraded to
                     // player.exception, and the shared tail is skipped.
                     if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        outer.pendingPlayback = null;
                        outer.state = EventSink.NONE;
                        outer.listener.onReady();
                        EventSink current = outer.eventSink;
                        ErrorConverter nonFatal = new ErrorConverter(mapped.category, mapped.type, ((Long) mapped.timestamp.orElse(defaultTimestamp)).longValue(), mapped.info);
                        nonFatal.isPlayerError = false;
                        if (nonFatal.type.equals("player.fatalexception")) {
                           nonFatal.type = "player.exception";
                        }

                        current.handleError(nonFatal);
                        return;
                     }
                  }
               }
            }
         }
      }

      // A player error with no request to reload is reported with NULL_LOAD_VIDEO_PARAMS_ON_ERROR
      // rather than retried.
      if (mapped.isPlayerError && this.owner.currentRequest == null) {
         this.downstream.handleError(mapped.withReason(RetryReason.NULL_LOAD_VIDEO_PARAMS_ON_ERROR));
         return;
      }

      PlaybackFallbackHandler outer = this.owner;
      // staleconfig goes on to retry only while pendingRetry is unset: the first occurrence sets
      // it and continues, and any further one while it stays set is reported as REPEATED_ERROR.
      if ("staleconfig".equals(mapped.type())) {
         if (outer.pendingRetry) {
            this.downstream.handleError(mapped.withReason(RetryReason.REPEATED_ERROR));
            return;
         }

         outer.pendingRetry = true;
      }

      PlayerRequest request = outer.currentRequest;
      if (request != null) {
         // The switch is on type rather than code. The listed types always go downstream; any
         // other type not already retryHandled goes to handlePlayerError, and a false result
         // swallows the error here.
         switch (mapped.type) {
            case "offline.partial.nocontent":
            case "servererror":
            case "stop":
            case "staleconfig":
               break;
            default:
               if (!mapped.retryHandled && !outer.handlePlayerError(request, mapped)) {
                  return;
               }
         }
      }

      this.downstream.handleError(mapped);
   }

   @Override
   public final void onErrorWithState(ErrorConverter error, SinkState state) {
      // The state argument is dropped; the error takes exactly the handleError route.
      this.handleError(error);
   }

   @Override
   public final void onMetadata(FormatEvent meta) {
      PlaybackFallbackHandler outer = this.owner;
      // Only format changes from the current sink of an active request are recorded on the owner;
      // every change is still forwarded.
      if (outer.currentRequest != null && this.downstream == outer.eventSink) {
         outer.formatHolder = meta;
      }

      this.downstream.onMetadata(meta);
   }

   @Override
   public final void onReady() {
      PlaybackFallbackHandler outer = this.owner;
      // Ready is held back only for the current sink of an active request after an error has been
      // reported; every other case passes through.
      if (outer.currentRequest == null || this.downstream != outer.eventSink || !outer.errorReported) {
         this.downstream.onReady();
      }
   }

   @Override
   public final void onRebuffer() {
      PlaybackFallbackHandler outer = this.owner;
      if (outer.currentRequest != null && this.downstream == outer.eventSink) {
         // Missing playback flags fall back to PlaybackFlags2.DEFAULT.
         PlaybackFlags2 flags = outer.currentRequest.config.settings.playbackFlags;
         if (flags == null) {
            flags = PlaybackFlags2.DEFAULT;
         }

         // After a reported error, the first rebuffer from the current sink is swallowed and sets
         // reloadPending. Later ones, and any rebuffer while bufferingPaused is set, are
         // forwarded.
         if (!flags.bufferingPaused && outer.errorReported && !outer.reloadPending) {
            outer.reloadPending = true;
            return;
         }
      }

      this.downstream.onRebuffer();
   }
}
