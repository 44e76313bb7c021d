/*
 * Element callbacks that log to a screen (screen, whose csn ElementsConverter puts into the
 * endpoints the element sends); the rest is forwarded to the callbacks they wrap.
 */
package unnamed;

public class LoggingCallbacks extends ForwardingElementsCallbacks {
    public final LoggingScreen screen;

    public LoggingCallbacks(ElementsCallbacks delegate, LoggingScreen screen) {
        super(delegate);
        this.screen = screen;
    }
}
