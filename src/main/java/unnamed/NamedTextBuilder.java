/*
 * Builder for NamedText messages, started from that type's registered default instance.
 */
package unnamed;

public final class NamedTextBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public NamedTextBuilder()
    {
        super( NamedText.DEFAULT_INSTANCE );
    }
}
