/*
 * Turns Platypus playback failures into player errors and delivers them through a Handler.
 * reportException picks an error code from the exception type and builds a fallback ErrorConverter
 * with the current time and joined details, then passes it to dispatchError. dispatchError records
 * the fallback on the session's media clock and request tracker, then posts a runnable that
 * completes the error and reports it through the callbacks. Any RuntimeException along the way
 * goes to handleError, which logs it and posts a fixed fatal fallback error to the session's event
 * sink. If handleError itself fails, it only writes a log line.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.StringHelpers;
import unnamed.ExperimentValues;
import unnamed.ErrorLogger;
import unnamed.RequestTracker;
import unnamed.EventSink;
import unnamed.PlaybackSession;
import unnamed.LogTag;
import unnamed.ErrorBuilder;
import unnamed.ErrorConverter;
import unnamed.CacheContext;
import unnamed.EventDispatcher;
import unnamed.LoadEvent;
import unnamed.ImmutableArrayList;
import unnamed.MessageBuilder;
import unnamed.ClientErrorLevel;
import unnamed.ClientConfig;
import unnamed.LogType;
import unnamed.ImageLogEvent;
import unnamed.ExperimentFlags;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import com.google.common.base.Joiner;
import unnamed.Logger;
import unnamed.ErrorFactory;
import unnamed.RuntimeSupport;
import unnamed.ImageLogEventBuilder;

class ErrorHandler {
    private final CacheContext cacheContext;
    public final ErrorHandler$Callbacks callbacks;
    public final ErrorLogger errorLogger;
    /**
     * All reporting to the player is posted here, so it runs on this Handler's thread and never on
     * the caller's.
     */
    private final Handler handler;

    public ErrorHandler(ErrorHandler$Callbacks callbacks, CacheContext cacheContext, Handler handler, ErrorLogger errorLogger) {
        this.callbacks = callbacks;
        this.handler = handler;
        this.errorLogger = errorLogger;
        this.cacheContext = cacheContext;
    }

    /**
     * Last-resort path, which must not throw: it catches its own RuntimeException and only logs
     * it.
     */
    final void handleError(RuntimeException exception, EventSink errorSink) {
        try {
            ErrorLogger errorLogger = this.errorLogger;
            // Both branches build the same client error, at ERROR level and with the same message,
            // from the exception. Only the event type and the way it is submitted differ.
            if (errorLogger.useLoadEvents) {
                MessageBuilder m = ErrorFactory.create(exception, 6, ClientErrorLevel.ERROR_LEVEL_ERROR, "Platypus ErrorHandler error");
                LoadEvent event = errorLogger.createEvent(m, LogType.CLIENT_ERROR);
                EventDispatcher processor = event.context.dispatcher;
                // The processor's stamp is set on the event before submit, so the event goes out
                // carrying it.
                event.dispatchStamp = processor.currentTimestamp();
                processor.dispatch(event);
            } else {
                ImageLogEventBuilder event = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
                ClientErrorLevel errorType = ClientErrorLevel.ERROR_LEVEL_ERROR;
                MessageBuilder e = ErrorFactory.create(exception, 6, errorType, "Platypus ErrorHandler error");
                event.ensureMutable();
                ImageLogEvent logEvent = (ImageLogEvent) event.instance();
                ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError) e.build();
                error.getClass();
                logEvent.payload = error;
                logEvent.payloadCase = 163;
                errorLogger.log((ImageLogEvent) event.build());
            }
            LogTag tag = LogTag.PLATYPUS;
            String format = StringHelpers.prefixed(exception, "Error when failing to handle error: ");
            Map map = ErrorLogger.tags;
            Logger.log(tag, "%s", format);
            // Fixed error code and details, with fallback set to true, whatever the failure was.
            ErrorBuilder builder = new ErrorBuilder("player.fatalexception");
            builder.detail = "c.error_when_handling_errorhandler_error";
            builder.fallback = true;
            ErrorConverter error = builder.build();
            // errorSink must be an EventListener, because the posted runnable casts it to call the
            // player's onError.
            this.handler.post(new ErrorHandler$$ExternalSyntheticLambda0(errorSink, error));
        } catch (RuntimeException e) {
            // A failure while logging or posting ends here, with only a log line and no further
            // attempt.
            LogTag tag = LogTag.PLATYPUS;
            String format = "All attempts to disable Platypus failed: " + e.toString();
            Map logs = ErrorLogger.tags;
            Logger.log(tag, "%s", format);
        }
    }

    public final void dispatchError(ErrorConverter errorConverter, FallbackConfig fallbackConfig,
            PlaybackSession session) {
        try {
            LogTag tag = LogTag.ABR;
            // A null error fails here, before fallback is read.
            errorConverter.getClass();
            if (errorConverter.fallback) {
                // Only fallback errors are recorded on the media clock and the request tracker.
                session.eventLogger.log("pcmp", "f");
                String vid = session.videoId;
                LinkedHashMap trackers = RequestTracker.trackers;
                RequestTracker tracker;
                // Reads the shared static tracker map while holding the RequestTracker class lock.
                // It tries the key videoId plus ":true" and then videoId plus ":false": for video
                // "abc" it looks up "abc:true" and then "abc:false".
                synchronized (RequestTracker.class) {
                    LinkedHashMap allTrackers = RequestTracker.trackers;
                    String preload = ":true";
                    tracker = (RequestTracker) allTrackers.get(vid + preload);
                    if (tracker == null) {
                        preload = ":false";
                        tracker = (RequestTracker) allTrackers.get(vid + preload);
                    }
                }
                if (tracker != null) {
                    tracker.recordFirstRequest(fallbackConfig.getFirstRequestNumber());
                }
            }
            // Completing and reporting the error is posted, so exceptions thrown by it are handled
            // inside the runnable and not by this catch.
            Runnable runnable = new ErrorHandler$$ExternalSyntheticLambda2(this, errorConverter, fallbackConfig, session);
            this.handler.post(runnable);
        } catch (RuntimeException e3) {
            handleError(e3, session.eventSink);
        }
    }

    /**
     * Builds a fallback error from a PlatypusException and dispatches it. A parse failure under
     * logOnlyParseFailures is only logged through the callbacks.
     */
    public final void reportException(PlatypusException exception, PlaybackSession session) {
        try {
            ClientConfig experimentConfig2;
            ExperimentValues experimentValues = this.cacheContext.experimentValues;
            // Uses the cached config when present. Otherwise it parses a fresh copy from
            // protoSource on every call, stores nothing back, and falls back to the default if the
            // parse yields null.
            if (experimentValues.cached == null) {
                ProtoSource protoSource = experimentValues.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder resultHolder2 = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder holder = RuntimeSupport.subscribeHook;
                    protoSource.parseInto(resultHolder2);
                }
                catch (NullPointerException throwable) {
                    throw throwable;
                }
                catch (Throwable throwable) {
                    ErrorReporter.rethrowIfFatal(throwable);
                    RuntimeSupport.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                Object obj = resultHolder2.get();
                experimentConfig2 = (ClientConfig) (obj != null ? obj : defaultConfig);
            } else {
                experimentConfig2 = experimentValues.cached;
            }
            ClientConfig config2 = experimentConfig2;
            ExperimentFlags flags = config2.flags;
            // Missing flags or a missing hot config fall back to their default instances.
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            ExperimentFlags flags2 = flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = flags2.mediaFetchHotConfig;
            if (hotConfig == null) {
                hotConfig = MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
            }
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig2 = hotConfig;
            // Returns early only when both the flag is set and the type is PARSE_FAILURE, so no
            // player error is raised in that case. Every other combination continues on to
            // dispatch.
            if (fetchConfig2.logOnlyParseFailures) {
                PlatypusException.ErrorType errorType2 = exception.errorType;
                PlatypusException.ErrorType errorType4 = PlatypusException.ErrorType.PARSE_FAILURE;
                if (errorType2 == errorType4) {
                    String key = session.videoId;
                    this.callbacks.logException(key, exception);
                    return;
                }
            }
            long l = this.callbacks.getTimeMs();
            PlatypusException.ErrorType errorType = exception.errorType;
            String errorType3;
            // Chooses the code by ordinal: 0 and 1 give fmt.unplayable, 2 gives fmt.unparseable, 3
            // and 4 give player.fatalexception, and 5 gives buffer.mismatch. Any other ordinal
            // throws, which ends in handleError, so a new error type needs a case here.
            switch (errorType.ordinal()) {
                case 0:
                case 1:
                    errorType3 = "fmt.unplayable";
                    break;
                case 2:
                    errorType3 = "fmt.unparseable";
                    break;
                case 3:
                case 4:
                    errorType3 = "player.fatalexception";
                    break;
                case 5:
                    errorType3 = "buffer.mismatch";
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
            ErrorBuilder priorBuilder = new ErrorBuilder(errorType3);
            Long time = Long.valueOf(l);
            // Setting timeMs here means the dispatch runnable keeps this time and does not replace
            // it with the playback position.
            priorBuilder.timeMs = Optional.of(time);
            priorBuilder.fallback = true;
            ImmutableArrayList floatArrays = exception.errors;
            String txt = null;
            // Empty details leave details null. Otherwise the entries are joined with ";", so
            // entries a, b and c give "a;b;c".
            if (!floatArrays.isEmpty()) {
                Joiner j = Joiner.on(";");
                Iterator iterator = floatArrays.iterator();
                StringBuilder builder = new StringBuilder();
                try {
                    // Keeps the IOException handler legal whatever appendTo declares.
                    if (false) {
                        throw (IOException) null;
                    }
                    j.appendTo(builder, iterator);
                } catch (IOException e2) {
                    // Appending to a StringBuilder does not do I/O, so an IOException here is
                    // wrapped as an AssertionError.
                    throw new AssertionError(e2);
                }
                txt = builder.toString();
            }
            priorBuilder.detail = txt;
            priorBuilder.cause = exception;
            ErrorConverter error = priorBuilder.build();
            boolean disableSsdai = false;
            // A new FallbackConfig is built for every report, and all three of its boolean
            // arguments are false.
            FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, disableSsdai);
            dispatchError(error, fallbackConfig, session);
        } catch (RuntimeException throwable2) {
            handleError(throwable2, session.eventSink);
        }
    }
}
