/*
 * The logger of a YouTube element builder: it reports an element as shown (VisibilityLoggingListener,
 * when its views pair, with the event's visibility state and bounds) or hidden (DetachLoggingListener,
 * when its view detaches), with the element's logging params and the visibility event (none for a
 * hidden element). Nothing in the tree builds an element builder or implements it yet.
 */
package unnamed;

public interface ElementVisibilityLogger {
    void logShown(ElementLoggingParams params, VisibilityEvent event);

    void logHidden(ElementLoggingParams params, VisibilityEvent event);
}
