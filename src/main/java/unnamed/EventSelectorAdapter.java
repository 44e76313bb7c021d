/*
 * Adapts a selector of one of a player's event streams to the mapper a switch-map takes: the
 * stream the selector picks, or the empty stream when the player has none.
 */
package unnamed;

public final class EventSelectorAdapter implements RxMapper {
    public final RxMapper selector;

    public EventSelectorAdapter(RxMapper selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object value) {
        Object stream = this.selector.apply(value);
        return stream == null ? RxFlowableEmpty.b : stream;
    }
}
