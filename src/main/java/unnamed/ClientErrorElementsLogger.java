/*
 * Turns element log calls into client error reports. Each public log method produces an
 * ElementsErrorMetadata, taken from a supplied log entry or built from a bare log type. It also
 * supplies a ConversionContext: the caller's, an empty one, or one carrying the entry's event id.
 * All of them then funnel into logClientError. That method drops deprecated info entries, picks
 * error or warning level, samples warnings, classifies the type, optionally asks a validator, and
 * sends one ClientErrorLoggable, attaching the throwable or stack info parsed from a status
 * exception's payload.
 */
package unnamed;

import com.google.android.libraries.elements.contrib.exception.ElementsStatusException;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.net.util.proto2api.Status;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.Collections;

import java.util.Locale;
import java.util.Random;

public final class ClientErrorElementsLogger implements ElementsLogger {
  /**
   * Types mapped to the ELEMENTS_UNKNOWN exception type, but only when they are not in the
   * developer misconfiguration set, which is checked first.
   */
  private static final ImmutableLinkedSet elementsUnknownTypes =
      ImmutableLinkedSet.i(3,
          LogType.ERROR_TYPE_UNKNOWN,
          LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
          LogType.LOG_LEVEL_WARN);

  /**
   * Types reported as developer misconfiguration; this set wins over elementsUnknownTypes.
   */
  private static final ImmutableLinkedSet developerMisconfigurationTypes =
      ImmutableLinkedSet.o(
          LogType.LOG_TYPE_INVALID_FIELD,
          LogType.LOG_TYPE_MISSING_FIELD,
          LogType.LOG_TYPE_UNKNOWN_EXTENSION,
          LogType.LOG_TYPE_CONFIGURATION_ERROR,
          LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
          LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
          new LogType[0]);

  private final ClientErrorLogger logger;
  /**
   * A warning is kept only when random.nextFloat() is below this rate: 0.25 keeps about a quarter,
   * 0 drops all and 1 keeps all, unless validation is enabled.
   */
  private final float samplingRate;
  private final Random random;
  private final boolean includeStackTraces;
  /**
   * For status exceptions, stack info is attached when nextFloat() is below this rate; otherwise a
   * plain exception copy is attached. A rate of 0.1 gives stack info for about 10 percent.
   */
  private final float stackTraceSamplingRate;
  private final FlagStore validatorProvider;
  private final boolean validationEnabled;
  private final ElementsTransformer clearcutProvider;

  public ClientErrorElementsLogger(ClientErrorLogger logger, float samplingRate, boolean includeStackTraces, float stackTraceSamplingRate, FlagStore validatorProvider, FlagStore validationEnabled, ElementsTransformer clearcutProvider) {
    this.logger = logger;
    this.samplingRate = samplingRate;
    this.random = new Random();
    this.includeStackTraces = includeStackTraces;
    this.stackTraceSamplingRate = stackTraceSamplingRate;
    this.validatorProvider = validatorProvider;
    // Read once here. The argument must be a LazyHolder whose value is a Boolean, or the cast
    // fails.
    this.validationEnabled = (Boolean) ((LazyHolder) validationEnabled).value;
    this.clearcutProvider = clearcutProvider;
  }

  @Override
  public final void logDebug(LogType logType, String message, Object... args) {
    ConversionContextBuilder conversionContextBuilder = ConversionContext.newBuilder();
    // No event id is set, so the built context yields an empty id and logClientError leaves the
    // metadata unchanged.
    ConversionContext conversionContext = conversionContextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
    if (contextImpl.elementsConfig != null && contextImpl.useIncrementalMountOnChildren) {
      throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
    }
    // Builds an entry holding only the log type. Setting bit 2 of bitField0 marks that field as
    // present before the entry is converted into metadata.
    ElementsErrorBuilder interactionLogBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
    interactionLogBuilder.ensureMutable();
    ElementsError interactionLog2 = (ElementsError) interactionLogBuilder.instance();
    interactionLog2.logType = logType.number;
    interactionLog2.bitField |= 2;
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry((ElementsError) interactionLogBuilder.build());
    logClientError(elementsError, conversionContext, null, null, message, args);
  }

  @Override
  public final void logInfo(ElementsError interactionLog, String message, Object... args) {
    ConversionContextBuilder conversionContextBuilder = ConversionContext.newBuilder();
    // The entry's event id travels through the context; logClientError reads it back and copies it
    // into the metadata.
    StringBuilder errorEventsId = new StringBuilder().append(interactionLog.eventId);
    ConversionContextBuilderImpl conversionContextBuilder2 = (ConversionContextBuilderImpl) conversionContextBuilder;
    conversionContextBuilder2.buffer = errorEventsId;
    ConversionContext conversionContext = conversionContextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
    if (contextImpl.elementsConfig != null && contextImpl.useIncrementalMountOnChildren) {
      throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
    }
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry(interactionLog);
    logClientError(elementsError, conversionContext, null, null, message, args);
  }

  @Override
  public final void logWarning(LogType logType, ConversionContext conversionContext, String message, Object... args) {
    // Like logDebug but with the caller's context, so any event id that context carries is used.
    ElementsErrorBuilder interactionLogBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
    interactionLogBuilder.ensureMutable();
    ElementsError interactionLog2 = (ElementsError) interactionLogBuilder.instance();
    interactionLog2.logType = logType.number;
    interactionLog2.bitField |= 2;
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry((ElementsError) interactionLogBuilder.build());
    logClientError(elementsError, conversionContext, null, null, message, args);
  }

  @Override
  public final void logError(ElementsError interactionLog, ConversionContext conversionContext, String message, Object... args) {
    // The supplied entry is converted as is, keeping all its fields rather than only a log type.
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry(interactionLog);
    logClientError(elementsError, conversionContext, null, null, message, args);
  }

  @Override
  public final void logException(ElementsError interactionLog, Throwable throwable, String message, Object... args) {
    ConversionContextBuilder conversionContextBuilder = ConversionContext.newBuilder();
    // Same event id wiring as logInfo, with the throwable forwarded for attachment.
    StringBuilder errorEventsId = new StringBuilder().append(interactionLog.eventId);
    ConversionContextBuilderImpl conversionContextBuilder2 = (ConversionContextBuilderImpl) conversionContextBuilder;
    conversionContextBuilder2.buffer = errorEventsId;
    ConversionContext conversionContext = conversionContextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
    if (contextImpl.elementsConfig != null && contextImpl.useIncrementalMountOnChildren) {
      throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
    }
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry(interactionLog);
    logClientError(elementsError, conversionContext, throwable, null, message, args);
  }

  @Override
  public final void logThrowable(LogType logType, ConversionContext conversionContext, Throwable throwable, String message, Object... args) {
    // Builds a type-only entry and forwards both the caller's context and the throwable.
    ElementsErrorBuilder interactionLogBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
    interactionLogBuilder.ensureMutable();
    ElementsError interactionLog2 = (ElementsError) interactionLogBuilder.instance();
    interactionLog2.logType = logType.number;
    interactionLog2.bitField |= 2;
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry((ElementsError) interactionLogBuilder.build());
    logClientError(elementsError, conversionContext, throwable, null, message, args);
  }

  @Override
  public final void logFailure(ElementsError interactionLog, ConversionContext conversionContext, Throwable throwable, String message, Object... args) {
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry(interactionLog);
    logClientError(elementsError, conversionContext, throwable, null, message, args);
  }

  @Override
  public final void logEvent(LogType logType, ConversionContext conversionContext, Throwable throwable, LogEvent lifecycleEvent, String message, Object... args) {
    // The only type-based method that also forwards a lifecycle event, whose description ends up
    // at the end of the message.
    ElementsErrorBuilder interactionLogBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
    interactionLogBuilder.ensureMutable();
    ElementsError interactionLog2 = (ElementsError) interactionLogBuilder.instance();
    interactionLog2.logType = logType.number;
    interactionLog2.bitField |= 2;
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry((ElementsError) interactionLogBuilder.build());
    logClientError(elementsError, conversionContext, throwable, lifecycleEvent, message, args);
  }

  @Override
  public final void logTrace(ElementsError interactionLog, ConversionContext conversionContext, Throwable throwable, LogEvent lifecycleEvent, String message, Object... args) {
    // The entry-based counterpart of logEvent, keeping every field of the supplied entry.
    ElementsErrorMetadata elementsError = ElementsErrors.fromLogEntry(interactionLog);
    logClientError(elementsError, conversionContext, throwable, lifecycleEvent, message, args);
  }

  /**
   * The update processor's forms: an entry with a plain message (taken as is, not as a format),
   * without a caller context.
   */
  @Override
  public final void logError(ElementsError error, String message) {
    logClientError(ElementsErrors.fromLogEntry(error), ConversionContext.DEFAULT_CONTEXT, null, null, "%s", message);
  }

  @Override
  public final void logWarning(ElementsError error, Throwable throwable, String message) {
    logClientError(ElementsErrors.fromLogEntry(error), ConversionContext.DEFAULT_CONTEXT, throwable, null, "%s", message);
  }

  /** A type-only entry, as logThrowable; the category has no place in a client error. */
  @Override
  public final void logFormatted(LogType logType, LogCategory category, Throwable throwable, String format, Object... params) {
    logThrowable(logType, ConversionContext.DEFAULT_CONTEXT, throwable, format, params);
  }

  public final void logClientError(ElementsErrorMetadata elementsError, ConversionContext conversionContext, Throwable throwable, LogEvent lifecycleEvent, String message, Object... args) {
    // Computed before any check, so the description is ready to append to the final message.
    String typeString = LifecycleEvents.describe(lifecycleEvent);
    // A metadata that already has its log message bit (4) set is rejected before anything is
    // logged; the text belongs in the top-level message.
    if ((elementsError.bitField0 & 4) != 0) {
      throw new IllegalArgumentException("`ClientError.error_metadata.elements_error_metadata.log_message` should not be set. Use the top-level ClientError.log_message.message proto message instead.");
    }
    // An empty default means no id. A context built from an entry with eventId 42 yields "42",
    // which is written into a rebuilt copy of the metadata.
    String errorEventsId = conversionContext.getText("");
    if (!errorEventsId.isEmpty()) {
      ElementsErrorMetadataBuilder elementsErrorBuilder = (ElementsErrorMetadataBuilder) elementsError.toBuilder();
      elementsErrorBuilder.ensureMutable();
      ElementsErrorMetadata errorBuilder = (ElementsErrorMetadata) elementsErrorBuilder.instance();
      errorBuilder.bitField0 |= 8;
      errorBuilder.errorEventsId = errorEventsId;
      elementsError = (ElementsErrorMetadata) elementsErrorBuilder.build();
    }
    LogType type = LogType.forNumber(elementsError.logType);
    // Numbers with no matching enum constant are treated as ERROR_TYPE_UNKNOWN for level, category
    // and id.
    LogType logType = type == null ? LogType.ERROR_TYPE_UNKNOWN : type;
    // Deprecated info entries are dropped silently, before sampling or validation.
    if (logType.equals(LogType.LOG_LEVEL_INFO_DEPRECATED)) {
      return;
    }
    ClientErrorLevel level = ClientErrorLevel.ERROR_LEVEL_ERROR;

    // Warnings (and debug warnings when the flag is on) are logged at warning level and sampled.
    warning: {
      // Only LOG_LEVEL_WARN, LOG_TYPE_RESOURCE_WARNING, or LOG_TYPE_INTERNAL_DEBUG_WARNING with
      // the flag on reach the warning level; every break keeps ERROR and skips sampling.
      if (!logType.equals(LogType.LOG_LEVEL_WARN)) {
        if (!logType.equals(LogType.LOG_TYPE_RESOURCE_WARNING)) {
          // The config snapshot is fetched on every call, so a flag change takes effect on the
          // next log; with no hot config, the report stays at error level.
          ConfigSnapshot snapshot = (ConfigSnapshot) this.clearcutProvider.get();
          boolean ready = GlobalFlags.INSTANCE.ready;
          ClientConfig hotConfig = snapshot.hotConfig;
          if (hotConfig == null) {
            break warning;
          }
          FlagGroup elementsFlags = hotConfig.getProto().elementsFlags;
          if (elementsFlags == null) {
            // A missing flag group falls back to the default instance, whose map has no entry, so
            // the lookup yields null.
            elementsFlags = FlagGroup.DEFAULT_INSTANCE;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(elementsFlags.flags).get(45790234L);
          // The flag must exist, hold the value case checked here and be true; anything else keeps
          // error level.
          if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
            break warning;
          }
          if (!logType.equals(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING)) {
            break warning;
          }
        }
      }
      level = ClientErrorLevel.ERROR_LEVEL_WARNING;
      // With validation enabled, warnings are never sampled away; the validator decides instead.
      if (!this.validationEnabled && this.samplingRate <= this.random.nextFloat()) {
        return;
      }
    }

    ExceptionType category = ExceptionType.EXCEPTION_TYPE_INTERNAL_RUNTIME;
    // The developer set is checked first, so a type in both sets is reported as developer
    // misconfiguration.
    if (developerMisconfigurationTypes.contains(logType)) {
      category = ExceptionType.EXCEPTION_TYPE_DEVELOPER_MISCONFIGURATION;
    } else if (elementsUnknownTypes.contains(logType)) {
      category = ExceptionType.EXCEPTION_TYPE_ELEMENTS_UNKNOWN;
    }
    // LOG_TYPE_MISSING_FIELD becomes "log-type-missing-field".
    String logId = logType.name().toLowerCase(Locale.ENGLISH).replace('_', '-');
    // message is a format string; specifiers that do not match args make String.format throw here.
    String formatted = String.format(message, args);
    if (this.validationEnabled) {
      // The validator is fetched again on each call, and a false answer drops the report.
      ErrorValidator validator = (ErrorValidator) ((ElementsTransformer) ((LazyHolder) this.validatorProvider).value).get();
      if (!validator.shouldReport(logType, formatted)) {
        return;
      }
    }
    // The final text is the formatted message, then a help reference anchored at the log id, then
    // the lifecycle description.
    String fullMessage = String.format("%s Please consult go.example/elements-error#%s for the next steps. %s", formatted, logId, typeString);
    ClientErrorLoggable.Builder clientBuilder = ClientErrorLoggable.builder();
    clientBuilder.setLevel(level);
    ClientErrorCategory category2 = ClientErrorCategory.EXCEPTION_CATEGORY_ELEMENTS;
    clientBuilder.setCategory(category2);
    clientBuilder.setType(category);
    clientBuilder.setMessage(fullMessage);
    clientBuilder.setElementsErrorMetadata(elementsError);
    if (throwable != null) {
      // Throwables other than status exceptions, or any throwable when stack traces are off, are
      // attached unchanged.
      if (this.includeStackTraces && throwable instanceof StatusPayloadException) {
        StatusPayloadException statusException = (StatusPayloadException) throwable;
        if (this.stackTraceSamplingRate <= this.random.nextFloat()) {
          // Copies only the message and stack trace into a new exception, so the status payload is
          // not attached.
          ElementsRuntimeException exception = new ElementsRuntimeException(statusException.getMessage());
          exception.setStackTrace(statusException.getStackTrace());
          clientBuilder.setThrowableException(exception);
        } else {
          // Reads the status proto from the exception's supplier; a payload with no details falls
          // back to the default details.
          Status.StatusProto statusProto = ((ElementsStatusException.StatusProtoSupplier) statusException.statusSupplier).a;
          StatusDetails payload = statusProto.g;
          if (payload == null) {
            payload = StatusDetails.DEFAULT_INSTANCE;
          }
          GeneratedMessageLite.GeneratedExtension elementsExtension = ProtoLists.checkIsLite(StackInfoExtension.EXTENSION);
          // Refuses to read the extension from details of a different message type.
          if (elementsExtension.getContainingTypeDefaultInstance() != payload.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          // An absent extension falls back to the extension's default value, so stackInfo is never
          // null.
          ProtoMessage stackInfo = (StackInfoExtension) payload.getExtension(elementsExtension);
          ClientErrorOuterClass$MultiLanguageStackInfo multiLanguageStackInfo;
          try {
            if (false) {
              throw (ProtoParseException) null;
            }
            // The stack info is serialized and reparsed as MultiLanguageStackInfo; a parse failure
            // becomes IllegalArgumentException and nothing is logged.
            byte[] bs = stackInfo.toByteArray();
            ExtensionRegistryLite global = ExtensionRegistryLite.getEmptyRegistry();
            multiLanguageStackInfo =
                (ClientErrorOuterClass$MultiLanguageStackInfo) ProtoLists.parseFrom(
                    ClientErrorOuterClass$MultiLanguageStackInfo.a,
                    bs,
                    global);
          } catch (ProtoParseException e) {
            throw new IllegalArgumentException("Unable to convert ElementsStatusException payload to MultiLanguageStackInfo", e);
          }
          clientBuilder.setMultiLanguageStackInfo(multiLanguageStackInfo);
        }
      } else {
        clientBuilder.setThrowableException(throwable);
      }
    }
    // Exactly one loggable is sent per call that passed the deprecation, sampling and validation
    // checks.
    this.logger.captureClientErrorLoggable(clientBuilder.build());
  }
}
