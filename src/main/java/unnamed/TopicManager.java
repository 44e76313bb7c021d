/*
 * Keeps the topic subscriptions of the app's messaging registration; told of each new messaging
 * token.
 */
package unnamed;

public interface TopicManager {
    void onNewToken(String token);
}
