/*
 * Makes the section-list item (ItemWrapper) of an element's extension payload. The item is keyed
 * by the payload itself (what its logger and render are keyed by) and carries no feed key (chosen:
 * no file shows either).
 */
package unnamed;

public final class ItemWrapperFactory {
    public ItemWrapper create(ExtensionPayloadData entry) {
        return new ItemWrapper(entry, entry, null);
    }
}
