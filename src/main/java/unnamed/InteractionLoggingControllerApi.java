/*
 * Contract for controllers that own a logging parent and stream subscriptions.
 */
package unnamed;

public interface InteractionLoggingControllerApi {

    InteractionLogger getLoggingParent();

    void subscribe();

    void reset();

    void setScreenProvider(ScreenProvider provider);
}
