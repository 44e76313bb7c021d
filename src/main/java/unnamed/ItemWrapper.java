/*
 * An item of a section list made from an element's extension payload (the extension controller's
 * item factory creates it): it keeps the payload as its entry (whose metadata carries the element
 * id and whose tracking params log its impression), the item's key and value, and the scope its
 * render is given. dispose() ends that scope when the list lets the item go.
 */
package unnamed;

public final class ItemWrapper implements ElementSource {
    public final ExtensionPayloadData entry;
    private final Object key;
    private final Object value;
    private final ItemScope scope = new ItemScope();

    public ItemWrapper(ExtensionPayloadData entry, Object key, Object value) {
        this.entry = entry;
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return this.key;
    }

    public Object value() {
        return this.value;
    }

    public ItemScope getScope() {
        return this.scope;
    }

    /** The element's model: the wire bytes of its extension payload (ElementPresenter renders it). */
    @Override
    public byte[] getBytes() {
        return this.entry.toByteArray();
    }

    public void dispose() {
        this.scope.dispose();
    }
}
