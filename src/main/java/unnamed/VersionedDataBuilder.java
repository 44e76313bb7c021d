/*
 * Builder for VersionedData messages, started from that type's registered default instance.
 */
package unnamed;

public final class VersionedDataBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public VersionedDataBuilder()
    {
        super( VersionedData.DEFAULT_INSTANCE );
    }
}
