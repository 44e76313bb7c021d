/*
 * Ignores every element event; handleEvent still casts its argument, so a non-PanelEvent object
 * throws ClassCastException.
 */
package unnamed;

final class NoOpListener implements ElementEventListener {
    public NoOpListener() {
    }

    @Override
    public final void handleEvent(Object obj, EventContext eventContext) {
        PanelEvent event = (PanelEvent) obj;
    }

    @Override
    public final void handleOtherEvent(ElementEvent elementEvent, EventContext eventContext) {
    }
}
