/*
 * Logs the visual elements of a screen and the user's interactions with them.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;
import java.util.function.Consumer;

public interface InteractionLogger {
    InteractionLoggingScreen getCurrentScreen();

    String getScreenId();

    void logStringEvent(String stringValue);

    void clearPendingState();

    void runOnLogger(Consumer consumer);

    void reset();

    void setScreen(InteractionLoggingScreen screen);

    void logProtoEvent(MessageLite event, bcox bytes);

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
}
