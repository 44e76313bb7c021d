/*
 * Turns an integer event code and an optional HTTP or error code into a LogEnvelope and hands it
 * to the InteractionLogger with an ImpressionEvent. The impression's tracking parameters come from
 * the config's logging context when its first presence bit is set, otherwise from the config
 * itself in one narrower case, and nothing is logged when neither applies.
 */
package unnamed;

/**
 * Helper for logging WebView interaction events.
 */
public final class EventLogHelper {

    public static void logEvent(InteractionLogger eventLogger, AdWebViewConfig config, int adwebevent, Integer httpcode) {
        LoggingContext commonData = config.loggingContext;

        // A null loggingContext is read as LoggingContext.defaultInstance, both for the bit test
        // and for trackingParams.
        if (((commonData == null ? LoggingContext.defaultInstance : commonData).bitField0 & 1) != 0) {
            LoggingContext loggingContext = config.loggingContext;
            ImpressionEvent event = new ImpressionEvent(
                    (loggingContext == null ? LoggingContext.defaultInstance : loggingContext).trackingParams, null);
            LogEnvelope envelope = buildEvent(adwebevent, httpcode);
            eventLogger.logImpression(event, envelope);
        } else if (config.settingsCase == 62 && (config.bitField0 & 32768) != 0) {
            ImpressionEvent impressionevent = new ImpressionEvent(config.trackingParams, null);
            LogEnvelope envelope = buildEvent(adwebevent, httpcode);
            eventLogger.logImpression(impressionevent, envelope);
        }
    }

    private static LogEnvelope buildEvent(int adwebevent, Integer httpCode) {
        AdWebViewEventBuilder eventBuilder = (AdWebViewEventBuilder) AdWebViewEvent.defaultInstance.newBuilderForType();
        eventBuilder.ensureMutable();
        AdWebViewEvent eventMessage = (AdWebViewEvent) eventBuilder.instance();
        // Stored one lower than the caller's code: logEvent(..., 12, 404) gives eventType 11 plus
        // an HTTP response with statusCode 404 and presence bit 2.
        eventMessage.eventType = adwebevent - 1;
        eventMessage.bitField0 |= 1;

        if (httpCode != null) {
            HttpResponseInfoBuilder httpBuilder = (HttpResponseInfoBuilder) HttpResponseInfo.defaultInstance.newBuilderForType();
            int code = httpCode;
            httpBuilder.ensureMutable();
            HttpResponseInfo httpMessage = (HttpResponseInfo) httpBuilder.instance();
            httpMessage.bitField0 |= 1;
            httpMessage.statusCode = code;

            eventBuilder.ensureMutable();
            eventMessage = (AdWebViewEvent) eventBuilder.instance();

            HttpResponseInfo builtHttp = (HttpResponseInfo) httpBuilder.build();
            eventMessage.httpResponse = builtHttp;
            eventMessage.bitField0 |= 2;
        }

        LogEnvelopeBuilder envelopeBuilder = (LogEnvelopeBuilder) LogEnvelope.defaultInstance.newBuilderForType();

        LogPayloadBuilder logBuilder = (LogPayloadBuilder) LogPayload.defaultInstance.newBuilderForType();

        logBuilder.ensureMutable();
        LogPayload logMessage = (LogPayload) logBuilder.instance();

        // The event fills LogPayload's oneof with payloadCase 16, and the envelope marks
        // logPayload present with bit 1024.
        AdWebViewEvent builtEvent = (AdWebViewEvent) eventBuilder.build();
        logMessage.payload = builtEvent;

        int logType = 16;
        logMessage.payloadCase = logType;

        envelopeBuilder.ensureMutable();
        LogEnvelope envelopeMessage = (LogEnvelope) envelopeBuilder.instance();

        LogPayload builtLog = (LogPayload) logBuilder.build();
        envelopeMessage.logPayload = builtLog;
        envelopeMessage.bitField0 |= 1024;

        return (LogEnvelope) envelopeBuilder.build();
    }
}
