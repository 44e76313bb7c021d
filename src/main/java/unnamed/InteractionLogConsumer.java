/*
 * Consumer applied to a NotificationEvent to log a user action on it. It reads the interaction
 * screen from the stored extras Bundle and makes it the logger's current screen. It then builds a
 * visual element whose type id depends on eventType, attaches the message's logging data and logs
 * the element. Nothing happens unless the message's presence bit 1 is set, and a missing screen is
 * reported instead of logged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.function.Consumer;

public final class InteractionLogConsumer implements Consumer {
    public final ReplyServiceImpl owner;
    public final int eventType;
    /**
     * extras may be null, which is treated like a bundle without a screen.
     */
    public final Bundle extras;

    public InteractionLogConsumer(ReplyServiceImpl owner, int eventType, Bundle extras) {
        this.owner = owner;
        this.eventType = eventType;
        this.extras = extras;
    }

    @Override
    public final void accept(Object arg) {
        NotificationEvent event = (NotificationEvent) arg;
        ParsedMessage msg = event.parsedMessage;
        if (msg == null) msg = ParsedMessage.DEFAULT_INSTANCE;
        if ((msg.presenceBits & 1) != 0) {
            Bundle extras = this.extras;
            InteractionLoggingScreen screen = null;
            if (extras != null) {
                Bundle sub = extras.getBundle("interaction_screen_bundle_extra");
                screen = ScreenBundles.fromBundle(sub);
            }

            InteractionLoggingHelper logger = this.owner.interactionLoggingHelper;
            if (screen == null) {
                logger.errorLogger.report("InteractionLoggingScreen missing for logging event.");
            } else {
                int fType = this.eventType;
                // For eventType 2, typeMask2 is 1 and id 262023 is used; for 3, id 262024 is used.
                // Any other value, such as 1, returns before the logger is touched.
                int typeMask2 = fType - 1;
                int logId;
                if (typeMask2 != 1) {
                    if (typeMask2 != 2) {
                        return;
                    } else {
                        logId = 262024;
                    }
                } else {
                    logId = 262023;
                }

                VisualElementType visualId = VisualElements.forId(logId);
                VisualElementBuilder veBuilder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
                int elemId = visualId.id;
                veBuilder.ensureMutable();
                VisualElementProto ve = (VisualElementProto) veBuilder.instance();
                ve.bitField |= 2;
                ve.veType = elemId;
                VisualElementProto builtVe = (VisualElementProto) veBuilder.build();
                ImpressionEvent ves = new ImpressionEvent(builtVe, null);

                // The parsed message is read again with the same default fallback, and its
                // loggingData becomes the data attached to the element.
                ParsedMessage msgVal = event.parsedMessage;
                if (msgVal == null) msgVal = ParsedMessage.DEFAULT_INSTANCE;
                ByteString loggableData = msgVal.loggingData;
                ImpressionEvent leveParams = new ImpressionEvent(loggableData, null);

                InteractionLogger interactionLogger = logger.interactionLogger;
                Optional opt = Optional.ofNullable(screen);
                ScreenInteractionLogger sisLogger = (ScreenInteractionLogger) interactionLogger;
                sisLogger.currentScreen = opt;
                ScreenUpdateTask task = new ScreenUpdateTask(sisLogger, screen);
                sisLogger.executor.execute(task);
                // The element is attached as a child of the element its logging data names, before
                // it is logged, the same order as in
                // InteractionLoggingHelper.logVisualElement.
                sisLogger.logAttachChildToParent(leveParams, ves);
                interactionLogger.logWithType(3, ves, null);
            }
        }
    }

    /**
     * Delegates to the desugared default from Consumer$_CC, which runs this consumer and then the
     * given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
