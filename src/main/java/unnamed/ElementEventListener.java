/*
 * Listens to the events of an element: handleEvent takes an event of the element's own kind (a
 * PanelEvent for a panel), handleOtherEvent any other element event; both come with the context
 * they happened in.
 */
package unnamed;

public interface ElementEventListener {
    void handleEvent(Object event, EventContext eventContext);

    void handleOtherEvent(ElementEvent elementEvent, EventContext eventContext);
}
