/*
 * Logs the visual elements of a screen and the user's interactions with them. DEFAULT logs
 * nothing: it stands where a screen has no logger.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import java.util.function.Consumer;

public interface InteractionLogger {
    /** Records the response bytes of the screen now shown; a logger that keeps none ignores them. */
    default void logScreenData(ScreenTrackingData data) {
    }

    InteractionLogger DEFAULT = new None();
    InteractionLogger NONE = DEFAULT;

    InteractionLoggingScreen getCurrentScreen();

    String getScreenId();

    void logStringEvent(String stringValue);

    void clearPendingState();

    void runOnLogger(Consumer consumer);

    void reset();

    void setScreen(InteractionLoggingScreen screen);

    void logProtoEvent(MessageLite event, ImmutableByteString bytes);

    /** Logs an impression of the element, with its event context (null for none). */
    void logImpression(ImpressionEvent event, Object eventContext);

    /** Logs a new screen of the element type; a logger that keeps no screens logs nothing. */
    default void logScreen(VisualElementType type, PlayerConfigMessage parentConfig, EventContext eventContext) {
    }

    default void logImpression(ImpressionEvent event) {
        logImpression(event, null);
    }

    default void log(ImpressionEvent event, Object eventContext) {
        logImpression(event, eventContext);
    }

    /** Logs a node of the screen's element tree: an impression of its visual element. */
    default void logNode(VisualElementContainer node) {
        logImpression(new ImpressionEvent(node.getVeProto()));
    }

    /** Logs an event of the given type (3 for an impression) of the element. */
    void logWithType(int type, ImpressionEvent event, Object eventContext);

    /** logWithType under the name the click listeners call it by. */
    default void logInteraction(int type, ImpressionEvent event, Object eventContext) {
        logWithType(type, event, eventContext);
    }

    /** logWithType for any element (ElementsInteractionLogger's node elements). */
    default void logInteraction(int type, VisualElementContainer element, Object eventContext) {
        logWithType(type, element instanceof ImpressionEvent ? (ImpressionEvent) element
                : new ImpressionEvent(element.getVeProto()), eventContext);
    }

    /**
     * The element tree of a screen, as ElementsInteractionLogger reports it: an element attached
     * under its parent (a null parent: none known), as a root, a screen element registered under its
     * logging parent's type, a shown element with its visibility event, a hidden one, and the attach
     * event of an element with no parent. A logger that keeps no element tree (None) needs none of
     * them; ScreenLoggerListener logs them.
     */
    default void attachChild(VisualElementContainer child, VisualElementContainer parent) {
    }

    default void attachRoot(VisualElementContainer element) {
    }

    default void logScreenElement(Object loggingId, VisualElementType parentType, int nodeId) {
    }

    default void logVisibilityUpdate(VisualElementContainer element, VisibilityEvent event) {
    }

    default void logHidden(VisualElementContainer element, VisibilityEvent event) {
    }

    default void logAttachEvent(VisualElementContainer element, VisibilityEvent event) {
    }

    /**
     * The activity's hooks: attach gives the logger the activity's navigator and logging scopes,
     * start and stop follow the activity's onStart and onStop. A logger that keeps no activity
     * state needs none of them.
     */
    default void attach(NavigatorHolder navigatorHolder, LoggingScope[] scopes) {
    }

    default void start() {
    }

    default void stop() {
    }

    /**
     * The media-route chooser's elements (RouteListManager): the screen they are made on, an element
     * registered as a root or under a parent, attached, and an interaction with one (with its event,
     * or none). A logger that keeps no element tree needs none of them.
     */
    default InteractionLoggingScreen currentScreen() {
        return getCurrentScreen();
    }

    default void register(VisualElement element) {
    }

    default void registerUnder(VisualElement element, VisualElement parent) {
    }

    default void attach(VisualElement element, Object eventContext) {
    }

    default void logInteraction(VisualElement element, RouteSelectionEvent event) {
    }

    /** The logger that logs nothing: no screen, no screen id. */
    final class None implements InteractionLogger {
        @Override
        public InteractionLoggingScreen getCurrentScreen() {
            return null;
        }

        @Override
        public String getScreenId() {
            return null;
        }

        @Override
        public void logStringEvent(String stringValue) {
        }

        @Override
        public void clearPendingState() {
        }

        @Override
        public void runOnLogger(Consumer consumer) {
        }

        @Override
        public void reset() {
        }

        @Override
        public void setScreen(InteractionLoggingScreen screen) {
        }

        @Override
        public void logProtoEvent(MessageLite event, ImmutableByteString bytes) {
        }

        @Override
        public void logImpression(ImpressionEvent event, Object eventContext) {
        }

        @Override
        public void logWithType(int type, ImpressionEvent event, Object eventContext) {
        }
    }
}
