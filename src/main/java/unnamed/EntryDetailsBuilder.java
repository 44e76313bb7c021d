package unnamed;

/**
 * Builds extendable EntryDetails messages, starting from EntryDetails' shared default instance.
 */
public final class EntryDetailsBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder
{
    public EntryDetailsBuilder() {
        super(EntryDetails.DEFAULT_INSTANCE);
    }
}
