/*
 * Handles the cloud messages sent to a topic, by the topic's sender name.
 */
package unnamed;

public interface TopicHandler {
    void handleTopic(String from);
}
