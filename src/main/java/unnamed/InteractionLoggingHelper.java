/*
 * Logs notification interaction events against the screen they came from. Each logging method
 * first finds an InteractionLoggingScreen in a Bundle extra, while ReplyNotificationHandler looks
 * it up in screenRegistry instead, and reports through errorLogger and stops when none is found.
 * When the parsed message's presence bit 1 is set, the method makes that screen the logger's
 * current screen and logs event kind 3 with the message's logging data. The data is logged either
 * alone or attached to a visual element of a fixed type id.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;

public final class InteractionLoggingHelper {
    public final InteractionLogger interactionLogger;
    public final ClientErrorReporter errorLogger;
    public final CommandRouter serviceContext;
    public final InteractionScreenCache screenRegistry;
    public final NotificationsClientConfig clientConfig;

    public InteractionLoggingHelper(InteractionLogger interactionLogger, ClientErrorReporter errorLogger, CommandRouter serviceContext, InteractionScreenCache screenRegistry, NotificationsClientConfig clientConfig) {
        this.interactionLogger = interactionLogger;
        this.errorLogger = errorLogger;
        this.serviceContext = serviceContext;
        this.screenRegistry = screenRegistry;
        this.clientConfig = clientConfig;
    }

    /**
     * Logs an action on a notification: the action's own logging data is always logged. When
     * notificationEvent is present and its message has bit 1, an element for the notification is
     * logged too.
     */
    final void logScreenEvent(NotificationAction screenOverride, Optional notificationEvent, Bundle bundle) {
        InteractionLoggingScreen loggingScreen = null;
        if (bundle != null) {
            Bundle innerBundle = bundle.getBundle("interaction_screen_bundle_extra");
            loggingScreen = ScreenBundles.fromBundle(innerBundle);
        }

        // A null bundle and a bundle without the screen extra give the same error report and end
        // the call.
        if (loggingScreen == null) {
            this.errorLogger.report("InteractionLoggingScreen missing for logging event.");
            return;
        }

        ParsedMessage parsedMsg = screenOverride.parsedMessage;
        if (parsedMsg == null) parsedMsg = ParsedMessage.DEFAULT_INSTANCE;
        // If the action's message lacks presence bit 1, nothing is logged, including the follow-up
        // element for the notification event.
        if ((parsedMsg.presenceBits & 1) != 0) {
            InteractionLogger logger = this.interactionLogger;
            Optional opt = Optional.ofNullable(loggingScreen);
            ScreenInteractionLogger scrLogger = (ScreenInteractionLogger) logger;
            // The screen is set on this thread, and ScreenUpdateTask is queued on the logger's
            // executor, before any logEvent call.
            scrLogger.currentScreen = opt;
            ScreenUpdateTask task = new ScreenUpdateTask(scrLogger, loggingScreen);
            scrLogger.executor.execute(task);

            ParsedMessage msg = screenOverride.parsedMessage;
            if (msg == null) msg = ParsedMessage.DEFAULT_INSTANCE;
            ByteString data = msg.loggingData;
            ImpressionEvent pms = new ImpressionEvent(data, null);
            logger.logWithType(3, pms, null);

            // Only a present event whose own message has presence bit 1 gets its logging data
            // logged through logVisualElement.
            if (!notificationEvent.isEmpty()) {
                NotificationEvent nev = (NotificationEvent) notificationEvent.get();
                ParsedMessage nevMsg = nev.parsedMessage;
                if (nevMsg == null) nevMsg = ParsedMessage.DEFAULT_INSTANCE;
                if ((nevMsg.presenceBits & 1) != 0) {
                    NotificationEvent nev2 = (NotificationEvent) notificationEvent.get();
                    ParsedMessage nevMsg2 = nev2.parsedMessage;
                    if (nevMsg2 == null) nevMsg2 = ParsedMessage.DEFAULT_INSTANCE;
                    logVisualElement(nevMsg2.loggingData);
                }
            }
        }
    }

    /**
     * Builds a visual element with a fixed type id, attaches data to it and logs it as kind 3; the
     * data is passed on as given.
     */
    public final void logVisualElement(ByteString data) {
        ImpressionEvent pms = new ImpressionEvent(data, null);
        VisualElementType visualElementId = VisualElements.forId(82046);
        VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int elemId = visualElementId.id;
        builder.ensureMutable();
        VisualElementProto ve = (VisualElementProto) builder.instance();
        ve.bitField |= 2;
        ve.veType = elemId;
        VisualElementProto builtVe = (VisualElementProto) builder.build();
        ImpressionEvent ves = new ImpressionEvent(builtVe, null);

        InteractionLogger logger = this.interactionLogger;
        ((ScreenLoggerListener) logger).logAttachChildToParent(pms, ves);
        logger.logWithType(3, ves, null);
    }

    /**
     * Unlike logScreenEvent, the null bundle is checked before getBundle, and the element logged
     * here uses a different fixed type id.
     */
    final void logNotificationEvent(NotificationEvent notificationEvent, Bundle bundle) {
        if (bundle == null) {
            this.errorLogger.report("InteractionLoggingScreen missing for logging event.");
            return;
        }
        Bundle innerBundle = bundle.getBundle("interaction_screen_bundle_extra");
        InteractionLoggingScreen loggingScreen = ScreenBundles.fromBundle(innerBundle);
        if (loggingScreen == null) {
            this.errorLogger.report("InteractionLoggingScreen missing for logging event.");
            return;
        }

        ParsedMessage msg = notificationEvent.parsedMessage;
        if (msg == null) msg = ParsedMessage.DEFAULT_INSTANCE;
        if ((msg.presenceBits & 1) != 0) {
            InteractionLogger logger = this.interactionLogger;
            Optional opt = Optional.ofNullable(loggingScreen);
            ScreenInteractionLogger scrLogger = (ScreenInteractionLogger) logger;
            scrLogger.currentScreen = opt;
            ScreenUpdateTask task = new ScreenUpdateTask(scrLogger, loggingScreen);
            scrLogger.executor.execute(task);

            ParsedMessage parsedMsg = notificationEvent.parsedMessage;
            if (parsedMsg == null) parsedMsg = ParsedMessage.DEFAULT_INSTANCE;
            ByteString data = parsedMsg.loggingData;
            ImpressionEvent pms = new ImpressionEvent(data, null);

            VisualElementType visualElementId = VisualElements.forId(74726);
            VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
            int elemId = visualElementId.id;
            builder.ensureMutable();
            VisualElementProto ve = (VisualElementProto) builder.instance();
            ve.bitField |= 2;
            ve.veType = elemId;
            VisualElementProto builtVe = (VisualElementProto) builder.build();
            ImpressionEvent ves = new ImpressionEvent(builtVe, null);

            // The element is attached as a child of the element its logging data names, the same
            // order as in logVisualElement.
            ((ScreenLoggerListener) logger).logAttachChildToParent(pms, ves);
            logger.logWithType(3, ves, null);
        }
    }
}
