/*
 * Builds DragEventData: the builder its new-builder operation returns.
 */
package unnamed;

public final class DragEventDataBuilder extends MessageBuilder {
    public DragEventDataBuilder() {
        super(DragEventData.DEFAULT_INSTANCE);
    }
}
