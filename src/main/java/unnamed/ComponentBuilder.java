/*
 * Builder for Component2 messages, started from that type's registered default instance.
 */
package unnamed;

public final class ComponentBuilder extends ExtendableBuilder
    implements MessageLiteOrBuilder
{
    public ComponentBuilder()
    {
        super( Component2.DEFAULT_INSTANCE );
    }
}
