/*
 * What an ExtensionController's registry gives: the factory that makes the section-list item of an
 * element's extension payload.
 */
package unnamed;

public final class ItemFactory {
    public final ItemWrapperFactory factory;

    public ItemFactory(ItemWrapperFactory factory) {
        this.factory = factory;
    }
}
