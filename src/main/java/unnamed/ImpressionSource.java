/*
 * Gives the interaction logger that impressions and clicks of a screen are logged to.
 */
package unnamed;

public interface ImpressionSource {
    InteractionLogger getInteractionLogger();

    InteractionLogger getEventLogger();

    InteractionLogger buttonHandler();

    InteractionLogger getLogger();

    InteractionLogger getImpressionLogger();

    InteractionLogger createLogger();

    InteractionLogger getSource();

    ButtonHandler getButtonHandler();
}
