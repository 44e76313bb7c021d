/* The builder of a StorageValue (its new-builder operation returns it). */
package unnamed;

public final class StorageValueBuilder extends MessageBuilder {
    public StorageValueBuilder() {
        super(StorageValue.DEFAULT_INSTANCE);
    }
}
