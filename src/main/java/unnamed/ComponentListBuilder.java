/*
 * Builder for ComponentList messages, started from that type's registered default instance.
 */
package unnamed;

public final class ComponentListBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public ComponentListBuilder()
    {
        super( ComponentList.DEFAULT_INSTANCE );
    }
}
