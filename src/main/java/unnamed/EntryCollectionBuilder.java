package unnamed;

/**
 * Builds extendable EntryCollection messages from its shared default instance, so protobuf
 * extensions can be set too.
 */
public final class EntryCollectionBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
    public EntryCollectionBuilder() {
        super(EntryCollection.DEFAULT_INSTANCE);
    }
}
