/*
 * Builder for EmptyList messages, started from that type's registered default instance.
 */
package unnamed;

public final class EmptyListBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public EmptyListBuilder()
    {
        super( EmptyList.DEFAULT_INSTANCE );
    }
}
